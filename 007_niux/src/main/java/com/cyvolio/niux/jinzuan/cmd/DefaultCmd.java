/*
 * Base class for the jinzuan commands. It wraps the inherited login check, so callers get a
 * MainParam or an unchecked exception, and it gives the current time as text.
 */
package com.cyvolio.niux.jinzuan.cmd;

import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 金钻服务的命令基类
 */
public class DefaultCmd extends com.cyvolio.httptool.login.DefaultCmd {

	/**
	 * 验证登录，返回登录用户参数；会话无效时抛出的异常交给框架处理
	 */
	protected MainParam checkMainParam(XLHttpRequest request, XLHttpResponse response, boolean isSeccode) {
		try {
			return getMainParam(request, response, isSeccode);
		} catch (RuntimeException e) {
			// RuntimeExceptions pass through unchanged. Checked exceptions are wrapped instead, so
			// the method needs no throws clause and the framework sees one exception type.
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 当前时间 yyyy-MM-dd HH:mm:ss
	 */
	public static String now() {
		// A new formatter on each call, because SimpleDateFormat holds mutable state and must not
		// be shared between threads.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
