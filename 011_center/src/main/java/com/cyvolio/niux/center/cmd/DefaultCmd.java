/*
 * Base command for the center, built on the httptool login command. It adds a login check tied to
 * the userid cookie, a datetime formatter that concurrent requests on one command instance can
 * share, UTF-8 encoding of parameter values, a user-name lookup from the cookie, and an md5
 * signature check over chosen request parameters. The formatter is the only field; the helpers
 * keep no state between calls.
 */
package com.cyvolio.niux.center.cmd;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.httptool.login.MainParam;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.util.SignUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 中心服务的命令基类：登录校验(getMainParam)来自 httptool 的 DefaultCmd，按 resptype 设定应答格式来自框架的 BaseCmd
 */
public class DefaultCmd extends com.cyvolio.httptool.login.DefaultCmd {

	/**
	 * 每个命令只有一个实例，并发请求共用此格式器；SimpleDateFormat 非线程安全，故 format/parse 加锁
	 */
	protected SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") {
		@Override
		public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
			// The lock covers the calendar that the formatter reuses across calls, so two requests
			// formatting at once cannot mix each other's fields.
			return super.format(date, toAppendTo, pos);
		}

		@Override
		public synchronized Date parse(String text, ParsePosition pos) {
			return super.parse(text, pos);
		}
	};

	/**
	 * 验证登录，且 cookie 中的 userid 须是会话的用户
	 */
	public MainParam getMainParamSafe(XLHttpRequest request, XLHttpResponse response, boolean isSeccode) {
		// A missing userid cookie reads as "" and fails the comparison. The cookie is compared as
		// text with the session's userid.
		try {
			MainParam mainparam = getMainParam(request, response, isSeccode);
			String userIdCookie = request.getCookieValue("userid", "");
			if (!userIdCookie.equals(String.valueOf(mainparam.getUserid()))) {
				throw new RuntimeException("Session Invalid");
			}
			return mainparam;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 拼进跳转地址的参数值按 UTF-8 编码
	 */
	protected static String encodeUrlParam(String value) {
		try {
			// UTF-8 is a charset every Java platform must support, so the catch below is not
			// reached in practice.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 当前时间 yyyy-MM-dd HH:mm:ss
	 */
	public static String now() {
		// Builds a new formatter on each call, so this static method needs no lock, unlike
		// sdf_time.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * cookie 中 userid 的用户名(账号服务查得)，没有时为空串
	 */
	protected String getUserName(XLHttpRequest request) {
		String userId = request.getCookieValue("userid", "");
		// Without a cookie no lookup is made.
		if (userId.length() == 0) {
			return "";
		}
		String userName = UserUtility.getUserNameByUserId(userId);
		return userName == null ? "" : userName;
	}

	/**
	 * 签名校验：names 所列请求参数(按名字排序 k=v&amp;...)加 key 的 md5 等于 sign
	 */
	protected boolean isValidSign(XLHttpRequest request, String key, String sign, String[] names) {
		// A null or empty sign is refused before any hashing.
		if (sign == null || sign.length() == 0) {
			return false;
		}
		Map<String, String> param = new HashMap<String, String>();
		for (String name : names) {
			// A missing parameter enters the map as "" instead of being left out; a name listed
			// twice collapses to one entry.
			param.put(name, request.getParameter(name, ""));
		}
		// Compared ignoring case, so the digest matches whether it is sent in upper or lower case.
		return sign.equalsIgnoreCase(SignUtil.sign(param, key));
	}
}
