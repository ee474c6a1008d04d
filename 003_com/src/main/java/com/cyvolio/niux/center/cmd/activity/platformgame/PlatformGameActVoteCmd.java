/*
 * Handles one vote request in the platform game voting activity. It checks the activity status,
 * accepts only game ids in the fixed games map, and enforces a per-IP daily cap, a per-user daily
 * cap and one vote per game per day. It then records the vote. The first time a user ever votes
 * for a game, it also asks CardClient for a gift code with that game's batch number and stores a
 * PlatformGameGift row with the outcome. Only a delivered code returns rtn 0; every other path
 * returns rtn 1 through error().
 */
package com.cyvolio.niux.center.cmd.activity.platformgame;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.CardClient;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.Message;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.PlatformGameGift;
import com.cyvolio.niux.data.active.vo.PlatformGameVote;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 平台游戏投票活动
 */
@Service
public class PlatformGameActVoteCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(PlatformGameActVoteCmd.class);
	/**
	 * Activity number loaded from the "niux" properties under key platformGameActBo;
	 * ActivityUtil.getActStatus uses it to decide whether voting is open.
	 */
	private final String sjGiftActNo = EnvPropertyUtil.loadProperty("niux", "platformGameActBo");
	private static final int DAY_MAX_VOTE_NUM = 5;
	private static final int DAY_MAX_IP_NUM = 10;

	// 游戏编号 -> 礼包批次号
	private static Map<String, String> games = new HashMap<String, String>();
	static{
		games.put("000081", "81");
		games.put("000083", "66");
		games.put("000058", "61");
		games.put("000080", "55");
		games.put("000074", "62");
		games.put("000075", "58");
		games.put("000069", "57");
		games.put("000073", "54");
		games.put("000057", "53");
		games.put("000076", "59");
		games.put("000087", "70");
		games.put("000086", "63");
	}
	
	@CmdMapper("/platformgame/vote.do")
	public Object vote(XLHttpRequest request, XLHttpResponse response){
		int status = ActivityUtil.getActStatus(sjGiftActNo);
		
		// Only status 1 gets past here: 0 or below means not started, 2 or above means ended.
		if(status <= 0){
			return error(Message.ACT_PREPARE);
		}else if(status >= 2){
			return error(Message.ACT_END);
		}
		
		try {
			MainParam mainParam = getMainParam(request, response, true);
			long userId = mainParam.getUserid();
			String userIp = request.getRemoteIP();
			String gameId = request.getParameter("gameId");//游戏编号
			
			if(StringUtil.isEmpty(gameId)){
				return error("缺少参数");
			}
			
			// An unknown game id is rejected before any database access.
			if(games.get(gameId) == null){
				return error("参数无效");
			}
			
			//判断该IP今天投票数是否达到10
			int ipNum = counVoteByIp(userIp);
			// ipNum counts this IP's votes since the start of today, so the request is refused
			// once 10 are already recorded.
			if(ipNum>=DAY_MAX_IP_NUM){
				return error("您访问过于频繁，请明天再来投票吧!");
			}
			
			//判断用户今天是否超过投票次数(>=5)
			List<PlatformGameVote> voteList = findVoteByUserId(userId);
			// The size of today's list drives both the daily cap and the remaining-votes figure in
			// the replies.
			int userVoteNum = voteList.size();
			if(userVoteNum >= DAY_MAX_VOTE_NUM){
				return error("非常抱歉，您今天已经投过5次票，请明天再来。");
			}
			
			//判断今天是否为这款游戏投过票了(只能投一次)
			if(hasVote(voteList,gameId)){
				return error("非常抱歉，每款游戏每天只能投一次票，建议您明日再为它投票哦。");
			}
			
			//判断是否为第一次投票(根据投票表中用户的投票记录)
			if(isFirstVote(userId, gameId)){
				//投票明细
				logVote(gameId, userId, userIp);
				
				PlatformGameGift gift = initPlatformGameGift(userId, userIp, gameId);
				
				//送一次抽奖机会(调接口获取CDKEY)
				CardClient.CardClientResult result = getCode(gameId.substring(1, gameId.length()), userId, mainParam.getUserAccount(), games.get(gameId));
				// Code 0 means a code was issued; result.getResult() is returned to the client
				// under "code".
				if(result.getCode() == 0){
					gift.setStatus(true);
					gift.setRemark(result.getMessage());
					logGift(gift);
					Map<String, String> data = new HashMap<String, String>();
					data.put("code", result.getResult());
					return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
				}else{
					// The vote is already recorded at this point, so a failed code request still
					// stores a gift row marked false and replies with the vote-accepted text.
					gift.setStatus(false);
					gift.setRemark(result.getMessage());
					logGift(gift);
					// Example: with 2 earlier votes today, 5-2-1 leaves 2; the -1 counts the vote
					// just logged.
					int leftvotenum = DAY_MAX_VOTE_NUM-userVoteNum-1;
					return error("恭喜您，已经投票成功，并且获得一次抽奖机会，您今天还剩"+leftvotenum+"次投票机会。");
				}
			}else{
				//投票明细
				logVote(gameId, userId, userIp);
				
				int leftvotenum = DAY_MAX_VOTE_NUM-userVoteNum-1;
				return error("恭喜您，已经投票成功，并且获得一次抽奖机会，您今天还剩"+leftvotenum+"次投票机会。");
			}
		} catch (Exception e) {
			// Rows inserted before an exception are not undone here; the client only gets the
			// generic busy message.
			logger.error("平台游戏活动投票异常",e);
			return error("网络忙,请稍后再试！");
		}
	}
	
	private PlatformGameGift initPlatformGameGift(long userId,String userIp,String gameId){
		PlatformGameGift pfgift = new PlatformGameGift();
		pfgift.setUserid(userId);
		pfgift.setGameid(gameId);
		pfgift.setBatid(games.get(gameId));
		pfgift.setGifttime(new Date());
		pfgift.setUserip(userIp);
		return pfgift;
	}
	
	private void logGift(PlatformGameGift gift){
		FacadeFactory.INSTANCE.getPlatformGameGiftBo().insert(gift);
	}
	
	/**
	 * 判断是否第一次为该游戏投票
	 */
	private boolean isFirstVote(long userId,String gameId){
		PlatformGameVote vote = new PlatformGameVote();
		vote.setUserid(userId);
		vote.setGameid(gameId);
		
		return FacadeFactory.INSTANCE.getPlatformGameVoteBo().count(vote) == 0;
	}
	
	/**
	 * 判断投票记录中是否已为该游戏投过票
	 */
	private boolean hasVote(List<PlatformGameVote> voteList,String gameId){
		// A linear scan that stops at the first match; an empty list yields false.
		boolean voteStatus = false;
		for (PlatformGameVote vote : voteList) {
			if(gameId.equals(vote.getGameid())){
				voteStatus = true;
				break;
			}
		}
		return voteStatus;
	}
	
	/**
	 * 查询用户今天的投票记录
	 */
	private List<PlatformGameVote> findVoteByUserId(long userId){
		PlatformGameVote vote = new PlatformGameVote();
		vote.setUserid(userId);
		// The lower time bound limits the query to votes cast since the start of today.
		vote.setFromVotetime(DateUtil.getTodayStartTime());
		
		return FacadeFactory.INSTANCE.getPlatformGameVoteBo().find(vote);
	}
	
	/**
	 * 记录投票
	 */
	private void logVote(String gameId, long userId, String userIp){
		// The detail row is inserted first, then the game's running total is raised by one.
		logVoteInfo(gameId, userId, userIp);
		updatGameVoteNum(gameId);
	}
	
	/**
	 * 记录投票明细
	 */
	private void logVoteInfo(String gameId, long userId, String userIp){
		PlatformGameVote vote = new PlatformGameVote();
		vote.setGameid(gameId);
		vote.setUserip(userIp);
		vote.setUserid(userId);
		vote.setVotetime(new Date());
		
		FacadeFactory.INSTANCE.getPlatformGameVoteBo().insert(vote);
	}
	
	/**
	 * 更新投票总数
	 */
	private void updatGameVoteNum(String gameId){
		// The game id is bound as a parameter, and the counter is raised in the database itself
		// rather than read and rewritten.
		String sql = "update t_platformgame_info set votenum = votenum + 1 where gameid = ?";
		List<Object> params = new ArrayList<Object>();
		params.add(gameId);
		FacadeFactory.INSTANCE.getPlatformGameActBo().execute(sql, params);
	}
	
	/**
	 * 计算该ip今天投票次数
	 */
	private int counVoteByIp(String userIp){
		PlatformGameVote vote = new PlatformGameVote();
		vote.setUserip(userIp);
		vote.setFromVotetime(DateUtil.getTodayStartTime());
		return FacadeFactory.INSTANCE.getPlatformGameVoteBo().count(vote);
	}
	
	private String error(String errmsg){
		Map<String, String> error = new HashMap<String, String>();
		error.put("msg", errmsg);
		// Callers also send the vote-accepted text through here, so rtn 1 marks every reply that
		// carries no code.
		return JsonObjectUtil.getRtnAndDataJsonObject(1, error);
	}
	
	private CardClient.CardClientResult getCode(String gameId,long userid,String username,String batid){
		// The "1", "gift" and false arguments are fixed for every call; only the game id, user and
		// batch vary.
		CardClient.CardClientResult result = CardClient.getResult(gameId, "1", "gift", batid, userid, username, false);
		return result;
	}

	
}
