/*
 * Builds a map describing one user's membership by running a member lookup and a bonus lookup in
 * parallel and then adding a rebate ratio. getMemberInfo submits both tasks to a shared two-thread
 * pool, waits for both, and copies the membership fields into the map, filling in defaults where
 * values are null. Two helpers read the privilege list: one collects display names, and the other
 * extracts the counters for one privilege type. If the membership result is missing, the whole
 * call returns null. If only the bonus result is missing, the bonus fields are set to zero.
 */
package com.cyvolio.niux.center.so.jinzuan;

import com.cyvolio.niux.center.serviceutils.JinKaUtils;
import com.cyvolio.niux.center.so.jinzuan.thread.MemberInfoThread;
import com.cyvolio.niux.center.so.jinzuan.thread.UserBonusThread;
import com.cyvolio.niux.client.jinzuan.dto.MemberShipDTO;
import com.cyvolio.niux.client.jinzuan.dto.PrivilegeReceiveInfoDTO;
import com.cyvolio.niux.data.jinzuan.enums.PrivilegeType;
import com.cyvolio.niux.data.bonus.vo.UserBonus;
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
	 * Every instance and every call shares this pool. With two threads, the two tasks of one call
	 * can run at the same time, and tasks from concurrent calls wait in the queue.
	 */
	private static ExecutorService executorService = Executors.newFixedThreadPool(2);

	/**
	 * 获取用户会员信息
	 */
	public Map<String, Object> getMemberInfo(long userId) {
		String userIdstr = String.valueOf(userId);
		Future<MemberShipDTO> memberFuture = executorService.submit(new MemberInfoThread(userIdstr));
		Future<UserBonus> bonusFuture = executorService.submit(new UserBonusThread(userIdstr));
		MemberShipDTO memberShipDTO = null;
		UserBonus userBonus = null;
		try {
			// get blocks until each task finishes. If the member task fails, the bonus get is
			// skipped and both results stay null. If only the bonus task fails, the member result
			// is kept.
			memberShipDTO = memberFuture.get();
			userBonus = bonusFuture.get();
		} catch (InterruptedException e) {
			logger.error("InterruptedException", e);
			e.printStackTrace();
		} catch (ExecutionException e) {
			logger.error("ExecutionException", e);
			e.printStackTrace();
		}

		// Null here means the member task returned null, threw, or the wait was interrupted. In
		// each case the caller gets null rather than a partial map.
		if (memberShipDTO == null) {
			logger.info("获取memberShipDTO为null");
			return null;
		}
		logger.info("获取memberShipDTO信息：" + memberShipDTO.toString());
		Map<String, Object> result = new HashMap<String, Object>();
		// Missing text values become "" and missing numbers become 0 or 0L, so the keys are always
		// present. duobaoStatus and experienceStatus are stored as returned, which may be null.
		result.put("memberStatus", memberShipDTO.getMemberStatus() == null ? "" : memberShipDTO.getMemberStatus());
		result.put("isAnnualMember", memberShipDTO.getIsAnnualMember() == null ? 0 : memberShipDTO.getIsAnnualMember());
		result.put("levelNum", memberShipDTO.getLevelNum() == null ? 0 : memberShipDTO.getLevelNum());
		result.put("memberExpireDate", memberShipDTO.getMemberExpireDate() == null ? "" : memberShipDTO.getMemberExpireDate());
		result.put("growthValue", memberShipDTO.getGrowthValue() == null ? 0l : memberShipDTO.getGrowthValue());
		result.put("levelGrowthValue", memberShipDTO.getLevelGrowthValue() == null ? 0l : memberShipDTO.getLevelGrowthValue());
		result.put("nextLevelGrowthValue", memberShipDTO.getNextLevelGrowthValue() == null ? 0l : memberShipDTO.getNextLevelGrowthValue());
		result.put("duobaoStatus", memberShipDTO.getDuobaoStatus());
		result.put("duobaoExpireDate", memberShipDTO.getDuobaoExpireDate() == null ? "" : memberShipDTO.getDuobaoExpireDate());
		result.put("experienceStatus", memberShipDTO.getExperienceStatus());
		result.put("experienceDate", memberShipDTO.getExperienceDate() == null ? "" : memberShipDTO.getExperienceDate());

		List<PrivilegeReceiveInfoDTO> priList = memberShipDTO.getPrilist();
		result.put("priList", getPriListStr(priList));

		// Each privilege key holds a map with totalValue and availableValue, or an empty map when
		// the list has no entry of that type.
		if (CollectionUtils.isNotEmpty(priList)) {
			// 兑换Y币
			Map<String, Object> dhybMap = getPriCount(priList, PrivilegeType.BonusExchangeCoin);
			result.put("dhyb", dhybMap);
			// 免费首充
			Map<String, Object> lqscMap = getPriCount(priList, PrivilegeType.FreeFirstGamePay);
			result.put("mfsc", lqscMap);
			// 补签
			Map<String, Object> bqMap = getPriCount(priList, PrivilegeType.FillCheck);
			result.put("bq", bqMap);
		} else {
			// A single empty map instance is reused for all three keys.
			Map<String, Object> map = new HashMap<String, Object>();
			result.put("dhyb", map);
			result.put("mfsc", map);
			result.put("bq", map);
		}

		// If the bonus task failed or returned null, both bonus fields default to 0.
		if (userBonus == null) {
			result.put("totalBonus", 0);
			result.put("bonusNum", 0);
		} else {
			result.put("totalBonus", userBonus.getRechargeSum());
			result.put("bonusNum", userBonus.getBonusNum());
		}
		
		// This runs on the calling thread only after both tasks have completed.
		String rebateRatio = JinKaUtils.getJinKaRebateRatio(userId);
		if (StringUtils.isEmpty(rebateRatio)) {
			result.put("rebateRatio", "");
		} else {
			result.put("rebateRatio", rebateRatio);
		}

		return result;
	}

	/**
	 * 获取特权名列表
	 */
	private List<String> getPriListStr(List<PrivilegeReceiveInfoDTO> priList) {
		// Keeps entries in list order and skips any whose simple name is null or empty. For
		// example, names "A", "", "B" give the list A, B.
		List<String> result = new ArrayList<String>();
		if (CollectionUtils.isEmpty(priList)) {
			return result;
		}
		for (PrivilegeReceiveInfoDTO priinfo : priList) {
			if (StringUtils.isNotEmpty(priinfo.getSimpleName())) {
				result.add(priinfo.getSimpleName());
			}
		}
		return result;
	}

	/**
	 * Scans in order and uses only the first entry whose type code equals privilegeType's value,
	 * ignoring later entries of that type. No match gives an empty map.
	 */
	private Map<String, Object> getPriCount(List<PrivilegeReceiveInfoDTO> priList, PrivilegeType privilegeType) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		if (CollectionUtils.isEmpty(priList)) {
			return resultMap;
		}
		for (PrivilegeReceiveInfoDTO priInfo : priList) {
			if (priInfo.getPrivilegeType().intValue() == privilegeType.getValue()) {
				resultMap.put("totalValue", priInfo.getTotalValue());
				resultMap.put("availableValue", priInfo.getAvailableValue());
				break;
			}
		}
		return resultMap;
	}
}
