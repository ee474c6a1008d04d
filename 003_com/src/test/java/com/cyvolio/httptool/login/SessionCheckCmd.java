/*
 * Returns the user id that getMainParam produces when its third argument is true. SignInTest can
 * therefore tell from the body whether the cookie-session check accepted a request.
 */
package com.cyvolio.httptool.login;

import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;

import org.springframework.stereotype.Service;

/**
 * A command that starts as the user-facing commands do: with the cookie-session check.
 */
@Service
public class SessionCheckCmd extends DefaultCmd {

	@CmdMapper("/test/session.do")
	public Object session(XLHttpRequest request, XLHttpResponse response) throws Exception {
		// Runs before the check, as in EchoCmd.
		setInnerContentType(request, response);
		MainParam mainParam = getMainParam(request, response, true);
		return JsonObjectUtil.getRtnAndDataJsonObject(0, JsonObjectUtil.buildMap("userid", mainParam.getUserid()));
	}
}
