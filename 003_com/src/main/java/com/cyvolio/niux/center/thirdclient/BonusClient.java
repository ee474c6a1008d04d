/*
 * Calls a remote bonus-points service over HTTP GET to consume, recharge and refund points, and to
 * query a user's bonus, today's bonus, ranking, sufficiency and transactions by time. Write calls
 * put their fields in a map, sign it through SignUtil with a secret, and send the signed content
 * plus a sign parameter. Query calls send the userId unsigned. Replies are judged by substring
 * search for a "code" value, and only the query methods parse JSON, after trimming the reply.
 * Configuration is read once, when the class loads.
 */
package com.cyvolio.niux.center.thirdclient;

import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.center.util.JsonUtil;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

public class BonusClient {

	/**
	 * Merchant number from the "bonus" property group; the secret below only feeds SignUtil.sign
	 * and is never put into a request.
	 */
	private static String bizNo = EnvPropertyUtil.loadProperty("bonus",
			"bonusbizno");

	private static String bizPwd = EnvPropertyUtil.loadProperty("bonus",
			"bonusbizpwd");
	private static String bonusUrl = EnvPropertyUtil.loadProperty("bonus",
			"bonusurl");

	/**
	 * Returns "00" for codes 00 and 1001, and returns 1020, 1021 or 1022 unchanged so callers can
	 * branch on them. Any other reply throws a RuntimeException carrying the whole reply.
	 */
	public static String consume(String userId, String userName,
			int transNum, String transNo, String balanceDate, String actNo,
			String gameId) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		// A null actNo becomes an empty string, so the entry is still present and signed like the
		// others.
		param.put("actNo", actNo == null ? "" : actNo);// 存放活动代码
		param.put("gameId", gameId == null ? "" : gameId);// 存放游戏Id
		String sign = SignUtil.sign(param, bizPwd);
		String str = SignUtil.getSignatureContent(param);
		// The sign covers only what is in the map at this point, so every signed field must be put
		// before SignUtil.sign runs.
		str += "&sign=" + sign;

		String resp = HttpClientUtil.get(bonusUrl + "/consume.do?" + str);
		// Codes are found by plain substring search, so these checks run in order and the first
		// match wins; "code":"00" anywhere in the reply counts as success.
		if (resp.contains("\"code\":\"00\"")) {
			return "00";
		} else if (resp.contains("\"code\":\"1001\"")) {
			return "00";
		} else if (resp.contains("\"code\":\"1020\"")) {
			return "1020";
		} else if (resp.contains("\"code\":\"1021\"")) {
			return "1021";
		} else if (resp.contains("\"code\":\"1022\"")) {
			return "1022";
		}
		throw new RuntimeException(resp);
	}

	/**
	 * Same signing and checks as consume, without gameId; returns silently on 00 or 1001 and
	 * throws with the reply otherwise.
	 */
	public static void recharge(String userId, String userName,
			int transNum, String transNo, String balanceDate, String actNo) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		param.put("actNo", actNo == null ? "" : actNo);// 存放活动代码
		String sign = SignUtil.sign(param, bizPwd);

		String str = SignUtil.getSignatureContent(param);
		str += "&sign=" + sign;

		String resp = HttpClientUtil.get(bonusUrl + "/recharge.do?" + str);
		if (resp.contains("\"code\":\"00\"")) {
			return;
		} else if (resp.contains("\"code\":\"1001\"")) {
			return;
		}
		throw new RuntimeException(resp);
	}

	/**
	 * Overload that signs with a caller-supplied merchant number and secret instead of the
	 * configured pair, and sends no actNo.
	 */
	public static void recharge(String userId, String userName,
			int transNum, String transNo, String balanceDate,
			String p_bizNo, String p_bizPwd, String remark) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", p_bizNo);
		param.put("balanceDate", balanceDate);
		String sign = SignUtil.sign(param, p_bizPwd);

		String str = SignUtil.getSignatureContent(param);
		// remark is appended after the sign and is not in the map, so it is not covered by the
		// signature.
		str += "&sign=" + sign + "&remark=" + remark;

		String resp = HttpClientUtil.get(bonusUrl + "/recharge.do?" + str);
		if (resp.contains("\"code\":\"00\"")) {
			return;
		} else if (resp.contains("\"code\":\"1001\"")) {
			return;
		}
		throw new RuntimeException(resp);
	}

	/**
	 * Refund counterpart of consume: no userName is sent, and only 00 or 1001 return normally.
	 */
	public static void returnconsume(String userId,
			int transNum, String transNo, String balanceDate, String actNo,
			String gameId) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		param.put("actNo", actNo == null ? "" : actNo);// 存放活动代码
		param.put("gameId", gameId == null ? "" : gameId);// 存放游戏Id

		String sign = SignUtil.sign(param, bizPwd);

		String str = SignUtil.getSignatureContent(param);
		str += "&sign=" + sign;

		String resp = HttpClientUtil
				.get(bonusUrl + "/returnconsume.do?" + str);
		if (resp.contains("\"code\":\"00\"")) {
			return;
		} else if (resp.contains("\"code\":\"1001\"")) {
			return;
		}
		throw new RuntimeException(resp);
	}

	/**
	 * Returns null when the reply has code 00 and "userBonus":null, and a filled UserBonus when
	 * code is 00 with data; anything else throws.
	 */
	public static UserBonus queryBonus(String userId) {
		String resp = HttpClientUtil.get(bonusUrl + "/querybonus.do?userId="
				+ userId);
		if (resp.contains("\"code\":\"00\"")) {
			// Checked on the raw text before parsing, so a null userBonus never reaches the map
			// lookups below.
			if (resp.contains("\"userBonus\":null")) {
				return null;
			}
			try {
				Map<String, Object> respMap = (Map<String, Object>) JsonUtil
						.jsonToObject(resp.substring(9, resp.length() - 1));
				respMap = (Map<String, Object>) respMap.get("data");
				respMap = (Map<String, Object>) respMap.get("userBonus");
				UserBonus userBonus = new UserBonus();
				// Numeric fields are expected as JSON strings: each is cast to String and parsed.
				// A bare number, a missing key or non-numeric text fails here and surfaces as the
				// generic exception below.
				userBonus
						.setBonusLevel(Integer.valueOf((String) respMap
								.get("bonusLevel")));
				userBonus.setConsumeSum(Integer.valueOf((String) respMap
						.get("consumeSum")));
				userBonus.setBonusStatus((String) respMap.get("bonusStatus"));
				userBonus.setRechargeSum(Integer.valueOf((String) respMap
						.get("rechargeSum")));
				userBonus.setBonusNum(Integer.valueOf((String) respMap
						.get("bonusNum")));
				userBonus.setUserName((String) respMap.get("userName"));
				userBonus.setUserId((String) respMap.get("userId"));
				userBonus.setNextLevelNeedNum(Integer.valueOf((String) respMap.get("nextLevelNeedNum")));
				userBonus.setLevelName((String) respMap.get("levelName"));	
				userBonus.setLevelUrl((String) respMap.get("levelUrl"));
				userBonus.setBonusRanking(Long.valueOf((String) respMap
						.get("bonusRanking")));
				return userBonus;
			} catch (Exception e) {
				// The new exception has no cause attached; callers see only the fixed message.
				throw new RuntimeException("出现异常");
			}
		}
		throw new RuntimeException("出现异常");
	}

	/**
	 * Returns null for a code 00 reply with "userBonus":null; otherwise it parses data.todayBonus
	 * as an int, so "todayBonus":"35" yields 35.
	 */
	public static Integer queryTodayBonus(String userId) {
		String resp = HttpClientUtil.get(bonusUrl
				+ "/querytodaybonus.do?userId=" + userId);
		if (resp.contains("\"code\":\"00\"")) {
			if (resp.contains("\"userBonus\":null")) {
				return null;
			}
			try {
				Map<String, Object> respMap = (Map<String, Object>) JsonUtil
						.jsonToObject(resp.substring(9, resp.length() - 1));
				respMap = (Map<String, Object>) respMap.get("data");
				String todayBonus = (String) respMap.get("todayBonus");
				return Integer.parseInt(todayBonus);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException("出现异常");
			}

		}
		throw new RuntimeException("出现异常");
	}

	/**
	 * 积分排名查询接口
	 */
	public static Map<String, Object> getBonusSort(String userId)
			throws Exception {

		// No code check is made: the reply is trimmed and parsed as it comes, errors propagate,
		// and the result is the data map, or null if it is absent.
		String resp = HttpClientUtil.get(bonusUrl
				+ "/querybonussort.do?userId=" + userId);
		Map<String, Object> respMap = (Map<String, Object>) JsonUtil
				.jsonToObject(resp.substring(9, resp.length() - 1));

		return (Map<String, Object>) respMap.get("data");
	}

	/**
	 * Returns normally on 00 and turns 1020, 1021 and 1022 into a NiuRuntimeException with that
	 * code; 1021 and 1022 carry the same message. Any other reply throws a plain RuntimeException
	 * holding it.
	 */
	public static void checkBonusEnough(String userId, int bonusNum) {
		String resp = HttpClientUtil.get(bonusUrl
				+ "/checkenoughconsume.do?userId=" + userId + "&bonusNum="
				+ bonusNum);
		if (resp.contains("\"code\":\"00\"")) {
			return;
		} else if (resp.contains("\"code\":\"1020\"")) {
			throw new NiuRuntimeException("1020", "积分不存在");
		} else if (resp.contains("\"code\":\"1021\"")) {
			throw new NiuRuntimeException("1021", "积分不够");
		} else if (resp.contains("\"code\":\"1022\"")) {
			throw new NiuRuntimeException("1022", "积分不够");
		}
		throw new RuntimeException(resp);
	}

	/**
	 * Like getBonusSort, no code check is made; queryTime is appended to the URL exactly as given.
	 */
	public static Map<String, Object> queryWithTransTime(String userId,
			String queryTime) throws Exception {

		String url = bonusUrl + "/queryWithTransTime.do?userId=" + userId
				+ "&queryTime=" + queryTime;
		String resp = HttpClientUtil.get(url);
		Map<String, Object> respMap = (Map<String, Object>) JsonUtil
				.jsonToObject(resp.substring(9, resp.length() - 1));

		return (Map<String, Object>) respMap.get("data");
	}

	/**
	 * Plain holder filled only by queryBonus; each field stays null until set.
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
		private String levelName;		//等级名称
		private String levelUrl;		//等级图标
		
		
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
