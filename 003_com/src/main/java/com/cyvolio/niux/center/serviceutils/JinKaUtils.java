/*
 * Looks up a user's JinKa VIP level and the rebate ratio for that level. It caches both the
 * per-user level and the shared grade list in CacheManager, so repeated calls skip the data
 * stores. The ratio lookup depends on the level lookup and on the cached grade list.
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
 * 金卡会员相关接口
 */
public class JinKaUtils {
	/**
	 * 金卡信息
	 */
	public static int getJinKaLevelNum(long userId) {
		CacheManager cacheManager = CacheManager.GetInstance();
		String cacheKey = cacheManager.generateCacheKey(JinKaUtils.class, "JinKaLevel" + String.valueOf(userId));
		Object cacheResult = cacheManager.get(cacheKey);
		// The cached value is parsed from its string form, so this works whether it was stored as
		// a number or as text.
		if (cacheResult != null) {
			int jinKaLevel = Integer.parseInt(cacheResult.toString());
			return jinKaLevel;
		}
		UserVipBo userVipBo = 	FacadeFactory.INSTANCE.getUserVipBo();
		UserVip userVip = userVipBo.find(userId);
		int jinKaLevel = userVip == null ? 0 : userVip.getVipLervelNum().intValue();
		// Level 0 is cached too for users with no VIP record; the 10 is in the unit where 24L *
		// 60L below means 24 hours, so ten minutes.
		cacheManager.put(cacheKey, jinKaLevel, 10L);
		return jinKaLevel;

	}
	//获取小额退币返利比例
	public static String getJinKaRebateRatio(long userId) {
		String rebateRatio = "";
		int jinKaLevel = getJinKaLevelNum(userId);
		List<CustomerGrade> customerGradeList = getCustomerGradeList();
		if (CollectionUtils.isEmpty(customerGradeList)) {
			return "";
		}
		// Takes the first grade whose vipGrade equals the level; no match leaves the ratio as "",
		// as an empty list does.
		for (CustomerGrade cGrad : customerGradeList) {
			if (cGrad.getVipGrade() == jinKaLevel) {
				rebateRatio = cGrad.getRecent();
				break;
			}
		}
		return rebateRatio;
	}

	private static List<CustomerGrade> getCustomerGradeList() {
		CacheManager cacheManager = CacheManager.GetInstance();
		String cacheKey = cacheManager.generateCacheKey(CustomerGrade.class, "CustomerGradeList");
		Object cacheResult = cacheManager.get(cacheKey);
		if (cacheResult != null) {
			List<CustomerGrade> cglist = (List<CustomerGrade>) cacheResult;
			return cglist;
		}
		CustomerGradeBo customerGradeBo = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getCustomerGradeBo();
		List<CustomerGrade> cglist = customerGradeBo.find(new CustomerGrade(), new Page());
		//过期时间24小时
		cacheManager.put(cacheKey, cglist, 24L * 60L);
		return cglist;
	}
}
