/*
 * Sends one recharge-bonus notice to a remote service by HTTP GET, signing the parameters with the
 * fixed business key. It returns normally only when the reply text carries an accepted code; any
 * other reply is thrown as an exception.
 */
package com.cyvolio.niux.data.jinzuan.util;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 金钻活动相关工具类
 * 
 */
public class BonusUtil {
	private static String bizNo = "00001";
	private static String bizPwd = "BIZ_PASSWORD_PLACEHOLDER";//bizNo对应的密钥
	private static String bonusUrl = "http://203.0.113.10:7070";
	private static Logger logger = LoggerFactory.getLogger(BonusUtil.class.getName());

	public static void rechargeBonus(String userId, String userName,int transNum, String transNo, String balanceDate,String actNo) {
		HashMap param = new HashMap();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum + "");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		// A null activity number is put in as an empty string, so the key is always present when
		// the map is signed.
		param.put("actNo", actNo==null?"":actNo);
		//签名
		String sign = SignUtil.sign(param, bizPwd);
		String str = SignUtil.getSignatureContent(param);
		// The signature is appended after the signed content is built, so sign itself is not part
		// of what gets signed.
		str+="&sign="+sign;
		logger.info("bonusutil url:"+bonusUrl + "/recharge.do?" + str);
		String resp = HttpClientUtil.get(bonusUrl + "/recharge.do?" + str);
		logger.info("bonustil resp");
		// Replies containing code 00 or 1001 both count as accepted; for anything else, the raw
		// reply text becomes the exception message.
		if (!resp.contains("\"code\":\"00\"") && !resp.contains("\"code\":\"1001\"")) {
			throw new RuntimeException(resp);
		}
	}
	
}
