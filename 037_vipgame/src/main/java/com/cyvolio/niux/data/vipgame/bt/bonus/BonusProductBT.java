/*
 * Static checks that run before a bonus product is exchanged. Each check throws
 * NiuRuntimeException with a code and message, or returns normally. The three overloads test
 * stock, availability and, where the record has one, an expiry time, always in the order null,
 * count, status, time, so the first failure decides the code. checkProductDayEnough compares a
 * daily cap with the stored give-out total for a date. The String overload loads a product by
 * number and then runs the BonusProduct checks on it.
 */
package com.cyvolio.niux.data.vipgame.bt.bonus;

import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductGiveOutDayStatistics;
import com.cyvolio.niux.data.vipgame.vo.boxThree.BoxBonusProductCharge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BonusProductBT {


	/**
	 * The pattern matches the string layout of valid-period fields, so expiry is checked by plain
	 * string comparison; shared SimpleDateFormat is not thread-safe, so each use locks it.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * 检查产品是否可兑换
	 * @param bonusProduct
	 */
	public static void checkProductEnoughExchange(BonusProduct bonusProduct) {
		if(bonusProduct == null) {
			throw new NiuRuntimeException("1015", "产品为空");
		}
		
		// Zero or negative stock fails with code 1017.
		if(bonusProduct.getProductNum() < 1) {
			throw new NiuRuntimeException("1017", "产品数量不够");
		}
		
		// Only the exact status "1" passes; a null status is rejected too.
		if(!"1".equals(bonusProduct.getProductStatus())) {
			throw new NiuRuntimeException("1016", "产品不可兑换");
		}
		
		
		String now;//取时间
		synchronized(sdf) {
			now = sdf.format(new Date());
		}
		// A null or empty valid period means the product never expires.
		if(StringUtils.isNotEmpty(bonusProduct.getValidPeriod())) {
			// The comparison is lexicographic, so a period equal to the current second still
			// passes; only a strictly later "now" is expired.
			if(now.compareTo(bonusProduct.getValidPeriod()) > 0) {
				throw new NiuRuntimeException("1018", "产品兑换过期");
			}
		}
		
	}
	
	/**
	 * 检查产品库存
	 * @param bonusProduct
	 */
	public static void checkProductEnoughExchange(BonusProductCharge bonusProduct) {
		if(bonusProduct == null) {
			throw new NiuRuntimeException("1015", "产品为空");
		}
		
		if(bonusProduct.getLeftCount() < 1) {
			throw new NiuRuntimeException("1017", "产品数量不够");
		}
		
		if(!bonusProduct.getIsValid()) {
			throw new NiuRuntimeException("1016", "产品不可兑换");
		}
		
	}
	
	/**
	 * 检查产品库存
	 * @param bonusProduct
	 */
	public static void checkProductEnoughExchange(BoxBonusProductCharge bonusProduct) {
		if(bonusProduct == null) {
			throw new NiuRuntimeException("1015", "产品为空");
		}
		
		if(bonusProduct.getLeftCount() < 1) {
			throw new NiuRuntimeException("1017", "产品数量不够");
		}
		
		if(!bonusProduct.getIsValid()) {
			throw new NiuRuntimeException("1016", "产品不可兑换");
		}
		
		String now;//取时间
		synchronized(sdf) {
			now = sdf.format(new Date());
		}
		if(StringUtils.isNotEmpty(bonusProduct.getValdateTime().trim())) {
			if(now.compareTo(bonusProduct.getValdateTime()) > 0) {
				throw new NiuRuntimeException("1018", "产品兑换过期");
			}
		}
		
	}
	
	
	/**
	 * 检查每日产品兑换上限
	 * @param productNo
	 * @param giveOutDate
	 * @param maxDayNum
	 */
	public static void checkProductDayEnough(String productNo, String giveOutDate, Integer maxDayNum) {
		// A null or non-positive cap turns the daily limit off.
		if(maxDayNum != null && maxDayNum > 0) {
			
			//查询改产品在 giveOutDate 这天兑换了多少个
			BonusProductGiveOutDayStatistics bpgods = FacadeFactory.INSTANCE.getBonusProductGiveOutDayStatisticsBo()
				.find(productNo, giveOutDate);
			// With no statistics row for that day, nothing has been given out, so the exchange is
			// allowed.
			if(bpgods == null) {
				return;
			}
			
			// Checks the total after this exchange: for maxDayNum 5, a sum of 4 gives 5 < 5, which
			// is false, so it passes; a sum of 5 gives 5 < 6 and throws 1019.
			if(maxDayNum < bpgods.getGiveOutSum() + 1) {
				//超了
				throw new NiuRuntimeException("1019", "已达到每日兑换上线");
			}
		}
	}
	
	public static BonusProduct checkProductEnoughExchange(String productNo) {
		BonusProduct bonusProduct = new BonusProduct();
		bonusProduct.setProductNo(productNo);
		// The probe carries only productNo, so it filters on the product number alone; the first
		// row returned is then used.
		List<BonusProduct> list = FacadeFactory.INSTANCE.getBonusProductBo().find(bonusProduct, 1, 1);
		if(list == null || list.size() == 0) {
			throw new NiuRuntimeException("1015", "物品不存在");
		}
		bonusProduct = list.get(0);
		checkProductEnoughExchange(bonusProduct);
		
		return bonusProduct;
	}
}
