/*
 * Hands out a member product to a user. giveOut turns its four arguments into name/value pairs.
 * call signs them with priKey, sends a GET through HttpClientUtil and accepts the reply only when
 * it parses with rtn 0.
 */
package com.cyvolio.niux.client.xiaojinku;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 小金库：发放会员类产品(按产品类型与数量)。
 * 地址、签名密钥取自 niuxclient.properties 的 GiveOutVip_url、GiveOutVip_priKey；参数按名字排序签名(sign)，应答 {"rtn":0,"data":...}
 */
public class GiveOutVip {

	private static final String url = EnvPropertyUtil.loadProperty("niuxclient", "GiveOutVip_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "GiveOutVip_priKey");

	public static void giveOut(Long userId, String orderNo, String productType, Integer num) {
		// String.valueOf turns a null userId or num into the text "null", which is then signed and
		// sent.
		call("userId", String.valueOf(userId), "orderNo", orderNo, "type", productType, "num", String.valueOf(num));
	}

	/**
	 * 签名后请求；无应答或 rtn 非 0 时抛异常
	 */
	private static JsonObject call(String... keyValues) {
		Map<String, String> param = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			// Null strings such as orderNo become empty; keyValues must hold pairs, or indexing
			// past the end throws.
			param.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
		}
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(url + "?" + SignUtil.getSignatureContent(param));
		if (resp == null) {
			throw new NiuRuntimeException("99", "GiveOutVip 无应答");
		}
		JsonObject obj = new JsonParser().parse(resp).getAsJsonObject();
		// A body that is not a JSON object, or that has no rtn, throws a parse or null-pointer
		// error here instead.
		if (obj.get("rtn").getAsInt() != 0) {
			throw new NiuRuntimeException("99", "GiveOutVip 失败:" + resp);
		}
		return obj;
	}
}
