/*
 * Serves the vote-info endpoint. Each call reads every BigAct row into a map keyed by player
 * number and pairs it with a cached top-three ranking. The ranking sits in a static list that the
 * first request fills. That request also starts a timer which reloads the list daily at noon until
 * the activity status reaches 2 or more. Success replies use return code 0 and errors use code 1.
 */
package com.cyvolio.niux.center.cmd.bigact;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.ActivityConstant;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.BigAct;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 大全集投票信息
 */
@Service
public class BigActVoteInfoCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(BigActVoteInfoCmd.class);

	/**
	 * 每个大全游戏的投票信息
	 */
	@CmdMapper("/bigact/getVoteInfo.do")
	public Object getVoteInfo(XLHttpRequest request, XLHttpResponse response) {
		try {
			BigAct bigAct = new BigAct();
			Page page = new Page(0, 0);// 不分页
			// The same facade call is used in getRank with Page(1, 3); here Page(0, 0) is meant to
			// return all rows unpaged.
			List<BigAct> list = FacadeFactory.INSTANCE.getBigActBo().find(bigAct, page);
			Map<String, VoteInfo> map = new HashMap<String, VoteInfo>();
			// Rows that share a player number overwrite each other, so the last one returned wins.
			for (BigAct temp : list) {
				map.put(temp.getPlayerno(), new VoteInfo(temp.getGameid(), temp.getPlayerno(), temp.getVotenum()));
			}

			// Only the first request that finds the list empty builds the ranking and starts the
			// timer; later requests reuse the cached list until the timer replaces it.
			if (rankList == null) {
				rankList = getRank();
				// 更新榜单
				updateTask();
			}

			Map<String, Object> result = new HashMap<String, Object>();
			result.put("info", map);
			result.put("rank", rankList);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.error("抽奖接口异常", e);
			return error("网络忙,请稍后再试！");
		}

	}

	private static List<VoteInfo> rankList;

	private void updateTask() {
		// 每天中午12点更新一次数据
		String hour = DateUtil.formatNow("HH");
		String beginTime;
		// HH is zero-padded, so comparing strings orders hours correctly: at 09 the first run is
		// today at 12:00, and at 15 it is tomorrow at 12:00.
		if (hour.compareTo("12") < 0) {
			beginTime = DateUtil.formatNow("yyyy-MM-dd");
		} else {
			beginTime = DateUtil.format(DateUtil.tomorrow(), "yyyy-MM-dd");
		}
		Date beginDate = null;
		try {
			beginDate = DateUtil.parseByDefault(beginTime + " 12:00:00");
		} catch (ParseException e) {
			logger.error("时间转化异常", e);
		}
		// One day in milliseconds, 86,400,000, which fits in an int before it is widened to long.
		long period = 1 * 24 * 60 * 60 * 1000;
		Timer timer = new Timer("updateRank");
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					// Reloads the top three and swaps the shared list that getVoteInfo returns.
					rankList = getRank();
					// 结束投票活动 , 取消定时任务
					if (ActivityUtil.getActStatus(ActivityConstant.BIG_ACT_NO) >= 2) {
						// Once the status is 2 or higher the timer stops, and the last ranking
						// stays cached.
						timer.cancel();
					}
				} catch (Exception e) {
					logger.error("定时更新大全活动排行任务异常", e);
				}
			}
		}, beginDate, period);
	}

	private List<VoteInfo> getRank() {
		BigAct bigAct = new BigAct();
		// The first page of size three, sorted by votenum descending, gives the top three.
		Page page = new Page(1, 3);// 取前三名
		page.addOrder("votenum", OrderType.DESC);
		List<VoteInfo> list = new ArrayList<VoteInfo>();
		for (BigAct temp : FacadeFactory.INSTANCE.getBigActBo().find(bigAct, page)) {
			list.add(new VoteInfo(temp.getGameid(), temp.getPlayerno(), temp.getVotenum()));
		}
		return list;
	}

	/**
	 * Holds the game, player and vote count that fill both the info map and the rank list.
	 */
	private static class VoteInfo {
		/** 游戏ID */
		private String gameid;
		/** player_no */
		private String playerno;
		/** 投票数 */
		private Long votenum;

		private VoteInfo(String gameid, String playerno, Long votenum) {
			this.gameid = gameid;
			this.playerno = playerno;
			this.votenum = votenum;
		}

		public String getPlayerno() {
			return playerno;
		}

		public void setPlayerno(String playerno) {
			this.playerno = playerno;
		}

		public Long getVotenum() {
			return votenum;
		}

		public void setVotenum(Long votenum) {
			this.votenum = votenum;
		}

		public String getGameid() {
			return gameid;
		}

		public void setGameid(String gameid) {
			this.gameid = gameid;
		}
	}

	private String error(String errmsg) {
		Map<String, String> error = new HashMap<String, String>();
		error.put("msg", errmsg);
		// Error replies carry return code 1 and a msg field.
		return JsonObjectUtil.getRtnAndDataJsonObject(1, error);
	}

}
