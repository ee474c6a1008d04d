/*
 * Serves two HTTP endpoints for a one-time cash gift given as compensation to users who have a
 * LastBindUserRecord. Both endpoints read the logged-in user id from the request and reject ids of
 * zero or below. Both then use isUserCanHasPayment as the eligibility test. The query endpoint
 * also asks GiftUtils how many times the user already received this gift under the activity
 * number, while the payment endpoint loads the Gift and hands the release to GiftUtils. Every
 * outcome is returned as a JSON object built from a ResultCode and a message.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.enums.ResultCode;
import com.cyvolio.niux.center.serviceutils.GiftUtils;
import com.cyvolio.niux.data.vip.vo.LastBindUserRecord;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.util.Log;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 首次绑定用户的赔偿（现金礼包）。
 * 提供两个接口：一个查询玩家是否可以领取赔偿，另一个执行礼包领取。
 * 已领取过的玩家再次查询时提示已领取。
 * */

@Service
public class FirstBindUserPaymentCmd extends DefaultCmd {
	private static Logger logger = Log.getLogger(FirstBindUserPaymentCmd.class);
	/**
	 * Both endpoints use this id and the activity number below, one to count earlier receipts and
	 * the other to release the gift, so the two values must stay in step.
	 */
	private static long cashGiftId = 1078L;   //现金礼包id
	private static String giftType = "niuxgift";  //现金礼包类型
	private static String cashGiftActNo = "paymentcashgift";   //现金礼包活动编号
	private String msg;
	/**
	 * 是否可以获得赔付
	 *
	 * */
	@CmdMapper(value = "/firstbindpayment/isCanBePayment.do")
	public Object isCanBePayment(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		long userId = mainParam.getUserid();
		if (userId <= 0) {
			logger.error("用户登陆信息错误！");
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.USERLOGINERROR, "用户登陆信息错误！");
		}
		if (!isUserCanHasPayment(userId)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.NODATAFOUND, "sorry，你不能获得赔偿！");
		}
		// A positive count means a release is already recorded for this activity and gift. This is
		// checked after eligibility, so an ineligible user gets NODATAFOUND even if a count
		// exists.
		if (GiftUtils.alreadyGotGiftCount(cashGiftActNo, cashGiftId, userId) > 0) {
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.ALREADYPAYEDERROR, "sorry，你已经获得赔偿！");
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, "恭喜你，可以获得赔偿哦～");
	}

	@CmdMapper(value = "/firstbindpayment/doPayment.do")
	public Object doPayment(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		MainParam mainParam = getMainParamSafe(request, response, true);
		long userId = mainParam.getUserid();
		if (userId <= 0) {
			logger.error("用户登陆信息错误！");
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.USERLOGINERROR, "用户登陆信息错误！");
		}
		if (!isUserCanHasPayment(userId)) {
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.NODATAFOUND, "sorry，你不能获得赔偿！");
		}
		// The gift row is read only to confirm it exists and to take its name for the success
		// message. A missing row stops the method before any release.
		Gift gift = FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, cashGiftId);
		if (gift == null) {
			msg = "礼包不存在！giftId=" + cashGiftId;
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.DOPAYMENTERROR, msg);
		}
		GiftRecord result = null;
		try {
			result = GiftUtils.releaseGift(cashGiftActNo, cashGiftId, giftType, userId, 1, 0);
			// A null record is turned into an exception so that it goes through the same catch
			// path and yields DOPAYMENTERROR, with the reason in the message.
			if (result == null) {
				throw new RuntimeException("获得礼包结果为空！");
			}
		} catch (Exception e) {
			msg = "用户[" + userId + "]领取现金礼包失败，原因：" + e.getMessage();
			logger.error(msg);
			return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.DOPAYMENTERROR, msg);
		}
		return JsonObjectUtil.getRtnAndDataJsonObject(ResultCode.SUCCESS, "恭喜你获得了#" + gift.getGiftName() + "#");
	}

	private boolean isUserCanHasPayment(Long userId) {
		if (userId <= 0) {
			return false;
		}
		LastBindUserRecord query = new LastBindUserRecord();
		query.setUserId(userId);
		// A user is eligible when any LastBindUserRecord matches the user id. The contents of the
		// matching records are not inspected.
		List<LastBindUserRecord> userRecordList = com.cyvolio.niux.data.vip.facade.FacadeFactory.INSTANCE.getBaseBo().findObjects(query, new Page());
		if (CollectionUtils.isEmpty(userRecordList)) {
			return false;
		}
		return true;
	}

}
