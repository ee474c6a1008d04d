/*
 * Variant of the buy-VIP flow for a limited activity. Each check signals failure by throwing
 * NiuExceptionAndCode, and the catch blocks turn it into a JSON map of msg and code with result 1.
 * Orders are tagged with activityNo as actNo. countbuyvipnum counts orders under that same
 * activity whose status is "3". The session is checked before the activity window, and the price
 * is fixed on the server.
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
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * <code>BuyVipCmd_dpqk</code>
 * <p>
 * Description: 购买VIP(地铺抢卡活动专用)
 * 
 */
@Service
public class BuyVipCmd_dpqk extends DefaultCmd {
	private static Logger logger = Log.getLogger(BuyVipCmd.class.getName());

	/**
	 * Uses its own "istest_dpqk" switch but shares the test user list with the regular purchase
	 * command.
	 */
	private static final String ISTEST = RBundleUtil.getString("pay", "istest_dpqk");
	private static final String TESTUSERNAME = RBundleUtil.getString("pay", "testusername");
	/**
	 * buyVip writes this value into each order and countbuyvipnum queries by it, so both endpoints
	 * see the same activity.
	 */
	private static String activityNo = "by_kfrbuyvip";

	@CmdMapper("/pay/buyvipdpqk.do")
	public Object buyVip(XLHttpRequest request, XLHttpResponse response) {
		
		try {
			String clientIp = request.getRemoteIP();
			// The returned MainParam is not kept; the call only serves to throw when the session
			// cannot be loaded.
			checkSession(request, response);
			
			// Throws when now is outside the activity window, aborting before any order is built.
			checkActVaild();

			PayRequest payRequest = new PayRequest();
			
			payRequest.productName = "白金会员";
			payRequest.productNo = "whitevip";
			payRequest.orderAmt = request.getParameterDouble("orderAmt", 0);
			payRequest.userName = getUserName(request);
			
			// 1.0 for listed test users when the switch is "1", else 15.0; the client orderAmt is
			// always replaced.
			if ("1".equals(ISTEST) && TESTUSERNAME.contains(payRequest.userName)) {
				payRequest.orderAmt = 1.0;
			} else {
				payRequest.orderAmt = 15.0;
			}
			
			// Each request buys exactly one unit.
			payRequest.productNum = 1;
			payRequest.payPwd = request.getParameter("payPwd", "");
			payRequest.userId = request.getCookieValue("userid");
			payRequest.payType = request.getParameter("payType", "");
			payRequest.bankNo = request.getParameter("bankNo", "");

			payRequest.tempOrderNo = request.getParameter("tempOrderNo", "");
			payRequest.clientIp = clientIp;
			payRequest.xlHttpResponse = response;
			payRequest.actNo = activityNo;

			PayResponse payResponse = dealPay(payRequest);
			if (payResponse == null) {
				payResponse = new PayResponse();
				payResponse.setCode("99");
				payResponse.setMsg("支付失败");
				return JsonObjectUtil.getRtnAndDataJsonObject(1, payResponse);
			}

			if ("00".equals(payResponse.getCode())) {
				return JsonObjectUtil.getRtnAndDataJsonObject(0, payResponse);
			}

			payResponse.setMsg(ErrorMsg.getPayErrorMsg(payResponse.getCode()));
			return JsonObjectUtil.getRtnAndDataJsonObject(1, payResponse);

		} catch (NiuExceptionAndCode e) {
			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", e.getMessage());
			rmap.put("code", e.code);
			
			logger.error("获取游戏元宝出现异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);
		} catch (Exception e) {

			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", e.getMessage());
			rmap.put("code", "99");
			logger.error("获取游戏元宝出现异常", e);
			return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);

		}
	}
	
	/**
	 * Counts PayOrder rows with orderStatus "3" and this activity's actNo. The count is returned
	 * as a string under "num" with code "00". No session is required.
	 */
	@CmdMapper("/pay/countbuyvipnum.do")
	public Object countbuyvipnum(XLHttpRequest request, XLHttpResponse response) {
		
		PayOrder qpayorder = new PayOrder();
		qpayorder.setOrderStatus("3");
		qpayorder.setActNo(activityNo);
		
		int count = FacadeFactory.INSTANCE.getPayOrderBo().count(qpayorder);
		
		Map<String, String> rmap = new HashMap<String, String>();
		rmap.put("num", count+"");
		rmap.put("code", "00");
		return JsonObjectUtil.getRtnAndDataJsonObject(0, rmap);
	}

	/**
	 * Same routing as the regular purchase command: "A1" to LeiDianDirectPay; "B…", "E" and "E2"
	 * to NetBankRedirectPay; anything else gets code "13".
	 */
	private PayResponse dealPay(PayRequest payRequest) {
		if ("A1".equals(payRequest.payType)) {
			return new LeiDianDirectPay().pay(payRequest);
		} else if (payRequest.payType.startsWith("B")) {
			return new NetBankRedirectPay().pay(payRequest);
		} else if ("E".equals(payRequest.payType)) {
			return new NetBankRedirectPay().pay(payRequest);
		} else if ("E2".equals(payRequest.payType)) {
			return new NetBankRedirectPay().pay(payRequest);
		}
		PayResponse payResponse = new PayResponse();
		payResponse.setCode("13");
		payResponse.setMsg("支付方式[" + payRequest.payType + "]不存在");
		return payResponse;
	}

	/**
	 * Wraps any failure of getMainParam in a NiuExceptionAndCode with code "99", keeping the
	 * original as the cause.
	 */
	private MainParam checkSession(XLHttpRequest request, XLHttpResponse response) throws NiuExceptionAndCode {
		try {
			return getMainParam(request, response, true);
		} catch (Exception e) {

			throw new NiuExceptionAndCode("99", "登录态失效", e);
		}
	}

	/**
	 * Parses the window bounds on every call; a parse failure escapes as a plain Exception and is
	 * answered with code "99".
	 */
	private static void checkActVaild() throws NiuExceptionAndCode, Exception {
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 活动开始时间
		Date from = sdf.parse("2013-04-25 10:00:00");
		// 活动结束时间
		Date end = sdf.parse("2013-04-28 24:00:00");

		// Both bounds are inclusive: a time exactly equal to the start or the end passes.
		if (now.getTime() < from.getTime()) {
			throw new NiuExceptionAndCode("99", "活动还未开始");
		}

		// With SimpleDateFormat's default lenient parsing, hour 24 rolls over to midnight at the
		// start of the following day, so the window ends then.
		if (now.getTime() > end.getTime()) {
			throw new NiuExceptionAndCode("99", "活动已结束");
		}
	}

}
