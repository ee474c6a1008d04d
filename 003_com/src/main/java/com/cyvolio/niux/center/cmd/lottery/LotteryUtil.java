/*
 * Runs lottery draws for activities. validActivity checks whether a user may draw. doLottery picks
 * a gift by weight from those still within stock and period caps, spends a free chance or bonus,
 * and hands the new record to a background pool for saving; releaseGift hands prize delivery to
 * the same pool. Lookups of activities, gifts, counts and recent winners go through a
 * query-by-example store facade, several cached in CacheManager under keys built from
 * LotteryUtil.class and the arguments. The shared date formats and record-id counter are static
 * state used across threads, guarded by synchronized helpers and a compare-and-set loop.
 */
package com.cyvolio.niux.center.cmd.lottery;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.lottery.thread.AddLotterRecordThread;
import com.cyvolio.niux.center.cmd.lottery.thread.ReleaseGiftThread;
import com.cyvolio.niux.center.enums.MemberShipType;
import com.cyvolio.niux.center.enums.ResultCode;
import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.client.jinzuan.MemberInfoClient;
import com.cyvolio.niux.client.jinzuan.dto.MemberShipDTO;
import com.cyvolio.niux.data.vip.bo.UserVipBo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.lottery.FreeLotteryChance;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryActivity;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryGift;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryRecord;
import com.cyvolio.niux.easyutils.html.HtmlUtil;
import com.cyvolio.util.Log;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class LotteryUtil {

	private static Logger logger = Log.getLogger(LotteryUtil.class);

	/**
	 * sdf_time gives full timestamps for record times and query upper bounds; sdf_date gives only
	 * the day, to which " 00:00:00" is appended to form the start of a day.
	 */
	private static DateFormat sdf_time = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static DateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Delimiter used to split the giftIds argument of doLottery.
	 */
	private static String separator = ",";
	/**
	 * Lifetime passed to CacheManager.put for the activity, participation-count and recent-record
	 * caches; gift lookups use 180 instead.
	 */
	private static final int timeOut = 10;
	
	/**
	 * One unbounded cached pool runs both record saving and prize release, so work submitted here
	 * runs after the caller has already returned.
	 */
	private static ExecutorService executorService = Executors.newCachedThreadPool();

	/**
	 * Last id handed out by nextRecordId, shared by all threads; it starts at 0, so the first id
	 * is simply the caller's time.
	 */
	private static final AtomicLong lastRecordId = new AtomicLong();

	private static String formatDate(DateFormat format, Date date) {
		synchronized (format) {
			return format.format(date);
		}
	}

	private static Date parseDate(DateFormat format, String source) throws ParseException {
		synchronized (format) {
			return format.parse(source);
		}
	}

	/**
	 * Returns the caller's time when it is ahead of the last id, otherwise last + 1, retrying when
	 * another thread changed the value between get and compareAndSet. Example: last 1000 and time
	 * 1000 gives 1001; a later call with time 1005 gives 1005. Ids therefore strictly increase
	 * within this JVM even if the clock stands still or goes back.
	 */
	static long nextRecordId(long time) {
		while (true) {
			long last = lastRecordId.get();
			long next = time > last ? time : last + 1;
			if (lastRecordId.compareAndSet(last, next)) {
				return next;
			}
		}
	}

	/**
	 * Returns ResultCode.SUCCESS or the code of the first failed check, in this order: start time,
	 * end time, valid flag, free chance, bonus balance, member level, daily per-user count, daily
	 * per-IP count. An empty start or end time skips that bound; an unparseable one gives
	 * ACTIVITYDATEPARAMERROR.
	 */
	public static int validActivity(LotteryActivity activity, String userId,
			String remoteIp, boolean useFreeChanceFlag,
			MemberShipType memberType) {
		// 判断活动时间
		Date now = new Date();
		String actNo = activity.getActNo();
		// 判断活动开始时间
		if (StringUtils.isNotEmpty(activity.getStartTime().trim())) {
			try {
				// SimpleDateFormat is shared as a static and is not thread-safe, so all parsing
				// and formatting in this class is synchronized on the shared instance.
				Date startTime = parseDate(sdf_time, activity.getStartTime());
				if (now.before(startTime))
					return ResultCode.ACTIVITYNOTSTART;
			} catch (ParseException e) {
				logger.error("Oops, parsing String to Date Exception!", e);
				return ResultCode.ACTIVITYDATEPARAMERROR;
			}
		}

		// 判断活动结束时间
		if (StringUtils.isNotEmpty(activity.getEndTime().trim())) {
			try {
				Date endTime = parseDate(sdf_time, activity.getEndTime());
				if (now.after(endTime))
					return ResultCode.ACTIVITYFINISHED;
			} catch (ParseException e) {
				logger.error("Oops, parsing String to Date Exception!", e);
				return ResultCode.ACTIVITYDATEPARAMERROR;
			}
		}

		// 判断活动有效性
		if (!activity.getIsValid())
			return ResultCode.ACTIVITYINVALID;

		// With a free chance the result rests only on the user's free-chance count, so the bonus,
		// level and daily limits below are not applied.
		if (useFreeChanceFlag) {
			// 判断用户免费抽奖机会
			int chanceCount = getFreeChanceCount(Long.parseLong(userId));
			if (chanceCount > 0) {
				return ResultCode.SUCCESS;
			} else {
				return ResultCode.NOFREECHANCEERROR;
			}
		}

		// The balance is only read here; the charge itself happens later in doLottery.
		if (activity.getBonusNum().intValue() > 0) {
			// 判断用户灵豆
			BonusClient.UserBonus bonus = BonusClient.queryBonus(userId);
			if (bonus == null)
				return ResultCode.NOUSERBONUSDATA;
			if (bonus.getBonusNum().intValue() < activity.getBonusNum()
					.intValue())
				return ResultCode.NOTENOUGHBONUS;
		}

		// 判断vip信息；
		int level = 0;
		// Level stays 0 for member types other than JinKa and JinZuan, so any positive JinKaVipNum
		// then fails.
		if (memberType == MemberShipType.JinKa) {
			level = getJinKaLevelNum(Long.parseLong(userId));
		} else if (memberType == MemberShipType.JinZuan) {
			try {
				Map<String, Object> resultMap = MemberInfoClient
						.getBasicMemberInfo(userId);
				// A non-zero code from the membership service means failure: 3 means the user has
				// no JinZuan membership, any other value is a lookup error.
				int rtncode = Integer.parseInt(resultMap.get("code").toString());
				if (rtncode != 0) {
					resultMap.get("data").toString();
					if (rtncode == 3) {
						return ResultCode.USERNOTOPENJINZUANYET;
					}
					return ResultCode.GETJINZUANMEMBERSHIPERROR;

				}
				MemberShipDTO memberShipDTO = (MemberShipDTO) resultMap
						.get("data");
				if (memberShipDTO==null) {
					logger.error("LotteryUtil.validActivity call MemberInfoClient.getMemberInfo result null");
					return ResultCode.GETJINZUANMEMBERSHIPNULL;
				}
				// Status 0 passes only for users with DuobaoStatus 1, at level 1; status 1 takes
				// the reported level, null counting as 0 and negatives raised to 1; any other
				// status is rejected.
				switch (memberShipDTO.getMemberStatus()) {
				case 0:
					if (memberShipDTO.getDuobaoStatus().intValue()==1) {
						//金钻已过期的多宝用户按1级处理
						level=1;
						break;
					}
					return ResultCode.USERJINZUANEXPIRED;
				case 1:
					level = memberShipDTO.getLevelNum() == null ? 0
							: memberShipDTO.getLevelNum().intValue();
					if (level < 0) {
						level = 1;
					}
					break;
				default:
					return ResultCode.UNKNOWNJINZUANSTATUS;
				}

			} catch (RuntimeException e) {
				logger.error(
						"LotteryUtil.validActivity call MemberInfoClient.getMemberInfo Exception:",
						e);
				return ResultCode.GETJINZUANMEMBERSHIPERROR;
			}
		}
		// Example: JinKaVipNum 3 with level 2 gives JINKAVIPLEVEERROR; level 3 or more passes.
		if (activity.getJinKaVipNum() > 0) {
			if (level < activity.getJinKaVipNum().intValue()) {
				return ResultCode.JINKAVIPLEVEERROR;
			}
		}
		// 判断每天抽奖数量
		if (activity.getMaxDrawNumEveryday() > 0) {
			// The count skips records drawn with free chances, so those draws do not use up the
			// daily limit.
			int userDrawedCount = getTodayUserDrawedCount(actNo,
					activity.getModuleId(), userId);
			if (userDrawedCount >= activity.getMaxDrawNumEveryday().intValue()) {
				return ResultCode.DAYMAXDRAWTIMEERROR;
			}
		}

		// 判断IP每天最大抽奖次数
		if (activity.getMaxIpDrawNumEveryDay() > 0) {
			// Same day window and free-chance exclusion as the per-user count, keyed by the
			// caller's IP instead.
			int IpDrwaCount = getTodayIpDrawedCount(actNo,
					activity.getModuleId(), remoteIp);
			if (IpDrwaCount >= activity.getMaxIpDrawNumEveryDay().intValue()) {
				return ResultCode.DAYMAXIPDRAWERROR;
			}
		}

		return ResultCode.SUCCESS;
	}
	
	
	/**
	 * Applies only the daily per-user draw cap from validActivity, with the same count that skips
	 * free-chance records; returns SUCCESS when MaxDrawNumEveryday is 0 or less.
	 */
	public static int jinZuanIsUserUsedToday(LotteryActivity activity, String userId,
			String remoteIp, boolean useFreeChanceFlag,
			MemberShipType memberType) {
		Date now = new Date();
		String actNo = activity.getActNo();
		
			//只是判断金钻多宝用，每天能参加多少次
			// 判断每天抽奖数量
			if (activity.getMaxDrawNumEveryday() > 0) {
				int userDrawedCount = getTodayUserDrawedCount(actNo,
						activity.getModuleId(), userId);
				if (userDrawedCount >= activity.getMaxDrawNumEveryday().intValue()) {
					return ResultCode.DAYMAXDRAWTIMEERROR;
				}
			}
	
		
		return ResultCode.SUCCESS;
	}

	/**
	 * Reads the JinKa level from the user's VIP row; a user with no row gets level 0.
	 */
	private static int getJinKaLevelNum(long userId) {
		UserVipBo userVipBo = com.cyvolio.niux.data.vip.facade.FacadeFactory.INSTANCE.getUserVipBo();
		UserVip userVip = userVipBo.find(userId);
		int result = 0;
		if (userVip != null) {
			result = userVip.getVipLervelNum().intValue();
		}
		return result;
	}

	/**
	 * Returns a formatMap result; on SUCCESS "result" is the new LotteryRecord, otherwise a
	 * message or exception. Steps: load gifts, check giftIds, filter, weighted pick, build record,
	 * spend a chance or bonus, then queue the record for saving. Nothing is charged before a gift
	 * is picked, the record is queued only after the charge succeeds, and gift stock is not
	 * changed here.
	 */
	public static Map<String, Object> doLottery(String actNo, String moduleId,
			String giftIds, String userId, String userName, int bonusNum,
			String ip, boolean useFreeChanceFlag) {

		// 获取活动关联的所有奖品
		List<LotteryGift> lotteryGifts = getGiftsByActNo(actNo, "all", moduleId);
		if (CollectionUtils.isEmpty(lotteryGifts)) {
			logger.error("Activity[ActNo: " + actNo
					+ "]don't has any valid lotteryGifts");
			return formatMap(ResultCode.NOVALIDLOTTERYGIFTS, "Activity[ActNo: "
					+ actNo + "] don't has any valid lotteryGifts");
		}

		// 判断活动对应的礼品与传入的礼品ID集合是否一致
		if (StringUtils.isNotEmpty(giftIds)) {
			boolean diffGiftFlag = false;
			List<String> giftIdList = StringUtil.getListFromString(giftIds,
					separator);
			if (giftIdList.size() == lotteryGifts.size()) {
				for (LotteryGift gift : lotteryGifts) {
					if (!giftIdList.contains(gift.getGiftId())) {
						diffGiftFlag = true;
						break;
					}
				}
			} else {
				diffGiftFlag = true;
			}

			if (diffGiftFlag) {
				String msg = "Activity[ActNo: " + actNo;
				if (StringUtils.isNotEmpty(moduleId)) {
					msg = msg + ", moduleId: " + moduleId;
				}
				msg = msg + "] different gifts Error!";
				logger.error(msg);
				return formatMap(ResultCode.VALIDDIFFGIFTSERROR, msg);
			}
		}

		// 过滤掉无效的or已经用完的奖品
		List<LotteryGift> validGifts = new ArrayList<LotteryGift>();
		// A gift is kept only if it still has stock and has not reached any positive month, week
		// or day cap; caps of 0 or less are not checked.
		for (LotteryGift gift : lotteryGifts) {
			// 判断礼品数量
			if (gift.getLeftCount().intValue() <= 0) {
				logger.warn("Activity[ActNo: " + actNo + ", giftID:"
						+ gift.getGiftId() + "]  LeftCount already used out: ");
				continue;
			}
			// 判断当月数量
			if (gift.getMaxNumPerMonth() > 0) {
				int giftGotMonthNum = getGiftDrawedCountInPeriod(gift, "month");
				if (giftGotMonthNum >= gift.getMaxNumPerMonth().intValue()) {
					logger.warn("Activity[ActNo: " + actNo
							+ "] MaxNumPerMonth：" + gift.getMaxNumPerMonth()
							+ ", already used num: " + giftGotMonthNum
							+ "; 当月已经消耗完！");
					continue;
				}
			}
			// 判断当周数量
			if (gift.getMaxNumPerWeek() > 0) {
				int giftGotWeekNum = getGiftDrawedCountInPeriod(gift, "week");
				if (giftGotWeekNum >= gift.getMaxNumPerWeek().intValue()) {
					logger.warn("Activity[ActNo: " + actNo
							+ "] MaxNumPerWeek：" + gift.getMaxNumPerWeek()
							+ ", already used num: " + giftGotWeekNum
							+ "; 当前星期已经消耗完！");
					continue;
				}
			}
			// 判断当日数量
			if (gift.getMaxNumPerDay() > 0) {
				int giftGotDayNum = getGiftDrawedCountInPeriod(gift, "day");
				if (giftGotDayNum >= gift.getMaxNumPerDay().intValue()) {
					logger.warn("Activity[ActNo: " + actNo + "] MaxNumPerDay："
							+ gift.getMaxNumPerDay() + ", already used num: "
							+ giftGotDayNum + "; 当日已经消耗完！");
					continue;
				}
			}

			validGifts.add(gift);
		}

		if (CollectionUtils.isEmpty(validGifts)) {
			return formatMap(ResultCode.LOTTERYGIFTSUSEDOUT, "Activity[ActNo: "
					+ actNo + "] Gifts Used Out");
		}

		// 根据权重计算抽奖奖品
		LotteryGift winGift = RandomGift(validGifts);
		if (winGift == null) {
			return formatMap(ResultCode.DOLOTTERYERROR,
					"Gift Lottery Error, Lottery Result Is null");
		}

		// 创建抽奖记录，尚未保存
		LotteryRecord lotteryRecord = createLotteryRecord(userId, userName, ip,
				winGift, useFreeChanceFlag);

		// 消耗抽奖机会
		if (useFreeChanceFlag) {
			List<FreeLotteryChance> freeChanceList = getUnusedFreeChanceList(
					actNo, userId);
			if (CollectionUtils.isEmpty(freeChanceList)) {
				String msg = "没有可用的免费抽奖机会！";
				return formatMap(ResultCode.NOUNUSEDFREECHANCEERROR, msg);
			} else {
				// Only the first chance in the list is marked used and written back.
				FreeLotteryChance curChance = freeChanceList.get(0);
				curChance.setUsedFlag(true);
				FacadeFactory.INSTANCE.getBaseSo().updateObjectById(curChance);
			}
		} else {
			if (bonusNum > 0) {
				try {
					// The record id is the reference for the charge, sent with today's date; any
					// result other than "00" ends the draw, and the unsaved record is dropped.
					String resultCode = BonusClient.consume(userId, userName,
							bonusNum, lotteryRecord.getRecordId().toString(),
							formatDate(sdf_date, new Date()), actNo, "");
					if (!resultCode.equals("00")) {
						return formatMap(ResultCode.CONSUMEBONUSERROR,
								"Bonus Consume Result Code: " + resultCode);
					}
				} catch (Exception e) {
					logger.error("Exception when consume bonus ", e);
					return formatMap(ResultCode.CONSUMEBONUSERROR, e);
				}
			}
		}
		
		// Saving runs on the pool, so the returned record may not be stored yet when the caller
		// receives it.
		executorService.submit(new AddLotterRecordThread(lotteryRecord));

		return formatMap(ResultCode.SUCCESS, lotteryRecord);
	}

	/** 获取指定时间内的礼品抽奖次数(input one of day, week, month) */
	private static int getGiftDrawedCountInPeriod(LotteryGift gift,
			String timeType) {
		Calendar calendar = Calendar.getInstance();
		int days = 0;
		// The window start goes back by the days already elapsed in the current month or week,
		// so "month" counts from the 1st of the month and "week" from the first day of the week.
		// Any other timeType leaves days at 0, which counts from today 00:00:00.
		if (timeType.equals("month")) {
			days = calendar.get(Calendar.DAY_OF_MONTH) - 1;
		} else if (timeType.equals("week")) {
			days = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		}

		Date curTime = calendar.getTime();
		if (days >= 0) {
			calendar.add(Calendar.DAY_OF_YEAR, days * -1);
		}
		Date startTime = calendar.getTime();
		String startDate = formatDate(sdf_date, startTime);

		// Counts every record of this gift in the activity, and module when set, from the window
		// start at 00:00:00 up to now. Example: on the 15th, "month" goes back 14 days and starts
		// at the 1st.
		LotteryRecord query = new LotteryRecord();
		query.setActNo(gift.getActNo());
		if (StringUtils.isNotEmpty(gift.getModuleId())) {
			query.setModuleId(gift.getModuleId());
		}
		query.setGiftId(gift.getGiftId());
		query.setFromTime(startDate + " 00:00:00");
		query.setToTime(formatDate(sdf_time, curTime));

		int count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
		return count;
	}

	/**
	 * Picks a gift with probability proportional to its winRate. Example: weights 3, 5 and 2 give
	 * total 10; result 1–3 picks the first, 4–8 the second, 9–10 the third. If every weight is 0
	 * no range matches and null is returned, which doLottery reports as DOLOTTERYERROR.
	 */
	private static LotteryGift RandomGift(List<LotteryGift> giftList) {
		if (CollectionUtils.isEmpty(giftList)) {
			return null;
		}

		long totalCount = 0;
		for (LotteryGift gift : giftList) {
			totalCount += gift.getWinRate().longValue();
		}

		SecureRandom random = new SecureRandom();
		// 随机数落在 [1, totalCount] 区间内，按权重区间 (start, end] 命中奖品
		long result = ((long) (random.nextDouble() * totalCount)) + 1;

		LotteryGift winGift = null;
		long startIndex = 0, endIndex = 0;
		for (LotteryGift gift : giftList) {
			endIndex += gift.getWinRate();
			if (result > startIndex && result <= endIndex) {
				winGift = gift;
				break;
			}
			startIndex = endIndex;
		}
		return winGift;
	}

	/**
	 * Builds the two-key map every doLottery return uses: "code" holds a ResultCode value,
	 * "result" the payload.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static Map<String, Object> formatMap(int code, Object result) {
		Map resultMap = new HashMap();
		resultMap.put("code", code);
		resultMap.put("result", result);
		return resultMap;
	}

	/**
	 * Builds an unsaved record with isProvided false, copying activity, module and gift fields
	 * from winGift; a null userName is stored as an empty string.
	 */
	public static LotteryRecord createLotteryRecord(String userId,
			String userName, String remoteIp, LotteryGift winGift,
			boolean useFreeChanceFlag) {
		Date now = new Date();
		String nowStr = formatDate(sdf_time, now);
		// The record id is the current time in milliseconds. Records created in the same
		// millisecond get successive ids. The id is also sent as the reference for the bonus charge
		// and used as the newest-first sort key.
		long recordId = nextRecordId(now.getTime());

		LotteryRecord lotteryRecord = new LotteryRecord();
		lotteryRecord.setRecordId(recordId);
		lotteryRecord.setActNo(winGift.getActNo());
		lotteryRecord.setModuleId(winGift.getModuleId());
		lotteryRecord.setGiftId(winGift.getGiftId());
		lotteryRecord.setGiftName(winGift.getGiftName());
		lotteryRecord.setGiftType(winGift.getGiftType());
		lotteryRecord.setUserId(userId);

		if (userName == null) {
			userName = "";
		}
		lotteryRecord.setUserName(userName);
		lotteryRecord.setRecordTime(nowStr);
		lotteryRecord.setIp(remoteIp);
		lotteryRecord.setIsProvided(false);
		lotteryRecord.setIsFreeChanceGift(useFreeChanceFlag);
		return lotteryRecord;
	}

	/** 删除抽奖记录 */
	public static void deleteLotteryRecord(LotteryRecord lotteryRecord) {
		if (lotteryRecord == null) {
			return;
		}
		// The record serves as a query example; each row in the returned page is deleted by its
		// seqid.
		List<LotteryRecord> list = FacadeFactory.INSTANCE.getBaseSo()
				.findObjects(lotteryRecord, new Page());
		if (CollectionUtils.isNotEmpty(list)) {
			for (LotteryRecord record : list) {
				FacadeFactory.INSTANCE.getBaseSo().deleteById(
						LotteryRecord.class, record.getSeqid());
			}
		}
	}

	/** 消耗礼品数量 */
	public static void consumeGiftLeftCount(LotteryGift winGift) {
		updateGiftLeftCount(winGift, -1);
	}

	/** 恢复礼品数量 */
	public static void resumeGiftLeftCount(LotteryGift winGift) {
		updateGiftLeftCount(winGift, 1);
	}

	/**
	 * 更改礼品数量
	 * 
	 * @param lotteryGift
	 * @param num
	 *            正数为增加，负数为减少
	 */
	private static void updateGiftLeftCount(LotteryGift lotteryGift, int num) {
		// Changes the count on the given object, then persists it by id, so the stored count
		// becomes what this object holds. Example: leftCount 5 with -1 stores 4.
		lotteryGift.setLeftCount(lotteryGift.getLeftCount() + num);
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(lotteryGift);
	}

	// 启动一个线程异步发放奖品
	public static void releaseGift(LotteryRecord lotteryRecord,
			MemberShipType memberShipType, Gift gift) {
		// Returns as soon as the task is queued, before the gift has been released.
		executorService.submit(new ReleaseGiftThread(lotteryRecord,
				memberShipType, gift));
		return;
	}

	/**
	 * Marks each row matching the record example as provided, updating them one by one by id; a
	 * null record or no match changes nothing.
	 */
	private static void setLotteryRecordProvided(LotteryRecord lotteryRecord) {
		if (lotteryRecord == null) {
			return;
		}
		List<LotteryRecord> recordList = FacadeFactory.INSTANCE.getBaseSo()
				.findObjects(lotteryRecord, new Page());
		if (CollectionUtils.isEmpty(recordList)) {
			return;
		}
		for (LotteryRecord record : recordList) {
			record.setIsProvided(true);
			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(record);
		}
	}

	/**
	 * Returns the first valid activity matching actNo, and moduleId when non-empty. Found
	 * activities are cached for timeOut; a miss is not cached, so it queries the store on every
	 * call.
	 */
	public static LotteryActivity getActivityByActNo(String actNo,
			String moduleId) {
		LotteryActivity activity = null;
		// The key is "class " plus the class name, a fixed tag, actNo and moduleId; a null
		// moduleId is appended as "null".
		String cacheKey = new StringBuilder().append(LotteryUtil.class)
				.append("actNo_moduleId").append(actNo).append(moduleId)
				.toString();
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if (object == null) {
			LotteryActivity query = new LotteryActivity();
			query.setActNo(actNo);
			if (StringUtils.isNotEmpty(moduleId)) {
				query.setModuleId(moduleId);
			}
			query.setIsValid(true);
			List activities = FacadeFactory.INSTANCE.getBaseSo().findObjects(
					query, new Page());
			if (CollectionUtils.isEmpty(activities)) {
				activity = null;
			} else {
				activity = (LotteryActivity) activities.get(0);
			}
			if (activity != null) {
				cacheManager.put(cacheKey, activity, timeOut);
			}
		} else {
			activity = (LotteryActivity) object;
		}
		return activity;
	}

	/**
	 * Not cached; returns null rather than an empty list when nothing matches.
	 */
	public static List<LotteryActivity> getActivityListByActNo(String actNo,
			String moduleId) {
		LotteryActivity query = new LotteryActivity();
		query.setActNo(actNo);
		if (StringUtils.isNotEmpty(moduleId)) {
			query.setModuleId(moduleId);
		}
		query.setIsValid(true);
		List activities = FacadeFactory.INSTANCE.getBaseSo().findObjects(query,
				new Page());
		if (CollectionUtils.isEmpty(activities)) {
			return null;
		}
		return activities;
	}

	/**
	 * Counts the user's non-free-chance records in this activity, and module when set, from today
	 * 00:00:00 until now.
	 */
	public static int getTodayUserDrawedCount(String actNo, String moduleId,
			String userId) {
		Date now = new Date();
		LotteryRecord recordQuery = new LotteryRecord();
		String curDate = formatDate(sdf_date, now);
		String fromTime = curDate + " 00:00:00";
		String toTime = formatDate(sdf_time, now);

		recordQuery.setActNo(actNo);
		if (StringUtils.isNotEmpty(moduleId)) {
			recordQuery.setModuleId(moduleId);
		}
		recordQuery.setUserId(userId);
		recordQuery.setIsFreeChanceGift(false);
		recordQuery.setFromTime(fromTime);
		recordQuery.setToTime(toTime);

		int count = FacadeFactory.INSTANCE.getBaseSo().countObject(
				recordQuery);
		return count;
	}

	private static int getTodayIpDrawedCount(String actNo, String moduleId,
			String remoteIp) {
		Date now = new Date();
		LotteryRecord recordQuery = new LotteryRecord();
		String curDate = formatDate(sdf_date, now);
		String fromTime = curDate + " 00:00:00";
		String toTime = formatDate(sdf_time, now);

		recordQuery.setActNo(actNo);
		if (StringUtils.isNotEmpty(moduleId)) {
			recordQuery.setModuleId(moduleId);
		}
		recordQuery.setIp(remoteIp);
		recordQuery.setIsFreeChanceGift(false);
		recordQuery.setFromTime(fromTime);
		recordQuery.setToTime(toTime);

		int count = FacadeFactory.INSTANCE.getBaseSo().countObject(
				recordQuery);
		return count;
	}

	public static List<LotteryGift> getGiftsByActNo(String actNo, String giftType) {
		// An empty moduleId means no module filter.
		return getGiftsByActNo(actNo, giftType, "");
	}
	
	public static List<LotteryGift> getGiftsByActNo(String actNo,
			String giftType, String moduleId) {
		LotteryGift giftQuery = new LotteryGift();
		giftQuery.setActNo(actNo);
		if (StringUtils.isNotEmpty(moduleId)) {
			giftQuery.setModuleId(moduleId);
		}

		// An empty or "all" giftType means no type filter; results come ordered by displayOrder.
		if (StringUtils.isNotEmpty(giftType) && !giftType.equals("all")) {
			giftQuery.setGiftType(giftType);
		}

		Page page = new Page();
		page.addOrder("displayOrder", OrderType.ESC);

		List<LotteryGift> lotteryGifts = FacadeFactory.INSTANCE.getBaseSo()
				.findObjects(giftQuery, page);
		return lotteryGifts;
	}

	/**
	 * Returns one page of at most max "GotGift" records for the activity, newest recordTime first;
	 * a max of 0 or less means 20.
	 */
	public static List<LotteryRecord> getLatestLotteryGiftRecord(String actNo,
			int max) {
		LotteryRecord recordQuery = new LotteryRecord();
		recordQuery.setActNo(actNo);
		recordQuery.setGiftType("GotGift");
		Page page = new Page();
		page.addOrder("recordTime", OrderType.DESC);
		if (max <= 0) {
			max = 20;
		}
		page.setPageNo(1);
		page.setPageSize(max);

		List<LotteryRecord> recordList = FacadeFactory.INSTANCE.getBaseSo()
				.findObjects(recordQuery, page);

		return recordList;
	}

	public static Gift getGiftById(String giftId) {
		// An empty id gives null; a non-numeric id makes Long.parseLong throw
		// NumberFormatException.
		if(StringUtils.isEmpty(giftId)){
			return null;
		}
		Gift query = new Gift();
		query.setGiftId(Long.parseLong(giftId));
		Gift gift = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
		return gift;
	}

	/** 获取用户总的免费抽奖机会量 */
	public static int getFreeChanceCount(Long userId) {
		int leftFreeCount = 0;
		// A non-positive id returns 0 without a lookup; otherwise the count is the size of the
		// valid-chance list.
		if (userId <= 0) {
			return leftFreeCount;
		}

		List<FreeLotteryChance> freeChanceList = FacadeFactory.INSTANCE
				.getFreeLotteryChanceBo().getValidFreeLotteryChanceList(userId,
						1);
		if (CollectionUtils.isEmpty(freeChanceList)) {
			return leftFreeCount;
		}
		leftFreeCount = freeChanceList.size();
		return leftFreeCount;
	}

	/** 从免费抽奖机会中，获取未使用的 */
	private static List<FreeLotteryChance> getUnusedFreeChanceList(
			String actNo, String userId) {
		// Never returns null: empty actNo or userId, or no valid chances, gives an empty list.
		List<FreeLotteryChance> resultList = new ArrayList<FreeLotteryChance>();
		if (StringUtils.isEmpty(actNo) || StringUtils.isEmpty(userId)) {
			return resultList;
		} else {
			List<FreeLotteryChance> freeChanceList = FacadeFactory.INSTANCE
					.getFreeLotteryChanceBo().getValidFreeLotteryChanceList(
							Long.parseLong(userId), 1);
			if (CollectionUtils.isNotEmpty(freeChanceList)) {
				resultList = freeChanceList;
			}
		}
		return resultList;
	}

	/**
	 * Counts all records of the activity, and module when set. Unlike the other caches a count of
	 * 0 is cached too, so new records only show after the entry expires.
	 */
	public static int getParttakeCount(String actNo, String moduleId) {
		String cacheKey = LotteryUtil.class.getName();
		cacheKey += actNo;
		LotteryRecord query = new LotteryRecord();
		query.setActNo(actNo);
		if (StringUtils.isNotEmpty(moduleId)) {
			query.setModuleId(moduleId);
			cacheKey += "_" + moduleId;
		}
		int count = 0;
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if (object == null) {
			count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
			if (count <= 0) {
				count = 0;
			}
			cacheManager.put(cacheKey, Integer.valueOf(count), timeOut);
		} else {
			count = Integer.parseInt(object.toString());
		}
		return count;
	}

	/**
	 * Cached for 180 rather than timeOut; a gift that is not found is not cached.
	 */
	public static Gift getGiftByGiftId(String giftId) {
		Gift gift = null;
		String cacheKey = new StringBuilder().append(LotteryUtil.class)
				.append("GiftId_").append(giftId).toString();
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if (object == null) {
			gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class,
					giftId);
			if (gift != null) {
				cacheManager.put(cacheKey, gift, 180L);
			}
		} else {
			gift = (Gift) object;
		}
		return gift;
	}

	/**
	 * The key joins the act numbers in list order, so the same set in a different order gets its
	 * own entry; an empty result is not cached.
	 */
	public static List<Map<String, Object>> getLotteryRecordAllOrder(
			List<String> actNoList) {
		@SuppressWarnings({ "unchecked", "rawtypes" })
		List<Map<String, Object>> data = new ArrayList();
		if (CollectionUtils.isEmpty(actNoList)) {
			return data;
		}
		String cacheKey = new StringBuilder().append(LotteryUtil.class)
				.append("getLotteryRecordAllOrder")
				.append(getStringfromList(actNoList)).toString();
		CacheManager cacheManager = CacheManager.GetInstance();
		Object object = cacheManager.get(cacheKey);
		if (object == null) {
			data = doGetLotteryRecordAllOrder(actNoList);
			if (CollectionUtils.isNotEmpty(data)) {
				cacheManager.put(cacheKey, data, timeOut);
			}
		} else {
			data = (List<Map<String, Object>>) object;
		}
		return data;
	}

	/**
	 * Joins with commas, e.g. ["a", "b"] gives "a,b".
	 */
	private static String getStringfromList(List<String> stringList) {
		String result = "";
		for (String str : stringList) {
			if (!result.equals("")) {
				result += ",";
			}
			result += str;
		}
		return result;
	}

	/**
	 * Takes up to 20 latest winning records per activity, merges them, sorts them by recordId
	 * descending and turns each into a map.
	 */
	private static List<Map<String, Object>> doGetLotteryRecordAllOrder(
			List<String> actNoList) {
		@SuppressWarnings({ "unchecked", "rawtypes" })
		List<Map<String, Object>> data = new ArrayList();
		// 获取记录
		List<LotteryRecord> allRecord = new ArrayList<LotteryRecord>();
		for (String actNo : actNoList) {
			List<LotteryRecord> lotteryRecordList = getLatestLotteryGiftRecord(
					actNo, 20);
			if (CollectionUtils.isNotEmpty(lotteryRecordList)) {
				allRecord.addAll(lotteryRecordList);
			}
		}
		if (CollectionUtils.isNotEmpty(allRecord)) {
			// 排序
			Collections.sort(allRecord, new Comparator<LotteryRecord>() {
				@Override
				public int compare(LotteryRecord o1, LotteryRecord o2) {
					return o2.getRecordId().compareTo(o1.getRecordId());
				}
			});
			// 格式化数据
			for (LotteryRecord record : allRecord) {
				// The userName put by toMap is replaced with its HtmlUtil.vagueString form before
				// the map is returned.
				String vagueUserName = HtmlUtil
						.vagueString(record.getUserName());
				Map<String, Object> map = record.toMap();
				map.put("userName", vagueUserName);
				data.add(map);
			}

		}
		return data;
	}
}
