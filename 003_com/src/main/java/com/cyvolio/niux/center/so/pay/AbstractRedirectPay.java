/*
 * Runs the same validate, store and build steps as AbstractDirectPay, but instead of calling the
 * gateway it redirects the user's browser to it. Subclasses supply the three steps and must leave
 * payGatewayReq set, because the redirect URL is built from it. On success this class returns a
 * PayResponse with no fields set. Any exception is caught and turned into an error response with a
 * code and a message.
 */
package com.cyvolio.niux.center.so.pay;

import com.cyvolio.niux.center.so.paygateway.PayGatewayReq;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;

import org.slf4j.Logger;

public abstract class AbstractRedirectPay implements IRedirectPay {

	protected static Logger logger = Log.getLogger(AbstractRedirectPay.class.getName());
	protected static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	protected PayGatewayReq payGatewayReq;// 支付网关请求

	protected PayRequest payRequest;// 请求参数

	protected PayOrder payOrder;// 支付订单

	/**
	 * Loaded per instance from the pay properties. The redirect URL is this value plus "?" plus
	 * the built query.
	 */
	protected String payGatewayReqUrl = EnvPropertyUtil.loadProperty("pay", "paygatewayurl");

	/**
	 * 支付请求
	 */
	public PayResponse pay(PayRequest payRequest) {
		try {
			// Kept in a field because the argument-less steps read the request, including its
			// xlHttpResponse, from here.
			this.payRequest = payRequest;
			checkPayRequest();// 1.检验请求
			insertPayOrder();// 2.入库
			initPayGatewayReq();// 3.创建网关请求
			// The full URL, including signMsg, is logged before the redirect.
			String url = getPayGatewayReqUrl();
			logger.info("网关访问URL2：" + url);
			// The charset is set before the redirect so the response uses UTF-8, the same encoding
			// used for the query values.
			payRequest.xlHttpResponse.setContentCharset(Charset.forName("UTF-8"));
			payRequest.xlHttpResponse.redirect(url);
			// Code and msg are left unset. An empty response means the redirect was issued, while
			// error responses carry a code.
			return new PayResponse();
		} catch (PayException e) {
			return toPayResponse(e);
		} catch (Exception e) {
			return toPayResponse(e);
		}
	}

	protected abstract void checkPayRequest() throws PayException;

	protected abstract void insertPayOrder() throws PayException;

	protected abstract void initPayGatewayReq() throws PayException;

	// 获取网关请求URL
	String getPayGatewayReqUrl() throws PayException {
		StringBuilder sb = new StringBuilder();
		// Uses the same parameter order and encoding as the direct flow: free-text fields are
		// URL-encoded as UTF-8, other values are appended as they are, and signMsg comes last.
		sb.append("version=").append(payGatewayReq.getVersion()).append("&pageCharset=").append(payGatewayReq.getPageCharset()).append("&bgUrl=").append(payGatewayReq.getBgUrl()).append("&fgUrl=")
				.append(payGatewayReq.getFgUrl()).append("&bizNo=").append(payGatewayReq.getBizNo()).append("&orderId=").append(payGatewayReq.getOrderId()).append("&orderAmt=")
				.append(payGatewayReq.getOrderAmt()).append("&orderTime=").append(payGatewayReq.getOrderTime()).append("&payType=").append(payGatewayReq.getPayType()).append("&xunleiId=")
				.append(payGatewayReq.getXunleiId()).append("&xlnumId=").append(payGatewayReq.getXlnumId()).append("&peerId=").append(payGatewayReq.getPeerId()).append("&productName=")
				.append(PayUtil.urlEncode(payGatewayReq.getProductName(), "UTF-8")).append("&productDesc=").append(PayUtil.urlEncode(payGatewayReq.getProductDesc(), "UTF-8")).append("&bankNo=")
				.append(payGatewayReq.getBankNo()).append("&other1=").append(PayUtil.urlEncode(payGatewayReq.getOther1(), "UTF-8")).append("&other2=").append(PayUtil.urlEncode(payGatewayReq.getOther2(), "UTF-8"))
				.append("&other3=").append(PayUtil.urlEncode(payGatewayReq.getOther3(), "UTF-8")).append("&payerName=").append(PayUtil.urlEncode(payGatewayReq.getPayerName(), "UTF-8"))
				.append("&payerContact=").append(PayUtil.urlEncode(payGatewayReq.getPayerContact(), "UTF-8")).append("&clientIp=").append(payGatewayReq.getClientIp()).append("&ext1=")
				.append(PayUtil.urlEncode(payGatewayReq.getExt1(), "UTF-8")).append("&ext2=").append(PayUtil.urlEncode(payGatewayReq.getExt2(), "UTF-8")).append("&signMsg=")
				.append(payGatewayReq.getSignMsg());
		String url = this.payGatewayReqUrl + "?" + sb.toString();
		return url;
	}

	private PayResponse toPayResponse(Exception e) {
		logger.error("vip支付出现异常", e);
		PayResponse payResponse = new PayResponse();
		// "99" marks any failure that is not a PayException. For example, a NullPointerException
		// from a missing payGatewayReq gives code "99" with its message.
		String errorCode = "99";
		if (e instanceof PayException) {
			errorCode = ((PayException) e).errorCode;
		}
		payResponse.setCode(errorCode);
		payResponse.setMsg(e.getMessage());
		return payResponse;
	}
}
