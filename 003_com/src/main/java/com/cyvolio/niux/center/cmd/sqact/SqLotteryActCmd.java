/*
 * Serves the HTTP endpoints of a lottery activity: an activity status check, a user's own prize
 * history, a list of the newest winners, and the draw itself. A draw passes several checks in
 * order: activity status, the serverid parameter, a lock per user, a daily cap, then a diamond
 * count that getPoint fetches over HTTP. The allowance from that count, minus the draws already
 * logged for the server, gives the draws left. A prize is picked and may need a redemption code
 * from CardClient, with fallback batches when a batch runs out. The draw is then logged through
 * SqLotteryActBo. That log is the only state these methods share, and every limit is counted from
 * it.
 */
package com.cyvolio.niux.center.cmd.sqact;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.CardClient;
import com.cyvolio.niux.center.util.ActivityConstant;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.center.util.Message;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.center.util.VipUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.SqLotteryActLog;
import com.cyvolio.niux.data.vipgame.vo.Activity;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 神曲抽奖活动接口
 * 页面JS的接口字段：
 * 我的奖励 /sqlettery/myPrize.do
 * 领取奖励 /sqlettery/getPrize.do
 * 实时获奖信息 /sqlettery/prizeList.do
 */
@Service
public class SqLotteryActCmd extends DefaultCmd{
	private static Logger logger = Log.getLogger(SqLotteryActCmd.class);
	/**
	 * A first draw needs POINT_SIZE / 10 = 100 diamonds, and each further 1000 diamonds adds one
	 * more draw.
	 */
	private static final int POINT_SIZE = 1000; //首次抽奖后每多这么多钻石增加一次抽奖机会
	/**
	 * A String.format template loaded once when the class loads; getPoint fills it with session
	 * id, account, URL-encoded serverid, start seconds and end seconds, in that order.
	 */
	private static String sqGlodUrl = EnvPropertyUtil.loadProperty("niux", "sq_gold_url");
	
	@CmdMapper("/sqlettery/actisinvalid.do")
	public Object isinvalid(XLHttpRequest request, XLHttpResponse response){
		// Only status 1 passes: values of 0 or less mean the activity has not started, and 2 or
		// more mean it has ended.
		int status = ActivityUtil.getActStatus(ActivityConstant.SQ_LOTTERY_ACT_NO);
		if (status <= 0) {
			return error(Message.ACT_PREPARE);
		} else if(status >= 2){
			return error(Message.ACT_END);
		}
		return JsonObjectUtil.getOnlyOkJson();
	}
	
	//查询我的奖励
	@CmdMapper("/sqlettery/myPrize.do")
	public Object myPrize(XLHttpRequest request, XLHttpResponse response){
		try {
			MainParam mainParam = this.getMainParam(request,response,true);	
			long userid = mainParam.getUserid();
			SqLotteryActLog sqLotteryActLog = new SqLotteryActLog();
			sqLotteryActLog.setUserid(userid);
			
			Page page = new Page();
			// Newest draws first; the filter holds only the userid, so the history covers all
			// servers.
			page.addOrder("lotterytime", OrderType.DESC);
			
			List<Map<String,String>> prizeList = new ArrayList<Map<String,String>>();
			for (SqLotteryActLog temp : FacadeFactory.INSTANCE.getSqLotteryActBo().find(sqLotteryActLog,page)) {
				Map<String,String> map = new HashMap<String,String>();
				map.put("prizetype",temp.getPrizetype());
				map.put("prizecode",temp.getPrizecode());
				prizeList.add(map);
			}
			Map<String,Object> result = new HashMap<String,Object>();
			result.put("prizeList", prizeList);
			return JsonObjectUtil.getRtnAndDataJsonObject(0,result);
		} catch (Exception e) {
			return this.error(Message.ERROR);
		}
	}
	
	@CmdMapper("/sqlettery/prizeList.do")
	public Object prizeList(XLHttpRequest request, XLHttpResponse response){
		try {
			// An empty filter matches draws from every user.
			SqLotteryActLog sqLotteryActLog = new SqLotteryActLog();
			
			Page page = new Page(1, 10);
			page.addOrder("lotterytime", OrderType.DESC);
			
			List<Map<String,String>> prizeList = new ArrayList<Map<String,String>>();
			for (SqLotteryActLog temp : FacadeFactory.INSTANCE.getSqLotteryActBo().find(sqLotteryActLog,page)) {
				Map<String,String> map = new HashMap<String, String>();
				// Usernames are stored as raw cookie text, so they are escaped here before being
				// sent to the page.
				map.put("username",escapeHtml(temp.getUsername()));
				map.put("prizename",temp.getPrizename());
				prizeList.add(map);
			}
			Map<String,Object> result = new HashMap<String,Object>();
			result.put("prizeList", prizeList);
			return JsonObjectUtil.getRtnAndDataJsonObject(0,result);
		} catch (Exception e) {
			logger.error("抽奖接口异常",e);
			return this.error("网络忙,请稍后再试！");
		}
	}
	
	@CmdMapper("/sqlettery/getPrize.do")
	public Object getPrize(XLHttpRequest request, XLHttpResponse response){
		int status = ActivityUtil.getActStatus(ActivityConstant.SQ_LOTTERY_ACT_NO);
		if (status <= 0) {
			return error(Message.ACT_PREPARE);
		} else if(status >= 2){
			return error(Message.ACT_END);
		}
		
		// serverid scopes both the diamond query and the count of draws already used.
		String serverid = request.getParameter("serverid");
		if(StringUtil.isEmpty(serverid))
			return this.error("缺少参数");
		try {
			MainParam mainParam = this.getMainParam(request,response,true);	
			long userid = mainParam.getUserid();
			// Interned strings give one lock object per userid, so count-then-insert runs one at a
			// time for the same user in this process.
			synchronized(String.valueOf(userid).intern()){
				/*
				 * 每天累计抽奖次数不能超过30次
				 */
				String todayStr = DateUtil.formatNow("yyyy-MM-dd") + " 00:00:00";
				// Midnight today; the daily count covers all servers from this moment on.
				Date today = DateUtil.parseByDefault(todayStr);
				if(countLotteryTimesByDate(userid,today) >= 30){
					return error(Message.getMessage("SQ_ACT_MAX_TIMES_LIMINT"));
				}
				//满100钻石获得首次抽奖机会，之后每1000钻石增加一次
				int point = getPoint(mainParam,serverid);
				if(point < (POINT_SIZE / 10)){ //钻石不足时不给抽奖
					return error(Message.getMessage("SQ_ACT_MAX_TIMES_FIRST"));
				}
				// Example: 2150 diamonds gives (2150 - 100) / 1000 + 1 = 3 draws; 100 to 1099
				// diamonds gives 1.
				int times =  (point - (POINT_SIZE / 10))  / POINT_SIZE + 1;
				//查询抽奖次数
				int countTimes = countLotteryTimes(mainParam.getUserid(),serverid);
				times = times - countTimes;
				if(times > 0){
					// Non-VIP prizes must come with a code; VIP prizes carry no code unless they
					// are swapped for EXPERICE below.
					SqLotteryActPrize prize = SqLotteryActPrize.getPrize();
					String code = null;
					String username = mainParam.getUserAccount();
					if(!prize.isVip()){
						code = getCode(prize,userid,username);
						if(code == null){
							/*
							 * 兑换码发完时改发EXPERICE奖品，再没有则发SERVEN的兑换码
							 */
							code = getCode(SqLotteryActPrize.EXPERICE,userid,username);
							if(code != null){
								prize = SqLotteryActPrize.EXPERICE;
							} else{
								// prize is reassigned here, so the logged and returned prize
								// type matches the SERVEN batch the code comes from.
								code = getCode(SqLotteryActPrize.SERVEN,userid,username);
								if(code == null){
									return error(Message.getMessage("ERROR"));
								}
								prize = SqLotteryActPrize.SERVEN;
							}
						}
					} else{
						/*
						 * 会员奖品每人最多中4次，超出改发EXPERICE奖品
						 */
						if(countLotteryTimesByType(userid,prize.getPrizeType()) >= 4){
							code = getCode(SqLotteryActPrize.EXPERICE,userid,username);
							if(code == null){
								return error(Message.getMessage("ERROR"));
							}
							prize = SqLotteryActPrize.EXPERICE;
						}
					}
					// The draw is logged before the VIP grant is made, so a grant is never made
					// without a recorded draw.
					// The cookie is URL-decoded before it is stored as the display name; prizeList
					// escapes it when it is read back.
					logPrize(userid,prize,serverid,URLDecoder.decode(request.getCookieValue("usernick", ""), "UTF-8"),code);
					if(prize.isVip()){
						// A false result from the grant returns ERROR, but by then the draw is
						// already logged.
						if(!VipUtil.senderCash(String.valueOf(userid),"act_052","SENDER_CASH_KEY_PLACEHOLDER")){
							return error(Message.getMessage("ERROR"));
						}
					}
					Map<String,Object> data = new HashMap<String, Object>();
					data.put("prizeType",prize.getPrizeType());
					// Draws left after this one; with times = 3 the client is told 2.
					data.put("lotteryNum",times-1);
					if(code != null)
						data.put("code",code);
					return JsonObjectUtil.getRtnAndDataJsonObject(0,data);
				} else{
					return error(Message.getMessage("SQ_ACT_MAX_TIMES_NONE"));
				}
			}
		} catch (Exception e) {
			logger.error("神曲抽奖活动异常",e);
			return error(Message.ERROR);
		}
	}
	
	/**
	 * Each inserted row counts toward the daily, per-server and per-type limits.
	 */
	private void logPrize(long userid,SqLotteryActPrize prize,String serverid,String userName,String code){
		SqLotteryActLog lotteryLog = new SqLotteryActLog();
		lotteryLog.setUserid(userid);
		lotteryLog.setLotterytime(new Date());
		lotteryLog.setPrizetype(prize.getPrizeType());
		lotteryLog.setPrizename(prize.getPrizeName());
		lotteryLog.setServerid(serverid);
		lotteryLog.setUsername(userName);
		lotteryLog.setPrizecode(code);
		FacadeFactory.INSTANCE.getSqLotteryActBo().insert(lotteryLog);
	}
	
	/**
	 * getPrize treats null as the batch having no codes left and moves on to the next fallback.
	 */
	private String getCode(SqLotteryActPrize prize,long userid,String username){
		return CardClient.getCardCode("00069", "1","gift", prize.getBatid(),userid, username,true);
		
	}
	
	/**
	 * 获取用户中奖次数
	 */
	private int countLotteryTimes(long userid){
		return countLotteryTimes(userid,null,null);
	}
	
	/**
	 * 获取用户某类奖品的中奖次数
	 */
	private int countLotteryTimesByType(long userid,String prizeType){
		return countLotteryTimes(userid,null,prizeType);
	}
	
	/**
	 * 获取用户从指定时间起的中奖次数
	 */
	private int countLotteryTimesByDate(long userid,Date date){
		return countLotteryTimes(userid,date,null);
	}
	
	/**
	 * 获取用户中奖次数
	 */
	private int countLotteryTimes(long userid,Date fromDate,String prizeType){
		SqLotteryActLog lotteryActLog = new SqLotteryActLog();
		lotteryActLog.setUserid(userid);
		lotteryActLog.setFromLotterytime(fromDate);
		lotteryActLog.setPrizetype(prizeType);
		return FacadeFactory.INSTANCE.getSqLotteryActBo().count(lotteryActLog);
	}
	
	/**
	 * 获取用户在指定区服的中奖次数
	 */
	private int countLotteryTimes(long userid,String serverid){
		SqLotteryActLog lotteryActLog = new SqLotteryActLog();
		lotteryActLog.setUserid(userid);
		lotteryActLog.setServerid(serverid);
		return FacadeFactory.INSTANCE.getSqLotteryActBo().count(lotteryActLog);
	}
	
	/**
	 * 查询用户在指定区服活动期间的神曲钻石数，出错时返回0
	 */
	private int getPoint(MainParam mainParam,String serverid){
		try {
			Activity activity = ActivityUtil.getActivityByActNo(ActivityConstant.SQ_LOTTERY_ACT_NO);
			if(activity == null){
				// Thrown so that the catch below turns a missing activity into 0.
				throw new NullPointerException("获取活动为NULL");
			}
			// The remote service takes Unix seconds, hence the division by 1000.
			long startTime = DateUtil.parseByDefault(activity.getStarttime()).getTime() / 1000;
			long endTime = DateUtil.parseByDefault("2013-09-05 23:59:59").getTime() / 1000;
			String url = String.format(sqGlodUrl,
					mainParam.getSessionid(),mainParam.getUserAccount(),URLEncoder.encode(serverid, "UTF-8"),startTime,endTime);
			String result = HttpClientUtil.get(url);
			ObjectMapper mapper = new ObjectMapper();
			@SuppressWarnings("unchecked")
			Map<String,Object> map = mapper.readValue(result, Map.class);
			// Only "statues" equal to "0" is a success; a missing key throws, and the catch
			// returns 0.
			if("0".equals(map.get("statues").toString())){
				return Integer.valueOf(map.get("result").toString());
			} else{
				logger.warn("查询神曲钻石数错误:{}",result);
				return 0;
			}
		} catch (Exception e) {
			logger.error("查询神曲钻石数异常",e);
			return 0;
		}
	}

	/**
	 * rtn 1 marks an error, with the message as the payload.
	 */
	private String error(String errmsg){
		return JsonObjectUtil.getRtnAndDataJsonObject(1,errmsg,null);
	}
	
	/**
	 * Maps the five HTML-special characters to entities, so "<b>" becomes "&lt;b&gt;"; null gives
	 * null.
	 */
	private static String escapeHtml(String text){
		if(text == null)
			return null;
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
