/*
 * Tracks consecutive daily logins per game and user in one GameLoginRecord that holds the last
 * login date and a day count. addLoginDays creates, extends or resets that record, and
 * queryLoginDays reports whether it exists and the current streak. Both compare the stored date
 * with today and yesterday, built the same way, so the two endpoints agree on what counts as a
 * day.
 */
package com.cyvolio.niux.center.cmd.game;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.GameLoginRecord;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class GameLoginRecordCmd extends DefaultCmd {

	@CmdMapper("/game/queryLoginDays.do")
	public Object queryLoginDays(XLHttpRequest request, XLHttpResponse response)  {

		setInnerContentType(request, response);

		String  gameId = request.getParameter("gameId", "");
		String  userId = request.getParameter("userId", "");

		long nowlong = System.currentTimeMillis();
		// Dates are the first ten characters of sdf_time output. Yesterday is now minus 86400000
		// ms, which is one day.
		String nowDate = sdf_time.format(new Date(nowlong)).substring(0, 10);
		String yesterDate = sdf_time.format(new Date(nowlong - 86400000)).substring(0, 10);

		Map<String, Object>  resultMap = new HashMap<String, Object>();
		resultMap.put("gameId", gameId);
		resultMap.put("userId", userId);

		GameLoginRecord query = new GameLoginRecord();
		query.setGameId(gameId);
		query.setUserId(userId);
		GameLoginRecord record = (GameLoginRecord)FacadeFactory.INSTANCE.getBaseSo().findObject(query);
		boolean isLogined = record == null ? false :true;
		int loginDays  = 0;
		// loginDays stays 0 unless the last login was today or yesterday. So a streak that broke
		// earlier reads as 0 even though isLogined is true.
		if( record != null && nowDate.equals(record.getLastDate()) ){
			loginDays = record.getLoginDays();
		}

		if( record != null && yesterDate.equals(record.getLastDate())){
			loginDays = record.getLoginDays();
		}

		resultMap.put("isLogined", isLogined);
		resultMap.put("loginDays", loginDays);

		return JsonObjectUtil.getDataJsonObject(resultMap);
	}


	@CmdMapper("/game/addLoginDays.do")
	public Object addLoginDays(XLHttpRequest request, XLHttpResponse response)  {

		setInnerContentType(request, response);

		String  gameId = request.getParameter("gameId", "");
		String  userId = request.getParameter("userId", "");

		long nowlong = System.currentTimeMillis();
		String nowDate = sdf_time.format(new Date(nowlong)).substring(0, 10);
		String yesterDate = sdf_time.format(new Date(nowlong - 86400000)).substring(0, 10);

		GameLoginRecord query = new GameLoginRecord();
		query.setGameId(gameId);
		query.setUserId(userId);

		GameLoginRecord record = (GameLoginRecord)FacadeFactory.INSTANCE.getBaseSo().findObject(query);

		// First login inserts a record with count 1 and today's date, then returns early.
		if(record == null) {
			record = new GameLoginRecord();
			record.setGameId(gameId);
			record.setLastDate(nowDate);
			record.setUserId(userId);
			record.setLoginDays(1);
			FacadeFactory.INSTANCE.getBaseSo().addObject(record);
			return  JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", "");
		}else if(nowDate.equals(record.getLastDate())){
			return  JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", "");
		}else if(yesterDate.equals(record.getLastDate())) {
			record.setLoginDays(record.getLoginDays() + 1);
		}else {
			record.setLoginDays(1);
		}

		// Both the extend and the reset branch store today's date and update the existing record
		// by id.
		record.setLastDate(nowDate);

		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(record);

		return  JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", "");
	}

}
