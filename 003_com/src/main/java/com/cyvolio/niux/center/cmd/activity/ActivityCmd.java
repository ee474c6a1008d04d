/*
 * Serves HTTP command endpoints that search activities by keyword and report per-game activity and
 * server counts, each replying with a JSON object from JsonObjectUtil carrying a numeric return
 * code. Each search handler reads the keyword, rejects empty input early, asks the activity
 * business object from FacadeFactory for matches and copies selected fields into a list of maps.
 * The count handler instead splits an id list and looks up each id's data locally. Success is code
 * 0; the search handlers use -1 and -100 for failures, while the count handler uses 1 and 2.
 */
package com.cyvolio.niux.center.cmd.activity;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.activity.dto.ActivityDTO;
import com.cyvolio.niux.data.activity.facade.FacadeFactory;
import com.cyvolio.niux.data.activity.vo.Activity;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class ActivityCmd extends DefaultCmd {

	/**
	 * Shared by all handlers, though only the two search handlers log their caught exceptions.
	 */
	private static Logger logger = Log.getLogger(ActivityCmd.class);

	/**
	 * 根据关键字搜索活动(最多4条).
	 * keyword .required
	 */
	@CmdMapper("/game/queryActivitys.do")
	public Object queryActivitys(XLHttpRequest request, XLHttpResponse response) {
		try {
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			// Runs before the keyword check, so the -1 reply also passes through this content-type
			// setup.
			this.setInnerContentType(request, response);
			String keyWord = request.getParameter("keyword");
			if (StringTools.isEmpty(keyWord)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空！");
			}
			// The 4 passed here is the cap on results; each Activity becomes a map whose "name" is
			// its title and "number" its actno.
			List<Activity> actList = FacadeFactory.INSTANCE.getActivityBo().queryActivitys(keyWord, 4);
			for (Activity act : actList) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("name", act.getTitle());
				map.put("number", act.getActno());
				resultList.add(map);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
		} catch (Exception e) {
			logger.error("queryActivitys unknown Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误");
		}
	}
	
	
	/**
	 * 根据关键词查询活动.
	 * keyword .require
	 */
	@CmdMapper("/game/queryActivitysByKeyWord.do")
	public Object queryActivitysByKeyWord(XLHttpRequest request, XLHttpResponse response) {
		try {
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			this.setInnerContentType(request, response);
			String keyWord = request.getParameter("keyword");
			if (StringTools.isEmpty(keyWord)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空！");
			}
			// No result cap is passed here, and each DTO maps to four keys named after its own
			// fields.
			List<ActivityDTO> actList = FacadeFactory.INSTANCE.getActivityBo().queryActivitysByKeyWord(keyWord);
			for (ActivityDTO act : actList) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("title", act.getTitle());
				map.put("link", act.getLink());
				map.put("photo", act.getPhoto());
				map.put("actno", act.getActno());
				resultList.add(map);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
		} catch (Exception e) {
			logger.error("queryActivitys unknown Exception:", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误");
		}
	}
	@CmdMapper("/activity/count.do")
	public Object activityCount(XLHttpRequest request, XLHttpResponse response) {
		// Read outside the try, so only the work after this point is covered by the code-2
		// fallback.
		String gameIds = request.getParameter("gameIds");
		try {

			if (StringTools.isEmpty(gameIds)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数为空");
			}
			// Ids are underscore-separated; "12__34" yields "12", "", "34", and the empty middle
			// entry is skipped below.
			String[] ids = gameIds.split("_");
			Map<String,Object> result = new HashMap<String,Object>();
			for (String id : ids) {
				if(StringTools.isEmpty(id)){
				continue;
				}
				// The string holds "actNum_serverNum", so "2_3" puts actNum "2" and serverNum "3"
				// under this game id in the result.
				String cacheData = this.getData(id);
				String[] datas = cacheData.split("_");
				if(!StringTools.isEmpty(cacheData)){
				Map<String,String> data = new HashMap<String, String>();
				data.put("actNum", datas[0]);
				data.put("serverNum", datas[1]);
				result.put(id, data);
				}
			}

			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);

		} catch (Exception e) {
			// Any exception in the loop yields code 2 instead of partial results.
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "参数为空");
		}
	}

	/**
	 * Returns "actNum_serverNum" for the game; currently fixed values.
	 */
	private String getData(String gameId) {
		return "2" + "_" + "3";
	}

}
