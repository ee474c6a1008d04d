/*
 * Wraps a remote bonus-points HTTP service. The consume, recharge and returnconsume methods debit,
 * credit or reverse points, queryBonus and getBonusSort read account data, and checkBonusEnough
 * checks a balance. Each write call follows one pattern: fill a parameter map, sign it with a
 * password through SignUtil, turn the map into a query string, append the signature, and send a
 * GET to bonusUrl plus the endpoint path. Write replies are not parsed; the raw text is searched
 * for a "code" value, and a 1001 reply counts as success. Settings sit in three static fields
 * loaded once from the "bonus" resource bundle.
 */
package com.cyvolio.niux.center.thirdclient;

import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.center.util.JsonUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;

import java.util.HashMap;
import java.util.Map;

public class BonusClient {

	/**
	 * Merchant number and signing password, read once when the class loads and used by every
	 * signed call except the recharge variant that takes its own pair.
	 */
	private static String bizNo = RBundleUtil.getString("bonus", "bonusbizno");

	private static String bizPwd = RBundleUtil.getString("bonus", "bonusbizpwd");

	/**
	 * Base address to which each endpoint path is appended.
	 */
	private static String bonusUrl = RBundleUtil.getString("bonus", "bonusurl");

	public static String consume(String userId, String userName, int transNum, String transNo, String balanceDate,
			String actNo, String gameId) {
		// Null actNo and gameId become empty strings, so both keys are always in the map that is
		// signed and sent.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		param.put("actNo", actNo == null ? "" : actNo);
		param.put("gameId", gameId == null ? "" : gameId);

		// The signature is computed over the map and only then added to the query, so "sign"
		// itself is not part of the signed content.
		String sign = SignUtil.sign(param, bizPwd);
		String query = SignUtil.getSignatureContent(param);
		query += "&sign=" + sign;
		String resp = HttpClientUtil.get(bonusUrl + "/consume.do?" + query);
		// Codes are found by substring search on the raw reply in this order, and the first match
		// wins. Codes 1020, 1021 and 1022 come back as return values rather than exceptions, so
		// callers must check the result. Any other reply throws with the whole response as the
		// message.
		if (resp.contains("\"code\":\"00\"")) {
			return "00";// 成功
		} else if (resp.contains("\"code\":\"1001\"")) {
			return "00";// 重复请求
		} else if (resp.contains("\"code\":\"1020\"")) {
			return "1020";// 积分不存在
		} else if (resp.contains("\"code\":\"1021\"")) {
			return "1021";// 积分不足
		} else if (resp.contains("\"code\":\"1022\"")) {
			return "1022";
		} else {
			throw new RuntimeException(resp);
		}
	}

	/**
	 * Same signed flow as consume but without gameId; returns normally on code 00 or 1001 and
	 * otherwise throws with the response text.
	 */
	public static void recharge(String userId, String userName, int transNum, String transNo, String balanceDate,
			String actNo) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		param.put("actNo", actNo == null ? "" : actNo);

		String sign = SignUtil.sign(param, bizPwd);
		String query = SignUtil.getSignatureContent(param);
		query += "&sign=" + sign;
		String resp = HttpClientUtil.get(bonusUrl + "/recharge.do?" + query);
		if (resp.contains("\"code\":\"00\"")) {
			return;
		} else if (resp.contains("\"code\":\"1001\"")) {
			// 重复请求
			return;
		} else {
			throw new RuntimeException(resp);
		}
	}
	
	
	/**
	 * Signs with a caller-supplied merchant number and password instead of the configured pair,
	 * and sends no actNo.
	 */
	public static void recharge(String userId, String userName, int transNum, String transNo, String balanceDate,
			String p_bizNo, String p_bizPwd,String remark) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", p_bizNo);
		param.put("balanceDate", balanceDate);

		String sign = SignUtil.sign(param,p_bizPwd);
		String query = SignUtil.getSignatureContent(param);
		// remark is appended after the signature is computed, so it is not covered by the
		// signature.
		query += "&sign=" + sign+"&remark="+remark;
		String resp = HttpClientUtil.get(bonusUrl + "/recharge.do?" + query);
		if (resp.contains("\"code\":\"00\"")) {
			return;
		} else if (resp.contains("\"code\":\"1001\"")) {
			// 重复请求
			return;
		} else {
			throw new RuntimeException(resp);
		}
	}

	/**
	 * Reverses a consumption; the map carries no userName, so the signature covers only the fields
	 * put here.
	 */
	public static void returnconsume(String userId, int transNum, String transNo, String balanceDate, String actNo,
			String gameId) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		param.put("actNo", actNo == null ? "" : actNo);
		param.put("gameId", gameId == null ? "" : gameId);

		String sign = SignUtil.sign(param, bizPwd);
		String query = SignUtil.getSignatureContent(param);
		query += "&sign=" + sign;
		String resp = HttpClientUtil.get(bonusUrl + "/returnconsume.do?" + query);
		if (resp.contains("\"code\":\"00\"")) {
			return;
		} else if (resp.contains("\"code\":\"1001\"")) {
			// 重复请求
			return;
		} else {
			throw new RuntimeException(resp);
		}
	}

	/**
	 * Unsigned lookup by userId that returns null when the service reports no account, and
	 * otherwise a UserBonus built from data.userBonus.
	 */
	public static UserBonus queryBonus(String userId) {
		String resp = HttpClientUtil.get(bonusUrl + "/querybonus.do?userId=" + userId);
		if (resp.contains("\"code\":\"00\"")) {
			if(resp.contains("\"userBonus\":null")){
				//用户还没有积分账户
				return null;
			}
			
			try {
				@SuppressWarnings("unchecked")
				Map<String, Object> respMap = (Map<String, Object>) JsonUtil
						.jsonToObject(resp.substring(9, resp.length() - 1));
				respMap = (Map<String, Object>) respMap.get("data");
				respMap = (Map<String, Object>) respMap.get("userBonus");
				UserBonus userBonus = new UserBonus();
				// Each numeric field arrives as a string and is parsed with valueOf. A missing
				// field, a non-string value or a non-numeric string raises an exception, which the
				// catch below replaces with a generic message that drops the response text.
				userBonus.setBonusLevel(Integer.valueOf((String) respMap.get("bonusLevel")));
				userBonus.setConsumeSum(Integer.valueOf((String) respMap.get("consumeSum")));
				userBonus.setBonusStatus((String) respMap.get("bonusStatus"));
				userBonus.setRechargeSum(Integer.valueOf((String) respMap.get("rechargeSum")));
				userBonus.setBonusNum(Integer.valueOf((String) respMap.get("bonusNum")));
				userBonus.setUserName((String) respMap.get("userName"));
				userBonus.setUserId((String) respMap.get("userId"));
				userBonus.setNextLevelNeedNum(Integer.valueOf((String) respMap.get("nextLevelNeedNum")));
				userBonus.setLevelName((String) respMap.get("levelName"));
				userBonus.setLevelUrl((String) respMap.get("levelUrl"));
				userBonus.setBonusRanking(Long.valueOf((String) respMap.get("bonusRanking")));
				return userBonus;
			} catch (Exception e) {
				throw new RuntimeException("出现异常");
			}
		} else {
			// Any code other than 00 ends here.
			throw new RuntimeException("出现异常");
		}
	}

	/**
	 * Returns the "data" map, using the same substring framing as queryBonus; the response code is
	 * not checked before parsing.
	 */
	public static Map<String, Object> getBonusSort(String userId) throws Exception {
		@SuppressWarnings("unchecked")
		String resp = HttpClientUtil.get(bonusUrl + "/querybonussort.do?userId=" + userId);
		Map<String, Object> respMap = (Map<String, Object>) JsonUtil.jsonToObject(resp.substring(9, resp.length() - 1));
		return (Map<String, Object>) respMap.get("data");

	}

	/**
	 * Read-only check that returns on 00. For 1020, 1021 and 1022 it throws NiuRuntimeException
	 * carrying that code so callers can tell them apart; any other reply throws RuntimeException
	 * with the response.
	 */
	public static void checkBonusEnough(String userId, int bonusNum) {
		String resp = HttpClientUtil.get(bonusUrl + "/checkenoughconsume.do?userId=" + userId + "&bonusNum=" + bonusNum);
		if (resp.contains("\"code\":\"00\"")) {
			return;
		} else if (resp.contains("\"code\":\"1020\"")) {
			throw new NiuRuntimeException("1020","积分不存在");
		} else if (resp.contains("\"code\":\"1021\"")) {
			throw new NiuRuntimeException("1021","积分不够");
		} else if (resp.contains("\"code\":\"1022\"")) {
			throw new NiuRuntimeException("1022","积分不够");
		} else {
			throw new RuntimeException(resp);
		}
	}
	

	/**
	 * Holder for one user's bonus account, filled by queryBonus from the service's userBonus
	 * object.
	 */
	public static class UserBonus {
		private String userId;
		private String userName;
		private Integer bonusNum;
		private Integer rechargeSum;
		private String bonusStatus;
		private Integer consumeSum;
		private Integer bonusLevel;
		private Integer nextLevelNeedNum;
		private Long bonusRanking;
		private String levelName;
		private String levelUrl;

		public Integer getNextLevelNeedNum() {
			return nextLevelNeedNum;
		}

		public void setNextLevelNeedNum(Integer nextLevelNeedNum) {
			this.nextLevelNeedNum = nextLevelNeedNum;
		}

		public Long getBonusRanking() {
			return bonusRanking;
		}

		public void setBonusRanking(Long bonusRanking) {
			this.bonusRanking = bonusRanking;
		}

		public String getLevelName() {
			return levelName;
		}

		public void setLevelName(String levelName) {
			this.levelName = levelName;
		}

		public String getLevelUrl() {
			return levelUrl;
		}

		public void setLevelUrl(String levelUrl) {
			this.levelUrl = levelUrl;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public Integer getBonusNum() {
			return bonusNum;
		}

		public void setBonusNum(Integer bonusNum) {
			this.bonusNum = bonusNum;
		}

		public Integer getRechargeSum() {
			return rechargeSum;
		}

		public void setRechargeSum(Integer rechargeSum) {
			this.rechargeSum = rechargeSum;
		}

		public String getBonusStatus() {
			return bonusStatus;
		}

		public void setBonusStatus(String bonusStatus) {
			this.bonusStatus = bonusStatus;
		}

		public Integer getConsumeSum() {
			return consumeSum;
		}

		public void setConsumeSum(Integer consumeSum) {
			this.consumeSum = consumeSum;
		}

		public Integer getBonusLevel() {
			return bonusLevel;
		}

		public void setBonusLevel(Integer bonusLevel) {
			this.bonusLevel = bonusLevel;
		}
	}

}
