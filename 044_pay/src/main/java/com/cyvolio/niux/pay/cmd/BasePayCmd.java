/*
 * Gives the pay commands shared date formats and the platform's order and callback addresses, read
 * from the pay bundle when the class loads. rechargeByAccount calls the platform with a signed
 * order URL and turns its JSON answer into a ReturnData, which subclasses pass back to the client.
 */
package com.cyvolio.niux.pay.cmd;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.pay.DefaultCmd;
import com.cyvolio.niux.pay.util.HttpClientUtil;
import com.cyvolio.niux.pay.util.RBundleUtil;
import com.cyvolio.niux.pay.util.ReturnConstant;
import com.cyvolio.niux.pay.vo.ReturnData;
import com.cyvolio.util.Log;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * 充值命令的公共部分：支付平台下单地址与回调地址，下单请求
 */
public abstract class BasePayCmd extends DefaultCmd {

	private static Logger logger = Log.getLogger(BasePayCmd.class);

	// 订单时间（库中）
	protected static final SimpleDateFormat sdf = new SyncDateFormat("yyyy-MM-dd HH:mm:ss");
	// 订单时间（支付平台）
	protected static final SimpleDateFormat orderTimeDf = new SyncDateFormat("yyyyMMddHHmmss");
	// 支付平台下单地址
	protected static final String payUrl = RBundleUtil.getString("pay", "payUrl");
	// 支付平台充值结果回调地址（默认）
	protected static final String callBackUrl = RBundleUtil.getString("pay", "callBackUrl");

	/**
	 * 各请求线程共用的日期格式：格式化与解析逐个进行
	 */
	@SuppressWarnings("serial")
	private static class SyncDateFormat extends SimpleDateFormat {
		/**
		 * Both static formats are shared by every request thread, and SimpleDateFormat keeps a
		 * mutable Calendar that is not safe to share without locking.
		 */
		SyncDateFormat(String pattern) {
			super(pattern);
		}

		/**
		 * DateFormat.format(Date) delegates to this three-argument form, so the one-argument calls
		 * in subclasses are serialised too.
		 */
		@Override
		public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
			return super.format(date, toAppendTo, pos);
		}

		/**
		 * DateFormat.parse(String) delegates here, so the parse in getPayUrl takes the same lock.
		 */
		@Override
		public synchronized Date parse(String text, ParsePosition pos) {
			return super.parse(text, pos);
		}
	}

	/**
	 * 支付平台回调参数，没有时为空串
	 */
	protected String getChargeParameter(XLHttpRequest request, String name) {
		String value = request.getParameter(name);
		// Trims the value and turns null into "", so the callback's parameter map and signature
		// check never hold null.
		return value == null ? "" : value.trim();
	}

	/**
	 * 向支付平台下单（chargeRequestUrl 为带签名的下单地址），支付平台应答
	 * {"code":0,"msg":..,"appId":..,"nonceStr":..,"package":..,"paySign":..,"signType":..,"timeStamp":..}；
	 * code 非0为支付平台的错误码。返回的 code 为0时 msg 为订单号
	 */
	protected ReturnData rechargeByAccount(String payType, String orderId, String chargeRequestUrl,
			XLHttpRequest request, XLHttpResponse response) {
		// The URL already carries its signature; an empty answer is reported as a network error.
		String result = HttpClientUtil.getInfoForHttpGetMothed(chargeRequestUrl);
		logger.info("rechargeByAccount payType=" + payType + ",orderId=" + orderId + ",ip=" + request.getRemoteIP()
				+ ",result=" + result);
		if (StringTools.isEmpty(result)) {
			return new ReturnData(ReturnConstant.NETWORK_ERROR, ReturnConstant.returnMap.get(ReturnConstant.NETWORK_ERROR));
		}
		try {
			JSONObject json = new JSONObject(result);
			// getInt throws when code is missing or not a number, and the catch below maps that to
			// NETWORK_ERROR.
			int code = json.getInt("code");
			if (code != 0) {
				// The platform's own code is returned, with the local message when returnMap knows
				// that code and the platform's msg otherwise.
				String msg = ReturnConstant.returnMap.get(code);
				return new ReturnData(code, msg == null ? json.optString("msg") : msg);
			}
			// On success msg carries the order id instead of text; optString leaves absent JSAPI
			// fields as "".
			ReturnData data = new ReturnData(0, orderId);
			data.setAppId(json.optString("appId"));
			data.setNonceStr(json.optString("nonceStr"));
			data.setPackpage(json.optString("package"));
			data.setPaySign(json.optString("paySign"));
			data.setSignType(json.optString("signType"));
			data.setTimeStamp(json.optString("timeStamp"));
			return data;
		} catch (Exception e) {
			logger.error("rechargeByAccount orderId=" + orderId + ",result=" + result, e);
			return new ReturnData(ReturnConstant.NETWORK_ERROR, ReturnConstant.returnMap.get(ReturnConstant.NETWORK_ERROR));
		}
	}
}
