/*
 * Asks the game info service whether a user has played a web game. isUserPlayedGame passes
 * sessionId and userName to call, which signs them with priKey, sends the GET and checks rtn; the
 * answer is the boolean in the reply's data.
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
 * 用户是否玩过页游。
 * 地址、签名密钥取自 niuxclient.properties 的 UserGameInfo_url、UserGameInfo_priKey；参数按名字排序签名(sign)，应答 {"rtn":0,"data":...}
 */
public class UserGameInfo {

	private static final String url = EnvPropertyUtil.loadProperty("niuxclient", "UserGameInfo_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "UserGameInfo_priKey");

	public static boolean isUserPlayedGame(String sessionId, String userName) {
		// data must be a JSON boolean or the text true or false; a missing data field throws
		// NullPointerException.
		return call("sessionId", sessionId, "userName", userName).get("data").getAsBoolean();
	}

	/**
	 * 签名后请求；无应答或 rtn 非 0 时抛异常
	 */
	private static JsonObject call(String... keyValues) {
		Map<String, String> param = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			// Null values are sent as empty strings and are signed that way.
			param.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
		}
		param.put("sign", SignUtil.sign(param, priKey));
		// The query here is built with getQueryContent, as in UserGameLevelQuery, while the other
		// gameinfo clients use getSignatureContent.
		String resp = HttpClientUtil.get(url + "?" + SignUtil.getQueryContent(param));
		if (resp == null) {
			throw new NiuRuntimeException("99", "UserGameInfo 无应答");
		}
		JsonObject obj = new JsonParser().parse(resp).getAsJsonObject();
		// A non-zero rtn throws NiuRuntimeException with code 99 and the reply text.
		if (obj.get("rtn").getAsInt() != 0) {
			throw new NiuRuntimeException("99", "UserGameInfo 失败:" + resp);
		}
		return obj;
	}
}
