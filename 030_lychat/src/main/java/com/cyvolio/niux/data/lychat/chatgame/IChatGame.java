package com.cyvolio.niux.data.lychat.chatgame;

import java.util.List;
import java.util.Map;

/**
 * 游戏聊天接口定义，实现类必须继承AbstarctChatGame
 */
public interface IChatGame {
	/**
	 * 聊天记录存储
	 */
	public String saveChatRecord(Map<String, List<String>> params);
	
	/**
	 * 禁言功能
	 */
	public String shutUp(Map<String, List<String>> params);
	
	/**
	 * 封号功能
	 */
	public String lockUser(Map<String, List<String>> params);
	
	/**
	 * 解封功能
	 */
	public String unlockUser(Map<String, List<String>> params);
}
