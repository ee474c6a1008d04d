/*
 * Asks a remote member service about a uid with a GET that carries the uid as a query parameter.
 * It parses the JSON reply with Gson and maps the reply's rtn code and memberStatus to a small
 * int.
 */
package com.cyvolio.niux.center.thirdclient;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.niux.client.util.HttpClientUtil;

public class JinZuanClient {

	private static final String queryJinZuanUrl = "http://jinzuan.member.example:9090/member/getmemberinfo.do?";

	/**
	 * @param uid
	 * @return 1 when rtn is 3; 0 or 2 by memberStatus when rtn is 0; otherwise -1
	 * @throws Exception
	 */
	public static int isJinZuanUser(String uid) throws Exception {
		
		StringBuffer url=new StringBuffer(queryJinZuanUrl).append("uid=").append(uid);
		String reponseText = HttpClientUtil.get(url.toString());
		JsonObject jsonObject = new JsonParser().parse(reponseText).getAsJsonObject();
		int code = jsonObject.get("rtn").getAsInt();
		System.out.println("jinzuan user code:"+code);
		if (code==3){
			return 1;
		}else if(code==0){
			// data is read only when rtn is 0, so other replies need not carry it.
			JsonObject result = jsonObject.get("data").getAsJsonObject();
			int memberStatus=result.get("memberStatus").getAsInt();
			if (memberStatus==1){
				return 0;
			}else{
				return 2;
			}
		}else{
			return -1;
		} 
	}
}
