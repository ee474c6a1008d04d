/*
 * Prints a sample request for the voucher service: it fills uid, orderid, act, type and num1, the
 * same fields CardCmd signs, then prints the signed content and the SignUtil signature made with a
 * fixed key.
 */
package com.cyvolio.niux.center.cmd.card;

import com.cyvolio.niux.center.util.SignUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MakeKey {
	
	public static void main(String[] args) {
		Map<String,String> param = new HashMap<String,String>();
		
		param.put("uid", "501");
		param.put("orderid", getUnionString());
		param.put("act", "4001");
		param.put("type","cash");
		param.put("num1", "2");
		
		String sign = SignUtil.sign(param, "abcde");
		String url = SignUtil.getSignatureContent(param, "abcde");
		
		System.out.println("key:abcde");
		System.out.println("url:"+url);
		
		System.out.println("sign:"+sign);
	}
	
	/**
	 * Order id: a random 0 to 999, unpadded, then the 14-digit time.
	 */
	private static String getUnionString()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String now = sdf.format(new Date());
		Random rnd = new Random();
		int rnt = rnd.nextInt(1000);
		return rnt+now;
	}
}
