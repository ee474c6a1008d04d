/*
 * Regenerates the server-partition file for one game from the database and then runs an external
 * command. updateCacheByGameId validates the id and turns each partition it keeps into a map of
 * display fields. It writes these into fenqu/<gameId>.json under gamedatafilepath and then
 * executes the command configured as rsyncgamedata. The singleton itself holds no state.
 */
package com.cyvolio.niux.center.cache;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.center.util.FileUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.GameServers;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GameFenQuCache {

	private static Logger logger = Logger.getLogger(GameFenQuCache.class.getName());

	private static GameFenQuCache instance;

	private static Object lock = new Object();

	private static String gamedatafilepath = EnvPropertyUtil.loadProperty("niux","gamedatafilepath");

	private static String rsyncgamedata = EnvPropertyUtil.loadProperty("niux","rsyncgamedata");

	private GameFenQuCache() {
	}

	public static GameFenQuCache getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new GameFenQuCache();
				}
			}
		}
		return instance;
	}
	
	public void updateCacheByGameId(String gameId) {
		// Null or empty ids are logged and rejected before any query runs.
		if(null==gameId || "".equals(gameId)){
			logger.info("gameId is empty");
			throw new RuntimeException("gameId is empty");
		}
		GameServers query = new GameServers();
		query.setGameId(gameId);
		List<GameServers> list = FacadeFactory.INSTANCE.getGameServersBo().findGameServers(query, 0, 0);
		List<Map<String, Object>> tlist = new ArrayList<Map<String, Object>>();
		for (GameServers gs : list) {
			// 跳过开放状态为0或2的分区
			if("0".equals(gs.getOpenStatus()) || "2".equals(gs.getOpenStatus())){
				continue;
			}
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("fenQuNum", String.valueOf(gs.getFenQuNum()));
			map.put("fenQuName", gs.getFenQuName());
			map.put("serverId", gs.getServerId());
			map.put("serverName", gs.getServerName());
			map.put("address", gs.getAddress());
			map.put("seqId", gs.getSeqId());
			map.put("openStatus", gs.getOpenStatus());
			// Falls back to fenQuName when the nickname is null or empty, so this field is blank
			// only when both are.
			map.put("fenQuNickName", gs.getFenQuNickName() == null
					|| "".equals(gs.getFenQuNickName()) ? gs.getFenQuName()
					: gs.getFenQuNickName());
			map.put("bigFenQuName", gs.getBigFenQuName() == null ? ""
					: gs.getBigFenQuName());
			tlist.add(map);
		}
		// The JSON is prefixed with gamefenqus= when written, so the file holds a script
		// assignment rather than bare JSON.
		String json = JsonObjectUtil.getDataJsonObject(tlist);

		// 写入gamefenqus=js文件
		FileUtil.writeByChar(gamedatafilepath + "fenqu/", gameId + ".json",
				"gamefenqus=" + json);
		try {
			// Runtime.exec starts the configured command and returns without waiting for it to
			// finish; only a failure to start it is logged and rethrown, and by then the file has
			// already been written.
			Runtime.getRuntime().exec(rsyncgamedata);
		} catch (Exception e) {
			logger.error("出现异常", e);
			throw new RuntimeException(e);
		}
	}
}
