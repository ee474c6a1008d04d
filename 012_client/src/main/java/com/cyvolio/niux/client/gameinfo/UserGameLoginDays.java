/*
 * Returns the longest run of consecutive login days a user had on one game server between two
 * dates. UserLonggestLoginDays hands five fields to call, which signs them and sends the GET built
 * with getSignatureContent. call rejects no reply or a non-zero rtn, and the count is the integer
 * in data.
 */
package com.cyvolio.niux.client.gameinfo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户在日期段内于游戏区服的最长连续登录天数。
 * 地址、签名密钥取自 niuxclient.properties 的 UserGameLoginDays_url、UserGameLoginDays_priKey；参数按名字排序签名(sign)，应答 {"rtn":0,"data":...}
 */
public class UserGameLoginDays {

	private static final String url = EnvPropertyUtil.loadProperty("niuxclient", "UserGameLoginDays_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "UserGameLoginDays_priKey");

	public static int UserLonggestLoginDays(String userId, String fromDate, String toDate, String gameId,
			String serverId) {
		// Dates and ids go out as given. call sends any null among them as an empty string and
		// signs it that way.
		return call("userId", userId, "fromDate", fromDate, "toDate", toDate, "gameId", gameId, "serverId", serverId)
				.get("data").getAsInt();
	}

	/**
	 * 签名后请求；无应答或 rtn 非 0 时抛异常
	 */
	private static JsonObject call(String... keyValues) {
		Map<String, String> param = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			param.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
		}
		param.put("sign", SignUtil.sign(param, priKey));
		// The sign is added to the map before the query is built, so the query carries it
		// alongside the five fields.
		String resp = HttpClientUtil.get(url + "?" + SignUtil.getSignatureContent(param));
		if (resp == null) {
			throw new NiuRuntimeException("99", "UserGameLoginDays 无应答");
		}
		JsonObject obj = new JsonParser().parse(resp).getAsJsonObject();
		// rtn must be numeric; any non-zero value throws with code 99 and the reply text.
		if (obj.get("rtn").getAsInt() != 0) {
			throw new NiuRuntimeException("99", "UserGameLoginDays 失败:" + resp);
		}
		return obj;
	}
}
