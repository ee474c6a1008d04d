/*
 * Exports one game's server list to a per-game file and then runs a configured sync command. It
 * keeps no data in memory, and the singleton only groups the call.
 */
package com.cyvolio.niux.center.cache;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.center.util.FileUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.GameServers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GameFenQuCache {
	
	private static Logger logger = Logger.getLogger(GameFenQuCache.class.getName());
	
	private static GameFenQuCache instance=null;
	private static Object lock=new Object();
	
	private static String gamedatafilepath = RBundleUtil.getString("niux", "gamedatafilepath");
	
	private static String rsyncgamedata = RBundleUtil.getString("niux", "rsyncgamedata");
	
	private GameFenQuCache(){
	}
	
	public static GameFenQuCache getInstance(){
		if(instance == null){
			synchronized (lock) {
				if(instance == null){
					instance = new GameFenQuCache();
				}
			}
		}
		
		return instance;
	}
	
	public void updateCacheByGameId(String gameId){
		// A null or empty gameId is rejected with a RuntimeException before any query runs.
		if(gameId == null || "".equals(gameId)){
			logger.info("gameId is empty");
			throw new RuntimeException("gameId is empty");
		}
		GameServers query = new GameServers();
		query.setGameId(gameId);
		List<GameServers> list = FacadeFactory.INSTANCE.getGameServersBo().findGameServers(query, 0, 0);
		List<Map<String,Object>> tlist = new ArrayList<Map<String,Object>>();
		for(GameServers gs : list){
			// Servers whose openStatus is "0" or "2" are left out of the file.
			if("0".equals(gs.getOpenStatus()) || 
					"2".equals(gs.getOpenStatus())){
				continue;
			}
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("fenQuNum", String.valueOf(gs.getFenQuNum()));
			map.put("fenQuName", gs.getFenQuName());
			map.put("serverId", gs.getServerId());
			map.put("serverName", gs.getServerName());
			map.put("address", gs.getAddress());
			map.put("seqId", gs.getSeqId());
			map.put("openStatus", gs.getOpenStatus());
			// A null or empty nickname falls back to fenQuName. A null bigFenQuName is written as
			// an empty string.
			map.put("fenQuNickName", (gs.getFenQuNickName()==null
					|| "".equals(gs.getFenQuNickName()))?gs.getFenQuName():gs.getFenQuNickName());
			map.put("bigFenQuName", gs.getBigFenQuName()==null?"":gs.getBigFenQuName());
			tlist.add(map);
		}
		
		String json = JsonObjectUtil.getDataJsonObject(tlist);
		// The file content is the JSON prefixed with gamefenqus=, so fenqu/<gameId>.json does not
		// hold bare JSON.
		FileUtil.writeByChar(gamedatafilepath + "fenqu/", gameId + ".json", "gamefenqus=" + json);

		try {
			// exec starts the rsyncgamedata command and returns without waiting for it, so only a
			// failure to start is caught and rethrown.
			Runtime.getRuntime().exec(rsyncgamedata);
		} catch (Exception e) {
			logger.error("出现异常", e);
			throw new RuntimeException(e);
		}
	}
}
