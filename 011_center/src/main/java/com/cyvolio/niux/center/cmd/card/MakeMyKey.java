/*
 * Prints a signed sample request for updatecardcount.do, built from the five fields that command
 * verifies, with &sign= appended to the signed content, and then the signature alone.
 */
package com.cyvolio.niux.center.cmd.card;

import com.cyvolio.niux.center.util.SignUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MakeMyKey {
	/*
	 * 生成 updatecardcount.do 的请求参数及签名：
		uid、bizino、num1、type、orderid
	 */
	public static void main(String[] args) {
		
		Map<String,String> map = new HashMap<String,String>();
		
		map.put("uid", "501");
		map.put("bizino", "act_088");
		map.put("num1", "2");
		map.put("type","cash");
		map.put("orderid", getUnionString());
		
		// The key must equal the business row's private key, or the command rejects the signature
		// with code 13.
		String sign2 = SignUtil.sign(map, "YOUR_PRIVATE_KEY");
		String url2 = SignUtil.getSignatureContent(map, "YOUR_PRIVATE_KEY");
		System.out.println("url2:"+url2+"&sign="+sign2);
		System.out.println("sign2:"+sign2);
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
