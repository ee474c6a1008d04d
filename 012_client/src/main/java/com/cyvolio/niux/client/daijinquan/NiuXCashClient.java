/*
 * Requests a NiuX voucher by generate number with one signed GET and returns the raw reply for the
 * caller to parse. The four-argument form builds the serial from the activity and game numbers and
 * delegates to the three-argument one.
 */
package com.cyvolio.niux.client.daijinquan;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 按生成号发放 NiuX 代金券：地址、签名密钥取自 niuxclient.properties 的 NiuXCashClient_url、NiuXCashClient_priKey。
 * 返回应答原文 {"rtn":0,"data":{"cashNo":..,"expireDate":..}}，由调用方判断；无应答时抛异常
 */
public class NiuXCashClient {

	private static final String cashUrl = EnvPropertyUtil.loadProperty("niuxclient", "NiuXCashClient_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "NiuXCashClient_priKey");

	public static String generateCash(String generateNo, String userId, String wfSerial) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("generateNo", generateNo);
		param.put("userId", userId);
		param.put("wfSerial", wfSerial);
		// The sign covers generateNo, userId and wfSerial, and is added to the map only after it
		// is computed.
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(cashUrl + "?" + SignUtil.getSignatureContent(param));
		if (resp == null) {
			// Only a missing reply throws; an error reply is returned just like a success.
			throw new RuntimeException("NiuX代金券服务无应答");
		}
		return resp;
	}

	/**
	 * 领取代金券：流水号为 活动号_游戏号
	 */
	public static String generateCash(String generateNo, String userId, String actNo, String gameId) {
		// For example, actNo A1 and gameId 42 give the serial A1_42; a null part becomes the text
		// null.
		return generateCash(generateNo, userId, actNo + "_" + gameId);
	}
}
