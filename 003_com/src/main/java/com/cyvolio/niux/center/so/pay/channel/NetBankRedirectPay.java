/*
 * Creates a net-bank redirect payment: checkPayRequest validates payRequest, insertPayOrder stores
 * a PayOrder carrying the requested pay type and assigns it to payOrder, and initPayGatewayReq
 * builds the signed gateway request from that order plus the bank code. Because initPayGatewayReq
 * reads payOrder, insertPayOrder has to run first.
 */
package com.cyvolio.niux.center.so.pay.channel;

import com.cyvolio.niux.center.so.pay.AbstractRedirectPay;
import com.cyvolio.niux.center.so.pay.PayConstant;
import com.cyvolio.niux.center.so.pay.PayException;
import com.cyvolio.niux.center.so.pay.PayUtil;
import com.cyvolio.niux.center.so.paygateway.PayGatewayReq;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import java.util.Date;

/**
 * 向网关发送支付请求
 * 网银
 */
public class NetBankRedirectPay extends AbstractRedirectPay {
	@Override
	protected void checkPayRequest() throws PayException {
		if (payRequest.orderAmt == null) {
			throw new PayException("13", "订单金额为空");
		} else if (payRequest.orderAmt.doubleValue() == 0) {
			throw new PayException("13", "订单金额为零");
		} else if ("".equals(payRequest.userId)) {
			throw new PayException("13", "迅雷userid为空");
		} else if ("".equals(payRequest.userName)) {
			throw new PayException("13", "迅雷账号为空");
		} else if ("".equals(payRequest.payType)) {
			throw new PayException("13", "支付方式为空");
		} else if (payRequest.payType.startsWith("B") && "".equals(payRequest.bankNo)) {
			throw new PayException("13", "银行编码为空");
		}
	}

	@Override
	protected void insertPayOrder() throws PayException {
		PayOrder temppayOrder = new PayOrder();
		temppayOrder.setUserId(payRequest.userId);
		temppayOrder.setUserName(payRequest.userName);
		temppayOrder.setOrderNo(OrderNoUtil.getOrderNo());
		temppayOrder.setOrderTime(sdf.format(new Date()));
		temppayOrder.setOrderAmt(payRequest.orderAmt);
		temppayOrder.setOrderIp(payRequest.clientIp);
		temppayOrder.setOrderStatus("0");
		temppayOrder.setProductNo(payRequest.productNo);
		temppayOrder.setProductName(payRequest.productName);
		// Unlike LeiDianDirectPay, the pay type comes from the request instead of being fixed.
		temppayOrder.setPayType(payRequest.payType);
		temppayOrder.setFactAmt(payRequest.orderAmt);
		temppayOrder.setFareAmt(Double.valueOf(0));
		temppayOrder.setTempOrderNo(payRequest.tempOrderNo);
		temppayOrder.setActNo(payRequest.actNo);
		temppayOrder.setProductNum(payRequest.productNum);
		FacadeFactory.INSTANCE.getPayOrderBo().insert(temppayOrder);
		payOrder = temppayOrder;
	}

	@Override
	protected void initPayGatewayReq() throws PayException {
		PayGatewayReq tempPayGatewayReq = new PayGatewayReq();
		tempPayGatewayReq.setOrderId(payOrder.getOrderNo());
		// Converts yuan to fen by rounding, so 0.29 * 100 (28.999...) gives 29.
		tempPayGatewayReq.setOrderAmt(Math.round(payOrder.getOrderAmt().doubleValue() * 100));
		// Order time loses its colons, spaces and hyphens, leaving only digits for the gateway.
		tempPayGatewayReq.setOrderTime(payOrder.getOrderTime().replaceAll(":| |-", ""));
		tempPayGatewayReq.setPayType(payOrder.getPayType());
		// The bank code is read from payRequest, not from the stored order, because insertPayOrder
		// never copies it into PayOrder.
		tempPayGatewayReq.setBankNo(payRequest.bankNo);
		tempPayGatewayReq.setXunleiId(payOrder.getUserName());
		tempPayGatewayReq.setXlnumId(payOrder.getUserId());
		tempPayGatewayReq.setProductName(payOrder.getProductName());
		tempPayGatewayReq.setProductDesc(payOrder.getProductName());
		tempPayGatewayReq.setClientIp(payOrder.getOrderIp());
		tempPayGatewayReq.setBizNo(PayConstant.whitevipbizno);
		// Signed last, once all other fields are in place.
		tempPayGatewayReq.setSignMsg(PayUtil.sign(tempPayGatewayReq, PayConstant.whitevipbizpwd));
		payGatewayReq = tempPayGatewayReq;
	}
}
