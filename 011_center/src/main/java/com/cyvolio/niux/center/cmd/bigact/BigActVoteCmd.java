/*
 * Records one vote for a contestant numbered 1 to 24 while the activity is running, subject to
 * per-IP and per-user daily limits and a ten-minute spacing rule. Checks run in order: parameters,
 * activity status, IP quota, user quota, then interval. Only if all of them pass is the vote row
 * inserted and the contestant's vote counter incremented. Any exception, including a non-numeric
 * playerno, is logged and returned as a generic busy error with code 1.
 */
package com.cyvolio.niux.center.cmd.bigact;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.ActivityConstant;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.active.bo.BigActVoteBo;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.BigActVote;
import com.cyvolio.util.Log;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 大全活动投票接口
 */
@Service
public class BigActVoteCmd extends DefaultCmd {

	private static final int DAY_MAX_USER_NUM = 3;//一个用户一天不能超过3次
	private static final int DAY_MAX_IP_NUM = 10;//一个IP一天不能超过10次
	private static Logger logger = Log.getLogger(BigActVoteCmd.class);
	
	@CmdMapper("/bigact/vote.do")
	public Object vote(XLHttpRequest request, XLHttpResponse response){
		try {			
			MainParam mainParam = getMainParam(request, response, true);
			String userid = String.valueOf(mainParam.getUserid());
    		// The display name comes from the URL-encoded usernick cookie; an empty or missing
    		// cookie falls back to the account name.
    		String nickname = URLDecoder.decode(request.getCookieValue("usernick", ""),"UTF-8");
    		if ("".equals(nickname)) {
    		      nickname = mainParam.getUserAccount();
    		}
    		String userip = request.getRemoteIP();
    		String playerno = request.getParameter("playerno"); //表示投的第几个美女
    		
    		//校验参数
    		if(StringUtil.isEmpty(playerno)){
    			return error("缺少参数");
    		}
    		// A non-numeric value throws NumberFormatException here, and the outer catch turns it
    		// into the busy error rather than 参数无效.
    		if(Integer.parseInt(playerno) <= 0 || Integer.parseInt(playerno) > 24){
    			return error("参数无效");
    		}
    		//活动开始时间校验
    		int status = ActivityUtil.getActStatus(ActivityConstant.BIG_ACT_NO);    		
    		// Only status 1 gets past both checks: 0 or below means not yet started, and 2 or
    		// above means ended.
    		if(status <= 0){
    			return error("活动还没开始，敬请关注。");
    		}
    		//活动结束时间校验
    		if(status >= 2){
    			return error("抱歉，本次活动已经结束，请参加我们的其它活动！");
    		}
    		
    		BigActVoteBo bigActVoteBo = FacadeFactory.INSTANCE.getBigActVoteBo();
    		
    		//校验ip是否超过一天的限额
    		BigActVote tempVote = new BigActVote();
    	    tempVote.setUserip(userip);
    	    tempVote.setFromVotetime(DateUtil.formatNow("yyyy-MM-dd") + " 00:00:00");
    		tempVote.setTovotetime(DateUtil.format(DateUtil.tomorrow(), "yyyy-MM-dd") + " 00:00:00");
    		// Fetches at most DAY_MAX_IP_NUM of today's rows for this IP; a full page means the IP
    		// has already used its 10 votes.
    		Page tempPage = new Page(1,DAY_MAX_IP_NUM);  
    		List<BigActVote> list = bigActVoteBo.find(tempVote, tempPage);
    		if(list.size() >= DAY_MAX_IP_NUM){
    			return error("您访问过于频繁，请明天再来投票吧!");        			
    		}
    		
    		// Fetches up to 3 of today's votes by this user; the count decides both the quota
    		// check and the leftvotenum in the reply.
    		List<BigActVote> bigActVotes = getVoteByDay(userid);
    		int userVoteNum = bigActVotes.size();
    		if(userVoteNum >= DAY_MAX_USER_NUM){
    			return error("非常抱歉，您今天已经投过3次票，请明天再来。");        			
    		}else if(userVoteNum > 0){
    			//校验时间间隔
    			String endTime = bigActVotes.get(userVoteNum - 1).getVotetime();
    			long time = new Date().getTime() - DateUtil.parseByDefault(endTime).getTime();
    			if(time < 10 * 60 * 1000){
    				return error("非常抱歉，距离您上次投票不足10分钟，请稍后再为喜欢的美女投票。");        			
    			}
    		}
    		    		   		
    		//投票
    		tempVote = new BigActVote();
    		tempVote.setUserid(userid);
    		tempVote.setNickname(nickname);
    		tempVote.setVotetime(DateUtil.formatNowByDefault());
    		tempVote.setPlayerno(playerno);
    		tempVote.setUserip(userip);
    		// The row inserted here is what later IP quota, user quota and interval checks count.
    		bigActVoteBo.insert(tempVote);
    		
    		//更新活动表投票数量
    		updateBigActNum(playerno);
    		
    		Map<String, Object> data = new HashMap<String,Object>();
    		// Remaining votes after this one; e.g. with 1 earlier vote today, 3 - 1 - 1 = 1.
    		data.put("leftvotenum", DAY_MAX_USER_NUM - userVoteNum - 1);
    		data.put("playerno", playerno);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		} catch (Exception e) {
			logger.error("大全活动投票异常",e);
			return error("网络忙,请稍后再试！");
		}
	}
		
	/**
	 * Adds one to the contestant's votenum in t_bigact_info, passing playerno as a bound
	 * parameter; if no row has that playerno, nothing changes.
	 */
	private void updateBigActNum(String playerno){
		//更新活动表投票数量
		String sql = "update t_bigact_info set votenum = votenum + 1 where playerno = ?";
		List<Object> params = new ArrayList<Object>();
		params.add(playerno);
		FacadeFactory.INSTANCE.getBigActBo().execute(sql, params);
	}
	
	/**
	 * Today's window runs from 00:00:00 today to 00:00:00 tomorrow, the same bounds the IP check
	 * uses.
	 */
	private List<BigActVote> getVoteByDay(String userid){
		BigActVote tempVote = new BigActVote();
		tempVote.setUserid(userid);
		tempVote.setFromVotetime(DateUtil.formatNow("yyyy-MM-dd") + " 00:00:00");
		tempVote.setTovotetime(DateUtil.format(DateUtil.tomorrow(), "yyyy-MM-dd") + " 00:00:00");
		Page tempPage = new Page(1,DAY_MAX_USER_NUM);  
		return FacadeFactory.INSTANCE.getBigActVoteBo().find(tempVote, tempPage);
	}
	
	private String error(String errmsg){
		Map<String,String> error = new HashMap<String,String>();
		error.put("msg", errmsg);
		return JsonObjectUtil.getRtnAndDataJsonObject(1, error);
	}
	
}
