/*
 * Asks a payment service whether a user has charged in one game and server, and returns a {code,
 * data} map. checkcharge passes name/value pairs to call. call signs them with priKey, sends a GET
 * through the shared HttpClientUtil pool and returns the parsed body only when rtn is 0.
 * checkcharge then takes code and msg from the nested data object.
 */
package com.cyvolio.niux.client.paysvr;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏充值记录查询：{code:-1 无充值记录, 0 已充值, 其他 查询出错; data:说明}。
 * 地址、签名密钥取自 niuxclient.properties 的 PayServerClient_url、PayServerClient_priKey；参数按名字排序签名(sign)，应答 {"rtn":0,"data":...}
 */
public class PayServerClient {

	private static final String url = EnvPropertyUtil.loadProperty("niuxclient", "PayServerClient_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "PayServerClient_priKey");

	/**
	 * Never throws. Any runtime failure becomes code 99 with the exception message as data: no
	 * reply, rtn not 0, a missing field or a body that is not JSON.
	 */
	public static Map<String, Object> checkcharge(String userId, String gameId, String userName, String serverId) {
		Map<String, Object> result = new HashMap<String, Object>();
		try {
			JsonObject obj = call("userId", userId, "gameId", gameId, "userName", userName, "serverId", serverId);
			JsonObject data = obj.get("data").getAsJsonObject();
			result.put("code", data.get("code").getAsInt());
			result.put("data", data.get("msg").getAsString());
		} catch (RuntimeException e) {
			result.put("code", 99);
			result.put("data", e.getMessage());
		}
		return result;
	}

	/**
	 * 签名后请求；无应答或 rtn 非 0 时抛异常
	 */
	private static JsonObject call(String... keyValues) {
		Map<String, String> param = new HashMap<String, String>();
		// keyValues must alternate name and value; an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < keyValues.length; i += 2) {
			param.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
		}
		// The signature covers every parameter but itself, because sign is added only after it is
		// computed, e.g. md5("gameId=g&serverId=s&userId=u&userName=n" + priKey).
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(url + "?" + SignUtil.getQueryContent(param));
		if (resp == null) {
			throw new NiuRuntimeException("99", "PayServerClient 无应答");
		}
		JsonObject obj = new JsonParser().parse(resp).getAsJsonObject();
		if (obj.get("rtn").getAsInt() != 0) {
			throw new NiuRuntimeException("99", "PayServerClient 失败:" + resp);
		}
		return obj;
	}
}
