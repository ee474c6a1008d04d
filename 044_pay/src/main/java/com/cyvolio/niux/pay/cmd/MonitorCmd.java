/*
 * Two endpoints that answer with the plain string "000": /monitor.do sets a plain-text content
 * type, while /test.do first runs OrderIdUtil.getOrderId on the request.
 */
package com.cyvolio.niux.pay.cmd;

import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.pay.DefaultCmd;
import com.cyvolio.niux.pay.util.OrderIdUtil;

import org.springframework.stereotype.Service;

@Service
public class MonitorCmd extends DefaultCmd {

	@CmdMapper("/monitor.do")
	public Object monitor(XLHttpRequest request, XLHttpResponse response) {
		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		return "000";	
	}
	@CmdMapper("/test.do")
	public Object test(XLHttpRequest request, XLHttpResponse response) {
            // The generated value is discarded; the response does not depend on it.
            OrderIdUtil.getOrderId(request);
               
	    return "000";
	}
}
