/*
 * Serves limited-time gift purchases over HTTP: it lists the offers open now, reports whether a
 * user has already taken one, and claims one. Each offer is a link record whose ext fields hold
 * the start time, end time, activity number, module id, gift id and bonus cost, and both listing
 * and claiming read them through FacadeFactory. A claim runs in a fixed order. It checks for a
 * prior purchase record, validates the time window and consumes bonus points if a cost is set. It
 * then asks CommonActivityClient for the gift, refunding the points on failure and writing the
 * purchase record on a background thread on success.
 */
package com.cyvolio.niux.center.cmd.gift;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.cmd.gift.thread.AddPurchaseLimitRecordThread;
import com.cyvolio.niux.center.util.DateUtil;
import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.client.jinzuan.CommonActivityClient;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.PurchaseLimitationRecord;
import com.cyvolio.niux.client.util.MapEasyUtils;
import com.cyvolio.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class PurchaseLimitationCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(PurchaseLimitationCmd.class.getName());

	// 获取今日限时抢购配置
	@CmdMapper("/gift/getPurchaseLimitationInfo.do")
	public Object getPurchaseLimitationInfo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		// The returned map holds code 0 with a list of offers, or a non-zero code with a message
		// string. Both shapes sit under the same data key, so the branch below decides how to send
		// it.
		Map<String, Object> resultMap = this.getTodayLimitationData();
		logger.info("getTodayLimitationData result:{}", resultMap.toString());
		int code = Integer.parseInt(resultMap.get("code").toString());
		if (code != 0) {
			String msg = resultMap.get("data").toString();
			return JsonObjectUtil.getRtnAndDataJsonObject(code, msg);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(code, resultMap.get("data"));
	}

	// 得到今日限时抢购数据
	@SuppressWarnings("unchecked")
	private Map<String, Object> getTodayLimitationData() {
		// 查询所有限时拼购配置数据
		List<LinkInfo> linkInfoList = FacadeFactory.INSTANCE.getLinkInfoBo().getAllLinkListByLinkLocId("810", false);
		// An empty or missing list yields code 1 rather than an empty success list.
		if (CollectionUtils.isEmpty(linkInfoList)) {
			return MapEasyUtils.generateMap(1, "没有有效限时抢购数据");
		}
		Date now = new Date();
		List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
		for (LinkInfo li : linkInfoList) {
			String startTime = li.getExt1();
			String endTime = li.getExt2();
			Date startDate, endDate;
			// A blank ext1 or ext2 becomes null, meaning no bound on that side. An unparseable
			// value skips only this link.
			try {
				if (StringUtils.isNotEmpty(startTime)) {
					startDate = sdf_time.parse(startTime);
				} else {
					startDate = null;
				}
				if (StringUtils.isNotEmpty(endTime)) {
					endDate = sdf_time.parse(endTime);
				} else {
					endDate = null;
				}
			} catch (ParseException e) {
				logger.error(String.format("linkid:%s,startTime:%s,endTime:%s ParseException", String.valueOf(li.getLinkid()), startTime, endTime));
				continue;
			}
			// A link is dropped, with a log, when its start is after its end, it has not started,
			// or it has already ended. The comparisons are strict, so a link whose end equals now
			// is still shown.
			if(startDate != null && endDate != null && startDate.after(endDate)){
				logger.warn(String.format("linkid:%s,startTime:%s 大于 endTime:%s ", String.valueOf(li.getLinkid()), startTime, endTime));
				continue;
			}
			if (startDate != null && startDate.after(now)) {
				logger.warn(String.format("linkid:%s,startTime:%s 大于 当前时间，未开始 ", String.valueOf(li.getLinkid()), startTime));
				continue;
			}
			if (endDate != null && endDate.before(now)) {
				logger.warn(String.format("linkid:%s,endTime:%s 小于 当前时间，已结束 ", String.valueOf(li.getLinkid()), endTime));
				continue;
			}
			// ext5 must hold an integer gift id. A missing gift ends the whole listing with code 2
			// instead of skipping this link.
			int giftId = Integer.parseInt(li.getExt5());
			Gift gift = FacadeFactory.INSTANCE.getGiftBo().getGiftByGiftID(giftId);
			if (gift == null) {
				logger.error(String.format("linkid:%s,giftId:%s 奖品配置不存在 ", String.valueOf(li.getLinkid()), String.valueOf(giftId)));
				return MapEasyUtils.generateMap(2, "没有奖品配置数据");
			}
			resultList.add(this.getPurchaseMap(li, gift));
		}
		return MapEasyUtils.generateMap(0, resultList);
	}

	// 根据linkinfo以及gift装配成客户端模型
	private Map<String, Object> getPurchaseMap(LinkInfo linkinfo, Gift gift) {
		String startTime = linkinfo.getExt1();
		String endTime = linkinfo.getExt2();
		String actNo = linkinfo.getExt3();
		// A blank ext6 means a cost of 0. A non-numeric one throws here, while the claim path
		// reports code 111 instead.
		int bonusConsume = 0;
		if (StringUtils.isNotEmpty(linkinfo.getExt6())) {
			bonusConsume = Integer.parseInt(linkinfo.getExt6());
		}

		Map<String, Object> map = new HashMap<String, Object>();
		// The purchaseId sent to clients is the link id, which isUserTodayPartaked and
		// purchaseLimitationGift read back as their purchaseId parameter.
		map.put("purchaseId", linkinfo.getLinkid());
		map.put("gameId", linkinfo.getGameid());
		map.put("actNo", actNo);
		map.put("startTime", startTime);
		map.put("endTime", endTime);
		map.put("giftId", gift.getGiftId());
		map.put("giftName", gift.getGiftName());
		map.put("giftContent", gift.getSimpleDesc());
		map.put("comsumeBonusNum", bonusConsume);
		map.put("platPicUrl", linkinfo.getPicurl());
		map.put("boxPicUrl", linkinfo.getSmallpicurl());
		return map;
	}

	/**
	 * Returns the remaining count for the activity, module and gift. It requires exactly one entry
	 * whose gift id equals giftId and throws RuntimeException when there is none, several, or a
	 * mismatch.
	 */
	private int getLeftCount(String actNo, String moduleId, int giftId) {
		List<ActivityGiftInfoDTO> activityGiftInfoList = com.cyvolio.niux.data.active.facade.FacadeFactory.INSTANCE.getActivityGiftBo().getActivityGiftList(actNo, moduleId, giftId);
		if (CollectionUtils.isEmpty(activityGiftInfoList)) {
			throw new RuntimeException("活动模块没有配置数据");
		}
		if (activityGiftInfoList.size() > 1) {
			throw new RuntimeException("活动模块有多个配置数据");
		}
		ActivityGiftInfoDTO actGiftInfo = activityGiftInfoList.get(0);
		if (actGiftInfo.getGiftId().intValue() != giftId) {
			throw new RuntimeException("活动模块对应的奖品Id不匹配");
		}
		return actGiftInfo.getLeftCount();
	}

	/**
	 * 查询用户是否抢购过
	 */
	@CmdMapper("/gift/isUserTodayPartaked.do")
	public Object isUserTodayPartaked(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		int isPartaked = 0;
		setInnerContentType(request, response);
		// Both parameters default to 0 when absent, so a missing userId or purchaseId falls into
		// the code 1 error.
		int userId = request.getParameterInteger("userId", 0);
		int linkId = request.getParameterInteger("purchaseId", 0);
		if (linkId <= 0 || userId <= 0) {
			return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
		}
		if (this.isUserPartaked(userId, linkId)) {
			isPartaked = 1;
		}
		Map<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put("isPartaked", isPartaked);
		// The response always carries a fixed jump link next to the flag, whether or not the user
		// has taken part.
		resultMap.put("jumpUrl", "http://niu.cyvolio.com/u/myprize.html");
		return JsonObjectUtil.getRtnAndDataJsonObject(0, resultMap);

	}

	/**
	 * Counts purchase records with this user and link id. No date is set on the query, so any
	 * earlier record for the link counts.
	 */
	private boolean isUserPartaked(int userId, int linkId) {
		PurchaseLimitationRecord query = new PurchaseLimitationRecord();
		query.setUserId(userId);
		query.setLinkId(linkId);
		int count = FacadeFactory.INSTANCE.getBaseSo().countObject(query);
		if (count > 0) {
			return true;
		} else {
			return false;
		}
	}

	// 限时购买领取礼包
	@CmdMapper("/gift/purchaseLimitationGift.do")
	public Object purchaseLimitationGift(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		// getMainParamSafe supplies the logged-in user. The id is cast to int for the record
		// lookup and for the background record thread.
		MainParam mainParam = getMainParamSafe(request, response, true);
		long userId = mainParam.getUserid();
		String userIdStr = String.valueOf(userId);
		String userName = UserUtility.getUserNameByUserId(userIdStr);
		logger.info("请求URL为：" + request.getUrl());
		int linkId = request.getParameterInteger("purchaseId", 0);
		String remoteIp = request.getRemoteIP();
		// The prior-purchase check comes before the config lookup, so a repeat claim gets 102 even
		// if the link no longer exists.
		if (this.isUserPartaked((int) userId, linkId)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(102, "已经领取过该礼包");
		}
		// 查询配置该礼品领取的限制和有效期
		LinkInfo linkinfo = FacadeFactory.INSTANCE.getLinkInfoBo().find(linkId);
		if (linkinfo == null) {
			return JsonObjectUtil.getRtnAndDataJsonObject(110, "purchaseId对应配置不存在");
		}
		String actNo = linkinfo.getExt3();
		String moduleId = linkinfo.getExt4();
		String giftIdStr = linkinfo.getExt5();
		String startTime = linkinfo.getExt1();
		String endTime = linkinfo.getExt2();

		// The bonus cost is parsed before the time window is checked, so a malformed ext6 yields
		// 111 whatever the time.
		int bonusConsume = 0;
		String bonusConsumeStr = linkinfo.getExt6();
		if (StringUtils.isNotEmpty(bonusConsumeStr)) {
			try {
				bonusConsume = Integer.parseInt(bonusConsumeStr);
			} catch (NumberFormatException e) {
				logger.error(String.format("linkId:%s bonusConsume:%s can't convert to int", linkinfo.getLinkid(), bonusConsumeStr));
				return JsonObjectUtil.getRtnAndDataJsonObject(111, "purchaseId对应配置积分消耗有误");
			}
		}

		try {

			String curDate = DateUtil.getNowDay();

			Calendar nowCalendar = Calendar.getInstance();
			Calendar startCalendar = Calendar.getInstance();
			Calendar endCalendar = Calendar.getInstance();
			try {
				// Both ext1 and ext2 are required here, while the listing treats a blank bound as
				// open. A parse failure yields code 7.
				startCalendar.setTime(sdf_time.parse(startTime));
				endCalendar.setTime(sdf_time.parse(endTime));
			} catch (ParseException e) {
				logger.error("Date parse Exception:{}", e);
				return JsonObjectUtil.getRtnAndDataJsonObject(7, "开始结束时间配置错误");
			}
			// A current time equal to the start or the end passes both checks.
			if (nowCalendar.before(startCalendar)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(8, "今天限时抢购还未开始");
			}
			if (nowCalendar.after(endCalendar)) {
				return JsonObjectUtil.getRtnAndDataJsonObject(9, "今天限时抢购已结束");
			}

			// 消耗积分
			Date now = new Date();
			long time = now.getTime();
			String orderId;
			if (bonusConsume > 0) {
				try {
					Random random = new Random();
					// The order id is the millisecond time followed by a random number below
					// 10000, with no padding. For time 1000 and random 7 it is PurchL10007.
					orderId = "PurchL" + time + random.nextInt(10000);
					String resultCode = BonusClient.consume(userIdStr, userName, bonusConsume, orderId, DateUtil.format(now, "yyyy-MM-dd"), actNo, "");
					// A consume result other than 00, or any exception from the call, ends the
					// claim with 303 before the gift is requested.
					if (!resultCode.equals("00")) {
						String msg = "消耗积分失败，Result Code:" + resultCode;
						logger.error(msg);
						return JsonObjectUtil.getRtnAndDataJsonObject(303, msg);
					}
				} catch (Exception e) {
					logger.error("Exception when doBonusExchange consume bonus：", e);
					return JsonObjectUtil.getRtnAndDataJsonObject(303, "消耗积分失败，原因：" + e.getMessage());
				}
			}
			// Called for every claim that passed the checks, whether or not points were consumed.
			// Its raw string is returned to the client unchanged, and its rtn field decides the
			// follow-up.
			String result = CommonActivityClient.getGift(actNo, moduleId, userIdStr, giftIdStr, remoteIp, false);
			logger.info("CommonActivityClient.getGift 的结果为：" + result);
			JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
			int resultcode = jsonObject.get("rtn").getAsInt();
			if (resultcode != 0) {
				// 失败，积分需要在返回
				Random random = new Random();
				// The refund uses its own PurchLRoll order id with the same amount and activity
				// number. A refund failure is only logged, and the gift result is still returned.
				orderId = "PurchLRoll" + time + random.nextInt(10000);
				try {
					BonusClient.recharge(userIdStr, userName, bonusConsume, orderId, DateUtil.format(now, "yyyy-MM-dd"), actNo);
				} catch (Exception e) {
					logger.error("rollBackBonus recharge Exception:", e);
				}
			} else {
				// 成功
				new Thread(new AddPurchaseLimitRecordThread((int) userId, curDate)).start();
			}
			return result;
		} catch (Exception e) {
			// Any other exception, including a result from getGift that does not parse as a JSON
			// object, becomes code -100.
			logger.error("purchaseLimitationGift Exception:{}", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误");
		}
	}
}
