/*
 * Template for payments whose gateway request is sent from the server. pay stores the request and
 * runs the subclass hooks to validate it, create the local order and fill payGatewayReq. It then
 * sends that request to the gateway by HTTP GET and hands the response body to the subclass to
 * turn into a PayResponse. The steps share state through the three instance fields, so they must
 * run in this order and one instance must not run overlapping pay calls. Every exception becomes
 * an error PayResponse instead of propagating.
 */
package com.cyvolio.niux.center.so.pay;

import com.cyvolio.niux.center.so.paygateway.PayGatewayReq;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;

import org.slf4j.Logger;

public abstract class AbstractDirectPay {
	protected static Logger logger = Log.getLogger(AbstractDirectPay.class.getName());
	protected static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	protected PayGatewayReq payGatewayReq;
	protected PayRequest payRequest;
	protected PayOrder payOrder;

	/**
	 * Read from the pay bundle under paygatewayurl when each instance is created.
	 */
	protected String payGatewayReqUrl = RBundleUtil.getString("pay", "paygatewayurl");

	public PayResponse pay(PayRequest payRequest) {

		// initPayGatewayReq must set payGatewayReq before sendReqToGateway reads it; if it stays
		// null, the NullPointerException is returned as code 99.
		try {
			// 保存PayRequest
			this.payRequest = payRequest;

			// 校验
			checkPayRequest();

			// 生成订单
			insertPayOrder();

			// 初始化PayGatewayReq
			initPayGatewayReq();

			// 发送到网关
			String resp = sendReqToGateway();

			// 处理网关URL返回
			return dealPayGatewayRes(resp);

		} catch (PayException e) {
			// Both branches use the same converter, which keeps a PayException's own code and maps
			// anything else to 99.
			return toPayResponse(e);
		} catch (Exception e) {
			return toPayResponse(e);
		}
	}

	/**
	 * 校验PayRequest信息
	 * **/
	protected abstract void checkPayRequest() throws PayException;

	/**
	 * 插入本地订单
	 * **/
	protected abstract void insertPayOrder() throws PayException;

	/**
	 * 
	 * 初始化跳转网关的请求信息
	 * **/
	protected abstract void initPayGatewayReq() throws PayException;

	/**
	 * 后端发送信息到收单网关
	 * **/
	String sendReqToGateway() throws PayException {

		// Builds 24 parameters in a fixed order. The nine free-text fields are URL-encoded as
		// UTF-8, while the rest, signMsg included, are appended raw and must already be URL-safe.
		// A null raw value is appended as the text null.
		StringBuilder sb = new StringBuilder();
		sb.append("version=").append(payGatewayReq.getVersion()).append("&pageCharset=")
				.append(payGatewayReq.getPageCharset()).append("&bgUrl=").append(payGatewayReq.getBgUrl())
				.append("&fgUrl=").append(payGatewayReq.getFgUrl()).append("&bizNo=").append(payGatewayReq.getBizNo())
				.append("&orderId=").append(payGatewayReq.getOrderId()).append("&orderAmt=")
				.append(payGatewayReq.getOrderAmt()).append("&orderTime=").append(payGatewayReq.getOrderTime())
				.append("&payType=").append(payGatewayReq.getPayType()).append("&xunleiId=")
				.append(payGatewayReq.getXunleiId()).append("&xlnumId=").append(payGatewayReq.getXlnumId())
				.append("&peerId=").append(payGatewayReq.getPeerId()).append("&productName=")
				.append(PayUtil.urlEncode(payGatewayReq.getProductName(), "UTF-8")).append("&productDesc=")
				.append(PayUtil.urlEncode(payGatewayReq.getProductDesc(), "UTF-8")).append("&bankNo=")
				.append(payGatewayReq.getBankNo()).append("&other1=")
				.append(PayUtil.urlEncode(payGatewayReq.getOther1(), "UTF-8")).append("&other2=")
				.append(PayUtil.urlEncode(payGatewayReq.getOther2(), "UTF-8")).append("&other3=")
				.append(PayUtil.urlEncode(payGatewayReq.getOther3(), "UTF-8")).append("&payerName=")
				.append(PayUtil.urlEncode(payGatewayReq.getPayerName(), "UTF-8")).append("&payerContact=")
				.append(PayUtil.urlEncode(payGatewayReq.getPayerContact(), "UTF-8")).append("&clientIp=")
				.append(payGatewayReq.getClientIp()).append("&ext1=")
				.append(PayUtil.urlEncode(payGatewayReq.getExt1(), "UTF-8")).append("&ext2=")
				.append(PayUtil.urlEncode(payGatewayReq.getExt2(), "UTF-8")).append("&signMsg=")
				.append(payGatewayReq.getSignMsg());
		String url = payGatewayReqUrl + "?" + sb.toString();
		// The response body returned here is the string passed to dealPayGatewayRes.
		return HttpClientUtil.get(url);
	}

	/**
	 * 处理支付网关返回信息
	 * **/
	protected abstract PayResponse dealPayGatewayRes(String resp) throws PayException;

	/**
	 * For example, a PayException built with code 03 gives a response with code 03 and its
	 * message; a plain RuntimeException gives code 99 and its message, which may be null.
	 */
	private PayResponse toPayResponse(Exception e) {
		logger.error("vip支付出现异常", e);
		PayResponse payResponse = new PayResponse();
		String errorCode = "99";
		if (e instanceof PayException) {
			errorCode = ((PayException) e).errorCode;
		}
		payResponse.setCode(errorCode);
		payResponse.setMsg(e.getMessage());
		return payResponse;
	}

}
