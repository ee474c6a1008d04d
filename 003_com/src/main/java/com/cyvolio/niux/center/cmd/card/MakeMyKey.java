/*
 * Standalone main that signs a sample incoming bizino request with a placeholder business key and
 * prints the signed content and signature. The order id is built by getUnionString, a random
 * prefix of up to three digits before a 14-digit timestamp.
 */
package com.cyvolio.niux.center.cmd.card;

import com.cyvolio.niux.center.util.SignUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MakeMyKey {

	public static void main(String[] args) {
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("uid", "501");
		map.put("num1", "2");
		map.put("type", "cash");
		map.put("bizino", "act_088");
		map.put("orderid", getUnionString());
		
		String sign2 = SignUtil.sign(map, "YOUR_BIZ_PRIVATE_KEY");
		String url2 = SignUtil.getSignatureContent(map, "YOUR_BIZ_PRIVATE_KEY");//直接把map引入进去
		System.out.println("url2:"+url2);
		System.out.println("sign2:"+sign2);
	}
	private static String getUnionString() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String now = sdf.format(new Date());
		Random rnd = new Random();
		int rnt = rnd.nextInt(1000);
		return rnt + now;
	}
}
