/*
 * Serves the activity's vote statistics as JSON. getVoteInfo loads every PlatformGameAct row
 * ordered by display and maps each game id to its vote count. It calls getRank for a fresh list of
 * the highest-voted games as VoteInfo pairs and returns both under rtn 0. Any failure is logged
 * and answered with rtn 1 through error().
 */
package com.cyvolio.niux.center.cmd.activity.platformgame;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.PlatformGameAct;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 平台游戏投票活动票数
 */
@Service
public class PlatformGameActVoteInfo extends DefaultCmd {
	private static Logger logger = Log.getLogger(PlatformGameActVoteInfo.class);
	private static List<VoteInfo> rankList;
	private List<VoteInfo> rank;

	@CmdMapper("/platformgame/getVoteInfo.do")
	public Object getVoteInfo(XLHttpRequest request, XLHttpResponse response) {

		try {
			Page page = new Page();
			// Rows come back sorted on the display column with OrderType.ESC, and that order is
			// what the map below preserves.
			page.addOrder("display", OrderType.ESC);
			List<PlatformGameAct> list = FacadeFactory.INSTANCE.getPlatformGameActBo().find(new PlatformGameAct(), page);

			// 获取每款游戏的票数
			Map<String, Integer> map = new LinkedHashMap<String, Integer>();
			for (PlatformGameAct temp : list) {
				map.put(temp.getGameid(), temp.getVotenum());
			}

			// The ranking is queried on every request rather than cached, so it always matches the
			// counts in "info".
			List<VoteInfo> rlist = getRank();
			
			Map<String, Object> result = new HashMap<String, Object>();
			result.put("info", map);
			result.put("rank",rlist);
			
			// The response data holds "info" (game id to votes) and "rank" (list of top games).
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		} catch (Exception e) {
			logger.error("平台游戏投票活动获取票数信息异常", e);
			return error("网络忙,请稍后再试！");
		}
	}

	/**
	 * 每天12点更新一次排行信息，活动结束后停止
	 */
	private void updateTask() {
		String hour = DateUtil.formatNow("HH");
		String beginTime = null;
		if(hour.compareTo("12") < 0){
			beginTime = DateUtil.formatNow("yyyy-MM-dd");
		}else{
			beginTime = DateUtil.format(DateUtil.tomorrow(), "yyyy-MM-dd");
		}
		Date beginDate = null;
		try {
			beginDate = DateUtil.parseByDefault(beginTime+ " 12:00:00");
		} catch (ParseException e) {
			logger.error("时间转化异常", e);
		}
		long period = 24 * 60 * 60 * 1000; 
		Timer timer = new Timer("updatePlatformGameActRank");
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				try {
					rankList = getRank();
					if(ActivityUtil.getActStatus(EnvPropertyUtil.loadProperty("niux", "platformGameActBo")) >= 2){
						timer.cancel();
					}
				} catch (Exception e) {
					logger.error("定时更新平台游戏投票活动排行任务异常", e);
				}
			}
		}, beginDate, period);
	}

	private String error(String errmsg) {
		Map<String, String> error = new HashMap<String, String>();
		error.put("msg", errmsg);
		// Same shape as the vote command's error replies: the message goes under "msg" with rtn 1.
		return JsonObjectUtil.getRtnAndDataJsonObject(1, error);
	}
	
	/**
	 * 目前投得票数排在前三的游戏
	 */
	public List<VoteInfo> getRank(){
		// A first page of size 3 combined with votenum descending picks the most-voted games; the
		// order of games with equal counts is left to the query.
		Page page = new Page(1,3);
		page.addOrder("votenum", OrderType.DESC);

		List<VoteInfo> list = new ArrayList<VoteInfo>();
		for (PlatformGameAct temp : FacadeFactory.INSTANCE.getPlatformGameActBo().find(new PlatformGameAct(), page)) {
			// Each row is reduced to its game id and vote count, the only fields a VoteInfo
			// carries.
			list.add(new VoteInfo(temp.getGameid(),temp.getVotenum()));
		}
		
		return list;
	}
	
	/**
	 * Holds one game id and its vote count as an entry in the returned "rank" list; its public
	 * getters expose gameId and num.
	 */
	private static class VoteInfo{
		private String gameId;
		private int num;
		
		private VoteInfo(){
		}
		
		private VoteInfo(String gameId,int num){
			this.gameId = gameId;
			this.num = num;
		}

		public String getGameId() {
			return gameId;
		}

		public void setGameId(String gameId) {
			this.gameId = gameId;
		}

		public int getNum() {
			return num;
		}

		public void setNum(int num) {
			this.num = num;
		}
	}

}
