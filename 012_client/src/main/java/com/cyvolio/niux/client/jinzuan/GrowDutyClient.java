/*
 * Calls two grow-duty endpoints under one configurable base URL and returns each raw response
 * string unparsed. The query call sends only the uid and no signature. The bonus call adds level,
 * a timestamp in seconds, and an MD5 sign over fields in a fixed order plus a shared key.
 */
package com.cyvolio.niux.client.jinzuan;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.xunyi.ApplicationHelper;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 任务
 *
 */
public class GrowDutyClient {

	private static final Logger logger = Logger.getLogger(GrowDutyClient.class);
	
	private static final String SignInUrl = EnvPropertyUtil.loadProperty("niuxclient", "GrowDutyClient_url", ApplicationHelper.environment.resolvePlaceholders("http://member.host.example:9090/grow/"));
	
	private static final String bonusKey = "BONUS_KEY_PLACEHOLDER";
	
	public static String queryGrowDutyReceiveInfo(String userId){
		String url = SignInUrl +"querygrowdutyreceiveinfo.do?";
		// The uid is concatenated as given, with no encoding.
		url+="uid="+userId;
		
		logger.info("doSign request URL: "+url);
		String resp = HttpClientUtil.get(url);
		logger.info("doSign request response: "+resp);
		return resp;
	}
	
	public static String receiveGrowDutyBonus(String userId,Integer jinzuanLevel){
		String url = SignInUrl +"receivegrowdutybonus.do?";
		// The timestamp is seconds since the epoch and is both sent and signed, so the same
		// value must be used in each place.
		String timestamp = String.valueOf(new Date().getTime() / 1000);
		url+="uid="+userId;
		url+="&jinzuanLevel="+jinzuanLevel;
		url+="&timestamp="+timestamp;
		// The order userId, timestamp, level, key must match the receiving side. For example, user
		// "42", timestamp "100" and level 3 hash "421003" followed by the key. A null level
		// contributes the text "null".
		String sign = Md5Encrypt.md5(userId+timestamp+jinzuanLevel+bonusKey);
		url+="&sign="+sign;
		logger.info("doSign request URL: "+url);
		String resp = HttpClientUtil.get(url);
		logger.info("doSign request response: "+resp);
		return resp;
	}
}
