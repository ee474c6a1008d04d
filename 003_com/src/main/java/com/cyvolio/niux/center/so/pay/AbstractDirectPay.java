/*
 * Runs a payment as a fixed sequence whose steps subclasses fill in: validate the request, store
 * the order, build the gateway request, call the gateway over HTTP GET, and turn the reply into a
 * PayResponse. The steps pass data through instance fields rather than arguments, so each step
 * relies on earlier steps having set those fields. An exception from any step ends the sequence
 * and is returned as an error response instead of being thrown.
 */
package com.cyvolio.niux.center.so.pay;

import com.cyvolio.niux.center.so.paygateway.PayGatewayReq;
import com.cyvolio.niux.center.util.HttpClientUtil;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;

import org.slf4j.Logger;

public abstract class AbstractDirectPay {

	protected static Logger logger = Log.getLogger(AbstractDirectPay.class.getName());
	protected static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	protected PayGatewayReq payGatewayReq;// 支付网关请求

	protected PayRequest payRequest;// 请求参数

	protected PayOrder payOrder;// 支付订单

	/**
	 * Read once per instance, from key paygatewayurl in the pay properties. The query string is
	 * appended to it.
	 */
	protected String payGatewayReqUrl = EnvPropertyUtil.loadProperty("pay", "paygatewayurl");

	/**
	 * 支付请求
	 */
	public PayResponse pay(PayRequest payRequest) {
		try {
			// Stored first because the abstract steps take no arguments and read the request from
			// this field.
			this.payRequest = payRequest;
			checkPayRequest();// 1.检验请求
			insertPayOrder();// 2.入库
			// This step must assign payGatewayReq, because sendReqToGateway dereferences it. If it
			// is null, the call ends as a "99" response.
			initPayGatewayReq();// 3.创建网关请求
			String resp = sendReqToGateway();// 4.发送请求至网关，拿响应
			PayResponse payResponse=dealPayGatewayRes(resp);//5.处理网关响应
			return payResponse;
		} catch (PayException e) {
			return toPayResponse(e);
		} catch (Exception e) {
			return toPayResponse(e);
		}
	}

	protected abstract void checkPayRequest() throws PayException;

	protected abstract void insertPayOrder() throws PayException;

	protected abstract void initPayGatewayReq() throws PayException;
	
	String sendReqToGateway() throws PayException{
		StringBuilder sb = new StringBuilder();
		// Parameters are appended in a fixed order with signMsg last. Only the free-text fields
		// are URL-encoded as UTF-8; the other values are appended as they are.
		sb.append("version=").append(payGatewayReq.getVersion())
		.append("&pageCharset=").append(payGatewayReq.getPageCharset())
		.append("&bgUrl=").append(payGatewayReq.getBgUrl())
		.append("&fgUrl=").append(payGatewayReq.getFgUrl())
		.append("&bizNo=").append(payGatewayReq.getBizNo())
		.append("&orderId=").append(payGatewayReq.getOrderId())
		.append("&orderAmt=").append(payGatewayReq.getOrderAmt())
		.append("&orderTime=").append(payGatewayReq.getOrderTime())
		.append("&payType=").append(payGatewayReq.getPayType())
		.append("&xunleiId=").append(payGatewayReq.getXunleiId())
		.append("&xlnumId=").append(payGatewayReq.getXlnumId())
		.append("&peerId=").append(payGatewayReq.getPeerId())
		.append("&productName=").append(PayUtil.urlEncode(payGatewayReq.getProductName(),"UTF-8"))
		.append("&productDesc=").append(PayUtil.urlEncode(payGatewayReq.getProductDesc(),"UTF-8"))
		.append("&bankNo=").append(payGatewayReq.getBankNo())
		.append("&other1=").append(PayUtil.urlEncode(payGatewayReq.getOther1(),"UTF-8"))
		.append("&other2=").append(PayUtil.urlEncode(payGatewayReq.getOther2(),"UTF-8"))
		.append("&other3=").append(PayUtil.urlEncode(payGatewayReq.getOther3(),"UTF-8"))
		.append("&payerName=").append(PayUtil.urlEncode(payGatewayReq.getPayerName(),"UTF-8"))
		.append("&payerContact=").append(PayUtil.urlEncode(payGatewayReq.getPayerContact(),"UTF-8"))
		.append("&clientIp=").append(payGatewayReq.getClientIp())
		.append("&ext1=").append(PayUtil.urlEncode(payGatewayReq.getExt1(),"UTF-8"))
		.append("&ext2=").append(PayUtil.urlEncode(payGatewayReq.getExt2(),"UTF-8"))
		.append("&signMsg=").append(payGatewayReq.getSignMsg());
		String url = this.payGatewayReqUrl + "?" + sb.toString();
		// pay passes the returned string to dealPayGatewayRes.
		return HttpClientUtil.get(url);
	}
	
	protected abstract PayResponse dealPayGatewayRes(String resp) throws PayException;

	private PayResponse toPayResponse(Exception e) {
		logger.error("vip支付出现异常", e);
		PayResponse payResponse = new PayResponse();
		// Any failure that is not a PayException gets code "99". A PayException supplies its own
		// errorCode, so "12" gives code "12". In both cases msg is the exception message, which
		// may be null.
		String errorCode = "99";
		if (e instanceof PayException) {
			errorCode = ((PayException) e).errorCode;
		}
		payResponse.setCode(errorCode);
		payResponse.setMsg(e.getMessage());
		return payResponse;
	}
}
