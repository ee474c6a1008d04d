/*
 * Serves the HTTP commands for the points-reward tasks: listing which reward types a user has
 * claimed, naming the next one they can claim, and granting a reward. Each command reads the user
 * from the request's login parameters and builds a claimed-type map from stored reward records.
 * The grant command checks eligibility against profile, game, payment, membership, lottery, gift
 * and charge data, then credits points through BonusClient. It then saves a JiFenRewardRecord, and
 * that saved record is what marks the type as claimed in later calls.
 */
package com.cyvolio.niux.center.cmd.jifenshop;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.lottery.LotteryUtil;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.thirdclient.JinZuanClient;
import com.cyvolio.niux.center.util.VerifyCodeUtil;
import com.cyvolio.niux.client.gameinfo.UserGameInfo;
import com.cyvolio.niux.client.gameinfo.UserGamePay;
import com.cyvolio.niux.data.vipgame.enums.jifenshop.JiFenRewardType;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CustomerInfo;
import com.cyvolio.niux.data.vipgame.vo.jifenshop.JiFenRewardRecord;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;
import com.cyvolio.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class JiFenRewardCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(JiFenRewardCmd.class);
	
	/**
	 * ActNo is passed to BonusClient.recharge as the activity identifier, and Prefix starts every
	 * order number generated for a grant.
	 */
	private static final String ActNo = "JiFenTaskReward";
	private static final String Prefix = "JFReward";
	
	/**
	 * Returns the claimed map with rtn 0. Keys are reward type values and every value is true, so
	 * a missing key means the type is unclaimed.
	 */
	@CmdMapper("/jifenreward/getUserJiFenRewardInfo.do")
	public Object getUserJiFenRewardInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		long userId = mainParam.getUserid();
		Map<Integer, Boolean> resultMap = getUserJifenRewardMap(userId);
		
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
	}
	
	/**
	 * Reports at most one reward: it walks register, bind mobile, game, charge and jinzuan in that
	 * order and returns the first type that is unclaimed and whose condition holds. Registration
	 * has no condition, so a user with no register record always gets it first. Daily types are
	 * never offered here, and rtn 1 means none of the five qualify.
	 */
	@CmdMapper("/jifenreward/getUnReceivedJiFenReward.do")
	public Object getUnReceivedJiFenReward(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		long userId = mainParam.getUserid();
		String sessionId = mainParam.getSessionid();
		String userIdStr = Long.toString(userId);
		String userName = UserUtility.getUserNameByUserId(userIdStr);
		
		Map<Integer, Boolean> receivedJiFenRewardMap = getUserJifenRewardMap(userId);
		Map<Integer, Boolean> resultMap = new HashMap<Integer, Boolean>();
		if (receivedJiFenRewardMap.get(JiFenRewardType.RegisterReward.getValue()) == null) {
			resultMap.put(JiFenRewardType.RegisterReward.getValue(), true);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}	
		// Short-circuiting means the remote eligibility lookup runs only when the type has not
		// been claimed.
		if (receivedJiFenRewardMap.get(JiFenRewardType.BindMobileReward.getValue()) == null && hasUserBindPhone(userIdStr)) {
			resultMap.put(JiFenRewardType.BindMobileReward.getValue(), true);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}
		if (receivedJiFenRewardMap.get(JiFenRewardType.GameReward.getValue()) == null && hasUserPlayedGame(sessionId, userName)) {
			resultMap.put(JiFenRewardType.GameReward.getValue(), true);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}
		if (receivedJiFenRewardMap.get(JiFenRewardType.ChargeReward.getValue()) == null && hasUserPayed(userId)) {
			resultMap.put(JiFenRewardType.ChargeReward.getValue(), true);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}
		if (receivedJiFenRewardMap.get(JiFenRewardType.JinZuanReward.getValue()) == null && isJinzuanUser(userIdStr)) {
			resultMap.put(JiFenRewardType.JinZuanReward.getValue(), true);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}
		
		return JsonObjectUtil.getRtnAndDataJsonObject(1,"任务奖励已全部领取");
	}
	
	/**
	 * Grants one reward type. The order is captcha check, per-user lock, claimed check, an
	 * eligibility check chosen by rewardType, point credit, then record save. Each failed check
	 * returns its own rtn code with a msg in the result map.
	 */
	@CmdMapper("/jifenreward/doJiFenReward.do")
	public Object doJiFenReward(XLHttpRequest request, XLHttpResponse response) {
		// Stays 0 only on paths that return before the grant; each accepted branch assigns its
		// amount.
		int REWARDBONUS = 0;
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		final long userId = mainParam.getUserid();
		final String userIdStr = String.valueOf(userId);
		final String userName = UserUtility.getUserNameByUserId(userIdStr);
		int rewardType = request.getParameterInteger("rewardType");

		String verifycode = request.getParameter("verifycode", "");
		String verifykey = request.getCookieValue("VERIFY_KEY");
		// The captcha is validated with the VERIFY_KEY cookie and type MVA only when
		// needCheckVerifyCode requires it. A mismatch returns rtn 99 before any lock or lookup.
		String verifytype = "MVA";
		
		// rtn: 1已领取, 2参数错误, 3未绑定手机, 4未充值过, 5不是金钻用户, 6未玩过页游, 7今日充值未超过100, 8今日未充值, 9今日未兑换过礼包, 10今日未兑换过实物, 11今日未抽过奖, 99验证码错误
		
		if (needCheckVerifyCode(rewardType) && !VerifyCodeUtil.isVerify(verifykey, verifytype, verifycode)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "您输入的验证码错误，请重新输入");
		}
		
		// Interning makes every request for the same userId lock on one string object. Two
		// concurrent grants for one user in this JVM therefore cannot both pass the claimed check
		// before a record is saved.
		synchronized (("jifenReward:" + userId).intern()) {
		Map<Integer, Boolean> rewardMap = getUserJifenRewardMap(userId);
		// Values in the map are only ever true, so any stored record of this type, including one
		// whose credit failed, blocks a second grant.
		if (rewardMap != null && rewardMap.get(rewardType) != null && rewardMap.get(rewardType) == true) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "已经领取该奖励");
		}
		
		// Every response built from this map carries the fixed recgameId and recgameNo entries
		// plus a msg.
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("recgameId", "000202");
		resultMap.put("recgameNo", "dts");
		
		// Example: BindMobileReward with a non-empty phone on the customer record sets 20 points.
		// JinZuanReward pays 50, and both DailyChargeMoreThan100Reward and DailyGetProductReward
		// pay 100.
		if (rewardType == JiFenRewardType.RegisterReward.getValue()) {
			REWARDBONUS = 10;
		} else if (rewardType == JiFenRewardType.BindMobileReward.getValue()) {
			if (!hasUserBindPhone(userIdStr)) {
				resultMap.put("msg", "还未绑定手机，请先绑定");
				return JsonObjectUtil.getRtnAndDataJsonObject(3, resultMap);
			}
			REWARDBONUS = 20;
		} else if (rewardType == JiFenRewardType.ChargeReward.getValue()) {
			if (!hasUserPayed(userId)) {
				resultMap.put("msg", "还未充值");
				return JsonObjectUtil.getRtnAndDataJsonObject(4, resultMap);
			}
			REWARDBONUS = 30;
		} else if (rewardType == JiFenRewardType.JinZuanReward.getValue()) {
			if (!isJinzuanUser(userIdStr)) {
				resultMap.put("msg", "不是金钻用户");
				return JsonObjectUtil.getRtnAndDataJsonObject(5, resultMap);
			}
			REWARDBONUS = 50;
		} else if (rewardType == JiFenRewardType.GameReward.getValue()) {
			if(!hasUserPlayedGame(mainParam.getSessionid(), userName)){
				resultMap.put("msg", "未玩过牛X页游");
				return JsonObjectUtil.getRtnAndDataJsonObject(6, resultMap);
			}
			REWARDBONUS = 10;
		} else if (rewardType == JiFenRewardType.DailyChargeMoreThan100Reward.getValue()) {
			if (!hasUserChargedMoreThan100Today(userIdStr)) {
				resultMap.put("msg", "您今天未充值超过100元");
				return JsonObjectUtil.getRtnAndDataJsonObject(7, resultMap);
			}
			REWARDBONUS = 100;
		} else if (rewardType == JiFenRewardType.DailyChargeReward.getValue()) {
			if (!hasUserChargedToday(userIdStr)) {
				resultMap.put("msg", "您今天未充值");
				return JsonObjectUtil.getRtnAndDataJsonObject(8, resultMap);
			}
			REWARDBONUS = 10;
		} else if (rewardType == JiFenRewardType.DailyGetGiftReward.getValue()) {
			if (!hasUserGetNiuxGiftToday(userIdStr)) {
				resultMap.put("msg", "您今天没有兑换过礼包");
				return JsonObjectUtil.getRtnAndDataJsonObject(9, resultMap);
			}
			REWARDBONUS = 2;
		} else if (rewardType == JiFenRewardType.DailyGetProductReward.getValue()) {
			if (!hasUserGetProductToday(userIdStr)) {
				resultMap.put("msg", "您今天没有兑换过实物");
				return JsonObjectUtil.getRtnAndDataJsonObject(10, resultMap);
			}
			REWARDBONUS = 100;
		} else if (rewardType == JiFenRewardType.DailyLotteryReward.getValue()) {
			if (!hasUserLotteryToday(userIdStr)) {
				resultMap.put("msg", "您今天没有抽过奖");
				return JsonObjectUtil.getRtnAndDataJsonObject(11, resultMap);
			}
			REWARDBONUS = 2;
		} else {
			// Unknown types reach this branch only after passing the captcha check, because
			// needCheckVerifyCode requires it for any type outside the five daily ones.
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "rewardType参数错误");
		}
		
		// newRecord is created before the credit call, so the finally block saves it whether or
		// not the credit succeeds.
		JiFenRewardRecord newRecord = null;
		// 发放积分，并记录发放结果
		try {
			newRecord = new JiFenRewardRecord();
			newRecord.setUserId(userId);
			newRecord.setBonusNum(REWARDBONUS);
			newRecord.setRewardType(rewardType);
			newRecord.setRecordTime(DateUtil.formatNowByDefault());
			newRecord.setReleaseStatus(false);
			String now_date = DateUtil.formatNow("yyyy-MM-dd");
			
			// If recharge throws, releaseStatus stays false and the error is only logged. The
			// record is still saved, and the response is still rtn 0 with msg success.
			BonusClient.recharge(userIdStr, userName, REWARDBONUS, OrderNoUtil.getOrderNoWithPrefix(Prefix), now_date, ActNo);
			newRecord.setReleaseStatus(true);
		} catch (Exception e) {
			// 发放积分失败
			logger.error("doJiFenReward 发放积分错误：", e);
		} finally {
			if (newRecord != null) {
				// Saving here is what makes getUserJifenRewardMap report this type as claimed on
				// later calls.
				FacadeFactory.INSTANCE.getBaseSo().addObject(newRecord);
			}
		}
		resultMap.put("msg", "success");
		
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);
		}
	}

	/**
	 * The five daily types skip the captcha; every other value, known or not, requires it.
	 */
	private boolean needCheckVerifyCode(int rewardType) {
		if (rewardType == JiFenRewardType.DailyChargeMoreThan100Reward.getValue() || rewardType == JiFenRewardType.DailyChargeReward.getValue() 
				|| rewardType == JiFenRewardType.DailyGetGiftReward.getValue() || rewardType == JiFenRewardType.DailyGetProductReward.getValue() 
				|| rewardType == JiFenRewardType.DailyLotteryReward.getValue()) {
			return false;
		}
		return true;
	}
	
	// 获取用户已领取的积分奖励map
	private Map<Integer, Boolean> getUserJifenRewardMap(long userId) {
		// Merges the user's permanent-task records and daily-task records into one map. Duplicate
		// types simply overwrite the same true entry.
		List<JiFenRewardRecord> rewardRecordList = FacadeFactory.INSTANCE.getJiFenRewardRecordBo().getUserJiFenRewardRecord(userId);
		
		Map<Integer, Boolean> resultMap = new HashMap<Integer, Boolean>();
		for(JiFenRewardRecord record : rewardRecordList) {
			resultMap.put(record.getRewardType(), true);
		}
		
		List<JiFenRewardRecord> dailyTaskRewardRecordList = FacadeFactory.INSTANCE.getJiFenRewardRecordBo().getUserDailyJiFenRewardRecord(userId);
		for(JiFenRewardRecord record : dailyTaskRewardRecordList) {
			resultMap.put(record.getRewardType(), true);
		}
		
		return resultMap;
	}
	
	// 获取CustomerInfo
	private CustomerInfo getCustomerInfo(String uid){
		CustomerInfo queryci = new CustomerInfo();
		queryci.setUid(uid);
		List<CustomerInfo> cilist = FacadeFactory.INSTANCE.getCustomerInfoBo().find(queryci, new Page());
		return (cilist == null || cilist.size() == 0) ? null : cilist.get(0);
	}
	
	private boolean hasUserBindPhone(String userId) {
		CustomerInfo customerInfo = getCustomerInfo(userId);
		// A null or empty phone counts as not bound, and so does a missing customer.
		if (customerInfo != null && customerInfo.getPhone() != null && !"".equals(customerInfo.getPhone())) {
			return true;
		}
		return false;
	}
	
	
	private boolean hasUserPayed(Long userId) {
		if(UserGamePay.isUserPayedGame(userId)){
			return true;
		}
		
		return false;
	}
	
	private boolean hasUserPlayedGame(String sessionId, String userName) {
		if (UserGameInfo.isUserPlayedGame(sessionId, userName)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * The client returns 0 for a jinzuan user, and any other value counts as not jinzuan.
	 */
	private boolean isJinzuanUser(String userId) {
		try {
			int isjinzuan = JinZuanClient.isJinZuanUser(userId);
			logger.info("userId:{} isJinZuanUser result:{}", userId, isjinzuan);
			if(isjinzuan != 0)
			{
				return false;
			}
		} catch (Exception e) {
			logger.error("JinZuanClient isJinZuanUser Exception:",e);
			// The wrapped exception propagates out of the calling command. Inside doJiFenReward
			// this leaves the synchronized block and releases the lock.
			throw new RuntimeException("查询金钻用户信息异常");
		}
		return true;
	}
	
	private boolean hasUserLotteryToday(String userIdStr) {
		// A count of 0 means no draw today, a positive count means at least one, and a negative
		// count is logged and thrown as a data error.
		int recordCount = LotteryUtil.getTodayUserDrawedCount("", "", userIdStr);
		if (recordCount == 0) {
			return false;
		}
		if (recordCount < 0) {
			logger.error("doJiFenReward.do错误, hasUserLotteryToday, recordCount:" + recordCount);
			throw new RuntimeException("数据错误");
		}
		
		return true;
	}
	
	private boolean hasUserGetProductToday(String userIdStr) {
		return hasUserGetGiftToday(userIdStr, "product");
	}
	
	private boolean hasUserGetNiuxGiftToday(String userIdStr) {
		return hasUserGetGiftToday(userIdStr, "niuxgift");
	}
	
	/**
	 * Shared by the product and niuxgift checks, which differ only in the giftType string passed
	 * to the gift record count.
	 */
	private boolean hasUserGetGiftToday(String userIdStr, String giftType) {
		String now_date = DateUtil.formatNow("yyyy-MM-dd");
		// The window covers today's date D from D 00:00:00 to D 23:59:59, compared as strings
		// built from the yyyy-MM-dd format.
		int recordCount = FacadeFactory.INSTANCE.getGiftRecordBo().countGiftRecord(userIdStr, giftType, now_date + " 00:00:00", now_date + " 23:59:59");
		if (recordCount == 0) {
			return false;
		}
		if (recordCount < 0) {
			logger.error("doJiFenReward.do错误, hasUserGetGiftToday, recordCount:" + recordCount);
			throw new RuntimeException("数据错误");
		}
		
		return true;
	}
	
	private boolean hasUserChargedToday(String userIdStr) {
		return getUserTodayChargedMoney(userIdStr) > 0;
	}
	
	private boolean hasUserChargedMoreThan100Today(String userIdStr) {
		// The boundary is inclusive: a daily total of exactly 100 passes, while 99 fails.
		return getUserTodayChargedMoney(userIdStr) >= 100;
	}
	
	/**
	 * 获取用户当天充值总金额，查询失败时返回0
	 */
	private int getUserTodayChargedMoney(String userIdStr) {
		int totalMoney = 0;
		// Sums TotalMoney over today's payments to this user with OrderIdStatus 'S' and giftFlag
		// 0. Both sides are cut to the date by STR_TO_DATE, so the time of day is ignored.
		String sql = "select sum(TotalMoney) from paydetailok where ToInnerUserid=? and STR_TO_DATE(SuccessTime, \"%Y-%m-%d\") = STR_TO_DATE(now(), \"%Y-%m-%d\") and OrderIdStatus='S' and giftFlag=0;";
		
		try {
			// Runs on the pay module's FacadeFactory rather than the vipgame one used elsewhere in
			// this class. Because the initial 0 is kept on any exception, both charge checks fail
			// when the query fails.
			totalMoney = com.cyvolio.niux.data.pay.facade.FacadeFactory.INSTANCE.getBaseSo().count(sql, new Object[] { userIdStr });
			logger.info("JiFenRewardCmd getUserTodayChargedMoney totalMoney:" + totalMoney + " ,userId:" + userIdStr);
		} catch (Exception e) {
			logger.error("JiFenRewardCmd获取用户当天支付金额数据失败, "+e);
		}
		
		return totalMoney;
	}
}
