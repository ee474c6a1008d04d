/*
 * Runs static checks before a bonus product is exchanged; each check returns normally on success
 * and otherwise throws NiuRuntimeException with a string code and a message. The two object checks
 * test null, stock, status or validity flag, then expiry, in that order, so the first rule that
 * fails decides the code. The lookup variant loads a product by number through FacadeFactory and
 * reuses the object check. The daily check compares one day's give-out total with a cap.
 */
package com.cyvolio.niux.data.vipgame.bt.bonus;

import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductGiveOutDayStatistics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BonusProductBT {
	
	
	/**
	 * SimpleDateFormat is not thread-safe and this one instance is shared by every caller of
	 * these static checks, so each use locks it.
	 */
	private static SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * 检测产品是否可兑换
	 * @param bonusProduct
	 */
	public static void checkProductEnoughExchange(BonusProduct bonusProduct){
		if(bonusProduct==null){
			throw new NiuRuntimeException("1015","产品为空");
		}
		// Zero or a negative count fails with 1017 before the status is looked at.
		if(bonusProduct.getProductNum()<1){
			throw new NiuRuntimeException("1017","产品数量不够");
		}
		if(!"1".equals(bonusProduct.getProductStatus())){
			throw new NiuRuntimeException("1016","产品不可兑换");
		}
		String now;
		synchronized(sdf){
			now=sdf.format(new Date());
		}
		if(StringUtils.isNotEmpty(bonusProduct.getValidPeriod())){
			// Both sides are compared as strings, which follows time order only when the valid
			// period uses the same yyyy-MM-dd HH:mm:ss layout; an empty period means no expiry.
			if(now.compareTo(bonusProduct.getValidPeriod())>0){
				throw new NiuRuntimeException("1018","产品兑换过期");
			}
		}	
	}
	
	/**
	 * 检测产品是否可兑换
	 * @param bonusProduct
	 */
	public static void checkProductEnoughExchange(BonusProductCharge bonusProduct){
		if(bonusProduct==null){
			throw new NiuRuntimeException("1015","产品为空");
		}
		if(bonusProduct.getLeftCount()<1){
			throw new NiuRuntimeException("1017","产品数量不够");
		}
		if(bonusProduct.getIsValid()==false){
			throw new NiuRuntimeException("1016","产品不可兑换");
		}
		String now;
		synchronized(sdf){
			now=sdf.format(new Date());
		}
		if(StringUtils.isNotEmpty(bonusProduct.getValdateTime().trim())){
			if(now.compareTo(bonusProduct.getValdateTime())>0){
				throw new NiuRuntimeException("1018","产品兑换过期");
			}
		}	
	}
	
	public static void checkProductDayEnough(String productNo,String giveOutDate,Integer maxDayNum){
		if(maxDayNum==null||maxDayNum<1){//最大数大于0才去判断
			return;
		}
		BonusProductGiveOutDayStatistics bpgods=FacadeFactory.INSTANCE.getBonusProductGiveOutDayStatisticsBo().find(productNo, 
				giveOutDate);
		if(bpgods==null){
			return;
		}
		// With a cap of 5, a sum of 4 gives 5<5, which is false, so it passes; a sum of 5 gives
		// 5<6 and throws 1019.
		if(maxDayNum<bpgods.getGiveOutSum()+1){
			throw new NiuRuntimeException("1019","已达到每日兑换上线");
		}
	}
	
	
	public static BonusProduct checkProductEnoughExchange(String productNo){
		BonusProduct product=new BonusProduct();
		product.setProductNo(productNo);
		// Only productNo is set on the probe, and the first returned match is the one checked and
		// returned.
		List<BonusProduct> list=FacadeFactory.INSTANCE.getBonusProductBo().find(product, 1, 1);
		if(list==null||list.size()==0){
			throw new NiuRuntimeException("1015","物品不存在");
		}
		BonusProduct bonusProduct=list.get(0);
		
		checkProductEnoughExchange(bonusProduct);
		return bonusProduct;
	}
	
	
	
	
	
	
}
