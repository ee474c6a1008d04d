/*
 * Runs the eligibility checks for taking part in a campaign and for being granted one of its
 * prizes, then delivers a prize. isActOnGoing looks up the campaign through a short-lived cache
 * and checks its status and time window. isUserCanTakePartAct and isUserCanUseActAllModule run
 * that check first, then apply per-module limits counted from gift records. validateActivityGift
 * checks one prize's configuration and its per-period limits, and releaseGift hands the prize to
 * GiftService and starts background threads for stock and record keeping. Each check returns a
 * ResultUtils map whose code 0 means passed and stops at the first failing rule, so the order of
 * checks decides which code a caller sees.
 */
package com.cyvolio.activity.cmd.commonactivity;

import com.cyvolio.activity.enums.TimeEnum;
import com.cyvolio.activity.services.Gift.GiftService;
import com.cyvolio.activity.thread.CountDownActGiftThread;
import com.cyvolio.activity.thread.UpdateActGiftRecordThread;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.client.jinzuan.MemberInfoClient;
import com.cyvolio.niux.client.jinzuan.dto.MemberShipDTO;
import com.cyvolio.niux.client.util.StringUtil;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityExtendInfoDTO;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vipgame.vo.Activity;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.bonus.vo.UserBonus;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;
import com.cyvolio.niux.easyutils.commonutils.ResultUtils;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * 类描述 ：活动工具<br>
 */
public class CommonActivityUtil {

	private static Logger logger = Log.getLogger(CommonActivityUtil.class);

	/**
	 * Expiry value passed to CacheManager.put for cached gift and campaign lookups; the
	 * game-package map uses 30 instead.
	 */
	private static final int timeOut = 10;

	/**
	 * 判断当前活动是否在进行中 ：用于活动的总体判断<br>
	 * @param actNo
	 * @return Map<String,Object>
	 *         -------code------- ------------msg------------
	 *         0---------------活动正在进行中 3---------------活动已关闭
	 *         4 ---------------活动还未开始 5活动已经结束
	 *         21 日期解析异常 101活动参数为空 103获取到的活动为null
	 */
	public static Map<String, Object> isActOnGoing(String actNo) {
		String msg = "";
		// An empty campaign number returns 101 before any cache or database lookup.
		if (StringUtils.isEmpty(actNo)) {
			msg = "参数 actno 不能为空!";
			return ResultUtils.generateMap(101, msg);
		}
		Activity activity = getActivityByActNo(actNo);
		if (activity == null) {
			msg = "actNo＝" + actNo + "没有活动相关的数据";
			return ResultUtils.generateMap(103, msg);
		}

		// A status of "2" means closed and is tested before the dates, so a closed campaign
		// reports 3 even when it is outside its time window.
		if (activity.getActstatus().equals("2")) {
			msg = "活动已关闭";
			return ResultUtils.generateMap(3, msg);
		}

		Date now = new Date();
		try {
			// 如果活动开始时间不为空
			if (StringUtils.isNotEmpty(activity.getStarttime())) {
				// An empty start time means no lower bound; start is compared strictly after now,
				// so a start equal to the current instant counts as started.
				Date start = DateUtil.getTimeFormat().parse(
						activity.getStarttime());
				if (start.after(now)) {
					msg = "活动还未开始";
					return ResultUtils.generateMap(4, msg);
				}
			}

			// An empty end time leaves the campaign open-ended; only an end strictly before now
			// gives 5.
			if (StringUtils.isNotEmpty(activity.getEndtime())) {
				Date end = DateUtil.getTimeFormat().parse(activity.getEndtime());
				if (end.before(now)) {
					msg = "活动已经结束";
					return ResultUtils.generateMap(5, msg);
				}
			}

		} catch (ParseException e) {
			// An unparsable start or end time stops the check with 21 instead of treating the
			// campaign as running.
			msg = "Date parse Error: " + e.getMessage();
			return ResultUtils.generateMap(21, msg);
		}

		// Reached only when the campaign is not closed and now lies inside whatever bounds are
		// set.
		msg = "活动正在进行中";
		return ResultUtils.generateMap(0, msg);
	}

	/**
	 * 判断用户是否可以参与活动：如领取礼包 抽奖<br>
	 * @param userId
	 * @param actExtendDTO
	 * @param remoteIp
	 * @return Map<String,Object>
	 *         -------code------- ------------msg------------
	 *         0---------------活动信息验证通过！ 10---------------用户没有积分信息或积分不够
	 *         11 ----------------金卡等级不够 12-----------------参加活动的总次数超过限制
	 *         13-----------------参加今天活动的次数超过限制 14-----------------ip访问超过限制！
	 *         51~58--------------金钻会员信息校验失败
	 *         3-----------------活动已关闭 4 ------------------活动还未开始
	 *         5活动已经结束 21 日期解析异常 101活动参数为空 103获取到的活动为null
	 */
	public static Map<String, Object> isUserCanTakePartAct(String userId,
			ActivityExtendInfoDTO actExtendDTO, String remoteIp,
			boolean isJinZuan) {

		String actNo = actExtendDTO.getActNo();
		String moduleId = actExtendDTO.getModuleId();
		// 只可能userID参与
		Map<String, Object> result = isActOnGoing(actNo);
		// The code is read back through its string form, and any non-zero result from isActOnGoing
		// (3, 4, 5, 21, 101, 103) is returned to the caller unchanged.
		int code = Integer.parseInt(result.get("code").toString());
		if (code != 0) {
			return result;
		}

		String msg = "";
		if (actExtendDTO == null) {
			msg = "actNo＝" + actNo
					+ (StringUtils.isEmpty(moduleId) ? "" : ("模块:" + moduleId))
					+ " 没有活动扩展相关的数据";
			return ResultUtils.generateMap(103, msg);
		}

		// Level compared against getJinkaLevelLimit further down; it stays 0 when no branch below
		// assigns it.
		int levelNum = 0;

		logger.error("isJinZuan:" + isJinZuan);
		// The flag chooses the level source: the remote member-info client here, or the local VIP
		// record in the else branch.
		if (isJinZuan) {
			try {
				Map<String, Object> resultMap = MemberInfoClient
						.getBasicMemberInfo(userId);
				logger.error(resultMap == null ? null : resultMap.toString());
				// Client code 3 becomes 53 (never opened); any other non-zero code becomes 51 with
				// the client's data text appended.
				int rtncode = Integer.parseInt(resultMap.get("code")
						.toString());
				if (rtncode != 0) {
					String msgStr = resultMap.get("data").toString();
					if (rtncode == 3) {
						return ResultUtils
								.generateMap(53, "用户未开通过金钻");
					}
					return ResultUtils.generateMap(51, "获取金钻用户信息出错:"
							+ msgStr);
				}
				MemberShipDTO memberShipDTO = null;
				// The data entry is cast to MemberShipDTO; a missing entry ends the check with 52.
				if (resultMap.get("data") != null) {
					memberShipDTO = (MemberShipDTO) resultMap.get("data");
				}
				if (memberShipDTO == null) {
					return ResultUtils.generateMap(52, "用户金钻信息获取为null");
				}
				int isAnnualMember = memberShipDTO.getIsAnnualMember();
				// The annual-member rule is tested before the member status, so a non-annual
				// member gets 58 even when expired.
				if (actExtendDTO.getAnualJinZuanLimit() == 1
						&& isAnnualMember == 0) {
					return ResultUtils.generateMap(58, "用户不是年费金钻会员");
				}
				// Status 0 is still admitted, at level 1, when the duobao status is 1, and
				// otherwise gets 54. Status 1 takes the reported level, with null read as 0 and
				// negatives raised to 1; for example, -2 becomes 1. Any other status gets 55.
				switch (memberShipDTO.getMemberStatus()) {
				// [0 已经过期会员][1 正常会员]
				case 0:
					if (memberShipDTO.getDuobaoStatus() == 1) {
						levelNum = 1;
					} else {
						return ResultUtils.generateMap(54, "用户金钻过期");
					}
					break;
				case 1:
					levelNum = memberShipDTO.getLevelNum() == null ? 0
							: memberShipDTO.getLevelNum();
					if (levelNum < 0) { 
						levelNum = 1;
					}
					break;
				default:
					return ResultUtils.generateMap(55, "未知的金钻会员状态");
				}
			} catch (RuntimeException e) {
				return ResultUtils.generateMap(51,
						"获取金钻用户信息出错:" + e.getMessage());
			}
		} else {
			// 翻成整形
			// 获取金卡等级
			levelNum = getJinKaLevelNum(Long.parseLong(userId));
		}

		logger.error("isJinZuan:" + isJinZuan + ",levelNum:" + levelNum
				+ ",JinkaLevelLimit:" + actExtendDTO.getJinkaLevelLimit());
		// A limit of 0 or less disables the level rule; with a limit of 3, a user at level 2 gets
		// 11.
		if (actExtendDTO.getJinkaLevelLimit() > 0) {
			if (levelNum < actExtendDTO.getJinkaLevelLimit()) {
				msg = "userId:" + userId + " 金卡等级不够";
				return ResultUtils.generateMap(11, msg);
			}
		}

		// 消费积分限制
		if (actExtendDTO.getConsumeBonus() > 0) {
			// The bonus is only compared here, not deducted. A missing bonus record and too few
			// points both return 10; for example, 50 points against a requirement of 100.
			UserBonus bonus = BonusClient.queryBonus(userId);
			if (bonus == null) {
				msg = "用户没有积分信息";
				return ResultUtils.generateMap(10, msg);
			}
			if (bonus.getBonusNum() < actExtendDTO.getConsumeBonus()) {
				msg = "积分不够";
				return ResultUtils.generateMap(10, msg);
			}
		}

		// 参与活动次数限制
		if (actExtendDTO.getUserPartakeTimeLimit() > 0) {
			// Gift id 0 removes the gift filter, so every record of this user in this campaign
			// module counts. The test is >=, so with a limit of 5, a fifth existing record blocks
			// the next attempt.
			int totalTakedCount = getUserTakedInCount(userId, actNo, moduleId,
					0, TimeEnum.ALL);
			if (totalTakedCount >= actExtendDTO.getUserPartakeTimeLimit()) {
				msg = "userId:" + userId + "参加活动的总次数超过限制";
				return ResultUtils.generateMap(12, msg);
			}
		}

		// 每天参与活动次数限制
		if (actExtendDTO.getUserPartakeTimePerDayLimit() > 0) {
			// Same count restricted to records from today's midnight up to now.
			int todayTakedCount = getUserTakedInCount(userId, actNo, moduleId,
					0, TimeEnum.TODAY);
			if (todayTakedCount >= actExtendDTO.getUserPartakeTimePerDayLimit()) {
				msg = "userId:" + userId + "参加今天活动的次数超过限制";
				return ResultUtils.generateMap(13, msg);
			}
		}

		// 每天的ip次数限制
		if (actExtendDTO.getIpNumLimitPerDay() > 0
				&& StringUtils.isNotEmpty(remoteIp)) {
			// The IP rule is skipped when no remote address is given; the count covers all users
			// from that IP today.
			int ipTodayNum = getIPTodayCount(actNo, moduleId, remoteIp);
			if (ipTodayNum >= actExtendDTO.getIpNumLimitPerDay()) {
				msg = "ip访问超过限制！";
				return ResultUtils.generateMap(14, msg);
			}
		}
		return ResultUtils.generateMap(0,
				"活动信息验证通过！");
	}
	

	/**
	 * 判断用户是否可以使用活动的各个模块(moduleId为空时检查全部模块),
	 * 每个模块的结果中 可以使用则isUse为true否则false <br>
	 * 代码-------code------
	 * 0---------------检查完成 3-----------------活动已关闭 4 ------------------活动还未开始
	 * 5活动已经结束 21 日期解析异常 101活动参数为空 103获取到的活动为null
	 */
	public static Map<String, Object> isUserCanUseActAllModule(String userId,
			String actNo, String moduleId, String remoteIp, boolean isJinZuan) {

		Map<String, Object> result = isActOnGoing(actNo);
		int code = Integer.parseInt(result.get("code").toString());
		if (code != 0) {
			return result;
		}

		String msg = "";
		// Each extended-info entry carries one moduleId and its own partake limits.
		List<ActivityExtendInfoDTO> actExtendDTOList = FacadeFactory.INSTANCE
				.getActivityExtendBo().getActivityInfoList(actNo);
		if (CollectionUtils.isEmpty(actExtendDTOList)) {
			msg = "actNo＝" + actNo + " 没有活动相关的数据";
			return ResultUtils.generateMap(103, msg);
		}

		boolean isHasModule = false;
		// moduleId may list several modules separated by commas, for example "a,b"; an empty value
		// leaves the filter off so every module is reported.
		List<String> moduleList = StringUtil.getListFromString(moduleId, ",");
		if (CollectionUtils.isNotEmpty(moduleList)) {
			isHasModule = true;
		}
		List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
		for (ActivityExtendInfoDTO actExtendDTO : actExtendDTOList) {
			String actmoduleId = actExtendDTO.getModuleId();
			// 只检查这个模块
			if (isHasModule && !moduleList.contains(actmoduleId)) {
				continue;
			}

			// One map per checked module, holding moduleId and the isUse flag.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("moduleId", actmoduleId);

			// 参与活动次数限制
			if (actExtendDTO.getUserPartakeTimeLimit() > 0) {
				// Only the total and daily partake limits are applied per module; level, bonus and
				// IP rules are not checked here.
				int totalTakedCount = getUserTakedInCount(userId, actNo,
						actmoduleId, 0, TimeEnum.ALL);
				if (totalTakedCount >= actExtendDTO.getUserPartakeTimeLimit()) {
					msg = "userId:" + userId + "参加活动的总次数超过限制";
					// A blocked module is still added to the list, with isUse false, and continue
					// skips its remaining checks.
					map.put("isUse", false);
					resultList.add(map);
					continue;
				}
			}

			// 每天参与活动次数限制
			if (actExtendDTO.getUserPartakeTimePerDayLimit() > 0) {
				int todayTakedCount = getUserTakedInCount(userId, actNo,
						actmoduleId, 0, TimeEnum.TODAY);
				if (todayTakedCount >= actExtendDTO
						.getUserPartakeTimePerDayLimit()) {
					msg = "userId:" + userId + "参加今天活动的次数超过限制";
					map.put("isUse", false);
					resultList.add(map);
					continue;
				}
			}
			map.put("isUse", true);
			resultList.add(map);
		}

		// Code 0 is returned with the module list as payload; a filter that matches no module
		// yields an empty list, still with code 0.
		return ResultUtils.generateMap(0,
				resultList);

	}

	/**
	 * 验证当前用户领取这个礼品是不是有效
	 * @param userId
	 * @param giftDTO
	 * @return 0---------------validateActivityGift 验证通过！
	 *         15 --------------奖品配置无效
	 *         16--------------该用户当天获得该活动奖品超过限制
	 *         17-----------------该用户当前星期获得该活动奖品超过限制
	 *         18----------------该用户当月获得该活动奖品超过限制
	 *         19--------------该活动的奖品已经被领完
	 *         22--------------该用户此奖品已经达到最大限制
	 *         101---------ActivityGiftInfoDTO的参数为空
	 */
	public static Map<String, Object> validateActivityGift(String userId,
			ActivityGiftInfoDTO giftDTO) {
		String msg = "";
		// A null DTO returns 101 before any field is read.
		if (giftDTO == null) {
			msg = "validateActivityGift的参数不能为空";
			return ResultUtils.generateMap(101, msg);
		}

		String actNo = giftDTO.getActNo();
		String moduleId = giftDTO.getModuleId();
		int giftId = giftDTO.getGiftId();
        
		// The validity flag is tested before stock, so an invalid prize reports 15 even when none
		// are left.
		if (!giftDTO.getIsValid()) {
			msg = "活动:"
					+ actNo
					+ (StringUtils.isEmpty(moduleId) ? "" : ("模块:" + moduleId))
					+ " 的奖品" + String.valueOf(giftId) + "配置无效，请确认配置是否正确";
			return ResultUtils.generateMap(15, msg);
		}

		// Remaining stock of zero or below returns 19; stock is decremented asynchronously by
		// releaseGift, so this value can lag behind recent grants.
		if (giftDTO.getLeftCount() <= 0) {
			msg = "活动:"
					+ actNo
					+ (StringUtils.isEmpty(moduleId) ? "" : ("模块:" + moduleId))
					+ "的奖品:" + String.valueOf(giftId) + "已经领完";
			return ResultUtils.generateMap(19, msg);
		}

		// 用户今天的领取奖品次数限制判断
		if (giftDTO.getMaxNumPerDay() > 0) {
			// The positive gift id restricts the count to this prize; the limits are checked day,
			// week, month, then all-time, and the first one reached decides the code.
			int userTodayGetGiftCount = getUserTakedInCount(userId, actNo,
					moduleId, giftId, TimeEnum.TODAY);
			if (userTodayGetGiftCount >= giftDTO.getMaxNumPerDay()) {
				msg = "该用户当天获得该活动奖品超过限制";
				return ResultUtils.generateMap(16, msg);
			}
		}

		// 用户每星期获取的活动次数
		if (giftDTO.getMaxNumPerWeek() > 0) {
			// The week window starts on the Sunday of the current week; see getUserTakedInCount.
			int userWeekGetGiftCount = getUserTakedInCount(userId, actNo,
					moduleId, giftId, TimeEnum.WEEK);
			if (userWeekGetGiftCount >= giftDTO.getMaxNumPerWeek()) {
				msg = "该用户当前星期获得该活动奖品超过限制";
				return ResultUtils.generateMap(17, msg);
			}
		}

		// 用户当月获取的活动奖品限制
		if (giftDTO.getMaxNumPerMonth() > 0) {
			// The month window starts on the first day of the current month.
			int userMonthGetGiftCount = getUserTakedInCount(userId, actNo,
					moduleId, giftId, TimeEnum.MONTH);
			if (userMonthGetGiftCount >= giftDTO.getMaxNumPerMonth()) {
				msg = "该用户当月获得该活动奖品超过限制";
				return ResultUtils.generateMap(18, msg);
			}
		}
		
		// 检查用户领取限制的
		if (giftDTO.getUserGetGiftCountLimit()>0) {
			// All-time count of this prize for the user, with no time range.
			int UserGetGiftCount = getUserTakedInCount(userId, actNo,
					moduleId, giftId, TimeEnum.ALL);
			if (UserGetGiftCount >= giftDTO.getUserGetGiftCountLimit()) {
				msg = "该用户活动此奖品已经达到最大限制";
				return ResultUtils.generateMap(22, msg);
			}
		}

		msg = "validateActivityGift 验证通过！";
		return ResultUtils.generateMap(0, msg);
	}

	/**
	 * 发放礼品 发放奖品到账号
	 * @param activityGiftRecord
	 * @param gift
	 * @param giftDto
	 * @param isJinzuan
	 * @param qqAcount
	 * @return Map<String,Object>
	 *         -------code------- ------------msg------------
	 *         0-------------成功------------ 201------失败
	 */
	public static Map<String, Object>
			releaseGift(ActivityGiftRecord activityGiftRecord, Gift gift,
					ActivityGiftInfoDTO giftDto, boolean isJinzuan,
					String qqAcount) {
		// Single-item delivery: delegates with a gift count of 1.
		return releaseGift(activityGiftRecord, gift, giftDto, isJinzuan,
				qqAcount, 1);
	}
	
	/**
	 * 发放礼品 发放奖品到账号
	 * @param activityGiftRecord
	 * @param gift
	 * @param giftDto
	 * @param isJinzuan
	 * @param qqAcount
	 * @param giftNum
	 *            礼包个数
	 * @return Map<String,Object> -------code------- ------------msg------------
	 *         0-------------成功------------ 201------失败
	 */
	public static Map<String, Object>
			releaseGift(ActivityGiftRecord activityGiftRecord, Gift gift,
					ActivityGiftInfoDTO giftDto, boolean isJinzuan,
					String qqAcount, Integer giftNum) {
		// The finally block runs on every return or exception, so the record thread depends only
		// on the success flag at exit.
		try {
			String msg = "";
			// With no generate number on the DTO, an empty string is passed to the service.
			String niuXCashGenerateNo = "";
			if (StringUtils.isNotEmpty(giftDto.getGenerateNo())) {
				niuXCashGenerateNo = giftDto.getGenerateNo();
			}
			GiftService giftService = new GiftService();
			Map<String, Object> result = giftService.releaseGift(
					activityGiftRecord, gift, isJinzuan, qqAcount,
					niuXCashGenerateNo,giftNum);
			// A non-zero service code becomes 201 with the service's message; this method sets the
			// success flag only after the service returns 0.
			int code = Integer.parseInt(result.get("code").toString());
			if (code != 0) {
				msg = result.get("msg").toString();
				return ResultUtils.generateMap(201, msg);
			}
			// The flag is set before returning so the finally block sees it and queues the record.
			activityGiftRecord.setIsSuccess(true);
			// 异步扣减礼品数量
			new Thread(new CountDownActGiftThread(giftDto)).start();
			msg = "奖品发放完成!";
			return ResultUtils
					.generateMap(0, msg);
		} finally {
			// The gift record is written only when the flag is true, so records of failed
			// deliveries are not stored.
			if (activityGiftRecord.getIsSuccess()) {
				// 异步添加礼品流水记录 如果发放礼品失败就不插入数据库
				new Thread(new UpdateActGiftRecordThread(activityGiftRecord))
						.start();
			}
		}
	}

	private static int getJinKaLevelNum(long userId) {
		UserVipBo userVipBo = com.cyvolio.niux.data.vip.facade.FacadeFactory.INSTANCE.getUserVipBo();
		UserVip userVip = userVipBo.find(userId);
		// A user with no VIP record gets level 0, which fails any positive level limit.
		return userVip == null ? 0: userVip.getVipLervelNum();
	}

	/**
	 * 获得此次活动用户的信息的xx次数
	 * @param userId
	 * @param actNo
	 * @param moduleId
	 * @param giftId
	 * @param time
	 * @return
	 */
	private static int getUserTakedInCount(String userId, String actNo,
			String moduleId, int giftId, TimeEnum time) {
		// Query-by-example on gift records; userId must parse as a long.
		ActivityGiftRecord query = new ActivityGiftRecord();
		query.setActNo(actNo);
		query.setUserId(Long.parseLong(userId));
		if (StringUtils.isNotEmpty(moduleId)) {
			query.setModuleId(moduleId);
		}
		// A gift id of 0 or less leaves the gift filter off.
		if (giftId > 0) {
			query.setGiftId(giftId);
		}

		// ALL counts every matching record, with no time range.
		if (time == TimeEnum.ALL) {
			return FacadeFactory.INSTANCE.getBaseSo().countObject(query);
		}

		Calendar calendar = Calendar.getInstance();
		int days = 0;
		// days is how far back the period starts. For WEEK, DAY_OF_WEEK is 1 on Sunday, so a
		// Wednesday (4) gives 3 days back to Sunday. For MONTH, the 15th gives 14 days back to the
		// 1st.
		if (time == TimeEnum.TODAY) {
			days = 0;
		} else if (time == TimeEnum.WEEK) {
			days = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		} else if (time == TimeEnum.MONTH) {
			days = calendar.get(Calendar.DAY_OF_MONTH) - 1;
		}

		Date curTime = calendar.getTime();

		// TODAY, or the first day of a week or month, keeps 0 days, so the window starts at
		// today's midnight.
		if (days > 0) {
			calendar.add(Calendar.DAY_OF_YEAR, days * (-1));
		}

		Date startTime = calendar.getTime();
		String startDate = DateUtil.getDateFormat().format(startTime);
		// The range runs from midnight of the start date to the current time, both as formatted
		// strings.
		query.setFromTime(startDate + " 00:00:00");
		query.setToTime(DateUtil.getTimeFormat().format(curTime));

		return FacadeFactory.INSTANCE.getBaseSo().countObject(query);
	}

	/**
	 * Counts today's records for the campaign and module from one IP across all users; an empty IP
	 * drops that filter.
	 */
	private static int getIPTodayCount(String actNo, String moduleId, String ip) {
		ActivityGiftRecord query = new ActivityGiftRecord();
		query.setActNo(actNo);
		if (StringUtils.isNotEmpty(moduleId)) {
			query.setModuleId(moduleId);
		}
		if (StringUtils.isNotEmpty(ip)) {
			query.setIp(ip);
		}

		Calendar calendar = Calendar.getInstance();
		Date curTime = calendar.getTime();
		String startDate = DateUtil.getDateFormat().format(curTime);
		query.setFromTime(startDate + " 00:00:00");
		query.setToTime(DateUtil.getTimeFormat().format(curTime));

		return FacadeFactory.INSTANCE.getBaseSo().countObject(query);
	}

	/**
	 * 根据礼品Id获取有效的礼品
	 */
	public static Gift getGiftByGiftId(int giftId) {
		Gift gift = null;
		// The key joins the class's toString with the gift id. Only valid gifts are looked up, and
		// a null result is not cached, so a missing gift is queried again on every call.
		String cacheKey = CommonActivityUtil.class + "GiftId_" + giftId;
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if (object == null) {
			Gift query = new Gift();
			query.setGiftId((long) giftId);
			query.setIsValid(true);
			gift = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if (gift != null) {
				cacheManager.put(cacheKey, gift, timeOut);
			}
		} else {
			gift = (Gift) object;
		}
		return gift;
	}

	/**
	 * 根据活动Id获得活动message
	 * @param actNo
	 * @return
	 */
	private static Activity getActivityByActNo(String actNo) {
		Activity activity = null;
		// Unlike the gift key, this one uses the class name. A missing campaign is not cached and
		// is looked up again each time.
		String cacheKey = CommonActivityUtil.class.getName() + "actNo" + actNo;
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if (object == null) {
			Activity query = new Activity();
			query.setActno(actNo);
			activity = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if (activity != null) {
				cacheManager.put(cacheKey, activity, timeOut);
			}
		} else {
			activity = (Activity) object;
		}

		return activity;
	}

	/**
	 * 获得有效的活动奖品
	 */
	public static List<ActivityGiftInfoDTO> getActivityGift(String actNo,
			String moduleId, int giftId) {
		// The gift id is always set, even when 0, and only entries flagged valid are returned.
		ActivityGiftInfo query = new ActivityGiftInfo();
		query.setActNo(actNo);
		if (StringUtils.isNotEmpty(moduleId)) {
			query.setModuleId(moduleId);
		}
		query.setGiftId(giftId);
		query.setIsValid(true);
		return FacadeFactory.INSTANCE.getActivityGiftBo().getActivityGiftList(
				query);
	}

	/**
	 * 判断游戏是否有金钻礼包
	 * @param gameId
	 * @return
	 */
	public static boolean isGameHasGiftPackage(String gameId) {
		boolean hasGiftPackage = false;
		Map<String, Boolean> gameHasPackageMap = null;
		CacheManager cacheManager = CacheManager.GetInstance();
		// A single shared key holds the whole game map for 30; an empty map is not cached, so it
		// is rebuilt on every call.
		String cacheKey = "isGameHasGiftPackage_GameMap";
		Object object = cacheManager.get(cacheKey);

		if (object == null) {
			gameHasPackageMap = getGameHasPackageMap();
			if (MapUtils.isNotEmpty(gameHasPackageMap)) {
				cacheManager.put(cacheKey, gameHasPackageMap, 30);
			}
		} else {
			gameHasPackageMap = (Map<String, Boolean>) object;
		}

		if (MapUtils.isNotEmpty(gameHasPackageMap)
				&& gameHasPackageMap.containsKey(gameId)) {
			// A game absent from the map reports false.
			hasGiftPackage = gameHasPackageMap.get(gameId);
		}

		return hasGiftPackage;
	}

	private static Map<String, Boolean> getGameHasPackageMap() {
		Map<String, Boolean> resultMap = new HashMap<String, Boolean>();
		// Prizes listed under the JinZuanGiftPackage entry decide which games count as having a
		// package.
		List<ActivityGiftInfoDTO> giftInfoDTOList = FacadeFactory.INSTANCE
				.getActivityGiftBo().getActivityGiftList("JinZuanGiftPackage");

		if (CollectionUtils.isEmpty(giftInfoDTOList)) {
			return resultMap;
		}
		for (ActivityGiftInfoDTO dto : giftInfoDTOList) {
			int giftId = dto.getGiftId();
			Gift gift = com.cyvolio.niux.data.vipgame.facade.FacadeFactory.INSTANCE.getGiftBo().getGiftByGiftID(
					giftId);
			if (gift == null) {
				continue;
			}

			// A game is marked true when at least one of its gifts is valid and carries a game id;
			// only true values are ever stored.
			if (gift != null && gift.getIsValid()
					&& StringUtils.isNotEmpty(gift.getGameId())
					&& !resultMap.containsKey(gift.getGameId())) {

				resultMap.put(gift.getGameId(), Boolean.TRUE);
			}

		}

		return resultMap;
	}

}
