/*
 * Lists the pay orders of the logged-in user as JSON. The session is checked first, and a failure
 * there propagates as an unchecked exception. The user id from the cookie, together with the
 * optional tempOrderNo and orderNo parameters, forms a query on the PayOrder business object. Each
 * order found is reduced to its number, product name, order time and status.
 */
package com.cyvolio.niux.center.cmd.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 查询订单Cmd
 *
 */
@Service
public class QueryPayOrderCmd extends DefaultCmd {
	
	/**
	 * 查询当前登录用户的充值订单
	 * @param request
	 * @param response
	 * @return
	 */
	@CmdMapper("/pay/querypayorder.do")
	public Object queryPayOrder(XLHttpRequest request,XLHttpResponse response) {
		// The returned MainParam is ignored; only the exception matters, and it is thrown before
		// the try, so it is not turned into a code 99 reply.
		checkMainParam(request,response,true);
		String userId = request.getCookieValue("userid", "");
		String tempOrderNo = request.getParameter("tempOrderNo", "");
		String orderNo = request.getParameter("orderNo", "");
		
		PayOrder qPayOrder = new PayOrder();
		qPayOrder.setUserId(userId);
		qPayOrder.setTempOrderNo(tempOrderNo);
		qPayOrder.setOrderNo(orderNo);
		
		try {
			// A missing userid cookie gives rtn 1 with code 99 and this message, instead of
			// querying for all users.
			if ("".equals(userId)) {throw new Exception("cookie中userid为空");}
			List<Map<String, String>> rlist = new ArrayList<Map<String, String>>();
			List<PayOrder> list = FacadeFactory.INSTANCE.getPayOrderBo().find(qPayOrder, new Page());
			// Only these four fields are sent; amounts and payment details stay on the server.
			for (PayOrder payOrder : list) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("orderNo", payOrder.getOrderNo());
				map.put("productName", payOrder.getProductName());
				map.put("orderTime", payOrder.getOrderTime());
				map.put("orderStatus", payOrder.getOrderStatus());
				rlist.add(map);
			}
			return JsonObjectUtil.getRtnAndDataJsonObject(0, rlist);
		} catch (Exception e) {
			Map<String, String> rmap = new HashMap<String, String>();
			rmap.put("msg", e.getMessage());
			rmap.put("code", "99");
			return JsonObjectUtil.getRtnAndDataJsonObject(1, rmap);
		}
	}
	
	private MainParam checkMainParam(XLHttpRequest request,XLHttpResponse response,boolean isSeccode){
		try {
			return getMainParam(request,response,isSeccode);
		} catch (Exception e) {
			// Wraps the checked exception so that callers need not declare it, keeping the
			// original message and cause.
			throw new RuntimeException(e.getMessage(),e);
		}
	}
}
