/*
 * Builds per-game link data from three link-location queries and writes it to gamedatafilepath
 * plus myareamygame.js; init loads that file into myGameList when the singleton is created.
 * updateCache matches activity and photo links to each game link by trimmed game id and looks the
 * game up for its number and official site. It then clears the singleton, so the next getInstance
 * reloads from the new file.
 */
package com.cyvolio.niux.center.cache;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.center.util.FileUtil;
import com.cyvolio.niux.center.util.JsonUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MyAreaMyGameCache {

	private static final Logger logger = Logger
			.getLogger(MyAreaMyGameCache.class.getName());

	private static MyAreaMyGameCache instance;

	private static Object lock = new Object();

	private static String gamedatafilepath = RBundleUtil.getString("niux",
			"gamedatafilepath");

	private List<Map<String, String>> myGameList;

	private String fileName = "myareamygame.js";

	private MyAreaMyGameCache() {
		init();
	}

	public static MyAreaMyGameCache getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new MyAreaMyGameCache();
				}
			}
		}
		return instance;
	}

	public List<Map<String, String>> getMyGameList() {
		if (null == myGameList) {
			return new ArrayList<Map<String, String>>();
		}
		return myGameList;
	}

	public void updateCache() {
		// 查询游戏、活动及图片链接列表
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		LinkInfo info = new LinkInfo();
		info.setLinklocid("227");
		// gamelist, actlist and photolist come from three fixed link-location ids, and each is
		// fetched once before the loop.
		List<LinkInfo> gamelist = FacadeFactory.INSTANCE.getLinkInfoBo().find(
				info);
		LinkInfo actinfo = new LinkInfo();
		actinfo.setLinklocid("228");
		List<LinkInfo> actlist = FacadeFactory.INSTANCE.getLinkInfoBo().find(
				actinfo);
		LinkInfo photoinfo = new LinkInfo();
		photoinfo.setLinklocid("232");
		List<LinkInfo> photolist = FacadeFactory.INSTANCE.getLinkInfoBo().find(
				photoinfo);
		for (LinkInfo game : gamelist) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			// The id is trimmed here and in both inner loops, so padding in stored ids does not
			// block a match; a null id throws.
			String gameid = game.getGameidbytuijian().trim();
			// A game link with no matching game record is skipped.
			Games games = FacadeFactory.INSTANCE.getGamesBo().getGameByGameId(
					gameid);
			if (games == null) {
				continue;
			}
			Map<String, Object> data = new HashMap<String, Object>();
			// Every matching act link overwrites title, url and gameOfficialUrl, so the last match
			// wins; a game with no match gets none of these keys.
			for (LinkInfo act : actlist) {
				if (act.getGameidbytuijian().trim().equals(gameid)) {
					data.put("title", act.getLinktitle());
					data.put("url", act.getLinkurl());
					data.put("gameOfficialUrl", games.getOfficialWebSite());
				}
			}
			// The same rule holds for photos: the last matching link sets photo.
			for (LinkInfo photo : photolist) {
				if (photo.getGameidbytuijian().trim().equals(gameid)) {
					data.put("photo", photo.getPicurl());
				}
			}

			// Each result entry is a map with one key, the game number, mapped to its data, e.g.
			// {gameNo: {title, url, gameOfficialUrl, photo}}.
			map.put(games.getGameNo(), data);
			result.add(map);
		}
		String json = JsonObjectUtil.getDataJsonObject(result);
		FileUtil.writeByChar(gamedatafilepath + fileName, json);

		// Clears the list this instance returned before the singleton is dropped, so holders of
		// the old list see it empty.
		myGameList.clear();
		// 恢复方式 将instance=null 的方式重新加载
		instance = null;
	}

	private void init() {
		List<Map<String, String>> tmpQuestionTypeList = new ArrayList<Map<String, String>>();
		String json = FileUtil.readByChar(gamedatafilepath + fileName);
		// A null or empty read yields an empty list instead of an error.
		if (json == null || "".equals(json)) {
			myGameList = tmpQuestionTypeList;
			return;
		}
		try {
			List<Object> list = (List<Object>) JsonUtil.jsonToObject(json);
			if (null == list) {
				myGameList = tmpQuestionTypeList;
				return;
			}
			for (Object obj : list) {
				@SuppressWarnings("unchecked")
				Map<String, String> map = (Map<String, String>) obj;
				tmpQuestionTypeList.add(map);
			}
			myGameList = tmpQuestionTypeList;
		} catch (Exception e) {
			// JSON parse failures leave the constructor as a RuntimeException, so getInstance
			// throws and instance stays null.
			throw new RuntimeException(e);
		}
	}

	public static void main(String[] args) {

	}
}
