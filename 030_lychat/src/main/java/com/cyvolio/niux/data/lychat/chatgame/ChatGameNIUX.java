/*
 * Handles one game's chat callbacks. Each handler takes request parameters as a map from name to a
 * list of values, reads only the first value of each, and returns a reply string. saveChatRecord
 * first checks an MD5 signature and answers "auth is failed" when it does not match.
 */
package com.cyvolio.niux.data.lychat.chatgame;

import com.cyvolio.channel.util.Md5Encrypt;

import java.util.List;
import java.util.Map;

/**
 * 陪瑞乐园聊天回调接口
 */
public class ChatGameNIUX extends AbstractChatGame {

	private static final String CHAT_RECORD_KEY = "";

	
	public ChatGameNIUX() {
		super();
	}


	/**
	 * 聊天记录存储
	 */
	public String saveChatRecord(Map<String, List<String>> params){
		// A missing key raises NullPointerException, and a non-numeric sid raises
		// NumberFormatException.
		Integer serverId = Integer.valueOf(params.get("sid").get(0));
		String customerId = params.get("uid").get(0);
		String roleId = params.get("role_id").get(0);
		String roleName = params.get("role_name").get(0);
		String chatTime = params.get("msg_time").get(0);
		String chatIp = params.get("msg_ip").get(0);
		String chatContent = params.get("msg").get(0);
		
		String signParam = params.get("sign").get(0);
		
		// sid is parsed to an Integer first, so leading zeros drop: sid "012", uid "u9" and
		// msg_time "1700" are signed as "12u91700".
		String sign = Md5Encrypt.md5(serverId + customerId + chatTime + "");
		
		if(!sign.equals(signParam)){
			return "auth is failed";
		}

		StringBuilder content = new StringBuilder();
		
		return "";		
	}





	/**
	 * 禁言功能
	 */
	public String shutUp(Map<String, List<String>> params){
		Integer opId = Integer.valueOf(params.get("op_id").get(0));
		String description = params.get("desc").get(0);
		String operator = params.get("man").get(0);
		String workTime = params.get("time").get(0);
		
		return "";
	}



	/**
	 * 封号功能
	 */
	public String lockUser(Map<String, List<String>> params){
		
		return "";
	}
	
	
	/**
	 * 解封功能
	 */
	public String unlockUser(Map<String, List<String>> params){
		
		return "";
	}
	
}
