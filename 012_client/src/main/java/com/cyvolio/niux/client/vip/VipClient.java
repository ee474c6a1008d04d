/*
 * Grants a BaiJin VIP term. It signs userId, timeUnit, num, orderId and actNo with priKey and
 * sends them as a GET through HttpClientUtil. The day and month entry points differ only in the
 * unit text, "day" or "month".
 */
package com.cyvolio.niux.client.vip;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通白金会员(按天或按月)：地址、签名密钥取自 niuxclient.properties 的 VipClient_url、VipClient_priKey；
 * 应答 rtn 为 0 时成功，否则抛异常
 */
public class VipClient {

	private static final String vipUrl = EnvPropertyUtil.loadProperty("niuxclient", "VipClient_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "VipClient_priKey");

	public static void rechargeBaiJinVipByDay(String userId, int days, String orderId, String actNo) {
		recharge(userId, "day", days, orderId, actNo);
	}

	public static void rechargeBaiJinVipByMonth(String userId, int months, String orderId, String actNo) {
		recharge(userId, "month", months, orderId, actNo);
	}

	private static void recharge(String userId, String timeUnit, int num, String orderId, String actNo) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userId", userId);
		param.put("timeUnit", timeUnit);
		// num is sent as decimal text; nothing here checks that it is positive.
		param.put("num", String.valueOf(num));
		param.put("orderId", orderId);
		param.put("actNo", actNo);
		param.put("sign", SignUtil.sign(param, priKey));
		// The query string is the same sorted name=value text that was signed, with sign now
		// included among the names.
		String resp = HttpClientUtil.get(vipUrl + "?" + SignUtil.getSignatureContent(param));
		// Success means the raw body contains the exact text "rtn":0; the JSON is not parsed. A
		// null reply or any other text throws, with the body in the message.
		if (resp == null || !resp.contains("\"rtn\":0")) {
			throw new NiuRuntimeException("99", "开通白金会员失败:" + resp);
		}
	}
}
