/*
 * Finds a request's client IP and checks it against a comma-separated list.
 */
package com.cyvolio.niux.pay.util;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;

/**
 * 客户端IP与IP白名单
 */
public class IpUtil {

	/**
	 * 客户端IP：优先取前端代理设的 X-Real-IP 头，没有时取连接的对端IP
	 */
	public static String getIp(XLHttpRequest request) {
		String ip = request.getHeader("X-Real-IP");
		if (StringTools.isEmpty(ip)) {
			ip = request.getRemoteIP();
		}
		return ip;
	}

	/**
	 * ip 在逗号分隔的白名单 ips 中时为 true；名单为空时为 false
	 */
	public static boolean isWhiteIp(String ips, String ip) {
		if (StringTools.isEmpty(ips) || StringTools.isEmpty(ip)) {
			return false;
		}
		for (String one : ips.split(",")) {
			// Both sides are trimmed, so a list written as "a, b" still matches b; matching is
			// exact, with no ranges or masks.
			if (one.trim().equals(ip.trim())) {
				return true;
			}
		}
		return false;
	}
}
