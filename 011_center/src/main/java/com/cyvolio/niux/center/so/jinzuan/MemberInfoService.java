/*
 * Builds a flat map describing one user's membership. It runs the membership lookup and the bonus
 * lookup as two tasks on a shared two-thread pool and waits for both. It then copies the
 * membership fields with defaults for nulls, adds three privilege counters taken from the
 * privilege list, the bonus totals and a rebate ratio. Without membership data the whole result is
 * null.
 */
package com.cyvolio.niux.center.so.jinzuan;

import com.cyvolio.niux.center.serviceutils.JinKaUtils;
import com.cyvolio.niux.center.so.jinzuan.thread.MemberInfoThread;
import com.cyvolio.niux.center.so.jinzuan.thread.UserBonusThread;
import com.cyvolio.niux.client.jinzuan.dto.MemberShipDTO;
import com.cyvolio.niux.client.jinzuan.dto.PrivilegeReceiveInfoDTO;
import com.cyvolio.niux.data.jinzuan.enums.PrivilegeType;
import com.cyvolio.niux.dto.UserBonus;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class MemberInfoService {
	
	private static Logger logger = Log.getLogger(MemberInfoService.class);
	
	/**
	 * Static, so every call shares these two threads; tasks from concurrent calls queue behind
	 * each other, and each get below waits with no time limit.
	 */
	private static ExecutorService executorService = Executors.newFixedThreadPool(2);
	/** 黄金会员信息
	 * @param userId 用户ID
	 * @return 会员信息, 获取失败时返回null */
	public Map<String,Object> getMemberInfo(long userId) {
		String userIdstr = String.valueOf(userId);
		
		// Both tasks are submitted before either result is awaited, so the two remote lookups
		// overlap.
		Future<MemberShipDTO> memberFuture = executorService.submit(new MemberInfoThread(userIdstr));
		Future<UserBonus> bonusFuture = executorService.submit(new UserBonusThread(userIdstr));
		
		MemberShipDTO memberShipDTO = null;
		UserBonus userBonus = null;
		try {
			// Membership is awaited first. If it fails, the catch skips the bonus wait, both stay
			// null and the method returns null. If only the bonus lookup fails, the membership
			// data is kept and the bonus fields fall back to zero.
			memberShipDTO = memberFuture.get();
			userBonus = bonusFuture.get();
		} catch (InterruptedException e) {
			logger.error("InterruptedException", e);
			e.printStackTrace();
		} catch (ExecutionException e) {
			logger.error("ExecutionException", e);
			e.printStackTrace();
		}
		
		logger.info("获取memberShipDTO信息："+memberShipDTO);
		
		if (memberShipDTO == null) {
			return null;
		}
		
		Map<String,Object> result = new HashMap<String,Object>();
		// A null field gets a default of its type: strings become empty, Integer fields 0 and Long
		// fields 0L, so a null levelNum gives 0. experienceStatus is copied as it is and may be
		// null.
		result.put("memberStatus", memberShipDTO.getMemberStatus()==null?"":memberShipDTO.getMemberStatus());// -- 会员状态
		result.put("isAnnualMember", memberShipDTO.getIsAnnualMember()==null?0:memberShipDTO.getIsAnnualMember().intValue());//-- 是否年费会员
		result.put("levelNum", memberShipDTO.getLevelNum()==null?0:memberShipDTO.getLevelNum().intValue());            //-- 当前会员等级编号
		result.put("memberExpireDate", memberShipDTO.getMemberExpireDate()==null?"":memberShipDTO.getMemberExpireDate());// -- 会员有效期
		result.put("growthValue", memberShipDTO.getGrowthValue()==null?0L:memberShipDTO.getGrowthValue().longValue());//-- 年度成长值
		result.put("levelGrowthValue", memberShipDTO.getLevelGrowthValue()==null?0L:memberShipDTO.getLevelGrowthValue().longValue());//-- 当前等级成长值
		result.put("nextLevelGrowthValue", memberShipDTO.getNextLevelGrowthValue()==null?0L:memberShipDTO.getNextLevelGrowthValue().longValue());//  -- 下一等级成长值
		result.put("experienceStatus", memberShipDTO.getExperienceStatus());// -- 是否体验会员
		
		//用户的所有权益信息
		List<PrivilegeReceiveInfoDTO> priList = memberShipDTO.getPrilist();
		
		// Always a list, empty when the privilege list is null or empty.
		result.put("priList", getPriListStr(priList));
		
		// Each counter map holds totalValue and availableValue of the first privilege of that
		// type, or is empty when the list has none of it.
		if (CollectionUtils.isNotEmpty(priList)) {
			
			Map<String,Object> dhybMap = getPriCount(priList,PrivilegeType.BonusExchangeCoin);
			result.put("dhyb", dhybMap);
			
			Map<String,Object> lqscMap = getPriCount(priList,PrivilegeType.FreeFirstGamePay);
			result.put("mfsc", lqscMap);
			
			Map<String,Object> bqMap = getPriCount(priList,PrivilegeType.FillCheck);
			result.put("bq", bqMap);
		} else {
			//用户没有特权信息
			Map<String,Object> map = new HashMap<String,Object>();
			result.put("dhyb", map);
			result.put("mfsc", map);
			result.put("bq", map);
		}
		
		if (userBonus == null) {
			result.put("totalBonus", 0);//返利总额
			result.put("bonusNum", 0);//返利次数
		} else {
			result.put("totalBonus", userBonus.getRechargeSum());//返利总额
			result.put("bonusNum", userBonus.getBonusNum());//返利次数
		}
		
		//返利比例
		String rebateRatio = JinKaUtils.getJinKaRebateRatio(userId);
		// Null and empty ratios both become the empty string, so the key is always present.
		if(StringUtils.isEmpty(rebateRatio)){
			result.put("rebateRatio", "");
		}else{
			result.put("rebateRatio", rebateRatio);
		}
		
		return  result ;
	}
	
	
	/**
	 * Collects each privilege's simple name in list order, skipping null or empty names and
	 * keeping duplicates.
	 */
	private List<String> getPriListStr(List<PrivilegeReceiveInfoDTO> priList){
		
		List<String> result = new ArrayList<String>();
		if (CollectionUtils.isEmpty(priList)) {
			return result;
		}
		
		for (PrivilegeReceiveInfoDTO priinfo: priList) {
			if (StringUtils.isNotEmpty(priinfo.getSimpleName())) {
				result.add(priinfo.getSimpleName());
			}
		}
		
		return result;
	}

	/**
	 * Scans in order and stops at the first privilege whose numeric type equals
	 * privilegeType.getValue(). With two matching entries whose totalValue is 10 and then 20, the
	 * map holds 10.
	 */
	private Map<String, Object> getPriCount(List<PrivilegeReceiveInfoDTO> priList,PrivilegeType privilegeType){
		
		Map<String,Object> resultMap = new HashMap<String,Object>();
		
		if (CollectionUtils.isEmpty(priList)) {
			return resultMap;
		}
		
		for (PrivilegeReceiveInfoDTO priInfo:priList) {
			if (priInfo.getPrivilegeType().intValue() == privilegeType.getValue()) {
				resultMap.put("totalValue", priInfo.getTotalValue());
				resultMap.put("availableValue", priInfo.getAvailableValue());
				break;
			}
		}
		
		return resultMap;
	}
}
