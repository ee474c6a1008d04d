/*
 * Extends the shared login command base with a response-type switch and a login lookup that also
 * requires the userid cookie to match the session's user.
 */
package com.cyvolio.niux.bonuscenter.cmd;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;

public class DefaultCmd extends com.cyvolio.httptool.login.DefaultCmd {
		
		/* (non-Javadoc)
		 * @see com.cyvolio.httptool.login.DefaultCmd#setInnerContentType(com.cyvolio.netty.httpserver.component.XLHttpRequest, com.cyvolio.netty.httpserver.component.XLHttpResponse)
		 */
		@Override
		protected void setInnerContentType(XLHttpRequest request, XLHttpResponse response) {
			// Only resptype=plain switches the response to plain content; any other value, or no
			// value, leaves the inherited default in place.
			String resptype = request.getParameter("resptype", "json");
			if ("plain".equals(resptype)) {
				response.setInnerContentType(XLHttpResponse.ContentType.plain);
			}
		}
		
		public MainParam getMainParamSafe(XLHttpRequest request, XLHttpResponse response, boolean isSeccode) {
			try {
				//验证登录
				MainParam mainparam = getMainParam(request, response, isSeccode);
				
				//userId验证
				String userIdCookie = request.getCookieValue("userid", "");
				// A missing cookie reads as an empty string, so this check fails unless the
				// session's user id also prints as empty.
				if (!userIdCookie.equals(String.valueOf(mainparam.getUserid()))) {
					throw new RuntimeException("Session Invalid");
				}
				
				return mainparam;
			} catch (Exception e) {
				// Every failure, including login errors and the mismatch above, reaches the caller
				// as an unchecked RuntimeException that wraps the cause.
				throw new RuntimeException(e);
			}
		}
	}
