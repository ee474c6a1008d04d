/*
 * Builds a sign-in GET request from user id, client IP and day, signs it with MD5 and returns the
 * raw response. The private key comes from configuration with no default.
 */
package com.cyvolio.niux.client.jinzuan;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.xunyi.ApplicationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 签到接口
 */
public class SignInClient {

	private static final Logger logger = Logger.getLogger(SignInClient.class);
	
	private static final String SignInUrl = EnvPropertyUtil.loadProperty("niuxclient", "SignInClient_url", ApplicationHelper.environment.resolvePlaceholders("http://member.host.example:9090/sign/"));
	
	private static final String priKey = EnvPropertyUtil.loadProperty("niuxclient", "SignInClient_priKey");
	
	public static String doSign(String userId,String ip,String day){
		String url = SignInUrl +"dosign.do?";
		Map<String,Object> params = new HashMap<>();
		// This timestamp is in milliseconds, unlike the seconds used by the grow-duty bonus call.
		String timestamp = String.valueOf(new Date().getTime());
		url+="uid="+userId;
		url+="&timestamp="+timestamp;
		url+="&day="+day;
		url+="&ip="+ip;
		// The signature covers userId, timestamp and ip plus the key, in that order; day is sent
		// but not signed.
		String sign = Md5Encrypt.md5(userId+timestamp+ip+priKey);
		url+="&sign="+sign;
		logger.info("doSign request URL: "+url);
		String resp = HttpClientUtil.get(url);
		logger.info("doSign request response: "+resp);
		return resp;
	}
}
