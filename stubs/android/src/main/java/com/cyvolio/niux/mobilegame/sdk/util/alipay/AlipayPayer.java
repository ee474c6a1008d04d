package com.cyvolio.niux.mobilegame.sdk.util.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the SDK's wrapper of the Alipay client (the vendor's pay SDK is served by no
 * registry). No money moves: an order is answered unpaid (resultStatus 6001, cancelled) unless a
 * test's own call has marked it paid (9000). The answer reaches the handler as message 1, as the
 * client's does.
 */
public class AlipayPayer {

	public static final String PAID = "9000", UNPAID = "6001";

	private static final Set<String> paidOrders = new HashSet<String>();

	private final int amount;
	private final String serverId;
	private final String orderNo;

	public AlipayPayer(int amount, String serverId, String orderNo) {
		this.amount = amount;
		this.serverId = serverId;
		this.orderNo = orderNo;
	}

	/** 把订单记为已付(测试用) */
	public static synchronized void markPaid(String orderNo) {
		paidOrders.add(orderNo);
	}

	private static synchronized boolean isPaid(String orderNo) {
		return paidOrders.contains(orderNo);
	}

	/**
	 * 调起支付; jsonData 中的 callFunName 随结果带回页面
	 */
	public boolean pay(String jsonData, Activity activity, Handler handler) {
		String callFunName = "";
		try {
			// Only callFunName is read from jsonData here, and activity is never used.
			callFunName = new JSONObject(jsonData).optString("callFunName", "");
		} catch (Exception e) {
			// 没有回调函数名
		}
		String status = isPaid(orderNo) ? PAID : UNPAID;
		Message msg = Message.obtain(handler, 1);
		msg.obj = "resultStatus={" + status + "};memo={};result={out_trade_no=" + orderNo + "&total_fee=" + amount
				+ "&server_id=" + serverId + "};callFunName={" + callFunName + "}";
		msg.sendToTarget();
		return true;
	}
}
