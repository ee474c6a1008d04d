/*
 * Lets a command bean choose the response's output format from the resptype request parameter
 * before it returns its result.
 */
package com.cyvolio.netty.httpserver.cmd;

import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;

/**
 * 命令基类
 */
public abstract class BaseCmd {

	/**
	 * 按请求参数 resptype(plain/json/html)设定响应格式，没有或不认识时不变(默认 json)
	 */
	protected void setInnerContentType(XLHttpRequest request, XLHttpResponse response) {
		String resptype = request.getParameter("resptype");
		for (XLHttpResponse.ContentType type : XLHttpResponse.ContentType.values()) {
			// Matching is by exact, case-sensitive enum name, so "JSON" is ignored just like a
			// missing parameter.
			if (type.name().equals(resptype)) {
				response.setInnerContentType(type);
			}
		}
	}
}
