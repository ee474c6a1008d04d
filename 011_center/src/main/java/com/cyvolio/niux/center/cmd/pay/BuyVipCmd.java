/*
 * Handles the buy-VIP HTTP command. It first checks that the sales period is still open and that
 * the session is valid. It then builds a PayRequest with a fixed product and a price set on the
 * server, hands it to the payment channel picked by payType, and wraps the channel's answer as
 * JSON. The outer result is 0 only when the channel code is "00". Every other path returns 1 with
 * a PayResponse carrying "99" or the channel's code.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.center.so.pay.PayRequest;
import com.cyvolio.niux.center.so.pay.PayResponse;
import com.cyvolio.niux.center.so.pay.channel.LeiDianDirectPay;
import com.cyvolio.niux.center.so.pay.channel.NetBankRedirectPay;
import com.cyvolio.niux.center.util.ErrorMsg;
import com.cyvolio.niux.center.util.RBundleUtil;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * <code>BuyVipCmd</code>
 * <p>
 * Description: 购买VIP
 * 
 */
@Service
public class BuyVipCmd extends DefaultCmd{
	private static Logger logger = Log.getLogger(BuyVipCmd.class.getName());
	/**
	 * Read once at class load from the "pay" bundle; only the value "1" turns on the test price.
	 */
	private static final String ISTEST = RBundleUtil.getString(
			"pay", "istest");
	/**
	 * Matched with String.contains against the user name, so a name counts as a test user whenever
	 * it appears as a substring of this value.
	 */
	private static final String TESTUSERNAME = RBundleUtil.getString(
			"pay", "testusername");
	private static final String LASTTIME = "";

	
	@CmdMapper("/pay/buyvip.do")
	public Object buyVip(XLHttpRequest request, XLHttpResponse response) {
		
		// The period check runs before the session lookup, so once the cutoff has passed no
		// session work is done.
		if(!checkActValidTime()) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("99");
			payResponse.setMsg("很抱歉，活动已经结束，谢谢参与！");
			return JsonObjectUtil.getRtnAndDataJsonObject(1,payResponse);
		}
		
		String clientIp = request.getRemoteIP();
		MainParam mainParam = null;
		// Failures of getMainParam are logged and leave mainParam null, which the next check
		// answers with a "99" reply.
		try{
			mainParam = getMainParam(request, response,true);
		}catch(Exception e){
			logger.error("ip["+clientIp+"]请求/pay/buyvip.do的session验证失败",e);
		}
		if (null == mainParam) {
			PayResponse payResponse = new PayResponse();
			payResponse.setCode("99");
			payResponse.setMsg("session验证失败");
			return JsonObjectUtil.getRtnAndDataJsonObject(1,payResponse);
		}
		
		
		PayRequest payRequest = new PayRequest();
		payRequest.productName = "白金会员";
		payRequest.productNo ="whitevip";
		// This client value is always overwritten below, so the orderAmt parameter never changes
		// the price.
		payRequest.orderAmt = request.getParameterDouble("orderAmt",0);
		
		payRequest.userName = request.getCookieValue("usrname", "");
		// Falls back to the "usernewno" cookie when "usrname" is missing or empty.
		if("".equals(payRequest.userName)){
			payRequest.userName = request.getCookieValue("usernewno", "");
		}
		
		// The price is chosen on the server: 1.0 for listed test users when ISTEST is "1",
		// otherwise 149.00.
		if("1".equals(ISTEST)&&TESTUSERNAME.contains(payRequest.userName)){
			payRequest.orderAmt = 1.0;
		}else{
			payRequest.orderAmt = 149.00;
		}
		
		payRequest.payPwd = request.getParameter("payPwd", "");
		payRequest.userId = request.getCookieValue("userid");
		payRequest.payType = request.getParameter("payType", "");
		payRequest.bankNo = request.getParameter("bankNo","");

		payRequest.tempOrderNo = request.getParameter("tempOrderNo","");
		payRequest.clientIp = clientIp;
		payRequest.xlHttpResponse = response;
		PayResponse payResponse = dealPay(payRequest);
		// A null from the channel is reported as a session failure that asks the user to log in
		// again.
		if(payResponse == null)
		{
			payResponse = new PayResponse();
			payResponse.setCode("99");
			payResponse.setMsg("session验证失败,请重新登录");	
			return JsonObjectUtil.getRtnAndDataJsonObject(1,payResponse);
		}
		
		if("00".equals(payResponse.getCode()))
		{
			return JsonObjectUtil.getRtnAndDataJsonObject(0,payResponse);
		}
		
		// For any code other than "00", the channel's message is replaced by ErrorMsg's text for
		// that code.
		payResponse.setMsg(ErrorMsg.getPayErrorMsg(payResponse.getCode()));	
		return JsonObjectUtil.getRtnAndDataJsonObject(1,payResponse);
	}
	
	/**
	 * Routes by payType: "A1" goes to LeiDianDirectPay, and any value starting with "B", plus
	 * exactly "E" or "E2", goes to NetBankRedirectPay. Anything else, including an empty payType,
	 * gets code "13". Example: "B12" goes to NetBankRedirectPay, while "E3" returns "13".
	 */
	private PayResponse dealPay(PayRequest payRequest) 
	{
		if("A1".equals(payRequest.payType))
		{
			return new LeiDianDirectPay().pay(payRequest);
		}
		else if(payRequest.payType.startsWith("B"))
		{
			return new NetBankRedirectPay().pay(payRequest);
		}
		else if("E".equals(payRequest.payType))
		{
			return new NetBankRedirectPay().pay(payRequest);
		}
		else if("E2".equals(payRequest.payType))
		{
			return new NetBankRedirectPay().pay(payRequest);
		}
		PayResponse payResponse = new PayResponse();
		payResponse.setCode("13");
		payResponse.setMsg("支付方式["+payRequest.payType+"]不存在");
		return payResponse;
	}
	
	/**
	 * Formats now as "yyyy-MM-dd HH:mm:ss" and compares it with the fixed cutoff as plain strings.
	 * Because every field is zero-padded and runs from year down to second, string order matches
	 * time order. Returns true up to and including the cutoff second.
	 */
	public static boolean checkActValidTime() {
		
		String lasttime = "2012-12-31 23:59:59";

		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

		int flag = now.compareTo(lasttime);

		return flag <= 0;
	}
}
