/*
 * Returns the rich media tip for a display page from in-memory caches of the multimedia_tips
 * table. The caches are rebuilt when a request arrives more than three minutes after the last
 * rebuild. Pages 1 to 3 each map to at most one tip in displayMap. Page 4 needs a game id, which
 * is looked up in gameDisplayMap, built from the game list of a page-4 tip. A missing parameter
 * gives code 1, no tip gives code 0 with an empty string, and an exception gives code 99.
 */
package com.cyvolio.niux.center.cmd.message;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.MultimediaTips;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 富媒体tips
 *
 */
@Service
public class MultimediaTipsCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(MultimediaTipsCmd.class);
	
	/**
	 * Three minutes in milliseconds, which is 180000.
	 */
	private static final long CACHE_TIME = 3 * 60 * 1000L;
	
	/**
	 * Starts at 0, so the first request always rebuilds both caches.
	 */
	private AtomicLong lastUpdateCacheTime = new AtomicLong(0L);
	
	//1首页、2充值中心、3付款流程、4游戏官网
	private ConcurrentHashMap<String, MultimediaTips> displayMap = new ConcurrentHashMap<String, MultimediaTips>();
	
	//游戏官网， key=gameid, value=MultimediaTips
	private ConcurrentHashMap<String, MultimediaTips> gameDisplayMap = new ConcurrentHashMap<String, MultimediaTips>();
	
	@CmdMapper("/message/multimediatips.do")
	public Object multimediaTips(XLHttpRequest request, XLHttpResponse response) {
		try {
			String displayPage = request.getParameter("xsym");//1首页、2充值中心、3付款流程、4游戏官网
			if(StringUtils.isEmpty(displayPage)){
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误"); 
			}
			MultimediaTips mt = null;
			if("4".equals(displayPage)){
				String gameId = request.getParameter("gameid");
				if(StringUtils.isEmpty(gameId)){
					return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误"); 
				}
				checkCache();
				if(!gameDisplayMap.containsKey(gameId)){
					return JsonObjectUtil.getRtnAndDataJsonObject(0, "");
				}
				mt = gameDisplayMap.get(gameId);
			}else{
				checkCache();
				if(!displayMap.containsKey(displayPage)){
					return JsonObjectUtil.getRtnAndDataJsonObject(0, "");
				}
				mt = displayMap.get(displayPage);
			}
			// get can return null if a rebuild clears the map between the containsKey check and
			// the get.
			if(mt == null){
				return JsonObjectUtil.getRtnAndDataJsonObject(0, "");
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", mt.getTitle());
			map.put("url", mt.getJumpToUrl());
			map.put("sc", mt.getSucai());
			map.put("content", mt.getNeirong());
			map.put("display", mt.getInitDisplay());
			return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
		}catch (Exception e) {
			logger.info("富媒体tips查询失败,原因：" + e.getMessage(), e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "内部错误");
		}
	}
	
	private void checkCache(){
		long cur = System.currentTimeMillis();
		// Rebuilds only once CACHE_TIME has fully passed. With the last rebuild at t, a request at
		// t+180001 ms rebuilds and one at t+180000 ms does not.
		long nextUpdateCacheTimes = lastUpdateCacheTime.get() + CACHE_TIME;
		if(nextUpdateCacheTimes < cur){
			updateCache();
			updateGameCache();
			lastUpdateCacheTime.set(cur);
		}
	}
	
	/**
	 * Synchronized on this instance together with updateGameCache, so the two rebuilds never
	 * overlap. Readers take no lock and can see the map while it is cleared and refilled.
	 */
	private synchronized void updateCache(){
		logger.info("###更新富媒体缓存###");
		displayMap.clear();
		String curDt = now();
		String sql = "select * from multimedia_tips where starttime<= ? and endtime >= ? and displayPage like ? order by starttime desc limit 1";
		// For each page 1 to 3, takes the currently active tip with the latest start time whose
		// displayPage contains that digit. A page with no match gets no key.
		for(int i=1; i<=3; i++){//更新1首页、2充值中心、3付款流程
			List<Object> params = new ArrayList<Object>();
			params.add(curDt);
			params.add(curDt);
			params.add("%"+i+"%");
			List<MultimediaTips> list = FacadeFactory.INSTANCE.getBaseSo().executeQuery(MultimediaTips.class, sql, params);
			if(null != list && list.size() > 0){
				displayMap.put(i+"", list.get(0));
			}
		}
		StringBuilder sb = new StringBuilder();
		for(Entry<String, MultimediaTips> e : displayMap.entrySet()){
			sb.append(e.getKey()+"="+e.getValue().getTitle()+", ");
		}
		logger.info("[updateGameCache:]"+sb.toString());
	}
	
	private synchronized void updateGameCache(){
		logger.info("###更新富媒体游戏官网缓存###");
		gameDisplayMap.clear();
		String curDt = now();
		// This query also has LIMIT 1, so at most one page-4 tip supplies all the game keys.
		String sql = "select * from multimedia_tips where starttime<= ? and endtime >= ? and displayPage like '%4%' order by starttime desc limit 1";
		List<Object> params = new ArrayList<Object>();
		params.add(curDt);
		params.add(curDt);
		List<MultimediaTips> list = FacadeFactory.INSTANCE.getBaseSo().executeQuery(MultimediaTips.class, sql, params);
		for(MultimediaTips mt : list){
			// A tip without a game list has no keys and is skipped.
			if(StringUtils.isEmpty(mt.getGamesIndexPage())){
				continue;
			}
			String[] gameids = mt.getGamesIndexPage().split(",");
			for(String gameid : gameids){
				// Ids are trimmed, so a list like "101, 102" gives the keys "101" and "102".
				gameDisplayMap.put(gameid.trim(), mt);
			}
		}
		StringBuilder sb = new StringBuilder();
		for(Entry<String, MultimediaTips> e : gameDisplayMap.entrySet()){
			sb.append(e.getKey()+"="+e.getValue().getTitle()+", ");
		}
		logger.info("[updateGameCache:]"+sb.toString());
	}
	
}
