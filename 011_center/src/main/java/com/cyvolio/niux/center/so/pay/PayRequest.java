/*
 * Mutable input for one payment. The String fields start empty rather than null, while orderAmt
 * and productNum start null; xlHttpResponse must be set for the redirect flow.
 */
package com.cyvolio.niux.center.so.pay;

import com.cyvolio.netty.httpserver.component.XLHttpResponse;

public class PayRequest {

	public String userName = "";
	public String userId = "";
	public String productName = "";
	public String productNo = "";
	public String clientIp = "";
	public String payPwd = "";
	public Double orderAmt;
	public String payType = "";
	public String bankNo = "";
	// 用于重定向的响应
	public XLHttpResponse xlHttpResponse;
	// 临时订单号
	public String tempOrderNo = "";
	// 活动号
	public String actNo = "";
	// 购买产品数量
	public Integer productNum = null;
}
