/*
 * Echoes id, name, age and the sessionid cookie as the rtn 0 JSON that BootstrapTest compares, and
 * throws an RtnError when fail is set. Absent parameters take the defaults given here.
 */
package com.cyvolio.netty.httpserver;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.httptool.util.RtnError;
import com.cyvolio.netty.httpserver.cmd.BaseCmd;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class EchoCmd extends BaseCmd {

	@CmdMapper("/test/echo.do")
	public Object echo(XLHttpRequest request, XLHttpResponse response) {
		setInnerContentType(request, response);
		// Checked before any other parameter is read, so fail=1 never reaches the id parse.
		if (request.getParameterBoolean("fail", false)) {
			throw new RtnError(42, "failed");
		}
		// A LinkedHashMap keeps the keys in insertion order, which the test's exact string
		// comparison depends on.
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		// No default is given here. BootstrapTest shows that a non-numeric id ends in rtn 9.
		data.put("id", request.getParameterLong("id"));
		data.put("name", request.getParameter("name", "nobody"));
		data.put("age", request.getParameterInteger("age", -1));
		data.put("session", request.getCookieValue("sessionid", "none"));
		return JsonObjectUtil.getRtnAndDataJsonObject(0, data);
	}
}
