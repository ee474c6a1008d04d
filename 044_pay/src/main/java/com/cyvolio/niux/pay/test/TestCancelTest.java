/*
 * Prints a signed cancel.do request for a fixed order id. Here the sign covers only uid, orderid,
 * the timestamp in seconds and the key, joined in that order.
 */
package com.cyvolio.niux.pay.test;

import com.cyvolio.channel.util.Md5Encrypt;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TestCancelTest {
	
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
	
	public static void main(String[] args){
		String url = "http://localhost:8091/jinzuan/cancel.do?";
		String uid="16";
		String orderid="20140530144953experience";
		String key="<SIGN_KEY>";
		long timestamp=System.currentTimeMillis()/1000;
		// The field order in this MD5 differs from the present.do requests, which also include
		// timeType, numValue and bizNo.
		String sign = Md5Encrypt.md5(uid +orderid+ timestamp+key );
		System.out.println(url + "uid=" + uid+ "&timestamp="+timestamp+"&sign="+sign+"&orderid="+orderid);
	}
	
    private static  String getOrderId() {
        return sdf.format(new Date())+"experience";
    }
}
