/*
 * Tracks how many days in a row a user has logged into a game, keyed by the gameId and userId
 * request parameters. addLoginDays reads the stored GameLoginRecord, then creates it, leaves it,
 * extends the streak or resets it to 1, depending on whether its lastDate is missing, today,
 * yesterday or older. queryLoginDays reads the same record and reports the streak only while it
 * can still be continued. Both methods build their day strings the same way, so the comparisons
 * only match while they keep the same format.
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

/**
 * 游戏连击接口
 */
@Service
public class GameLoginRecordCmd extends DefaultCmd {

	/**
	 * 获取连续登陆的天数
	 */
	@CmdMapper("/game/queryLoginDays.do")
	public Object queryLoginDays(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);

		String gameId = request.getParameter("gameId", "");
		String userId = request.getParameter("userId", "");
		// 获取当前时间
		long nowlong = System.currentTimeMillis();
		// 当前时间
		String nowDate = sdf_time.format(new Date(nowlong)).substring(0, 10);
		// 昨天时间
		String yesterDate = sdf_time.format(new Date(nowlong - 24 * 60 * 60 * 1000)).substring(0, 10);

		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("gameId", gameId);
		resultMap.put("userId", userId);

		// 构建查询对象
		GameLoginRecord query = new GameLoginRecord();
		query.setGameId(gameId);
		query.setUserId(userId);
		// The lookup uses gameId and userId as the query; missing parameters default to empty
		// strings and are queried as such.
		GameLoginRecord record = FacadeFactory.INSTANCE.getBaseSo().findObject(
				query);
		// 存在即为登陆过
		boolean isLogined = record != null;

		int loginDays = 0;

		// A record whose lastDate is two or more days old counts as a broken streak, so isLogined
		// is true but loginDays stays 0; e.g. lastDate yesterday with loginDays 3 returns 3, since
		// logging in today would make it 4.
		if (record != null && nowDate.equals(record.getLastDate())) {
			loginDays = record.getLoginDays();
		}

		if (record != null && yesterDate.equals(record.getLastDate())) {
			loginDays = record.getLoginDays();
		}

		resultMap.put("isLogined", isLogined);
		resultMap.put("loginDays", loginDays);
		return JsonObjectUtil.getDataJsonObject(resultMap);
	}

	/**
	 * 登陆游戏登陆次数加1
	 */
	@CmdMapper("/game/addLoginDays.do")
	public Object addLoginDays(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String gameId = request.getParameter("gameId", "");
		String userId = request.getParameter("userId", "");
		// 获取当前时间
		long nowlong = System.currentTimeMillis();
		// The day key is the first ten characters of sdf_time's output; the yesterday key
		// subtracts 86,400,000 ms, which still fits in int arithmetic.
		String nowDate = sdf_time.format(new Date(nowlong)).substring(0, 10);
		// 昨天时间
		String yesterDate = sdf_time.format(new Date(nowlong - 24 * 60 * 60 * 1000)).substring(0, 10);

		// 构建查询对象
		GameLoginRecord query = new GameLoginRecord();
		query.setGameId(gameId);
		query.setUserId(userId);
		GameLoginRecord record = FacadeFactory.INSTANCE.getBaseSo().findObject(
				query);
		// 是不是空的话就是添加
		if (record == null) {
			record = new GameLoginRecord();
			record.setGameId(gameId);
			// A first visit starts the streak at 1 with today as lastDate.
			record.setLastDate(nowDate);
			record.setUserId(userId);
			record.setLoginDays(1);
			FacadeFactory.INSTANCE.getBaseSo().addObject(record);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", "");
		} else if (nowDate.equals(record.getLastDate())) {
			return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", "");// 当天不多次登陆计算
		} else if (yesterDate.equals(record.getLastDate())) {
			// 昨天的为连续登陆
			record.setLoginDays(record.getLoginDays() + 1);
		} else {
			// 其他的是不连续登陆，从当天重新计为1
			record.setLoginDays(1);
		}
		// The continued and reset branches both fall through here to stamp today and update the
		// row by id; e.g. lastDate yesterday with loginDays 4 becomes 5, while lastDate three days
		// ago becomes 1.
		record.setLastDate(nowDate);
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(record);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", "");
	}
}
