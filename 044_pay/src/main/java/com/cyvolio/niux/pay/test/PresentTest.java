/*
 * Prints a signed present.do request URL for the "experience" activity. The MD5 sign joins uid,
 * orderid, timeType, numValue, bizNo, the timestamp in seconds and the key, in that order.
 */
package com.cyvolio.niux.pay.test;

import com.cyvolio.channel.util.Md5Encrypt;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PresentTest {
	
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
	
	public static void main(String[] args){
		String url = "http://pay.example:8091/jinzuan/present.do?";
		String uid="294718692";
		String timetype="3";
		String num="1";
		String bizNo="100003";
		String orderid=getOrderId();
		String key="<SIGN_KEY>";
		String actNo="experience";
		long timestamp=System.currentTimeMillis()/1000;
		String sign=Md5Encrypt.md5(uid +orderid +timetype+num+bizNo+timestamp+key );
		System.out.println(url + "uid=" + uid+"&timeType="+timetype+"&numValue=" +num+ "&bizNo="+bizNo +"&timestamp="+timestamp+"&sign="+sign+"&actno="+actNo+"&orderid="+orderid);
	}
	
    private static  String getOrderId() {
        // Only the second-resolution time and a fixed word are used, so two runs within the same
        // second produce the same order id.
        return sdf.format(new Date())+"experience";
    }
}
