/*
 * Handles the sign-in lottery's HTTP commands: drawing a prize, reading a user's remaining
 * tickets, today's sign count, recent prizes and the prize list. A draw loads the activity config
 * and the user's latest MonthSign row, checks the activity window and ticket count, and picks a
 * weighted random gift from those with stock and period quota left. It then releases the gift,
 * spends one ticket and stores the draw record on a background pool. Ticket grants and ticket
 * spending are both synchronized methods of this instance, so they never interleave on the same
 * bean.
 */
package com.cyvolio.niux.center.cmd.lottery;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cache.GameCache;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.lottery.thread.AddLotterRecordThread;
import com.cyvolio.niux.center.enums.MemberShipType;
import com.cyvolio.niux.center.enums.ResultCode;
import com.cyvolio.niux.center.thirdclient.JinZuanClient;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.vipgame.dto.ActivityNGiftNGiftRecordDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryGift;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryRecord;
import com.cyvolio.niux.data.vipgame.vo.onesign.MonthSign;
import com.cyvolio.niux.data.vipgame.vo.onesign.MonthSignConf;
import com.cyvolio.niux.data.vipgame.vo.onesign.OneSignDaycount;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;
import com.cyvolio.util.Log;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class SignLotteryCmd extends DefaultCmd{

	private static Logger logger = Log.getLogger(SignLotteryCmd.class);

	private static String separator = ",";
	/**
	 * Shared formatters are never used directly; every use goes through copyOf, because
	 * SimpleDateFormat keeps mutable parse state.
	 */
	private static DateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static DateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Runs the draw-record inserts, so the response can return before the record is stored.
	 */
	private static ExecutorService executorService = Executors.newCachedThreadPool();

	/**
	 * Clones the shared format while holding its lock, giving the caller a private instance that
	 * other threads cannot disturb mid-parse.
	 */
	private static DateFormat copyOf(DateFormat df) {
		synchronized (df) {
			return (DateFormat) df.clone();
		}
	}

	/**
	 * Synchronized so one draw at a time reads, checks and decrements the ticket count on this
	 * instance. A failed step returns its own code; any exception becomes code 99.
	 */
	@CmdMapper("/lottery/signLottery.do")
	public synchronized Object signLottery(XLHttpRequest request, XLHttpResponse response){
		try{
			setInnerContentType(request, response);
			MainParam mainParam = getMainParamSafe(request, response, true);
			String userId = String.valueOf(mainParam.getUserid());
			String userName = UserUtility.getUserNameByUserId(userId);

			String actNo = request.getParameter("actNo", "signLottery");
			String moduleId = request.getParameter("moduleId", "sign1");
			String giftIds = request.getParameter("giftids");
			String remoteIp = request.getRemoteIP();
			logger.info("signLottery request url:" + request.getUrl());

			StringBuilder sb = new StringBuilder();
			int resultcode = -1;

			//判断是否有效
			MonthSignConf query = new MonthSignConf();
			query.setActNo(actNo);
			query.setModuleId(moduleId);
			// actNo and moduleId default to "signLottery" and "sign1" when the request omits them;
			// a missing config row returns code 10.
			MonthSignConf monthSignConf = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if(monthSignConf == null){
				logger.error("signLottery Conf not found:" + actNo + "," + moduleId);
				return JsonObjectUtil.getRtnAndDataJsonObject(10, "服务器异常");
			}

			//查询连续签到信息
			MonthSign queryMS = new MonthSign();
			queryMS.setUid(userId);
			Page page = new Page();
			// Ordering by lastSignDate descending makes element 0 the user's newest sign row,
			// which is the one checked and later decremented.
			page.addOrder("lastSignDate", OrderType.DESC);
			List<MonthSign> monthSignList = FacadeFactory.INSTANCE.getBaseSo().findObjects(queryMS, page);
			if(monthSignList == null || monthSignList.size() == 0){
				logger.error("signLottery continueSign not found:" + actNo + "," + moduleId);
				return JsonObjectUtil.getRtnAndDataJsonObject(11, "服务器异常");
			}
			MonthSign monthSign = monthSignList.get(0);

			//判断是否有效
			resultcode = valid(monthSignConf, monthSign, userId, remoteIp);
			if(resultcode != ResultCode.SUCCESS){
				sb.append(ResultCode.resultContent.get(resultcode));
				return JsonObjectUtil.getRtnAndDataJsonObject(resultcode, sb.toString());
			}

			//抽奖
			Map<String, Object> map = doLottery(actNo, moduleId, giftIds, userId, userName, remoteIp);
			String codeStr = map.get("code").toString();
			Object result = map.get("result");

			// doLottery always stores the code as an Integer, so this toString/parse round trip
			// yields the same int.
			int code = Integer.parseInt(codeStr);
			if(code != ResultCode.SUCCESS){
				sb.append(ResultCode.resultContent.get(code) + ": " + result.toString());
				return JsonObjectUtil.getRtnAndDataJsonObject(code, sb.toString());
			}

			LotteryRecord lotteryRecord = (LotteryRecord)result;
			if(lotteryRecord == null){
				logger.error("doLottery get lotteryRecord result null");
				sb.append(ResultCode.resultContent.get(ResultCode.DOLOTTERYERROR));
				return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.DOLOTTERYERROR, sb.toString() + ": doLottery get lotteryRecord result null");
			}

			//释放抽奖物品流水记录
			Gift gift = LotteryUtil.getGiftByGiftId(lotteryRecord.getGiftId());
			LotteryUtil.releaseGift(lotteryRecord, MemberShipType.JinZuan, gift);

			//用户抽奖次数减一
			monthSign.setTicketNumber(monthSign.getTicketNumber() - 1);
			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(monthSign);

			Map resultMap = lotteryRecord.toMap();
			if(gift!=null){
			    resultMap.put("giftType", gift.getGiftType());
			}
			
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, resultMap);

		}catch(Exception e){
			logger.error("signLottery Error：", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, " 服务异常");
		}
	}

	/**
	 * Returns a map from formatMap: on success "result" holds the new LotteryRecord, otherwise a
	 * message string. The record insert is only submitted, not awaited.
	 */
	private Map<String, Object> doLottery(String actNo, String moduleId, String giftIds, String userId, String userName, String ip){

		//查询可能中奖的物品
		List<LotteryGift> lotteryGifts = LotteryUtil.getGiftsByActNo(actNo, "all", moduleId);
		if (CollectionUtils.isEmpty(lotteryGifts)) {
			logger.error("Activity[ActNo: " + actNo + "]don't has any valid lotteryGifts");
			return formatMap(ResultCode.NOVALIDLOTTERYGIFTS, "Activity[ActNo: "	+ actNo + "] don't has any valid lotteryGifts");
		}

		//参数比较
		if (StringUtils.isNotEmpty(giftIds)) {
			boolean diffGiftFlag = false;
			List<String> giftIdList = StringUtil.getListFromString(giftIds, separator);
			if (giftIdList.size() == lotteryGifts.size()) {
				for (LotteryGift gift : lotteryGifts) {
					if (!giftIdList.contains(gift.getGiftId())) {
						diffGiftFlag = true;
						break;
					}
				}
			} else
				diffGiftFlag = true;

			if (diffGiftFlag) {
				String msg = "Activity[ActNo: " + actNo;
				if (StringUtils.isNotEmpty(moduleId)) {
					msg += ", moduleId: " + moduleId;
				}
				msg += "] different gifts Error!";
				logger.error(msg);
				return formatMap(ResultCode.VALIDDIFFGIFTSERROR, msg);
			}
		}

		//准备可抽奖的物品
		List<LotteryGift> validGifts = new ArrayList<LotteryGift>();
		// A gift stays drawable only if it has stock left and has not reached its month, week or
		// day cap; a cap of 0 or less means no limit for that period.
		for (LotteryGift gift : lotteryGifts) {

			if (gift.getLeftCount() <= 0) {
				logger.warn("Activity[ActNo: " + actNo + ", giftID:"
						+ gift.getGiftId() + "]  LeftCount already used out: ");
				continue;
			}

			if (gift.getMaxNumPerMonth() > 0) {
				int giftGotMonthNum = getGiftDrawedCountInPeriod(gift, "month");
				if (giftGotMonthNum >= gift.getMaxNumPerMonth()) {
					logger.warn("Activity[ActNo: " + actNo
							+ "] MaxNumPerMonth："
							+ gift.getMaxNumPerMonth()
							+ ", already used num: "
							+ giftGotMonthNum
							+ "; 当月已经消耗完！");
					continue;
				}
			}

			if (gift.getMaxNumPerWeek() > 0) {
				int giftGotWeekNum = getGiftDrawedCountInPeriod(gift, "week");
				if (giftGotWeekNum >= gift.getMaxNumPerWeek()) {
					logger.warn("Activity[ActNo: " + actNo
							+ "] MaxNumPerWeek："
							+ gift.getMaxNumPerWeek()
							+ ", already used num: "
							+ giftGotWeekNum
							+ "; 当前星期已经消耗完！");
					continue;
				}
			}

			if (gift.getMaxNumPerDay() > 0) {
				int giftGotDayNum = getGiftDrawedCountInPeriod(gift, "day");
				if (giftGotDayNum >= gift.getMaxNumPerDay()) {
					logger.warn("Activity[ActNo: " + actNo
							+ "] MaxNumPerDay："
							+ gift.getMaxNumPerDay()
							+ ", already used num: "
							+ giftGotDayNum
							+ "; 当日已经消耗完！");
					continue;
				}
			}

			validGifts.add(gift);
		}

		if (CollectionUtils.isEmpty(validGifts)) {
			return formatMap(ResultCode.LOTTERYGIFTSUSEDOUT, "Activity[ActNo: " + actNo + "] " + "Gifts Used Out");
		}

		//抽奖
		LotteryGift winGift = RandomGift(validGifts);
		if (winGift == null) {
			// 抽奖过程中可能出现异常
			return formatMap(ResultCode.DOLOTTERYERROR, "Gift Lottery Error, Lottery Result Is null");
		}

		//抽奖流水记录
		LotteryRecord lotteryRecord = createLotteryRecord(userId, userName, ip, winGift, false);
		executorService.submit(new AddLotterRecordThread(lotteryRecord));

		return formatMap(ResultCode.SUCCESS, lotteryRecord);
	}

	/**
	 * Checks in order: start time, end time, the isValid flag, then tickets; the first failure's
	 * code is returned. A start or end time that is blank after trimming is not checked, and one
	 * that fails to parse gives ACTIVITYDATEPARAMERROR.
	 */
	private static int valid(MonthSignConf monthSignConf, MonthSign monthSign, String userId, String remoteIp) throws XLRuntimeException{

		Date now = new Date();
		//判断活动是否到开始时间
		if(StringUtils.isNotEmpty(monthSignConf.getStartTime().trim())){
			try{
				Date startTime = copyOf(sdf_time).parse(monthSignConf.getStartTime());
				if(now.before(startTime)){
					return ResultCode.ACTIVITYNOTSTART;
				}
			}catch(ParseException e){
				return ResultCode.ACTIVITYDATEPARAMERROR; //活动时间格式有误
			}
		}

		//判断活动是否结束
		if(StringUtils.isNotEmpty(monthSignConf.getEndTime().trim())){
			Date endTime;
			try{
				endTime = copyOf(sdf_time).parse(monthSignConf.getEndTime());
				if(now.after(endTime)){
					return ResultCode.ACTIVITYFINISHED;
				}
			}catch(ParseException e){
				return ResultCode.ACTIVITYDATEPARAMERROR; //活动时间格式有误
			}
		}

		//判断活动有效性
		if (monthSignConf.getIsValid() != 1) {
			return ResultCode.ACTIVITYINVALID;
		}

		//判断用户抽奖次数
		if(monthSign.getTicketNumber() <= 0){
			return ResultCode.DAYMAXDRAWTIMEERROR;
		}
		return ResultCode.SUCCESS;
	}

	/**
	 * Counts this gift's draw records from the start of the current month, week or day up to now.
	 * Any timeType other than "month" or "week" leaves days at 0, which gives a window that starts
	 * today.
	 */
	private static int getGiftDrawedCountInPeriod(LotteryGift gift, String timeType) {

		Calendar calendar = Calendar.getInstance();
		int days = 0;
		// The window start is found by stepping back days-1. On the 15th, "month" goes back 14
		// days to the 1st. DAY_OF_WEEK counts Sunday as 1, so on a Wednesday (4) "week" goes back
		// 3 days to Sunday.
		if (timeType.equals("month")) {
			days = calendar.get(Calendar.DAY_OF_MONTH);
		} else if (timeType.equals("week")) {
			days = calendar.get(Calendar.DAY_OF_WEEK);
		}

		Date curTime = calendar.getTime();
		if (days > 0)
			calendar.add(Calendar.DAY_OF_YEAR, (days - 1) * -1);
		Date startTime = calendar.getTime();

		String startDate = copyOf(sdf_date).format(startTime);

		LotteryRecord query = new LotteryRecord();
		query.setActNo(gift.getActNo());
		if (StringUtils.isNotEmpty(gift.getModuleId())) {
			query.setModuleId(gift.getModuleId());
		}
		query.setGiftId(gift.getGiftId());
		// The start is forced to midnight; the end is the exact current time, taken before the
		// calendar was moved.
		query.setFromTime(startDate + " 00:00:00");
		query.setToTime(copyOf(sdf_time).format(curTime));
		int count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);

		return count;
	}

	/**
	 * 礼品随机抽奖
	 */
	private static LotteryGift RandomGift(List<LotteryGift> giftList) {

		if (CollectionUtils.isEmpty(giftList))
			return null;

		// The sum is a long, so many large int weights cannot overflow it; gifts with weight 0 get
		// an empty range and are never chosen.
		long totalCount = 0;
		for(LotteryGift gift : giftList){
			totalCount += gift.getWinRate();
		}
		/*
		 * 将本次可能产生的随机数作为一个域。
		 * 将整个概率空间想象为一根线段。
		 * 将给定ium的每个object对应一个倍率，想象为将该线段分作为两段，该任务对应的线段长度代表该次获得该任务的机会。
		 * 获得一个0~1之间的随机数（可以是double或者long），看该随机数的值落点，落到某个线段里，就返回该线段对应的任务对象。
		 */
		Random random = new SecureRandom();
		// 注意random.nextDouble是0～1的范围,表示从0～1返回个随机数（包括0但不包括1）
		long result = ((long) (random.nextDouble() * totalCount)) + 1;
		// result falls in 1..totalCount. Each gift owns the range (startIndex, endIndex]. With
		// weights 10, 30 and 60, values 1-10 pick the first gift, 11-40 the second and 41-100 the
		// third. If totalCount is 0, result is 1, no range matches and null is returned.
		long startIndex = 0;
		long endIndex = 0;
		LotteryGift winGift = null;

		for(LotteryGift gift : giftList){
			endIndex += gift.getWinRate();
			if((result > startIndex) && (result <= endIndex)){
				winGift = gift;
				break;
			}
			startIndex = endIndex;
		}
		return winGift;
	}

	/**
	 * Wraps an int code and a payload under the keys "code" and "result", which signLottery reads
	 * back.
	 */
	private static Map<String, Object> formatMap(int code, Object result

	){

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("code", code);
		map.put("result", result);
		return map;
	}

	/**
	 * Fills a draw record from the winning gift. The record id comes from LotteryUtil.nextRecordId
	 * using the current millisecond, and isProvided starts as false.
	 */
	public static LotteryRecord createLotteryRecord(String userId,
			String userName, String remoteIp, LotteryGift winGift, boolean useFreeChanceFlag) {

		Date now = new Date();
		String nowStr = copyOf(sdf_time).format(now);
		long recordId = LotteryUtil.nextRecordId(now.getTime());

		LotteryRecord lotteryRecord = new LotteryRecord();
		lotteryRecord.setRecordId(recordId);
		lotteryRecord.setActNo(winGift.getActNo());
		lotteryRecord.setModuleId(winGift.getModuleId());
		lotteryRecord.setGiftId(winGift.getGiftId());
		lotteryRecord.setGiftName(winGift.getGiftName());
		lotteryRecord.setGiftType(winGift.getGiftType());
		lotteryRecord.setUserId(userId);
		// A null user name is stored as an empty string.
		if (userName == null)
			userName = "";
		lotteryRecord.setUserName(userName);
		lotteryRecord.setRecordTime(nowStr);
		lotteryRecord.setIp(remoteIp);
		lotteryRecord.setIsProvided(false);
		lotteryRecord.setIsFreeChanceGift(useFreeChanceFlag);
		return lotteryRecord;
	}

	/* 用户剩余抽奖次数  */
	@CmdMapper("/lottery/getSignLottery.do")
	public Object getSignLottery(XLHttpRequest request, XLHttpResponse response) {
		try{
			MainParam mainParam = getMainParam(request, response, true);
			String uid = mainParam.getUserid() + "";

			// The grant runs only when isJinZuanUser returns 0 or 3. jinzuanSignOneTime is
			// synchronized, so it cannot interleave with a draw on this instance.
			int rtn = JinZuanClient.isJinZuanUser(mainParam.getUserid()+"");
			if(rtn == 0 || rtn == 3){
				jinzuanSignOneTime(uid);
			}

			// A user with no sign row reads as 0 tickets, and this is still reported with return
			// code 0.
			int ticketNumber = 0;
			MonthSign queryMS = new MonthSign();
			queryMS.setUid(uid);
			Page page = new Page();
			page.addOrder("lastSignDate", OrderType.DESC);
			List<MonthSign> monthSignList = FacadeFactory.INSTANCE.getBaseSo().findObjects(queryMS, page);
			if(monthSignList != null && monthSignList.size() > 0){
				ticketNumber = monthSignList.get(0).getTicketNumber();
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0,ticketNumber);
		} catch (Exception e) {
			logger.error("服务异常,", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, " 服务异常");
		}
	}



	/*签到抽奖送一次信息*/
	private synchronized void jinzuanSignOneTime(String uid){
		// The date uses the yyyy-MM-dd format, so at most one grant passes per day.
		String now = copyOf(sdf_date).format(new Date()); //当前时间
		MonthSign queryMS = new MonthSign();
		queryMS.setUid(uid);
		Page page = new Page();
		page.addOrder("lastSignDate", OrderType.DESC);
		List<MonthSign> monthSignList = FacadeFactory.INSTANCE.getBaseSo().findObjects(queryMS, page);
		// A first-time user gets a new row with one ticket and today as both the last sign date
		// and the give date, and no further check is made.
		if(monthSignList == null || monthSignList.size() == 0){ //不存在
			queryMS.setTicketNumber(1);
			queryMS.setMonthSignDays(0);
			queryMS.setLastSignDate(now);
			queryMS.setJinzuanGiveDate(now);
			FacadeFactory.INSTANCE.getBaseSo().addObject(queryMS);
			return;
		}

		MonthSign monthSign = monthSignList.get(0);
		//钻石赠送日期
		String jzgd = monthSign.getJinzuanGiveDate();
		// A ticket is added and the give date moved to today only when no give date is stored or
		// when DateUtil.compareTime(now, jzgd) is positive.
		if(jzgd == null || DateUtil.compareTime(now, jzgd) > 0){
			monthSign.setTicketNumber(monthSign.getTicketNumber() + 1);
			monthSign.setJinzuanGiveDate(now);
			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(monthSign);
		}
	}

	/*每天的签到抽奖次数*/
	@CmdMapper("/lottery/getSignDayCount.do")
	public Object getSignDayCount(XLHttpRequest request, XLHttpResponse response) {
		try{
			// The returned MainParam is not used; only the call itself happens before the count is
			// read.
			getMainParam(request, response, true);
			String today = copyOf(sdf_date).format(new Date()); //当前时间
			int count = 0;
			OneSignDaycount query = new OneSignDaycount();
			query.setSignDate(today);
			// Reads the OneSignDaycount row for today's date; when no row exists the count
			// returned is 0.
			OneSignDaycount osd = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if(osd != null){
				count = osd.getSignCount();
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0,count);
		} catch (Exception e) {
			logger.error("服务异常,", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, " 服务异常");
		}
	}

	/*签到抽奖获奖记录*/
	@CmdMapper("/lottery/getSignGiftRecord.do")
	public Object getSignGiftRecord(XLHttpRequest request, XLHttpResponse response) {
		try{
			MainParam mainParam = getMainParam(request, response, true);
			// Returns the user's 10 newest visible signLottery prize records, joined with release,
			// gift and activity data; the user id is passed as a bound parameter.
			String sql = "SELECT activity.*, gift.* , giftrecord.*, giftshopreleaserecord.*, 0 AS goodId FROM giftrecord \n" +
					        "LEFT JOIN giftshopreleaserecord ON giftrecord.recordId = giftshopreleaserecord.giftRecordId \n" +
					        "LEFT JOIN gift ON giftrecord.giftId = gift.giftId \n" +
					        "LEFT JOIN activity ON giftrecord.actno = activity.actno\n" +
					        "WHERE giftrecord.userid=?  AND giftrecord.actNo='signLottery' AND giftrecord.isshow='1' \n" +
					        "ORDER BY giftrecord.recordTime DESC LIMIT 10";
			List<Object> params = new ArrayList<Object>();
			params.add(mainParam.getUserid()+"");
			List<ActivityNGiftNGiftRecordDTO> recordDTOs = FacadeFactory.INSTANCE.getBaseSo().executeQuery(ActivityNGiftNGiftRecordDTO.class, sql, params);

			List<Object> mapList = ConvertList(recordDTOs);
			return JsonObjectUtil.getRtnAndDataJsonObject(0, mapList);
		} catch (Exception e) {
			logger.error("服务异常,", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, " 服务异常");
		}
	}

	/**
	 * Each element is cast to ActivityNGiftNGiftRecordDTO. The result maps the record's fields to
	 * the client's key names and adds link and status fields.
	 */
	private List<Object> ConvertList(List<?> gflist) {
		List<Object> mapList = new ArrayList<Object>();
		for (int i = 0; i < gflist.size(); i++) {
			ActivityNGiftNGiftRecordDTO gr = (ActivityNGiftNGiftRecordDTO) gflist.get(i);
			Map<String, Object> map1 = new HashMap<String, Object>();
			map1.put("thirdRecordId", gr.getRecordId());
			map1.put("actName", gr.getTitle() == null ? "": gr.getTitle());
			map1.put("productId", gr.getGiftId());
			map1.put("productType", gr.getGiftType());
			map1.put("productNum", gr.getGiftNum());
			map1.put("reportId", gr.getRecordId());
			// recordTime is expected as "yyyy-MM-dd HH:mm:ss", so its first 10 characters are the
			// date; a shorter string throws and the caller returns 99.
			map1.put("giveOutTime", gr.getRecordTime().substring(0,10));
			map1.put("productName", gr.getGiftName());
			map1.put("picUrl", gr.getGiftPic());
			map1.put("useExpireDate", gr.getExpireDate());
			map1.put("simpleDesc", gr.getSimpleDesc());
			map1.put("serialNumber",gr.getSerialNumber() ==null ? "":gr.getSerialNumber());
			map1.put("serverName", gr.getServerName() ==null ? "":gr.getServerName());
			formatJumpInfo(map1, gr.getGiftType(), gr.getGameid());
			// Any status other than "WAIT" reports as USED. A waiting gift is EXPIRED only after
			// its expire date and CANUSE through that date.
			if(!gr.getGiftStatus().equals("WAIT")){
			    map1.put("status", "USED");
			}else {
			    String nowDate = copyOf(sdf_date).format(new Date());
                // A string comparison orders dates correctly when both are yyyy-MM-dd, as today's
                // date here is.
                if(nowDate.compareTo(gr.getExpireDate())>0) {
                    map1.put("status", "EXPIRED");
                }else {
                    map1.put("status", "CANUSE");
                }
			}
			// expressStatus is set only when releaseStatus is true; otherwise the key is absent
			// rather than 0.
			if(gr.getReleaseStatus() != null && gr.getReleaseStatus()){
				map1.put("expressStatus", 1);
			}
			mapList.add(map1);
		}
		return mapList;
	}

	/**
	 * Sets linkName and linkUrl from the gift type. An unlisted type leaves both keys absent, and
	 * types that are credited to the account get an empty URL.
	 */
	private void formatJumpInfo(Map<String, Object> map, String giftType,
			String gameid) {
		if ("niuxcash".equals(giftType)) {
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://niu.example/order.html");
			return;
		} else if ("cash".equals(giftType)) {
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://vip.example/vip_service/jinku.html");
			return;
		} else if ("baijinvip".equals(giftType)) {
			map.put("linkName", "立即使用");
			map.put("linkUrl", "http://vip.example/vip_service/jinku.html");
			return;
		} else if ("bjtyhy".equals(giftType)) {
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://vip.example/vip_service/orderlist.html");
			return;
		} else if ("gstdll".equals(giftType)) {
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://vip.example/vip_service/freedom/gstdll.html");
			return;
		} else if ("jshytyk".equals(giftType)) {
			map.put("linkName", "查看记录");
			map.put("linkUrl", "http://jsq.example/");
			return;
		} else if ("yuanbao".equals(giftType)) {
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		} else if ("bonus".equals(giftType)) {
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		} else if ("xiubi".equals(giftType)) {
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		} else if ("gift".equals(giftType)) {
			map.put("linkName", "立即使用");
			String officialUrl = "";
			Games game = null;
			// A "gift" prize links to its game's official site plus "/server.shtml". The URL is
			// empty when there is no game id or GameCache has no such game.
			if(gameid!=null && !"".equals(gameid)){
				game = GameCache.getInstance().getGameById(gameid);
			}
			if(game != null){
				officialUrl = game.getOfficialWebSite() + "/server.shtml";
			}
			map.put("linkUrl", officialUrl);
			return;
		} else if ("fortune".equals(giftType)) {
			map.put("linkName", "状态：已发放至帐号");
			map.put("linkUrl", "");
			return;
		} else if("product".equals(giftType)){
			map.put("linkName", "状态：由客服人员线下发放");
			map.put("linkUrl", "");
			return;
		}
	}

	/*签到抽奖奖品名称与图片*/
	@CmdMapper("/lottery/getSignGift.do")
	public Object getSignGift(XLHttpRequest request, XLHttpResponse response) {
		try{
			getMainParam(request, response, true);
			//获得签到奖品列表
			LotteryGift query = new LotteryGift();
			// Lists only valid gifts of the fixed "signLottery" activity, ignoring module, and
			// returns just each gift's name and photo.
			query.setActNo("signLottery");
			query.setIsValid(true);
			List<LotteryGift> lotteryGifts = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, new Page());
			List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
			for(LotteryGift gift : lotteryGifts){
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("giftName", gift.getGiftName());
				map.put("photo", gift.getPhoto());
				data.add(map);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
		} catch (Exception e) {
			logger.error("服务异常,", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, " 服务异常");
		}
	}


}
