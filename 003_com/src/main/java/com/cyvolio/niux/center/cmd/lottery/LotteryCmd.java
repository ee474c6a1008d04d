/*
 * HTTP command handlers for lottery activities: reading activity and prize settings, drawing a
 * prize, listing win records, and checking a user's draws for the day. Each handler sets the
 * content type, reads query parameters, and checks them. It then asks LotteryUtil, FacadeFactory
 * or CacheManager for data and wraps the result with JsonObjectUtil as an rtn/data object. The
 * listing handlers accept several activity numbers split on separator and build one entry per
 * activity. The two draw handlers share one sequence: look up the activity, validate it for a
 * membership type, draw, then release the gift. They differ only in the MemberShipType passed to
 * validation and release.
 */
package com.cyvolio.niux.center.cmd.lottery;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.cache.CacheManager;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.dto.ipinfo.IpInfoDTO;
import com.cyvolio.niux.center.enums.MemberShipType;
import com.cyvolio.niux.center.enums.ResultCode;
import com.cyvolio.niux.center.thirdclient.ipinfoclient.IPInfoLookUpClient;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.center.util.StringUtil;
import com.cyvolio.niux.data.vipgame.bo.lottery.dto.LotteryRecordDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryActivity;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryGift;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryRecord;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service, so one instance serves every request and any instance field is
 * shared across concurrent calls.
 */
@Service
public class LotteryCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(LotteryCmd.class);

	/**
	 * Delimiter used to split the comma-joined actno parameter in the multi-activity handlers.
	 */
	private static String separator = ",";
	//获取积分商城抽奖记录中用户头像
	private static String userImgUrl = "http://img.user.example/usrimg/%s/100x100";
	/**
	 * Fixed activity number for the points-shop record query in the private
	 * getLotteryRecordWithUserInfo, used in place of the actno the caller sends.
	 */
	private static String JifenLotteryActNo = "jifenshoplottery";

	/**
	 * Only getLotteryInfo writes this field; the other handlers declare a local msg that hides it.
	 */
	private String msg = "";

	/**
	 * 
	 * @Title: getLotteryActInfo
	 * @Description: 根据抽奖活动编号，获取一些固定的抽奖活动信息
	 * @param request
	 * @param response
	 * @return {"rtn":0,"data":{"actno":{"rateStrategy":"2","actno":"testAct1",
	 *         "moduleId":"module11","dailyMaxCount":3,"activityName":"活动1","prizesCount":5,"todayPrizes":25,"leftCount":15}}
	 *         }
	 */
	@CmdMapper("/lottery/getLotteryActInfo.do")
	public Object getLotteryActInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		// The user id read here drives the per-user counts below, so the response differs per
		// logged-in user.
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		Long userId = mainParam.getUserid();
		String actNos = request.getParameter("actno");
		StringBuilder sb = new StringBuilder();
		String msg = "";
		if (StringUtils.isEmpty(actNos)) {
			msg = "Param actNo can't be empty!";
			logger.error(msg);
			sb.append(ResultCode.resultContent.get(ResultCode.INVALIDPARAM) + ":" + msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.INVALIDPARAM, sb.toString());
		}
		// An actno that holds only separators can yield an empty list, which is reported as a
		// separator error rather than an empty success.
		List<String> actNoList = StringUtil.getListFromString(actNos, separator);
		if (CollectionUtils.isEmpty(actNoList)) {
			msg = ResultCode.resultContent.get(ResultCode.SEPARATORGETACTNOERROR);
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SEPARATORGETACTNOERROR, msg);
		}
		Map<String, Object> data = new HashMap<String, Object>();
		for (String actNo : actNoList) {
			Map<String, Object> actMap = new HashMap<String, Object>();
			// The module id is passed as null, so the activity is found by actno alone; unknown
			// actnos are skipped and simply have no key in the returned data.
			LotteryActivity activity = LotteryUtil.getActivityByActNo(actNo, null);
			if (activity == null) {
				continue;
			}
			// 今天总共的抽奖次数
			int todayTotalDrawCount = activity.getMaxDrawNumEveryday();
			// 当前用户今天抽奖次数
			int usedDrawCount = LotteryUtil.getTodayUserDrawedCount(actNo, activity.getModuleId(),String.valueOf(userId));
			// 还可以抽奖次数
			int leftCount = todayTotalDrawCount - usedDrawCount;
			// Clamps to zero so a user who drew more than the daily limit does not get a negative
			// count. Example: limit 3, used 5 gives -2, which becomes 0.
			if (leftCount <= 0) {
				leftCount = 0;
			}
			// Activity fields are copied first so the computed leftCount below overrides any
			// same-named key from toMap.
			actMap.putAll(activity.toMap());
			// 免费抽奖次数
			int freeChanceCount = LotteryUtil.getFreeChanceCount(userId);
			// Free chances are looked up by user id only, so every activity in the request adds
			// the same number. Example: limit 3, used 1, free 2 reports 4.
			actMap.put("leftCount", leftCount+freeChanceCount);
			// freeChanceType is present only for activities with free chances enabled; 1 means the
			// user has at least one free chance left.
			if(activity.getHasFreeChance()){
				actMap.put("freeChanceType", freeChanceCount>0?1:0);
			}
			data.put(actNo, actMap);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, data);
	}

	/**
	 * 获取抽奖活动配置的奖品信息
	 * 
	 * @param request
	 * @param response
	 * @return { "rtn": 0, "data": { "testAct1": { "actNo": "testAct1", "gifts": [
	 *         {"photo": "", "qualificationType": 1, "bonusValue": 1000,
	 *         "giftId": "gift1", "giftName": "奖品1"}, { "photo": "",
	 *         "qualificationType": 1, "bonusValue": 1000, "giftId": "gift2",
	 *         "giftName": "奖品2" }] }, "testAct2": { "actNo": "testAct2", "gifts": [{
	 *         "photo": "", "qualificationType": 3, "bonusValue": 1000, "giftId":
	 *         "gift3", "giftName": "奖品3" }] } } }
	 */
	@CmdMapper("/lottery/getLotteryGiftsInfo.do")
	public Object getLotteryGiftsInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String actNos = request.getParameter("actno");
		StringBuilder sb = new StringBuilder();
		String msg = "";
		if (StringUtils.isEmpty(actNos)) {
			msg = "Param actNo can't be empty!";
			logger.error(msg);
			sb.append(ResultCode.resultContent.get(ResultCode.INVALIDPARAM) + ":" + msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.INVALIDPARAM, sb.toString());
		}
		List<String> actNoList = StringUtil.getListFromString(actNos, separator);
		if (CollectionUtils.isEmpty(actNoList)) {
			msg = ResultCode.resultContent.get(ResultCode.SEPARATORGETACTNOERROR);
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SEPARATORGETACTNOERROR, msg);
		}
		Map<String, Object> data = new HashMap<String, Object>();
		for (String actNo : actNoList) {
			Map<String, Object> actMap = new HashMap<String, Object>();
			actMap.put("actNo", actNo);
			List<Map<String, Object>> giftsList = new ArrayList<Map<String, Object>>();
			// Each actno gets an entry, with an empty gifts list when no gifts are configured, so
			// callers can rely on every requested key being present.
			List<LotteryGift> lotteryGiftList = LotteryUtil.getGiftsByActNo(actNo, "GotGift");
			if (CollectionUtils.isNotEmpty(lotteryGiftList)) {
				for (LotteryGift lotteryGift : lotteryGiftList) {
					Map<String, Object> m = lotteryGift.toMap();
					giftsList.add(m);
				}
			}
			actMap.put("gifts", giftsList);
			data.put(actNo, actMap);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, data);
	}

	/**
	 * 进行抽奖
	 * 
	 * @param request
	 * @param response
	 * @return { "rtn": 0, "data": {"status": 0,"msg": "success","userid":
	 *         "10099","giftname": "一等奖","giftid": "gift1","q": "",
	 *         "photo": "","result": 1} }
	 */
	@CmdMapper("/lottery/doLottery.do")
	public Object doLottery(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		// String.valueOf never returns null or empty here, so the userId emptiness check below can
		// only fail through actNo.
		String userId = String.valueOf(mainParam.getUserid());// userid
		String userName = UserUtility.getUserNameByUserId(userId);
		String actNo = request.getParameter("actno");
		String moduleId = request.getParameter("moduleid");
		String giftIds = request.getParameter("giftids");
		String useFreeChance = request.getParameter("userfreechance");
		String remoteIp = request.getRemoteIP();
		
		// Builds a log line of the request parameters; moduleid and giftids are appended only when
		// sent.
		String msg = "Current URL: /lottery/doLottery.do?actno=" + actNo;
		if (StringUtils.isNotEmpty(moduleId)) {
			msg += "&moduleid=" + moduleId;
		}
		if (StringUtils.isNotEmpty(giftIds)) {
			msg += "&giftids=" + giftIds;
		}
		logger.info(msg);
		StringBuilder sb = new StringBuilder();
		if (StringUtils.isEmpty(actNo) || StringUtils.isEmpty(userId)) {
			sb.append(ResultCode.resultContent.get(ResultCode.INVALIDPARAM));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.INVALIDPARAM, sb.toString());
		}
		int resultcode = -1;
		boolean useFreeChanceFlag = false;
		// Any positive number asks to spend a free chance. A value that is not a number makes
		// parseInt throw here, outside the try block below.
		if(StringUtils.isNotEmpty(useFreeChance)&&Integer.parseInt(useFreeChance)>0){
			useFreeChanceFlag = true;
		}
		// (1) 根据actno、moduleId判断活动是否存在
		LotteryActivity activity = LotteryUtil.getActivityByActNo(actNo, moduleId);
		if (activity == null) {
			sb.append(ResultCode.resultContent.get(ResultCode.ACTIVITYNOTFOUND));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.ACTIVITYNOTFOUND, sb.toString());
		}
		//(2)判断活动有效性，礼品是否被领取完了、用户抽奖是否超过最高次数等等
		resultcode = LotteryUtil.validActivity(activity, userId, remoteIp, useFreeChanceFlag,MemberShipType.JinKa);
		if(resultcode != ResultCode.SUCCESS){
			sb.append(ResultCode.resultContent.get(resultcode));
			return JsonObjectUtil.getRtnAndDataJsonObject(resultcode, sb.toString());
		}
		LotteryRecord lotteryRecord = null;
		try {
			//(3)进行抽奖，并新增用户抽奖记录。注意：根据不同的策略返回不同的结果
			Map<String, Object> map = LotteryUtil.doLottery(actNo, moduleId, giftIds, userId, userName,
					activity.getBonusNum(), remoteIp, useFreeChanceFlag);
			// LotteryUtil.doLottery reports through a map: code holds the result code and result
			// holds either an error detail or the LotteryRecord. If code is missing, the toString
			// call throws and the catch block turns that into DOLOTTERYERROR.
			String code = map.get("code").toString();
			Object result = map.get("result");
			int code1 = Integer.parseInt(code);
			if (code1 != ResultCode.SUCCESS) {
				// On failure the error text is the code's message joined with result.toString().
				sb.append(ResultCode.resultContent.get(code1) + ": " + result.toString());
				return JsonObjectUtil.getRtnAndDataJsonObject(code1, sb.toString());
			} else {
				// On success the result is cast to LotteryRecord; a null record is treated as a
				// draw error even though the code said success.
				lotteryRecord = (LotteryRecord) result;
				if (lotteryRecord == null) {
					logger.error("doLottery get lotteryRecord result null");
					sb.append(ResultCode.resultContent.get(ResultCode.DOLOTTERYERROR));
					return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.DOLOTTERYERROR,
							sb.toString() + ": doLottery get lotteryRecord result null");
				}
			}
		} catch (Exception e) {
			logger.error("doLottery Error：", e);
			sb.append(ResultCode.resultContent.get(ResultCode.DOLOTTERYERROR));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.DOLOTTERYERROR,
					sb.toString() + ": " + e.getMessage());
		}
		// 如果抽中的为虚拟物品则直接释放出来
		Gift gift = LotteryUtil.getGiftByGiftId(lotteryRecord.getGiftId());
		LotteryUtil.releaseGift(lotteryRecord, MemberShipType.JinKa, gift);
		// The raw Map from toMap is returned with giftType added when the gift is known.
		Map resultMap = lotteryRecord.toMap();
		if (gift != null) {
			resultMap.put("giftType", gift.getGiftType());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, resultMap);
	}

	

	/**
	 * 获取各活动最近的中奖记录（每个活动最多10条）
	 * 
	 * @param request
	 * @param response
	 * @return {"rtn": 0, "data": [{ "actNo": "testAct1", "gotCount":10,
	 *         "lotteryrecords": [{ "loginName": "user1", "gottime":
	 *         "2014-03-19 15:05:01", "giftid": "gift1", "giftname": "奖品1" }],
	 *         }, { "actNo": "testAct2", "gotCount":2, "lotteryrecords": [{
	 *         "loginname": "user2", "gottime": "2014-03-18 15:20:11", "giftid":
	 *         "gift2", "giftname": "奖品2" }] }] }
	 */
	@CmdMapper("/lottery/getLotteryRecord.do")
	public Object getLotteryRecord(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String actNos = request.getParameter("actno");
		StringBuilder sb = new StringBuilder();
		String msg = "";
		if (StringUtils.isEmpty(actNos)) {
			msg = "Param actNo can't be empty!";
			logger.error(msg);
			sb.append(ResultCode.resultContent.get(ResultCode.INVALIDPARAM) + ":" + msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.INVALIDPARAM, sb.toString());
		}
		List<String> actNoList = StringUtil.getListFromString(actNos, separator);
		if (CollectionUtils.isEmpty(actNoList)) {
			msg = ResultCode.resultContent.get(ResultCode.SEPARATORGETACTNOERROR);
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SEPARATORGETACTNOERROR, msg);
		}
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for (String actNo : actNoList) {
			Map<String, Object> actMap = new HashMap<String, Object>();
			actMap.put("actNo", actNo);
			List<Map<String, Object>> recordList = new ArrayList<Map<String, Object>>();
			// Asks for at most 10 recent winning records per activity.
			List<LotteryRecord> lotteryRecordList = LotteryUtil.getLatestLotteryGiftRecord(actNo, 10);
			int getCount = 0;
			if (CollectionUtils.isNotEmpty(lotteryRecordList)) {
				// gotCount is the size of the returned list, so it never exceeds 10 and is not a
				// total of all wins.
				getCount = lotteryRecordList.size();
				for (LotteryRecord record : lotteryRecordList) {
					Map<String, Object> m = record.toMap();
					recordList.add(m);
				}
			}
			actMap.put("gotCount", getCount);
			actMap.put("lotteryrecords", recordList);
			// The data is a list in request order, unlike the other multi-activity handlers, which
			// key a map by actno.
			data.add(actMap);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, data);
	}

	/**
	 * 获取所有用户抽中礼品/奖项汇总记录
	 * 
	 * @param request
	 * @param response
	 * @return {"rtn": 0, "data": [...]}
	 */
	@CmdMapper("/lottery/getLotteryRecord_AllOrder.do")
	public Object getLotteryRecord_AllOrder(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String actNos = request.getParameter("actno");
		StringBuilder sb = new StringBuilder();
		String msg = "";
		if (StringUtils.isEmpty(actNos)) {
			msg = "Param actNo can't be empty!";
			logger.error(msg);
			sb.append(ResultCode.resultContent.get(ResultCode.INVALIDPARAM) + ":" + msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.INVALIDPARAM, sb.toString());
		}
		List<String> actNoList = StringUtil.getListFromString(actNos, separator);
		if (CollectionUtils.isEmpty(actNoList)) {
			msg = ResultCode.resultContent.get(ResultCode.SEPARATORGETACTNOERROR);
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SEPARATORGETACTNOERROR, msg);
		}
		// All grouping and ordering is left to LotteryUtil.getLotteryRecordAllOrder; this handler
		// only checks and splits the parameter.
		List<Map<String, Object>> data = LotteryUtil.getLotteryRecordAllOrder(actNoList);
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, data);
	}
	
	
	/**
	 * 用户抽奖
	 * 
	 * @param request
	 * @param response
	 * @return { "rtn": 0, "data": {"status": 0,"msg": "success","userid":
	 *         "10099","giftname": "一等奖","giftid": "gift1","q": "",
	 *         "photo": "","result": 1} }
	 */
	@CmdMapper("/lottery/jinzuanLottery.do")
	public Object jinZuanLottery(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		String userId = String.valueOf(mainParam.getUserid());// userid
		String userName = UserUtility.getUserNameByUserId(userId);
		String actNo = request.getParameter("actno");
		String moduleId = request.getParameter("moduleid");
		String giftIds = request.getParameter("giftids");
		String useFreeChance = request.getParameter("userfreechance");
		String remoteIp = request.getRemoteIP();
		// Logs the full request URL instead of the parameter string that doLottery builds.
		logger.info("jinZuanLottery request url:"+request.getUrl());
		StringBuilder sb = new StringBuilder();
		if (StringUtils.isEmpty(actNo) || StringUtils.isEmpty(userId)) {
			sb.append(ResultCode.resultContent.get(ResultCode.INVALIDPARAM));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.INVALIDPARAM, sb.toString());
		}
		int resultcode = -1;
		boolean useFreeChanceFlag = false;
		// Same rule as in doLottery: any positive value spends a free chance, and text that is not
		// a number throws before the try block.
		if(StringUtils.isNotEmpty(useFreeChance)&&Integer.parseInt(useFreeChance)>0){
			useFreeChanceFlag = true;
		}
		// (1) 根据actno、moduleId判断活动是否存在
		LotteryActivity activity = LotteryUtil.getActivityByActNo(actNo, moduleId);
		if (activity == null) {
			sb.append(ResultCode.resultContent.get(ResultCode.ACTIVITYNOTFOUND));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.ACTIVITYNOTFOUND, sb.toString());
		}
		//(2)判断活动有效性，礼品是否被领取完了、用户抽奖是否超过最高次数等等
		resultcode = LotteryUtil.validActivity(activity, userId, remoteIp, useFreeChanceFlag,MemberShipType.JinZuan);
		if(resultcode != ResultCode.SUCCESS){
			sb.append(ResultCode.resultContent.get(resultcode));
			return JsonObjectUtil.getRtnAndDataJsonObject(resultcode, sb.toString());
		}
		LotteryRecord lotteryRecord = null;
		try {
			//(3)进行抽奖，并新增用户抽奖记录。注意：根据不同的策略返回不同的结果
			Map<String, Object> map = LotteryUtil.doLottery(actNo, moduleId, giftIds, userId, userName,
					activity.getBonusNum(), remoteIp, useFreeChanceFlag);
			// Same reporting contract as in doLottery: a code string plus either an error detail
			// or the LotteryRecord.
			String code = map.get("code").toString();
			Object result = map.get("result");
			int code1 = Integer.parseInt(code);
			if (code1 != ResultCode.SUCCESS) {
				sb.append(ResultCode.resultContent.get(code1) + ": " + result.toString());
				return JsonObjectUtil.getRtnAndDataJsonObject(code1, sb.toString());
			} else {
				// A success code with a null record is still reported as DOLOTTERYERROR.
				lotteryRecord = (LotteryRecord) result;
				if (lotteryRecord == null) {
					logger.error("doLottery get lotteryRecord result null");
					sb.append(ResultCode.resultContent.get(ResultCode.DOLOTTERYERROR));
					return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.DOLOTTERYERROR,
							sb.toString() + ": doLottery get lotteryRecord result null");
				}
			}
		} catch (Exception e) {
			logger.error("doLottery Error：", e);
			sb.append(ResultCode.resultContent.get(ResultCode.DOLOTTERYERROR));
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.DOLOTTERYERROR,
					sb.toString() + ": " + e.getMessage());
		}
		// 如果抽中的为虚拟物品则直接释放出来
		Gift gift = LotteryUtil.getGiftByGiftId(lotteryRecord.getGiftId());
		LotteryUtil.releaseGift(lotteryRecord, MemberShipType.JinZuan, gift);
		Map resultMap = lotteryRecord.toMap();
		if (gift != null) {
			resultMap.put("giftType", gift.getGiftType());
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, resultMap);
	}

	/**
	 * 获取各模块的抽奖剩余礼品数量
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/lottery/getlotteryinfo.do")
	public Object getLotteryInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String actNo = request.getParameter("actno");
		String moduleId = request.getParameter("moduleid");
		if (StringUtils.isEmpty(actNo)) {
			// Writes the shared instance field rather than a local variable.
			msg = "活动编号不能为空!";
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.INVALIDPARAM, msg);
		}
		List<LotteryGift> lotteryGiftList = LotteryUtil.getGiftsByActNo(actNo, "GotGift");
		if (CollectionUtils.isEmpty(lotteryGiftList)) {
			msg = "没有对应的奖品数据！";
			logger.error(msg);
			// A literal return code of 2 marks an activity with no gift data.
			return JsonObjectUtil.getRtnAndDataJsonObject(2, msg);
		}
		boolean isHasModule = false;
		// moduleid may hold several comma-separated ids; when it yields an empty list, no module
		// filter is applied and every gift is returned.
		List<String> moduleList = StringUtil.getListFromString(moduleId, ",");
		if(CollectionUtils.isNotEmpty(moduleList)){
			isHasModule = true;
		}
		List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
		for (LotteryGift gift : lotteryGiftList) {
			// Gifts whose module id is not listed are skipped when a filter was given.
			if(isHasModule&&!moduleList.contains(gift.getModuleId())){
				continue;
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("actNo", actNo);
			map.put("moduleId", gift.getModuleId());
			map.put("giftId", gift.getGiftId());
			map.put("giftName", gift.getGiftName());
			map.put("leftCount", gift.getLeftCount());
			// Participation is counted per gift's activity and module, so gifts in the same module
			// repeat the same lookup and value.
			map.put("partakeCount", LotteryUtil.getParttakeCount(gift.getActNo(), gift.getModuleId()));
			resultList.add(map);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, resultList);
	}
	
	/**
	 * 判断用户今天是否可以抽奖(金钻领取礼包)
	 * 
	 * @param request
	 * @param response
	 * @return
	 * 
	 *         {"rtn": 0, "data": [{ "moduleId": "jinzuan_package", "isUse":
	 *         true},{ "moduleId": "jinzuan_package", "isUse": true}] }
	 */
	@CmdMapper("/lottery/isUserCanLottery.do")
	public Object isUserCanLottery(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = this.getMainParamSafe(request, response, true);
		// The stray second semicolon is an empty statement with no effect.
		String userId = String.valueOf(mainParam.getUserid());;
			String actNo = request.getParameter("actno");
			String moduleId = request.getParameter("moduleid");
			String remoteIp = request.getRemoteIP();
			// Free chances are never used in this check, so the flag stays false.
			boolean useFreeChanceFlag = false;
			StringBuilder sb = new StringBuilder();
			// Loads every activity row for the actno with no module filter; the module filter is
			// applied in the loop below.
			List<LotteryActivity> activityList = LotteryUtil.getActivityListByActNo(actNo,null);
			// (1) 根据actno判断活动是否存在
			if (CollectionUtils.isEmpty(activityList)) {
				sb.append(ResultCode.resultContent.get(ResultCode.ACTIVITYNOTFOUND));
				return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.ACTIVITYNOTFOUND, sb.toString());
			}
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			boolean isHasModule = false;
			List<String> moduleList = StringUtil.getListFromString(moduleId, ",");
			// An empty or absent moduleid leaves the filter off, and every module of the activity
			// is reported.
			if(CollectionUtils.isNotEmpty(moduleList)){
				isHasModule = true;
			}
			for (LotteryActivity activity : activityList) {
				if(isHasModule&&!moduleList.contains(activity.getModuleId())){
					continue;
				}
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("moduleId", activity.getModuleId());
				// (2)判断用户该模块今天是否已领取过礼品
				int resultcode = LotteryUtil.jinZuanIsUserUsedToday(activity, userId, remoteIp, useFreeChanceFlag,MemberShipType.JinZuan);
				if(resultcode != ResultCode.SUCCESS){
					map.put("isUse", false);
				}else{
					map.put("isUse", true);
				}
				resultList.add(map);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, resultList);
	}
	
	/**
	 * 获取积分商城抽奖记录
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/lottery/getLotteryRecordWithUserInfo.do")
	public Object getLotteryRecordWithUserInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		String actNo = request.getParameter("actno");
		// producttype 1 limits records to gifts of type product; any other value leaves giftType
		// empty.
		int productType = request.getParameterInteger("producttype", 0);
		if(StringUtils.isEmpty(actNo)){
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数actno不能为空");
		}
		String giftType = "";
		if(productType == 1){
			giftType = "product";
		}
		List<Map> resultList = null;
		// The key joins actNo and giftType with no separator, so each activity and gift-type pair
		// is cached on its own.
		String cacheKey = "getLotteryRecordWithUserInfo_"+actNo+giftType;
		CacheManager cacheManager = CacheManager.GetInstance();
		Object obj = cacheManager.get(cacheKey);
		if(obj==null){
			// Cache miss: the record list is rebuilt. Only a non-empty list is stored (with a
			// lifetime argument of 30), so an empty result is rebuilt on every request.
			resultList = getLotteryRecordWithUserInfo(actNo,giftType);
			if(CollectionUtils.isNotEmpty(resultList)){
				cacheManager.put(cacheKey, resultList, 30L);
			}
		}else{
			// A cache hit is cast back to the list type stored above.
			resultList = (List<Map>)obj;
		}
		if(CollectionUtils.isEmpty(resultList)){
			// Return code 2 means no win records, whether from the cache or from a fresh build.
			return JsonObjectUtil.getRtnAndDataJsonObject(2, "没有中奖记录");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
	}
	
	/**
	 * 
	 * @Title: isLotteryEnoughTimesToday
	 * @Description: 判断用户今天抽奖次数是否大于等于某个值
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/lottery/isLotteryEnoughTimesToday.do")
	public Object isLotteryEnoughTimesToday(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		// The user id comes from a request parameter with an empty default, not from the login
		// session as in the draw handlers.
		String userId = request.getParameter("userId", "");
		Integer expectCount = request.getParameterInteger("count");

		if (StringUtils.isEmpty(userId)) {
			logger.error("isLotteryEnoughTimesOneDay params invalid!");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
		}
		//判断今天抽奖次数是否达到期望次数
		Map<String, Object> map = new HashMap();
		// Empty act number and module id are passed, so the count is not limited to one activity.
		int recordCount = LotteryUtil.getTodayUserDrawedCount("", "", userId);
		
		boolean isGetGiftEnought;
		// True once today's draws reach the expected count. Example: count=3 and 3 draws today
		// gives true; 2 draws gives false.
		if (recordCount >= expectCount.intValue()) {
			isGetGiftEnought = true;
		}
		else {
			isGetGiftEnought = false;
		}

		map.put("result", Boolean.valueOf(isGetGiftEnought));

		return JsonObjectUtil.getRtnAndDataJsonObject(0, map);
	}
	
	/**
	 * Builds display rows for the points-shop record list: it joins each record to its gift
	 * config, user name, avatar and province, and returns maps ready for the response.
	 */
	private List<Map> getLotteryRecordWithUserInfo(String actNo,String giftType){
		
		List<Map> resultList = new ArrayList<Map>();
		
		// Records are fetched for the fixed points-shop act number and the giftType filter, at
		// most 30 rows.
		List<LotteryRecordDTO> lotteryProductRecordList = FacadeFactory.INSTANCE.getLotteryRecordBo().getLotteryRecordByActNoAndGiftType(JifenLotteryActNo,giftType,30);
		if(CollectionUtils.isEmpty(lotteryProductRecordList)){
			return resultList;
		}
		List<LotteryGift> lotteryGiftList = LotteryUtil.getGiftsByActNo(actNo, "GotGift");
		if(CollectionUtils.isEmpty(lotteryGiftList)){
			return resultList;
		}
		// Indexes gifts by id so each record finds its gift without scanning the list; with
		// duplicate ids, the last gift wins.
		Map<String,LotteryGift> lotteryGiftMap = new HashMap<String,LotteryGift>();
		for(LotteryGift lotteryGift:lotteryGiftList){
			lotteryGiftMap.put(lotteryGift.getGiftId(), lotteryGift);
		}
		for(LotteryRecordDTO lotteryRecordDTO:lotteryProductRecordList){
			LotteryGift lotteryGift = lotteryGiftMap.get(lotteryRecordDTO.getGiftId());
			// Records whose gift is not configured for this actno are logged and left out of the
			// result.
			if(lotteryGift==null){
				logger.error("giftId:{} not exist in actNo:{} lotteryGift config",lotteryRecordDTO.getGiftId(),lotteryRecordDTO.getActNo());
				continue;
			}
			// A failed name lookup only loses the user name; the record is still returned.
			try{
				String userName = UserUtility.getUserNameByUserId(lotteryRecordDTO.getUserId());
				lotteryRecordDTO.setUserName(userName);
			}catch(Exception e){
				logger.error("UserUtility.getUserNameByUserId Exception",e);
			}
			lotteryRecordDTO.setGiftPicUrl(lotteryGift.getPhoto());
			// The avatar URL is built by placing the user id into the userImgUrl template.
			lotteryRecordDTO.setUserImgUrl(String.format(userImgUrl, lotteryRecordDTO.getUserId()));
			//获取用户IP地址归属省
			IPInfoLookUpClient ipInfoLookUpClient = new IPInfoLookUpClient();
			// A new lookup client is created for each record, and the record's IP is resolved to a
			// province.
			IpInfoDTO ipInfoDTO = ipInfoLookUpClient.getIpInfo(lotteryRecordDTO.getIp());
			// When the IP lookup returns nothing, a fixed fallback string is used as the province.
			lotteryRecordDTO.setProvince(ipInfoDTO==null?"\u4e2d\u56fd":ipInfoDTO.getProvince());
			resultList.add(lotteryRecordDTO.toMap());
		}
		return resultList;
	}
	
	/**
	 * 
	 * @Title: hastodaylottery
	 * @Description: 判断用户当前活动今天是否已经抽奖了，用userid 替代token 实现
	 * @param request
	 * @param response
	 * @return
	 * 			抽过奖，返回1：{"rtn":	1, "data":	"今天已抽奖"}
	 * 未抽奖，返回0：{"rtn":	0, "data":	"今天未抽奖"}
	 * 参数错误，返回-1：{"rtn":	-1, "data":	"参数错误"}，
	 * 			异常，返回99：{"rtn": 99, "data": "网络错误!"}
	 */
	@CmdMapper("/commonactivity/hastodaylottery.do")
	public Object hastodaylottery(XLHttpRequest request, XLHttpResponse response) {
		//获取参数actno（活动编号）、userid（用户id）
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		// actno is required; without it the handler returns -1 before touching the session.
		String actno = request.getParameter("actno");
		if (StringUtils.isEmpty(actno)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数错误");
		}
		// An explicit userid parameter takes priority; the login session is read only when it is
		// absent.
		String userid = request.getParameter("userid");
		try {
			if (StringUtils.isEmpty(userid)) {
				// Session failures and any other error in this block fall into the Throwable catch
				// and return 99.
				userid = this.getMainParam(request, response, true).getUserid() + "";
			}
			//查询用户抽奖记录
			LotteryRecord query = new LotteryRecord();
			// The query object acts as a filter by user, activity and time range for countObject.
			query.setUserId(userid);
			query.setActNo(actno);
			//当前日期
			String curDate = DateUtil.formatNow("yyyy-MM-dd");
			query.setFromTime(curDate);
			query.setToTime(curDate + " 23:59:59");
			//用户今天抽奖的次数
			int count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
			//用户今天是否已抽奖
			if (count > 0) {
				// rtn 1 means the user drew at least once today, and rtn 0 means no draw today.
				return JsonObjectUtil.getRtnAndDataJsonObject(1, "今天已抽奖");
			} else {
				return JsonObjectUtil.getRtnAndDataJsonObject(0, "今天未抽奖");
			}
		} catch (Throwable e) {
			// Every failure, including errors from the count query, is logged and reported as rtn
			// 99.
			logger.error("isGameHasGiftPackage Exception", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(99, "网络错误!");
		}
	}
	
}
