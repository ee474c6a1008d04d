/*
 * Keeps a list of game maps holding gid, gname and gcid, read from gamecategory.json under the
 * configured game data path. The singleton reads the file once when it is built. updateCache
 * rebuilds the file from the database and drops the singleton, so the next getInstance reads the
 * new file.
 */
package com.cyvolio.niux.center.cache;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.center.util.FileUtil;
import com.cyvolio.niux.center.util.JsonUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.QuestionGameCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 游戏数据分类游戏缓存
 *
 */
public class GameCategoryCache {

	private static final Logger logger = Logger.getLogger(GameCategoryCache.class.getName());
	
	private static GameCategoryCache instance=null;
	private static Object lock=new Object();
	
	private static String gamedatafilepath = RBundleUtil.getString("niux", "gamedatafilepath");
	
	private List<Map<String,String>> gameCategoryList;
	
	private String fileName = "gamecategory.json";
	
	private GameCategoryCache(){
		// If init throws, the constructor fails and instance stays null, so the next getInstance
		// tries the file again.
		init();
	}
	
	public static GameCategoryCache getInstance(){
		if(instance == null){
			synchronized (lock) {
				if(instance == null){
					instance = new GameCategoryCache();
				}
			}
		}
		return instance;
	}
	
	/**
	 * This never returns null, and it returns the held list itself rather than a copy.
	 */
	public List<Map<String,String>> getGameCategoryList(){
		if(gameCategoryList == null){
			return new ArrayList<Map<String,String>>();
		} else {
			return gameCategoryList;
		}
	}
	
	/**
	 * 更新缓存
	 */
	public void updateCache(){
		List paramList = new ArrayList();
		String sql = "select * from questiongamecategory";
		List gameCategoryList = FacadeFactory.INSTANCE.getQuestionGameCategoryBo().findBySql(QuestionGameCategory.class, sql, paramList);
		Page page = new Page();
		page.addOrder("simpleName", OrderType.ESC);
		List<Games> gameDatas = FacadeFactory.INSTANCE.getGamesBo().findGames(new Games(), page);
		List<Map<String,String>> gameList = new ArrayList<Map<String,String>>(gameDatas.size());
		boolean flag = false;
		for(Games game : gameDatas){
			flag = false;
			Map<String,String> map = new HashMap<String,String>();
			// Each game does a linear scan over all category rows. The first row whose gameid
			// matches supplies gcid, and a game with no matching row gets gcid 0.
			for(Object obj : gameCategoryList){
				QuestionGameCategory qgc = (QuestionGameCategory) obj;
				if(qgc.getGameid().equals(game.getGameId())){
					flag =  true;
					map.put("gcid", qgc.getCategoryid()+"");
					break;
				}
			}
			if(flag == false){
				map.put("gcid", "0");
			}
			map.put("gid", game.getGameId());
			map.put("gname", game.getGameName());
			gameList.add(map);
		}
		
		String json = JsonObjectUtil.getDataJsonObject(gameList);
		// The whole list is written as one JSON document, which replaces the file that init reads.
		FileUtil.writeByChar(gamedatafilepath + fileName, json);
		
		// clear() acts on the local query list declared above, which shadows the field, so this
		// instance's cached list is unchanged. Setting instance to null makes the next getInstance
		// build a fresh cache from the new file, while callers that still hold this object keep
		// the old list.
		gameCategoryList.clear();
		instance = null;
	}
	
	private void init(){
		List<Map<String,String>> tmpGameCategoryList = new ArrayList<Map<String,String>>();
		String json = FileUtil.readByChar(gamedatafilepath + fileName);
		// A missing or empty file gives an empty list, and so does JSON that parses to null.
		if(json != null && !"".equals(json)){
			try {
				@SuppressWarnings("unchecked")
				List<Object> list = (List<Object>) JsonUtil.jsonToObject(json);
				if(list == null){
					gameCategoryList = tmpGameCategoryList;
					return;
				}
					
				for(Object obj : list){
					@SuppressWarnings("unchecked")
					Map<String,String> map = (Map<String, String>) obj;
					tmpGameCategoryList.add(map);
				}
				gameCategoryList = tmpGameCategoryList;
				return;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}else{
			gameCategoryList = tmpGameCategoryList;
		}
	}
}
