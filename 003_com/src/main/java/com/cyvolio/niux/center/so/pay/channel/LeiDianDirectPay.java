/*
 * Builds and parses one LeiDian direct payment: checkPayRequest validates the incoming payRequest,
 * insertPayOrder stores a new PayOrder with pay type "A1" and keeps it in payOrder,
 * initPayGatewayReq turns that stored order into a signed gateway request, and dealPayGatewayRes
 * maps the gateway reply to a result code. initPayGatewayReq reads payOrder, so it must run after
 * insertPayOrder.
 */
package com.cyvolio.niux.center.so.pay.channel;

import com.cyvolio.niux.center.so.pay.AbstractDirectPay;
import com.cyvolio.niux.center.so.pay.PayConstant;
import com.cyvolio.niux.center.so.pay.PayException;
import com.cyvolio.niux.center.so.pay.PayResponse;
import com.cyvolio.niux.center.so.pay.PayUtil;
import com.cyvolio.niux.center.so.paygateway.PayGatewayReq;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import java.util.Date;

/**
 * 向网关发送支付请求
 * 雷电支付
 */
public class LeiDianDirectPay extends AbstractDirectPay {
	@Override
	protected void checkPayRequest() throws PayException {
		if (payRequest.orderAmt == null) {
			throw new PayException("13", "订单金额为空");
		} else if (payRequest.orderAmt.doubleValue() == 0) {
			throw new PayException("13", "订单金额为零");
        } else if ("".equals(payRequest.payPwd)) {
            throw new PayException("13", "支付密码为空");
		} else if ("".equals(payRequest.userId)) {
			throw new PayException("13", "迅雷userid为空");
		} else if ("".equals(payRequest.userName)) {
			throw new PayException("13", "迅雷账号为空");
		}
	}

	@Override
	protected void insertPayOrder() throws PayException {
		PayOrder temppayOrder = new PayOrder();
		temppayOrder.setUserId(payRequest.userId);
		temppayOrder.setUserName(payRequest.userName);
		// A fresh order number is generated here, and the request's temporary order number is kept
		// separately below.
		temppayOrder.setOrderNo(OrderNoUtil.getOrderNo());
		temppayOrder.setOrderTime(sdf.format(new Date()));
		temppayOrder.setOrderAmt(payRequest.orderAmt);
		temppayOrder.setOrderIp(payRequest.clientIp);
		// New orders start at status "0", with the actual amount equal to the ordered amount and
		// no fee.
		temppayOrder.setOrderStatus("0");
		temppayOrder.setProductNo(payRequest.productNo);
		temppayOrder.setProductName(payRequest.productName);
		temppayOrder.setPayType("A1");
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
		// Amount is in yuan and sent in fen; the product is rounded, so 12.34 becomes 1234 even when
		// the double product falls just below the integer.
		tempPayGatewayReq.setOrderAmt(Math.round(payOrder.getOrderAmt().doubleValue() * 100));
		// Strips colons, spaces and hyphens so the formatted order time is sent as digits only.
		tempPayGatewayReq.setOrderTime(payOrder.getOrderTime().replaceAll(":| |-", ""));
		tempPayGatewayReq.setPayType(payOrder.getPayType());//A1
		tempPayGatewayReq.setXunleiId(payOrder.getUserName());
		tempPayGatewayReq.setXlnumId(payOrder.getUserId());
		tempPayGatewayReq.setProductName(payOrder.getProductName());
		tempPayGatewayReq.setProductDesc(payOrder.getProductName());
		tempPayGatewayReq.setClientIp(payOrder.getOrderIp());
		// The payment password is passed through the gateway's generic Other1 field.
		tempPayGatewayReq.setOther1(payRequest.payPwd);
		tempPayGatewayReq.setBizNo(PayConstant.whitevipbizno);
		// Signing comes after every other field is filled, so the request handed to PayUtil.sign
		// is complete.
		tempPayGatewayReq.setSignMsg(PayUtil.sign(tempPayGatewayReq, PayConstant.whitevipbizpwd));
		payGatewayReq = tempPayGatewayReq;
	}

    @Override
    protected PayResponse dealPayGatewayRes(String  respString) throws PayException {
        String errorcode="00";
        if(!respString.contains("<payresult>00</payresult>")){
            //<errcode>000009</errcode>
            int startindex=respString.indexOf("<errcode>")+"<errocde>".length();
            int endindex=respString.indexOf("</errcode>");
            if(endindex>startindex){
                errorcode=respString.substring(startindex,endindex);
            }else{
                errorcode="99";
            }
        }
        PayResponse payResponse=new PayResponse();
        payResponse.setCode(errorcode);
        return payResponse;
    }
}
