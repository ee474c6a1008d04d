/*
 * Caches every Games row by gameId in a lazily created singleton. A lookup reloads the whole table
 * once ten minutes have passed since the last load.
 */
package com.cyvolio.niux.center.cache;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameCache {
	
	private static GameCache instance = null;
	
	private static Object instanceLock = new Object(); 
	
	//10分钟更新一次缓存
	private static long cacheTime = 10*60*1000;
	
	private long lastUpdateCacheTime = 0;
	
	private Object updateCacheLock = new Object();
	
	private Map<String,Games> gameIdMap = new HashMap<String,Games>();
	
	private GameCache(){}
	
	
	public static GameCache getInstance(){
		if(instance == null){
			synchronized (instanceLock) {
				if(instance == null){
					instance = new GameCache();
				}
			}
		}
		return instance;
	}
	
	private void checkAndupdateGameCache(){
		// lastUpdateCacheTime starts at 0, so the first lookup always loads. The second check
		// inside the lock stops threads that waited on it from loading again.
		if((lastUpdateCacheTime+cacheTime) < System.currentTimeMillis()){
			synchronized (updateCacheLock) {
				if((lastUpdateCacheTime+cacheTime) < System.currentTimeMillis()){
					updateGameCache();
				}
			}
		}
	}
	
	/**
	 * 更新游戏缓存
	 */
	private void updateGameCache(){
		List<Games> gList = FacadeFactory.INSTANCE.getBaseSo().findObjects(new Games(), new Page());
		Map<String,Games> gMap = new HashMap<String,Games>();
		for(Games game:gList){
			gMap.put(game.getGameId(), game);
		}
		// A new map is swapped in rather than the old one edited, so a lookup reads either the old
		// table or the new one in full. When gameIds repeat, the later row wins.
		gameIdMap = gMap;
		lastUpdateCacheTime = System.currentTimeMillis();
	}
	
	/**
	 * 根据id获取游戏
	 */
	public Games getGameById(String gameId){
		checkAndupdateGameCache();
		return gameIdMap.get(gameId);
	}
	
}
