/*
 * Returns one page of published content items of one type for a game as JSON. The handler builds a
 * GameContent filter from the request, counts matches to work out the page total, then fetches the
 * requested page and flattens each item into a string map. Bold and red flags become "1"/"0", and
 * the publish date is cut to its first 10 characters. Errors from the filter check onward are
 * logged and returned as rtn 1 with the message.
 */
package com.cyvolio.niux.center.cmd;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.GameContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class GameContentCmd extends DefaultCmd{
	
	private static final Logger logger = Logger.getLogger(GameContentCmd.class.getName());
	
	@CmdMapper("/getGameContent.do")
	public Object getGameContent(XLHttpRequest request, XLHttpResponse response){
		long seqId = request.getParameterLong("seqId");
		int pageNo = request.getParameterInteger("pageNo");//页码，第几页
		int pageSize = request.getParameterInteger("pageSize");//每页多少条记录
		
		try {
			String contentType = request.getParameter("contentType");
			
			if(contentType == null || "".equals(contentType)){
				throw new RuntimeException("contentType is empty");
			}
			
			// The same filter object drives both count and findGameContent, so the page total and
			// the page contents use identical criteria: not deleted, the given contentType, the
			// given game, and now() as toPublishDate.
			GameContent gameContent = new GameContent();
			gameContent.setAlreadyDelete(false);
			gameContent.setContentType(contentType);
			gameContent.setToPublishDate(now());
			gameContent.setGameFK(seqId);
			RetData retData = new RetData();
			int count = FacadeFactory.INSTANCE.getGameContentBo().count(gameContent);
			// No matches short-circuits with rtn 0, empty data and totalpage 0, skipping the page
			// query.
			if(count == 0){
				return JsonObjectUtil.getRtnAndDataJsonObject(0, retData);
			}
			
			// Ceiling division: count 23 with pageSize 10 gives 2, and the remainder 3 bumps it to
			// 3. A pageSize of 0 throws here, and the catch turns that into rtn 1.
			int totalPage = count / pageSize;
			if(count % pageSize > 0){
				totalPage += 1;
			}
			
			List<GameContent> list = FacadeFactory.INSTANCE.getGameContentBo().findGameContent(gameContent, pageNo, pageSize);
			List<Map<String, String>> data = new ArrayList<Map<String, String>>();
			Map<String, String> map = null;
			String publishDate= null;
			for(GameContent gc:list){
				map = new HashMap<String, String>();
				map.put("type", gc.getContentType());
				map.put("title", gc.getTitle());
				map.put("linkurl", gc.getJumpUrl());
				
				if(gc.getRed()){
					map.put("red", "1");
				}else{
					map.put("red", "0");
				}
				
				if(gc.getBold()){
					map.put("bold", "1");
				}else{
					map.put("bold", "0");
				}
				
				publishDate = gc.getPublishDate();
				// Keeps only the first 10 characters; a null or shorter value is put in unchanged.
				if(publishDate != null && publishDate.length() >= 10){
					map.put("publishDate", publishDate.substring(0, 10));
				}else{
					map.put("publishDate", publishDate);
				}
				data.add(map);
			}
			retData.setData(data);
			retData.setTotalpage(totalPage);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, retData);
		} catch (Exception e) {
			RetData retData = new RetData();
			retData.setErrmsg(e.getMessage());
			// Logs the exception object itself as the message; the client sees only getMessage().
			logger.error(e);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, retData);
		}
		
	}
	
	/**
	 * Response body; data starts as an empty list and totalpage as 0, which is what the zero-count
	 * reply carries.
	 */
	public static class RetData{
		
		private String errmsg = "";
		private int totalpage;
		private List<Map<String, String>> data = new ArrayList<Map<String, String>>();

		public String getErrmsg() {
			return errmsg;
		}

		public void setErrmsg(String errmsg) {
			this.errmsg = errmsg;
		}

		public int getTotalpage() {
			return totalpage;
		}

		public void setTotalpage(int totalpage) {
			this.totalpage = totalpage;
		}

		public List<Map<String, String>> getData() {
			return data;
		}

		public void setData(List<Map<String, String>> data) {
			this.data = data;
		}
	}
}
