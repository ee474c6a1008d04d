/*
 * Standalone program that prints a signed present.do request URL for the "sale" activity. The sign
 * is the MD5 of uid, orderid, timeType, numValue, bizNo, the Unix timestamp in seconds and the
 * key, joined in that order, so the receiver must rebuild the same string to check it.
 */
package com.cyvolio.niux.pay.test;

import com.cyvolio.channel.util.Md5Encrypt;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActPresentTest {
	
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
	
	public static void main(String[] args){
		String url = "http://pay.example:8091/jinzuan/present.do?";
		String uid="294718692";
		String timetype="3";
		String num="1";
		String bizNo="100005";
		String key="<SIGN_KEY>";
		String actNo="sale";
		String orderid=getOrderId(actNo);
		long timestamp=System.currentTimeMillis()/1000;
		String sign=Md5Encrypt.md5(uid +orderid +timetype+num+bizNo+timestamp+key );
		System.out.println(url + "uid=" + uid+"&timeType="+timetype+"&numValue=" +num+ "&bizNo="+bizNo +"&timestamp="+timestamp+"&sign="+sign+"&actno="+actNo+"&orderid="+orderid);
	}
	
    private static  String getOrderId(String actNo) {
        // The order id is the current time as yyyyMMddHHmmss followed by the act number and a
        // fixed suffix.
        return sdf.format(new Date())+actNo+"bug";
    }
}
