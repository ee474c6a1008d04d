/*
 * Maps a game ID to its IChatGame through one shared selector. It loads by reflection the class
 * named "ChatGame" plus the trimmed ID, from IChatGame's package. Each created instance is cached
 * in a concurrent map under the untrimmed ID.
 */
package com.cyvolio.niux.data.lychat.chatgame;

import com.cyvolio.niux.data.lychat.constant.Constants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 乐园游戏聊天选择器
 */
public class LYGameSelector {
	
	private static LYGameSelector lyGame = new LYGameSelector();

	private Map<String, IChatGame> chatGameMap = new ConcurrentHashMap<String, IChatGame>();
	
	private LYGameSelector(){
		
	}
	
	public static LYGameSelector getInstance(){
		if (lyGame==null){
			lyGame = new LYGameSelector();
		}
		return lyGame;
	}
	
	/**
	 * 根据游戏ID获取回调接口实现类
	 * @param gameId
	 * @return
	 */
	public IChatGame getChatGame(String gameId){
		IChatGame cg;
		try{
			cg = chatGameMap.get(gameId);
			if(cg==null){
				cg =  instance(gameId);
			}	
		}catch(NullPointerException npe){
			cg = instance(gameId);
		}
		return cg;
		
	}

	private IChatGame instance(String gameId) {
		String pkgNm = IChatGame.class.getPackage().getName();
		// For gameId " NIUX " this loads ChatGameNIUX. A class that is missing, abstract or has no
		// accessible no-arg constructor gives null, which is not cached, so later calls retry.
		String clsNm = Constants.CLASS_CHAT_GAME_PREFIX + gameId.trim();
		IChatGame obj;
		try {
			obj = (IChatGame) Class.forName(pkgNm+"."+clsNm).newInstance();
			chatGameMap.put(gameId, obj);
		} catch (InstantiationException e) {
			obj = null;
		} catch (IllegalAccessException e) {
			obj = null;
		} catch (ClassNotFoundException e) {
			obj = null;
		}
		return obj;
	}
}
