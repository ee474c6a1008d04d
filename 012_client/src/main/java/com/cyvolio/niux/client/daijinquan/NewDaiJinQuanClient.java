/*
 * Issues a voucher to a user with one signed GET. The five fields are signed with priKey and sign
 * is added. The reply is then checked by text search rather than parsed, and only a success or a
 * repeat returns normally.
 */
package com.cyvolio.niux.client.daijinquan;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 发放代金券(按分计的面额)：地址、签名密钥取自 niuxclient.properties 的 NewDaiJinQuanClient_url、
 * NewDaiJinQuanClient_priKey；应答 rtn 为 0(或 3 已发过)时成功，否则抛异常
 */
public class NewDaiJinQuanClient {

	private static final String daijinquanUrl = EnvPropertyUtil.loadProperty("niuxclient", "NewDaiJinQuanClient_url");

	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "NewDaiJinQuanClient_priKey");

	public static void giveOut(String actNo, String userId, String orderId, String type, long num) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("actNo", actNo);
		param.put("userId", userId);
		param.put("orderId", orderId);
		param.put("type", type);
		// num is the face value in fen, so 500 stands for a 5-yuan voucher.
		param.put("num", String.valueOf(num));
		param.put("sign", SignUtil.sign(param, priKey));
		String resp = HttpClientUtil.get(daijinquanUrl + "?" + SignUtil.getSignatureContent(param));
		// The match is on exact text with no space after the colon. No reply, or a reply without
		// either marker, throws with code 99.
		if (resp == null || !(resp.contains("\"rtn\":0") || resp.contains("\"rtn\":3"))) {
			throw new NiuRuntimeException("99", "发放代金券失败:" + resp);
		}
	}
}
