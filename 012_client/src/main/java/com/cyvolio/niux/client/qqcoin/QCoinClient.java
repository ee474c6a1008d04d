/*
 * Sends one signed GET to the Q coin service to credit qqAcount, and hands back the raw reply. The
 * caller must inspect rtn itself; only a missing reply throws.
 */
package com.cyvolio.niux.client.qqcoin;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 为 QQ 号充 Q 币(或 productId 所指的 Q 币业务)：地址、签名密钥取自 niuxclient.properties 的 QCoinClient_url、
 * QCoinClient_priKey。返回应答原文 {"rtn":..,"rtnMsg":..}，由调用方判断；无应答时抛异常
 */
public class QCoinClient {

	private static final String qcoinUrl = EnvPropertyUtil.loadProperty("niuxclient", "QCoinClient_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "QCoinClient_priKey");

	public static String releaseQQCoin(String actNo, int amount, String qqAcount, String userName, String userId,
			String productId) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("actNo", actNo);
		// amount travels as decimal text; nothing here checks its sign or size.
		param.put("amount", String.valueOf(amount));
		param.put("qqAcount", qqAcount);
		param.put("userName", userName);
		param.put("userId", userId);
		param.put("productId", productId);
		// Signed over the six sorted parameters before sign is added; null values are signed and
		// sent as empty strings.
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(qcoinUrl + "?" + SignUtil.getQueryContent(param));
		if (resp == null) {
			throw new RuntimeException("Q币服务无应答");
		}
		return resp;
	}

	public static String releaseQQCoin(String actNo, int amount, String qqAcount, String userName, String userId) {
		// productId still takes part in signing and the query, as an empty value.
		return releaseQQCoin(actNo, amount, qqAcount, userName, userId, "");
	}
}
