/*
 * Reads a user's JinKa level and the rebate ratio tied to it, caching both through CacheManager.
 * getJinKaRebateRatio first gets the level, then scans the cached grade list for the entry with
 * that VIP grade.
 */
package com.cyvolio.niux.center.serviceutils;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.facade.FacadeFactory;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vipgame.bo.CustomerGradeBo;
import com.cyvolio.niux.data.vipgame.vo.CustomerGrade;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * @Description:    金卡相关
 */
public class JinKaUtils {
	
	public static int getJinKaLevelNum(long userId) {
		CacheManager cacheManager = CacheManager.GetInstance();
		String cacheKey = cacheManager.generateCacheKey(JinKaUtils.class, "JinKaLevel" + String.valueOf(userId));
		// Cached values are read back through toString and parsed, so the stored level comes back
		// as an int.
		Object cacheResult = cacheManager.get(cacheKey);
		if(cacheResult != null){
			int jinKaLevel = Integer.parseInt(cacheResult.toString());
			return jinKaLevel;
		}
		//获取用户金卡等级
        UserVipBo userVipBo = FacadeFactory.INSTANCE.getUserVipBo();
        UserVip userVip = userVipBo.find(userId);
        // A user with no VIP record gets level 0, and that 0 is cached like a real level.
        int jinKaLevel = (userVip == null) ? 0 : userVip.getVipLervelNum();
		// Level entries use expiry 10, much shorter than the 1440 used for the shared grade list.
		cacheManager.put(cacheKey, jinKaLevel, 10L);
		return jinKaLevel;
	}
	
	/**
	 * 金卡返利比例
	 * @param userId
	 * @return
	 */
	public static String getJinKaRebateRatio(long userId) {
		int jinKaLevel = JinKaUtils.getJinKaLevelNum(userId);
		List<CustomerGrade> customerGradeList = getCustomerGradeList();
		
		String rebateRatio = "";
		// No grade data gives an empty ratio, and so does a level with no matching grade, such as
		// level 7 when the grades stop at 6.
		if(CollectionUtils.isEmpty(customerGradeList)){
			return "";
		}
		
		// The first grade whose VIP grade equals the level wins, and any later duplicates are
		// ignored.
		for(CustomerGrade cGrad : customerGradeList){
			if(cGrad.getVipGrade() == jinKaLevel){
				rebateRatio = cGrad.getRecent();
				break;
			}
		}		
		return rebateRatio;
	}
	
	private static List<CustomerGrade> getCustomerGradeList(){
		CacheManager cacheManager = CacheManager.GetInstance();
		String cacheKey = cacheManager.generateCacheKey(CustomerGrade.class, "CustomerGradeList");
		Object cacheResult = cacheManager.get(cacheKey);
		if(cacheResult != null){
			List<CustomerGrade> cglist = (List<CustomerGrade>)cacheResult;
			return cglist;
		}
		// This call is fully qualified because the imported FacadeFactory is the vip one, while
		// the grades come from the vipgame facade.
		CustomerGradeBo customerGradeBo = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getCustomerGradeBo();
		List<CustomerGrade> cglist = customerGradeBo.find(new CustomerGrade(), new Page());
		cacheManager.put(cacheKey, cglist, 1440L);
		return cglist;
	}
	
	
	
	
}
