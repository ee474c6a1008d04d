/*
 * Delivers a prize to a user by choosing between the membership client and the voucher client.
 * Each delivery is tagged with an order id made from the activity number and a fresh order number.
 */
package com.cyvolio.niux.center.util;

import com.cyvolio.niux.client.daijinquan.NewDaiJinQuanClient;
import com.cyvolio.niux.client.vip.VipClient;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

/**
 * 发放活动奖品：白金会员(按月)或代金券
 */
public class VipUtil {
	private static final Logger logger = Log.getLogger(VipUtil.class);

	/** 发放方式：代金券或白金会员 */
	public enum SendType {
		CASH, BAIJIN
	}

	/**
	 * 按奖品发放；失败时抛异常
	 */
	public static void sender(String actNo, long userId, VipEnum vipEnum) {
		// For example, actNo A1 gives an id of A1_ followed by the new number.
		String orderId = actNo + "_" + OrderNoUtil.getOrderNo();
		if (vipEnum.getSendType() == SendType.BAIJIN) {
			VipClient.rechargeBaiJinVipByMonth(String.valueOf(userId), vipEnum.getNum(), orderId, actNo);
		} else {
			NewDaiJinQuanClient.giveOut(actNo, String.valueOf(userId), orderId, "cash", vipEnum.getNum());
		}
	}

	/**
	 * 发一个月白金会员；成功返回 true
	 */
	public static boolean senderCash(String userId, String actNo, String key) {
		try {
			VipClient.rechargeBaiJinVipByMonth(userId, 1, actNo + "_" + OrderNoUtil.getOrderNo(), actNo);
			return true;
		} catch (RuntimeException e) {
			// Only runtime exceptions are caught. The failure is logged with the user id and
			// reported as false.
			logger.error("senderCash error, userId:" + userId, e);
			return false;
		}
	}
}
