/*
 * Calls the bonus service over HTTP GET. consume, recharge and returnconsume all build a common
 * parameter map in transParam, add or drop fields, and send it through trans. trans appends each
 * parameter URL-encoded and then a sign over the same map. code then pulls data.code out of the
 * reply. queryBonus skips signing and maps the reply's userBonus onto a UserBonus; replies may be
 * bare JSON or wrapped in a callback, which data unwraps.
 */
package com.cyvolio.niux.client.bonus;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.data.bonus.vo.UserBonus;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 积分中心接口：积分消费、充值、消费返还与查询。地址、业务号与签名密钥取自 bonus.properties 的 bonusurl、bonusbizno、bonusbizpwd；
 * 交易请求签名为 md5(按参数名排序的 k=v&amp;... + 密钥)
 */
public class BonusClient {

	/**
	 * Read once when the class initialises; none of the three settings is reloaded afterwards.
	 */
	private static String bizNo = EnvPropertyUtil.loadProperty("bonus", "bonusbizno");

	private static String bizPwd = EnvPropertyUtil.loadProperty("bonus", "bonusbizpwd");

	private static String bonusUrl = EnvPropertyUtil.loadProperty("bonus", "bonusurl");

	/**
	 * 积分消费：返回 00(成功，重复的请求也算成功)、1020 积分不存在、1021 积分不够、1022 积分被冻结；其他应答抛异常
	 */
	public static String consume(String userId, String userName, int transNum, String transNo, String balanceDate,
			String actNo, String gameId) {
		Map<String, String> param = transParam(userId, userName, transNum, transNo, balanceDate, actNo);
		// gameId is added after transParam, so it is also signed; a null gameId becomes an empty
		// string.
		param.put("gameId", gameId == null ? "" : gameId);
		String resp = trans("/consume.do", param);
		String code = code(resp);
		// 1001 is folded into 00, so callers see one success code.
		if ("00".equals(code) || "1001".equals(code)) {
			return "00";
		} else if ("1020".equals(code) || "1021".equals(code) || "1022".equals(code)) {
			return code;
		}
		throw new RuntimeException(resp);
	}

	/**
	 * 积分充值：成功(或重复的请求)时返回，否则抛异常
	 */
	public static void recharge(String userId, String userName, int transNum, String transNo, String balanceDate,
			String actNo) {
		String resp = trans("/recharge.do", transParam(userId, userName, transNum, transNo, balanceDate, actNo));
		String code = code(resp);
		if (!"00".equals(code) && !"1001".equals(code)) {
			throw new RuntimeException(resp);
		}
	}

	/**
	 * 积分消费返还(退还同一交易编号已消费的积分)，与消费不同，不发、不签用户名：成功(或重复的请求)时返回，否则抛异常
	 */
	public static void returnconsume(String userId, int transNum, String transNo, String balanceDate, String actNo,
			String gameId) {
		Map<String, String> param = transParam(userId, null, transNum, transNo, balanceDate, actNo);
		// userName is removed before trans, so it is neither sent nor part of the sign.
		param.remove("userName");
		param.put("gameId", gameId == null ? "" : gameId);
		String resp = trans("/returnconsume.do", param);
		String code = code(resp);
		if (!"00".equals(code) && !"1001".equals(code)) {
			throw new RuntimeException(resp);
		}
	}

	/**
	 * 查询用户积分；用户没有积分时返回 null，查询失败时抛异常
	 */
	public static UserBonus queryBonus(String userId) {
		// Sends only userId, with no bizNo and no sign.
		String resp = HttpClientUtil.get(bonusUrl + "/querybonus.do?userId=" + encode(userId));
		try {
			JSONObject data = data(resp);
			if (!"00".equals(data.getString("code"))) {
				throw new RuntimeException(resp);
			}
			// A userBonus that is present but null means the user has no bonus, not a failure.
			if (data.isNull("userBonus")) {
				return null;
			}
			JSONObject json = data.getJSONObject("userBonus");
			UserBonus userBonus = new UserBonus();
			userBonus.setUserId(json.getString("userId"));
			userBonus.setUserName(json.isNull("userName") ? null : json.getString("userName"));
			userBonus.setBonusNum(json.getInt("bonusNum"));
			userBonus.setRechargeSum(json.getLong("rechargeSum"));
			userBonus.setConsumeSum(json.getLong("consumeSum"));
			userBonus.setBonusStatus(json.getInt("bonusStatus"));
			userBonus.setBonusLevel(json.getInt("bonusLevel"));
			return userBonus;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(resp, e);
		}
	}

	private static Map<String, String> transParam(String userId, String userName, int transNum, String transNo,
			String balanceDate, String actNo) {
		// A fresh HashMap is built on each call; its iteration order, not the argument order,
		// decides the order of the query string.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		// A null actNo becomes an empty string here, while userId, transNo and balanceDate go in
		// as given.
		param.put("actNo", actNo == null ? "" : actNo);
		return param;
	}

	private static String trans(String path, Map<String, String> param) {
		StringBuilder url = new StringBuilder(bonusUrl).append(path).append('?');
		for (Map.Entry<String, String> e : param.entrySet()) {
			url.append(e.getKey()).append('=').append(encode(e.getValue())).append('&');
		}
		// The sign is appended last and is not part of the map it is computed from.
		url.append("sign=").append(SignUtil.sign(param, bizPwd));
		return HttpClientUtil.get(url.toString());
	}

	/**
	 * 应答 callback({"rtn":0,"data":{...}}) 中的 data
	 */
	private static JSONObject data(String resp) throws Exception {
		if (resp == null) {
			throw new RuntimeException("积分中心无应答");
		}
		int start = resp.indexOf('(');
		// For example, in cb({"data":{"code":"00"}}) the '(' is at index 2, so the text between it
		// and the last ')' is parsed; a reply that starts with { or has no '(' is parsed whole.
		String json = resp.startsWith("{") || start < 0 ? resp : resp.substring(start + 1, resp.lastIndexOf(')'));
		return new JSONObject(json).getJSONObject("data");
	}

	private static String code(String resp) {
		try {
			// Any failure, including a null reply or a missing data.code, becomes a
			// RuntimeException carrying the raw reply.
			return data(resp).getString("code");
		} catch (Exception e) {
			throw new RuntimeException(resp, e);
		}
	}

	private static String encode(String value) {
		try {
			// A null value is sent as an empty parameter.
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
