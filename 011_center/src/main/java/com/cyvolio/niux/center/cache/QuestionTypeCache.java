/*
 * Holds question types as qcid and tname maps, read from questiontype.json under the configured
 * game data path. The singleton reads the file once when it is constructed. updateCache reloads
 * the QuestionType entries from the database, rewrites the file and replaces the in-memory list.
 */
package com.cyvolio.niux.center.cache;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.niux.center.util.FileUtil;
import com.cyvolio.niux.center.util.JsonUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.data.manager.facade.FacadeFactory;
import com.cyvolio.niux.data.manager.vo.LibClassd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 问题分类缓存
 *
 */
public class QuestionTypeCache {

	private static final Logger logger = Logger.getLogger(QuestionTypeCache.class.getName());
	
	private static QuestionTypeCache instance=null;
	private static Object lock=new Object();
	
	private static String gamedatafilepath = RBundleUtil.getString("niux", "gamedatafilepath");
	
	private List<Map<String,String>> questionTypeList;
	
	private String fileName = "questiontype.json";
	
	private QuestionTypeCache(){
		// If parsing fails the constructor throws and instance stays null, so the next getInstance
		// tries the file again.
		init();
	}
	
	public static QuestionTypeCache getInstance(){
		if(instance == null){
			synchronized (lock) {
				if(instance == null){
					instance = new QuestionTypeCache();
				}
			}
		}
		return instance;
	}
	
	/**
	 * This never returns null, and it hands out the held list directly.
	 */
	public List<Map<String,String>> getQuestionTypeList(){
		if(questionTypeList == null){
			return new ArrayList<Map<String,String>>();
		} else {
			return questionTypeList;
		}
	}
	
	/**
	 * 更新缓存
	 */
	public void updateCache(){
		// Each entry is cast to LibClassd, and its itemNo and itemName go into the map under qcid
		// and tname.
		List typeDatas = FacadeFactory.INSTANCE.getLibClassdBo().getLibClassd("QuestionType");
		List typeList = new ArrayList(typeDatas.size());
		
		for(Object obj : typeDatas){
			LibClassd type = (LibClassd) obj;
			Map map = new HashMap();
			map.put("qcid", type.getItemNo());
			map.put("tname", type.getItemName());
			typeList.add(map);
		}
		
		String json = JsonObjectUtil.getDataJsonObject(typeList);
		FileUtil.writeByChar(gamedatafilepath + fileName, json);

		// This instance stays in place and its list is swapped for the new one after the file is
		// written, so current holders see the update.
		questionTypeList = typeList;
	}
	
	private void init(){
		List<Map<String,String>> tmpQuestionTypeList = new ArrayList<Map<String,String>>();
		String json = FileUtil.readByChar(gamedatafilepath + fileName);
		// A missing or empty file leaves an empty list, and so does JSON that parses to null.
		if(json != null && !"".equals(json)){
			try {
				@SuppressWarnings("unchecked")
				List<Object> list = (List<Object>) JsonUtil.jsonToObject(json);
				if(list == null){
					questionTypeList = tmpQuestionTypeList;
					return;
				}
					
				for(Object obj : list){
					@SuppressWarnings("unchecked")
					Map<String,String> map = (Map<String, String>) obj;
					tmpQuestionTypeList.add(map);
				}
				questionTypeList = tmpQuestionTypeList;
				return;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}else{
			questionTypeList = tmpQuestionTypeList;
		}
	}
}
