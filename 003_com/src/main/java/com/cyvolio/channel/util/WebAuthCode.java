/*
 * Maps login result codes, held as strings, to Chinese messages for display. The table is filled
 * once when the class loads and is only read after that.
 */
package com.cyvolio.channel.util;

import java.util.HashMap;
import java.util.Map;

public class WebAuthCode {

	private static Map<String, String> returnCode=new HashMap<String, String>();
	
	static{
		returnCode.put("0", "登陆成功");
		returnCode.put("1", "验证码失败");
		returnCode.put("2", "密码错误");
		returnCode.put("3", "服务器内部错误 服务器忙");
		returnCode.put("4", "帐号不存在");
		returnCode.put("5", "数据包错误 ");
		returnCode.put("6", "用户被锁定");
		returnCode.put("7", "服务器内部错误 会话失败");
		returnCode.put("8", "服务器内部错误");
		returnCode.put("9", "无效验证码参数");
		returnCode.put("10", "无效验证码参数");
		returnCode.put("11", "验证码超时");
		returnCode.put("12", "服务器内部错误 网络超时");
	}
	
	/**
	 * Lookup is by exact string, so "03", " 3" or any code outside 0 to 12 finds nothing and
	 * returns null. Codes 9 and 10 share one message.
	 */
	public static String getMsgByCode(String code) {
		
		return returnCode.get(code);
	}
}
