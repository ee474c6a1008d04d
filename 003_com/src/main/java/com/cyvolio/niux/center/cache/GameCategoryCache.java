/*
 * Keeps a list of game-to-category maps that is loaded from a JSON file when the singleton is
 * built, and rebuilds that file from the database on request. updateCache joins every game with
 * its category row, writes the result to gamedatafilepath plus gamecategory.json, and then drops
 * the singleton. The next getInstance therefore constructs a new instance, whose init reads the
 * freshly written file.
 */
package com.cyvolio.niux.center.cache;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.center.util.FileUtil;
import com.cyvolio.niux.center.util.JsonUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.QuestionGameCategory;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GameCategoryCache {

	private static final Logger logger = Logger
			.getLogger(GameCategoryCache.class.getName());

	private static GameCategoryCache instance;

	private static Object lock = new Object();

	/**
	 * The value is joined directly to file names, so it must carry its own trailing path
	 * separator.
	 */
	private static String gamedatafilepath = EnvPropertyUtil.loadProperty(
			"niux", "gamedatafilepath");

	private List<Map<String, String>> gameCategoryList;

	private String fileName = "gamecategory.json";

	private GameCategoryCache() {
		init();
	}

	public static GameCategoryCache getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new GameCategoryCache();
				}
			}
		}
		return instance;
	}

	/**
	 * Never returns null: if the field is unset, a new empty list is returned without being
	 * stored.
	 */
	public List<Map<String, String>> getGameCategoryList() {
		if (null == gameCategoryList) {
			return new ArrayList<Map<String, String>>();
		}
		return gameCategoryList;
	}

	public void updateCache() {
		// 查询数据库获取游戏分类列表
		List paramList = new ArrayList();
		String sql = "select * from questiongamecategory";
		List gameCategoryList = FacadeFactory.INSTANCE
				.getQuestionGameCategoryBo().findBySql(
						QuestionGameCategory.class, sql, paramList);
		Page page = new Page();
		// Games are requested sorted on simpleName, so the written file follows that order.
		page.addOrder("simpleName", OrderType.ESC);
		// 查询数据库所有的游戏
		List<Games> gameDatas = FacadeFactory.INSTANCE.getGamesBo().findGames(
				new Games(), page);
		List<Map<String, String>> gameList = new ArrayList<Map<String, String>>(
				gameDatas.size());
		boolean flag = false;
		// 查询到游戏id相应的gcid
		for (Games game : gameDatas) {
			flag = false;

			Map<String, String> map = new HashMap<String, String>();
			// This scans all category rows linearly for each game; the first row whose game id
			// equals the game's id supplies gcid, e.g. a row with categoryid 4 gives gcid "4".
			// Category rows need a non-null game id.
			for (Object obj : gameCategoryList) {
				QuestionGameCategory qgc = (QuestionGameCategory) obj;
				if (qgc.getGameid().equals(game.getGameId())) {
					flag = true;
					map.put("gcid", qgc.getCategoryid() + "");
					break;
				}
			}
			// 如果未设置游戏分类，则设为0
			if (!flag) {
				map.put("gcid", "0");
			}
			
			map.put("gid", game.getGameId());
			map.put("gname", game.getGameName());
			gameList.add(map);
		}
		String json = JsonObjectUtil.getDataJsonObject(gameList);
		FileUtil.writeByChar(gamedatafilepath + fileName, json);
		
		gameCategoryList.clear();
		// 恢复方式 将instance=null 的方式重新加载
		instance = null;
	}

	private void init() {
		List<Map<String, String>> tmpGameCategoryList = new ArrayList<Map<String, String>>();
		String json = FileUtil.readByChar(gamedatafilepath + fileName);
		// A null or empty read leaves an empty list instead of failing, so getInstance still
		// succeeds before the first updateCache has written the file.
		if (json == null || "".equals(json)) {
			gameCategoryList = tmpGameCategoryList;
			return;
		}
		try {
			List<Object> list = (List<Object>) JsonUtil.jsonToObject(json);
			if (null == list) {
				gameCategoryList = tmpGameCategoryList;
				return;
			}
			for (Object obj : list) {
				@SuppressWarnings("unchecked")
				Map<String, String> map = (Map<String, String>) obj;
				tmpGameCategoryList.add(map);
			}
			gameCategoryList = tmpGameCategoryList;
		} catch (Exception e) {
			// A parse failure is rethrown unchecked out of the constructor, so getInstance throws
			// and instance stays null until a later call succeeds.
			throw new RuntimeException(e);
		}
	}

}
