/*
 * Builds a fixed set of sample request parameters with a fresh order id, signs them with SignUtil
 * under a hard-coded key, and prints the signed query string followed by "&sign=" and the
 * signature.
 */
package com.cyvolio.niux.center.cmd.card;

import com.cyvolio.niux.center.util.SignUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MakeNewKey {

	public static void main(String[] args) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("uid", "501");
		map.put("actno", "act_088");
		map.put("authid", "00001");
		map.put("num1", "2");
		map.put("type", "cash");
		map.put("orderid", getUnionString());
		
		String sign2 = SignUtil.sign(map, "123456789");
		String url2 = SignUtil.getSignatureContent(map, "123456789");
		System.out.println("url2:"+url2+"&sign="+sign2);
		System.out.println("sign2:"+sign2);
		
	}

	/**
	 * Order id is a random 0–999 prefix followed by a 14-digit timestamp; the prefix is not
	 * zero-padded, so a draw of 7 gives 15 characters and 999 gives 17.
	 */
	private static String getUnionString() {
		// 取得时间，日期战
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String now = sdf.format(new Date());
		// 获取随机数
		Random rnd = new Random();
		int rnt = rnd.nextInt(1000);
		return rnt + now;
	}
}
