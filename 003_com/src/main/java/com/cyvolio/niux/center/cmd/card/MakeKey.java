/*
 * Standalone main that signs a fixed set of outgoing cash parameters with a placeholder key and
 * prints the resulting request URL and signature, using the same SignUtil calls as CardCmd.
 */
package com.cyvolio.niux.center.cmd.card;

import com.cyvolio.niux.center.util.SignUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MakeKey {
	private static String CARDURL = "http://dynamic.vip.example/xljinku/cash/?";
	public static void main(String[] args) {
		
		Map<String, String> param = new HashMap<String, String>();
		param.put("uid", "675023");
		
		param.put("orderid", "514787");
		param.put("act", "4010");
		param.put("type", "cash");
		param.put("num1", "14.9");
		
		String sign = SignUtil.sign(param, "YOUR_SIGN_KEY");
		// The key is passed here too, so this content may differ from the key-less form that
		// CardCmd sends.
		String url = SignUtil.getSignatureContent(param, "YOUR_SIGN_KEY");
		
		System.out.println("key:abcde");
		System.out.println("url:"+CARDURL + url + "&sign="+ sign);
		System.out.println("sign:"+sign);
	}
	private static String getUnionString() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String now = sdf.format(new Date());
		Random rnd = new Random();
		int rnt = rnd.nextInt(1000);
		return rnt + now;
	}
}
