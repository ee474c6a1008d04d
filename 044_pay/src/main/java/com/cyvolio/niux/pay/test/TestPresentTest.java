/*
 * Sends 3000 signed present.do requests, one after another, to a local server and prints the rtn
 * value parsed from each JSON reply. Each request gets a distinct uid by appending the loop index.
 */
package com.cyvolio.niux.pay.test;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.client.util.HttpClientUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class TestPresentTest {
	
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
	
	public static void main(String[] args){
		for(int i=0;i<3000;i++)
		{
			execute(i);
		}
	}

    private static  String getOrderId() {
        return sdf.format(new Date())+"experience";
    }
    
    private static void execute(int index)
    {
    	String url = "http://localhost:8091/jinzuan/present.do?";
		// The index is appended as text, so index 7 gives uid 162132137 and index 12 gives
		// 1621321312.
		String uid="16213213"+index;
		String timetype="2";
		String num="1";
		String bizNo="100005";
		// The order id holds only the time to the second plus a fixed word, so requests sent
		// within the same second share an order id.
		String orderid=getOrderId();
		String key="<SIGN_KEY>";
		String actNo="experience";
		long timestamp=System.currentTimeMillis()/1000;
		String sign=Md5Encrypt.md5(uid +orderid +timetype+num+bizNo+timestamp+key );
		StringBuffer sb=new StringBuffer(url + "uid=" + uid+"&timeType="+timetype+"&numValue=" +num+ "&bizNo="+bizNo +"&timestamp="+timestamp+"&sign="+sign+"&actno="+actNo+"&orderid="+orderid);
		
		
		url=sb.toString();
		System.out.println("index="+index +",uid=" + uid +",url="+url);
		String responseText = HttpClientUtil.get(sb.toString());
        // A reply that is not JSON, or has no rtn, prints a stack trace and the loop goes on to
        // the next index.
        try {
			JSONObject data = new JSONObject(responseText);
			int rtn=data.getInt("rtn");
			System.out.println("index="+index +",uid=" + uid  +",rtn="+rtn);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
    }
}
