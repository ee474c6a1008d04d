/*
 * Small program that parses a fixed JSON reply, reads its code field as a string and prints a
 * marker line when that code equals "0".
 */
package com.cyvolio.niux.pay.test;

import org.json.JSONObject;

public class JsonTest {
	
	public static void main(String args[])
	{
				
		try {
		String jsonstr = "{\"msg\":\"already proccessed~\",\"code\":0}";
			JSONObject jsonObject = new JSONObject(jsonstr);
			String code = jsonObject.getString("code");
			if(code.equals("0"))
			{
				System.out.println("aaaaa");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
}
