/*
 * Runs a prize draw for the platform game vote activity, where each vote cast today earns one
 * draw. The handler checks activity status, a daily per-IP cap and the user's remaining draws.
 * Then, under a per-user lock, it gives ONE on the user's first ever draw or calls the static
 * getPrize, which applies per-prize daily and hourly caps. logPrize records every draw, WELCOME
 * included, and those records feed all the counts here, so check, draw and insert run inside the
 * lock. A non-WELCOME result is then sent through VipUtil.sender.
 */
package com.cyvolio.niux.center.cmd.activity.platformgame;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.util.ActivityConstant;
import com.cyvolio.niux.center.util.ActivityUtil;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.Message;
import com.cyvolio.niux.center.util.VipEnum;
import com.cyvolio.niux.center.util.VipUtil;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.PlatformGamePrize;
import com.cyvolio.niux.data.active.vo.PlatformGameVote;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 平台游戏投票抽奖cmd
 * 
 */
@Service
public class PlatformGameActPrizeCmd extends DefaultCmd {
	
	private static Logger logger = Log.getLogger(PlatformGameActPrizeCmd.class);
	
	private final String sjGiftActNo = EnvPropertyUtil.loadProperty("niux", "platformGameActBo");
	
	/**
	 * 接口地址 /platformgame/getPrize.do
	 * 
	 * 出参成功 {rtn:0,data:{prizeType:[随机生成,目前只有这一个字段]}}
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/platformgame/getPrize.do")
	public Object getPrize(XLHttpRequest request, XLHttpResponse response) {
		int status = ActivityUtil.getActStatus(sjGiftActNo);
		if (status <= 0) {
			return error(Message.ACT_PREPARE);
		} else if (status >= 2) {
			return error(Message.ACT_END);
		}
		
		try {
			MainParam mainParam = this.getMainParam(request, response, true);
			long userId = mainParam.getUserid();
			String userIp = request.getRemoteIP();
			String userName = mainParam.getUserAccount();
			// The IP count covers draws logged today from this address by any user; once it
			// reaches DAY_MAX_IP_NUM, further draws from that IP are refused for the rest of the
			// day.
			int dayPrizeNum = this.countPrizeByIp(userIp);
			
			if (dayPrizeNum >= DAY_MAX_IP_NUM) {
				return error("您访问过于频繁，请明天再来投票吧!");
			}

			int voteTimes = this.countVoteTimes(userId);
			
			if(voteTimes == 0) {
				return error("您还未获得抽奖机会，请参与投票再来哟！");
			}
			
			// Interning makes equal strings one object, so concurrent requests for the same user
			// in this JVM queue on one lock and cannot both pass the remaining-draw check before
			// either inserts its record.
			synchronized (("platformGamePrize:" + userId).intern()) {
			// Remaining draws are today's votes minus today's logged draws; for example, 3 votes
			// and 1 draw leave 2, which is above 0, so the draw goes ahead.
			if((voteTimes - this.countPrizeByUserIdy(userId)) > 0) {
				PlatformGameActPrizeEnum result = null;
				// A user with no prize record on any day gets ONE, which is logged here directly
				// and so skips the day and hour caps of the random path.
				if (this.isFirstPrize(userId)) {
					result = PlatformGameActPrizeEnum.ONE;
					this.logPrize(userId, result, userIp, userName);
				} else {
					result = getPrize(userId, userIp, userName);
				}
				
				// WELCOME is already logged at this point, so it uses up a draw even though the
				// reply is an error.
				if (result == PlatformGameActPrizeEnum.WELCOME) {
					return error("运气太坏了，这次您没有抽中奖励。可以继续试试手气。");
				}
				
				VipUtil.sender(ActivityConstant.BIG_ACT_NO, userId, result.getVipEnum());
				
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("prizeType", result.name());
				return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
			} else {
				return error("非常抱歉，您的抽奖机会已用完，参与投票，即可获得抽奖机会：）");
			}
			}
			
		} catch (Exception e) {
			logger.error("平台游戏投票抽奖异常", e);
			return error(Message.ERROR);
		}
	}
		
	/**
	 * 是否是第一次中奖
	 * @param userId
	 * @return
	 */
	private boolean isFirstPrize(long userId) {
		PlatformGamePrize platformGamePrize = new PlatformGamePrize();
		platformGamePrize.setUserid(userId);
		
		return FacadeFactory.INSTANCE.getPlatformGamePrizeBo().count(platformGamePrize) == 0;
	}
	
	/**
	 * 统计一天内同一个ip获奖人数
	 * @param userIp
	 * @return
	 */
	private int countPrizeByIp(String userIp) {
		PlatformGamePrize platformGamePrize = new PlatformGamePrize();
		platformGamePrize.setUserip(userIp);
		
		platformGamePrize.setFromPrizeTime(DateUtil.getTodayStartTime());
		
		return this.countPlatformGamePrize(platformGamePrize);
	}
	
	/**
	 * 统计同一个用户当天投票总数
	 * @param userId
	 * @return
	 */
	private int countVoteTimes(long userId) {
		PlatformGameVote vote = new PlatformGameVote();
		vote.setUserid(userId);
		
		vote.setFromVotetime(DateUtil.getTodayStartTime());
		
		return FacadeFactory.INSTANCE.getPlatformGameVoteBo().count(vote);
	}
	
	/**
	 * 统计同一个用户当天抽奖总数
	 * @param userId
	 * @return
	 */
	private int countPrizeByUserIdy(long userId) {
		PlatformGamePrize platformGamePrize = new PlatformGamePrize();
		platformGamePrize.setUserid(userId);
		platformGamePrize.setFromPrizeTime(DateUtil.getTodayStartTime());
		
		return this.countPlatformGamePrize(platformGamePrize);
	}
	
	/** 每天ip获奖最大人数 */
	private static final int DAY_MAX_IP_NUM = 10;

	/**
	 * 随机获取中奖项
	 * @param userId
	 * @param userIp
	 * @return
	 */
	private static PlatformGameActPrizeEnum getPrize(long userId, String userIp, String userName) {
		// A positive day limit on the picked prize sends the draw through the capped path below;
		// otherwise the draw is logged as picked.
		PlatformGameActPrizeEnum result = PlatformGameActPrizeEnum.getPrize();
		
		if(result.getDayLimitNum() > 0) {
			// Locking on the enum constant serialises draws of the same prize in this JVM, so the
			// cap counts and the insert are not interleaved with another draw of that prize.
			synchronized (result) {
				// The hourly cap is checked only when the daily cap is not reached and the hour
				// limit is positive. Either cap downgrades the result to WELCOME, and that
				// downgraded value is what gets logged and returned.
				if(countPrizeByDay(result) >= result.getDayLimitNum()) {
					result = PlatformGameActPrizeEnum.WELCOME;
				} else if(result.getHourLimitNum() > 0){
					if(countPrizeByHour(result) >= result.getHourLimitNum()) {
						result = PlatformGameActPrizeEnum.WELCOME;
					}
				}
				
				logPrize(userId, result, userIp, userName);
			}
		} else {
			logPrize(userId, result, userIp, userName);
		}
		
		return result;
	}
	
	/**
	 * 统计一个小时的奖励总数
	 * @param prize
	 * @return
	 */
	private static int countPrizeByHour(PlatformGameActPrizeEnum prize) {
		// The window runs from the start of the current hour to the start of the next, e.g. at
		// 14:37 from 14:00:00 to 15:00:00. During the 23:00 hour, the Calendar add rolls the end
		// to 00:00:00 of the next day.
		String startHour = DateUtil.formatNow("yyyy-MM-dd HH") + ":00:00";

		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.HOUR_OF_DAY, 1);
		String endHour = DateUtil.format(calendar.getTime(), "yyyy-MM-dd HH") + ":00:00";

		try {
			Date startTime = DateUtil.parseByDefault(startHour);
			Date endTime = DateUtil.parseByDefault(endHour);
			return countPrizeByDate(prize, startTime, endTime);
		} catch (ParseException e) {
			// This unchecked exception reaches the request handler's catch, which answers
			// Message.ERROR.
			throw new RuntimeException("This should never happen, I make sure this parse style is right", e);
		}
	}
	
	/**
	 * 统计当天的奖励总数
	 * @param prize
	 * @return
	 */
	private static int countPrizeByDay(PlatformGameActPrizeEnum prize) {
		Date fromDate = DateUtil.getTodayStartTime();
		return countPrizeByDate(prize, fromDate, null);
	}
	
	/**
	 * prize 不能为null
	 * @param prize
	 * @param fromDate
	 * @param toDate
	 * @return
	 */
	private static int countPrizeByDate(PlatformGameActPrizeEnum prize, Date fromDate, Date toDate) {
		PlatformGamePrize platformGamePrize = new PlatformGamePrize();
		// Records are matched on the enum constant's name, the same value logPrize stores as
		// prizetype.
		platformGamePrize.setPrizetype(prize.name());
		platformGamePrize.setFromPrizeTime(fromDate);
		platformGamePrize.setToPrizeTime(toDate);
		return countPlatformGamePrize(platformGamePrize);
	}
	
	/**
	 * 大全抽奖统计数据
	 * @param platformGamePrize
	 * @return
	 */
	private static int countPlatformGamePrize(PlatformGamePrize platformGamePrize) {
		return FacadeFactory.INSTANCE.getPlatformGamePrizeBo().count(platformGamePrize);
	}
	
	/**
	 * 记录奖项
	 * @param userId
	 * @param prize 不可为null
	 */
	private static void logPrize(long userId, PlatformGameActPrizeEnum prize, String userIp, String userName) {
		PlatformGamePrize platformGamePrize = new PlatformGamePrize();
		platformGamePrize.setUserid(userId);
		platformGamePrize.setPrizetime(new Date());
		platformGamePrize.setUsername(userName);
		platformGamePrize.setPrizetype(prize.name());
		VipEnum vipEnum = prize.getVipEnum();
		// The stored prize name is the VIP tier's name when the prize has one, otherwise the
		// enum's own name.
		if (vipEnum != null) {
			platformGamePrize.setPrizename(vipEnum.getName());
		} else {
			platformGamePrize.setPrizename(prize.getName());
		}
		platformGamePrize.setUserip(userIp);
		FacadeFactory.INSTANCE.getPlatformGamePrizeBo().insert(platformGamePrize);
	}
	
	private String error(String errmsg) {
		return JsonObjectUtil.getRtnAndDataJsonObject(1, errmsg, null);
	}
}
