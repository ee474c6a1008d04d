/*
 * Answers member-points queries for the logged-in user. queryBonusInfo fills one map from three
 * sources in turn: BonusClient account data, the latest sign-in record from the SignRecord facade,
 * and a count of shown gift records, then adds a status code. queryTodayBonus returns only the
 * points gained today. Both wrap the map with outer return code 0 even on failure, so clients must
 * read the inner code, "00" or "99". The date checks compare the sign record's date string against
 * today and yesterday, each formatted by a shared, locked yyyy-MM-dd formatter.
 */
package com.cyvolio.niux.center.cmd.bonus;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignRecord;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecordQueryTime;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 会员积分查询控制器
 */

@Service
public class BonusQueryCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(BonusQueryCmd.class.getName());
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Serializes use of the shared static SimpleDateFormat, which must not format on several
	 * threads at once.
	 */
	private static String formatDate(Date date) {
		synchronized (sdf) {
			return sdf.format(date);
		}
	}

	@CmdMapper("/bonus/querybonusinfo.do")
	public Object queryBonusInfo(XLHttpRequest request,XLHttpResponse response){
		MainParam mainParam = getMainParamSafe(request, response, false);
		
		Map<String, Object> result = new HashMap<String, Object>();
		String userId = "";
		
		try{
			userId = mainParam.getUserid() + "";
			// Order matters on the error path: addSignDays catches its own exceptions and writes
			// defaults, but failures in addBonusInfo or getPrizeNum reach the catch, which returns
			// code 99 alongside whatever keys were already put.
			addBonusInfo(result, userId);
			addSignDays(result, userId);
			getPrizeNum(result, userId);
			result.put("code", "00");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		}catch(Exception e){
			result.put("code", "99");
			result.put("msg", "查询失败");
			logger.error("用户[" + userId + "]查询用户积分出现异常", e);  
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		}
	}
	
	@CmdMapper("/bonus/queryTodayBonus.do")
	public Object queryTodayBonus(XLHttpRequest request,XLHttpResponse response){
		MainParam mainParam = getMainParamSafe(request, response, false);
		
		Map<String, Object> result = new HashMap<String, Object>();
		String userId = "";
		
		try{
			userId = mainParam.getUserid() + "";
			
			Integer todayBonus = BonusClient.queryTodayBonus(userId);

			result.put("todayBonus", todayBonus);
			result.put("code", "00");
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		}catch(Exception e){
			result.put("code", "99");
			result.put("msg", "查询失败");
			logger.error("用户[" + userId + "]查询用户当天获得的积分出现异常", e);  
			return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
		}
	}
	
	private void addBonusInfo(Map<String, Object> result, String userId){
		BonusClient.UserBonus userBonus = BonusClient.queryBonus(userId);

		result.put("useId", userBonus.getUserId());
		result.put("userName", userBonus.getUserName());
		result.put("bonusNum", userBonus.getBonusNum());
		result.put("rechargeSum", userBonus.getRechargeSum());
		result.put("consumeSum", userBonus.getConsumeSum());
		result.put("bonusLevel", userBonus.getBonusLevel());
		result.put("nextLevelNeedNum", userBonus.getNextLevelNeedNum());
		result.put("bonusRanking", userBonus.getBonusRanking());
		result.put("levelName", userBonus.getLevelName());
		result.put("levelUrl", userBonus.getLevelUrl());
	}
	
	private void addSignDays(Map<String, Object> result, String userId){
		try{
			SignRecord signRecord = FacadeFactory.INSTANCE.getSignRecordBo().findLatestSign(userId);
			// A user who never signed in gets only the two day counters, both 0; isSign,
			// totalSignBonusNum and the today fields are left out of the map.
			if (null == signRecord) {
				result.put("seriesSignDays", 0);
				result.put("sumSignDays", 0);
				return ;
			}
			
			result.put("sumSignDays", signRecord.getSignSumDays());
			result.put("totalSignBonusNum", signRecord.getSignTotalBonusNum());
			
			result.put("isSign", false);
			//如果今天签到过
			if (isTodayOrderSign(signRecord)) {
				result.put("isSign", true);
			}
			
			//如果最近签到为今天或者昨天，说明连续签到还没有断开。
			//相反，如果已经>=2天没签到，说明应该已经断开。
			if (isTodayOrderYesSign(signRecord)) {
				result.put("seriesSignDays", signRecord.getSeriesSignDays());
				result.put("todaySignIndex", signRecord.getTodaySignIndex());
				result.put("todaySignBonusNum", signRecord.getBonusNum());
			} else {
				// A broken streak reports zero for the streak length and for today's sign-in index
				// and points, whatever older values the record still holds.
				result.put("seriesSignDays", 0);
				result.put("todaySignIndex", 0);
				result.put("todaySignBonusNum", 0);
			}
		}catch(Exception e){
			// On any failure every sign field gets a neutral default plus a msg, so the overall
			// query can still finish with code 00.
			result.put("seriesSignDays", 0);
			result.put("sumSignDays", 0);
			result.put("isSign", false);
			result.put("totalSignBonusNum", 0);
			result.put("todaySignIndex", 0);
			result.put("msg", "签到天数查询出现异常");
			logger.error("用户[" + userId + "]查询签到信息出现异常", e);  
		}
	}
	
	//如签到日期是 今天 或 昨天，则返回true
	private boolean isTodayOrderYesSign(SignRecord signRecord) {
		Date now = new Date();
		String today = formatDate(now);
		if (today.equals(signRecord.getSignDate())) {
			return true;
		}
		// Yesterday is now minus 86,400,000 ms (24*60*60*1000), formatted with the same yyyy-MM-dd
		// pattern, so the match is on the calendar-date string, not on elapsed time; sign-ins
		// early and late on the previous day both count.
		Date yes = new Date(now.getTime()-24*60*60*1000);
		String yesShort = formatDate(yes);
		if (yesShort.equals(signRecord.getSignDate())) {
			return true;
		}
		return false;
	}
	
	//如签到日期是今天，则返回true
	private boolean isTodayOrderSign(SignRecord signRecord) {
		Date now = new Date();
		String today = formatDate(now);
		if (today.equals(signRecord.getSignDate())) {
			return true;
		}
		return false;
	}
	
    /**
     * Counts the user's gift records that have isShow set and a recordTime from the last query
     * time stored in GiftRecordQueryTime under the user id; without such a record a fixed start
     * date is used. Nothing here updates the stored query time.
     */
    public void getPrizeNum(Map<String, Object> result,String userId){
    	GiftRecordQueryTime giftRecordQueryTime = FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecordQueryTime.class,userId);
    	GiftRecord query = new GiftRecord();
    	query.setIsShow(true);
    	query.setUserId(userId);
    	String fromRecordTime =  giftRecordQueryTime == null ? "2013-12-09" : giftRecordQueryTime.getLastQueryTime();
    	query.setFromRecordTime(fromRecordTime);
    	int prizeNum = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
        result.put("prizeNum", prizeNum);
    }

}
