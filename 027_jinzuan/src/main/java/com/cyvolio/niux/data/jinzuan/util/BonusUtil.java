/*
 * Sends a recharge request to the bonus service as a signed GET. Any reply without an accepted
 * code is turned into an exception.
 */
package com.cyvolio.niux.data.jinzuan.util;

import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BonusUtil {
	private static String bizNo = "00001";
	private static String bizPwd = "YOUR_BIZ_PWD";
	
	/**
	 * The URL is read once, when the class loads, from the bonus properties under the key
	 * bonusurl, with the given fallback.
	 */
	private static String bonusUrl = EnvPropertyUtil.loadProperty("bonus", "bonusurl", "http://bonus.example:7070");	

	private static Logger logger = LoggerFactory.getLogger(BonusUtil.class.getName());

	public static void rechargeBonus(String userId,String userName,int transNum,String transNo,String balanceDate,String actNo)
	{
		HashMap param = new HashMap();
		param.put("userId", userId);
		param.put("userName", userName);
		param.put("transNum", transNum+"");
		param.put("transNo", transNo);
		param.put("bizNo", bizNo);
		param.put("balanceDate", balanceDate);
		// A null actNo is sent as an empty string, so the map never holds null.
		param.put("actNo",actNo==null?"":actNo);
		// The signature and the query string are both built from param, so every entry must be put
		// before these two calls, or it is neither signed nor sent.
		String sign = SignUtil.sign(param,bizPwd);
		String str = SignUtil.getSignatureContent(param);
		str += "&sign=" + sign;
		logger.info("bonusutil url:"+bonusUrl  + "/recharge.do?" + str);
		String resp = HttpClientUtil.get(bonusUrl  + "/recharge.do?" + str);
		logger.info("bonustil resp");
		// The reply is checked by substring match on the exact JSON text "code":"00" or
		// "code":"1001", and either one returns normally. Any other reply throws a
		// RuntimeException whose message is the raw response.
		if (resp.contains("\"code\":\"00\"") ||  resp.contains("\"code\":\"1001\"")){
		}else{
			throw new RuntimeException(resp);
		}
	}


	
}
