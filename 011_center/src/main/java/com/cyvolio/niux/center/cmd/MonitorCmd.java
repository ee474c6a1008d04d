/*
 * Health check at /monitor.do: returns the fixed plain-text body "000" on every call, reading no
 * parameters and touching no state.
 */
package com.cyvolio.niux.center.cmd;

import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;

import org.springframework.stereotype.Service;

/**
 * 用于监控检测
 */
@Service
public class MonitorCmd extends DefaultCmd {

	@CmdMapper("/monitor.do")
	public Object monitor(XLHttpRequest request, XLHttpResponse response) {

		response.setInnerContentType(XLHttpResponse.ContentType.plain);
		return "000";
	}
}
