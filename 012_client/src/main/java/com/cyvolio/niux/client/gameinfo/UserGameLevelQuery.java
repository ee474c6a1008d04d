/*
 * Looks up a user's role level on one game server. queryUserGameLevel passes four fields through
 * call, which signs them and sends the GET built with getQueryContent. call rejects a missing
 * reply or a non-zero rtn, and the level is then read from data as an int.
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
 * 用户在游戏区服的角色等级。
 * 地址、签名密钥取自 niuxclient.properties 的 UserGameLevelQuery_url、UserGameLevelQuery_priKey；参数按名字排序签名(sign)，应答 {"rtn":0,"data":...}
 */
public class UserGameLevelQuery {

	private static final String url = EnvPropertyUtil.loadProperty("niuxclient", "UserGameLevelQuery_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "UserGameLevelQuery_priKey");

	public static int queryUserGameLevel(String sessionId, String userName, String gameId, String serverId) {
		// data must be numeric. A missing data throws NullPointerException, and a non-numeric
		// string throws NumberFormatException.
		return call("sessionId", sessionId, "userName", userName, "gameId", gameId, "serverId", serverId).get("data")
				.getAsInt();
	}

	/**
	 * 签名后请求；无应答或 rtn 非 0 时抛异常
	 */
	private static JsonObject call(String... keyValues) {
		Map<String, String> param = new HashMap<String, String>();
		// Keys and values alternate; null values are sent as empty strings.
		for (int i = 0; i < keyValues.length; i += 2) {
			param.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
		}
		// The sign is computed before it is added, so it is not part of its own input.
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(url + "?" + SignUtil.getQueryContent(param));
		if (resp == null) {
			throw new NiuRuntimeException("99", "UserGameLevelQuery 无应答");
		}
		JsonObject obj = new JsonParser().parse(resp).getAsJsonObject();
		// A non-zero rtn throws NiuRuntimeException with code 99 and the whole reply.
		if (obj.get("rtn").getAsInt() != 0) {
			throw new NiuRuntimeException("99", "UserGameLevelQuery 失败:" + resp);
		}
		return obj;
	}
}
