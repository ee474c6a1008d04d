/*
 * Checks a user's password against a remote account service. When the class loads, it reads host,
 * port and timeout from a test or a release properties file, as ProxyFactory chooses. Each call
 * hashes the password twice with MD5, wraps it in a CheckPassReq and lets XLCbinRecordCodec fill a
 * CheckPassResp.
 */
package com.cyvolio.channel.vo;

import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.niux.common.account.cbin.XLCbinRecordCodec;
import com.cyvolio.util.Log;
import com.cyvolio.util.codec.DigestUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.slf4j.Logger;

public class CheckPassProxy {
	
	private static final Logger log = Log.getLogger();

	private static String host;
	private static int port;
	private static int timeout;

	static {
		// Called first so the factory is loaded before isProxyTest is read.
		ProxyFactory.getInstance();
		boolean proxyTest = ProxyFactory.isProxyTest();
		ResourceBundle bundle = null;
		InputStream in =null;
		if (proxyTest) {
			try {
				in = ProxyFactory.class.getResourceAsStream("/com/cyvolio/proxy/conf/proxy_test.properties");
				bundle = new PropertyResourceBundle(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				in = ProxyFactory.class.getResourceAsStream("/com/cyvolio/proxy/conf/proxy_release.properties");
				bundle = new PropertyResourceBundle(in);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// All three keys come from the same bundle, so both properties files must define
		// userinfo.host, userinfo.port and userinfo.timeout. Port and timeout must parse as
		// integers.
		host = bundle.getString("userinfo.host");
		port = Integer.valueOf(bundle.getString("userinfo.port"));
		timeout = Integer.valueOf(bundle.getString("userinfo.timeout"));
	}

	public CheckPassResp getCheckPassRtn(String userid,byte usertype,String userpass) {

		CheckPassResp resp = new CheckPassResp();
		// The password is hashed twice, first the plain text and then the hex string of that
		// digest, so the service must compare against the same doubled digest.
		String md5psw=DigestUtils.md5Hex(userpass);
	     md5psw=DigestUtils.md5Hex(md5psw);
	    
	   
		log.info("发送的主机端口"+host+"   "+port);
		// send fills resp in place; the same object is then returned to the caller.
		XLCbinRecordCodec.send(host, port, timeout, new CheckPassReq(userid,usertype, md5psw), resp);
		
		return resp;
	}

}
