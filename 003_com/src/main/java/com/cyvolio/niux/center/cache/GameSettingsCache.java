/*
 * Builds the lists of required and optional form items for each question-setting row, writes them
 * as JSON to gamedatafilepath plus gamesettings.json, and serves the list read back from that
 * file. The constructor's init loads the file once per instance. updateCache rewrites the file,
 * empties the current list and clears the singleton, so the next getInstance reloads from disk.
 */
package com.cyvolio.niux.center.cache;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.center.util.FileUtil;
import com.cyvolio.niux.center.util.JsonUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.QuestionGameCategory;
import com.cyvolio.niux.data.vipgame.vo.QuestionSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GameSettingsCache {

	private static final Logger logger = Logger.getLogger(GameSettingsCache.class.getName());

	private static GameSettingsCache instance;

	private static Object lock = new Object();

	/**
	 * The path is joined directly to the file name, so the configured value must end with a path
	 * separator.
	 */
	private static String gamedatafilepath = RBundleUtil.getString("niux","gamedatafilepath");

	private List<Map<String, String>> gameSettingsList;

	private String fileName = "gamesettings.json";

	private GameSettingsCache() {
		init();
	}

	public static GameSettingsCache getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new GameSettingsCache();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns the live cached list rather than a copy, so callers see it emptied when updateCache
	 * runs.
	 */
	public List<Map<String, String>> getGameSettingsCacheList() {
		if (null == gameSettingsList) {
			return new ArrayList<Map<String, String>>();
		}
		return gameSettingsList;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void updateCache() {
		// 获取问题类型列表
		QuestionTypeCache.getInstance().getQuestionTypeList();
		// 查询配置列表
		List paramList = new ArrayList();
		String sql = "select * from questionsettings";
		List settingsList = FacadeFactory.INSTANCE.getQuestionSettingsBo()
				.findBySql(QuestionSettings.class, sql, paramList);
		
		//查询游戏分类
		sql = "select * from questiongamecategory";
		FacadeFactory.INSTANCE.getQuestionGameCategoryBo().findBySql(
				QuestionGameCategory.class, sql, paramList);
		
		List<Map<String, String>> gameList = new ArrayList<Map<String, String>>(
				settingsList.size());
		boolean flag = false;
		
		List<Map<String, Object>> settings = new ArrayList<Map<String,Object>>();
		// 查询每个游戏的每个问题类型需要的项
		for (Object obj : settingsList) {
			Map map = new HashMap();
			QuestionSettings qs = (QuestionSettings) obj;
			
			//获取必填项ID
			String[] requiredids = qs.getRequireditemids().split(",");
			//获取必填项名称
			String[] requiredItems = qs.getRequireditems().split(";");
			
			List requiredList = new ArrayList<>();
			for (int i = 0; i < requiredids.length; i++) {
				Map rmap = new HashMap();
				rmap.put("id", requiredids[i]);
				String name = requiredItems[i];
				// Any text up to and including the first dot is dropped and a full-width colon is
				// appended, e.g. "1.Name" becomes "Name：".
				if(name.indexOf(".") > -1){
					name = name.substring(name.indexOf(".") + 1);
				}
				rmap.put("reqname", name + "：");
				// The photo flag is tested on the original item text, so 截图 appearing before the
				// dot also counts.
				if(requiredItems[i].indexOf("截图") != -1){
					rmap.put("isphoto", true);
				}else{
					rmap.put("isphoto", false);
				}
				
				
				requiredList.add(rmap);
			}
			
			String optionalitemids = qs.getOptionalitemids();
			List optionalList = new ArrayList<>();
			// Optional items are only read when their id string is non-empty; in that case the
			// names must be non-null and pair by position, like the required items.
			if( null != optionalitemids && !"".equals(optionalitemids)){
				String[] optionalids = optionalitemids.split(",");
				String[] optionalitems = qs.getOptionalitems().split(";");
				for (int i = 0; i < optionalids.length; i++) {
					Map rmap = new HashMap();
					
					String name = optionalitems[i];
					if(name.indexOf(".") > -1){
						name = name.substring(name.indexOf(".") + 1);
					}
					
					rmap.put("id", optionalids[i]);
					rmap.put("optname", name + "：");
					
					optionalList.add(rmap);
				}
			}
			
			// gcid carries the setting's game id and qcid its question category id.
			map.put("gcid", qs.getGameid());
			map.put("qcid", qs.getQuestioncategoryid());

			map.put("requirelist", requiredList);
			map.put("optionallist", optionalList);

			settings.add(map);
		}
		String json = JsonObjectUtil.getDataJsonObject(settings);
		FileUtil.writeByChar(gamedatafilepath + fileName, json);

		// Empties the list this instance handed out, so any caller still holding it sees no
		// entries until it asks the new instance.
		gameSettingsList.clear();
		// 恢复方式 将instance=null 的方式重新加载
		instance = null;
	}

	private void addData(Long gameid,List requiredList,List optionalList,List gameCategoryList,List<Map<String, Object>> settings){
		for (Object obj : gameCategoryList) {
			QuestionGameCategory qgc = (QuestionGameCategory) obj;
			
		}
	}
	
	private void init() {
		List<Map<String, String>> tmpGameCategoryList = new ArrayList<Map<String, String>>();
		String json =  FileUtil.readByChar(gamedatafilepath + fileName);
		// A null or empty read gives an empty list, so getInstance works before any file exists.
		if(json == null || "".equals(json)){
			gameSettingsList = tmpGameCategoryList;
			return 	;
		}
		try {
			List<Object> list = (List<Object>) JsonUtil.jsonToObject(json);
			if (null == list) {
				gameSettingsList = tmpGameCategoryList;
				return;
			}
			for (Object obj : list) {
				@SuppressWarnings("unchecked")
				Map<String, String> map = (Map<String, String>) obj;
				tmpGameCategoryList.add(map);
			}
			gameSettingsList = tmpGameCategoryList;
		} catch (Exception e) {
			// Parse errors escape the constructor unchecked, which leaves instance null.
			throw new RuntimeException(e);
		}
	}

}
