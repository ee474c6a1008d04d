/*
 * Asks a recharge service for a user's recharge total in a game over a from/to range, and returns
 * it as an int. queryRechargeMoney passes seven name/value pairs to call. call signs them with
 * priKey, sends a GET through HttpClientUtil and returns the parsed body only when rtn is 0.
 */
package com.cyvolio.niux.client.recharge;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户在游戏的充值金额(元)。
 * 地址、签名密钥取自 niuxclient.properties 的 RechargeClient_url、RechargeClient_priKey；参数按名字排序签名(sign)，应答 {"rtn":0,"data":...}
 */
public class RechargeClient {

	private static final String url = EnvPropertyUtil.loadProperty("niuxclient", "RechargeClient_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "RechargeClient_priKey");

	public static int queryRechargeMoney(String userId, String actNo, String gameId, String serverId, String fromDate,
			String toDate, String type) {
		// data must be a JSON number that fits an int; a missing or non-numeric data field throws
		// instead of returning.
		return call("userId", userId, "actNo", actNo, "gameId", gameId, "serverId", serverId, "fromDate", fromDate,
				"toDate", toDate, "type", type).get("data").getAsInt();
	}

	/**
	 * 签名后请求；无应答或 rtn 非 0 时抛异常
	 */
	private static JsonObject call(String... keyValues) {
		Map<String, String> param = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			// Null values become empty strings, so the signed text and the query string carry the
			// same value.
			param.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
		}
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(url + "?" + SignUtil.getQueryContent(param));
		if (resp == null) {
			throw new NiuRuntimeException("99", "RechargeClient 无应答");
		}
		JsonObject obj = new JsonParser().parse(resp).getAsJsonObject();
		// A body that is not a JSON object, or that lacks rtn, fails before this test with a parse
		// or null-pointer error rather than NiuRuntimeException.
		if (obj.get("rtn").getAsInt() != 0) {
			throw new NiuRuntimeException("99", "RechargeClient 失败:" + resp);
		}
		return obj;
	}
}
