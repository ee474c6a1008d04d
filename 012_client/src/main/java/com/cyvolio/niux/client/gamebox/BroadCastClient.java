/*
 * Sends two kinds of notification by HTTP GET to endpoints read from the "niuxclient" properties.
 * One is a fixed message, URL-encoded and appended to a broadcast base URL. The other is a
 * per-user notice signed with an MD5 of a shared key followed by the user id. Both methods log the
 * request URL and the raw response. Only the per-user call catches its own exceptions.
 */
package com.cyvolio.niux.client.gamebox;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;
import com.xunyi.ApplicationHelper;

import java.net.URLEncoder;

import org.slf4j.Logger;

/**
 * @Description: 广播消息接口
 */
public class BroadCastClient {

	private static final Logger logger = Log.getLogger(BroadCastClient.class);

	/**
	 * The default is empty, and the encoded message is appended straight after this value with no
	 * separator added.
	 */
	private static final String BroadCastUrl = EnvPropertyUtil.loadProperty("niuxclient", "gamebox_broadcast_url", "");

	/**
	 * The default URL goes through the application environment's placeholder resolution before it
	 * is passed as the fallback value.
	 */
	private static final String cashNoticeUrl = EnvPropertyUtil.loadProperty("niuxclient", "gamebox_cashnotice_url", ApplicationHelper.environment.resolvePlaceholders("http://notice.host.example:5789/boxserver/bagtips/NoticeVoucher?"));
	private static final String cashNoticeKey = "CASH_NOTICE_KEY_PLACEHOLDER";

	/**
	 * 手游内部更新消息通知广播
	 */
	public static void broadCastMobileOfficialUpdateMsg() {
		String content = "{\"path\":\"config.mobilegame.update\"}";
		// Encoding makes the braces, quotes and colon safe in a query string; the one-argument
		// form uses the platform default charset.
		content = URLEncoder.encode(content);

		String url = BroadCastUrl + content;
		logger.info("broadCast request url: {}", url);
		String resp = HttpClientUtil.get(url);
		logger.info("broadCast response result: {}", resp);
	}
	
	public static void broadCastCashReceivedMsg(String receiveUserId) {
		try {
			StringBuilder url = new StringBuilder(cashNoticeUrl);
			// The key comes first, then the id, so id "123124" hashes the key text followed by
			// "123124".
			String sign = Md5Encrypt.md5(cashNoticeKey + receiveUserId);
			// A '?' is added only when the base has none; the default already ends with one,
			// giving "...NoticeVoucher?uid=123124&sign=<md5>".
			if (url.indexOf("?") == -1) {
				url.append("?");
			}
			
			url.append("uid=").append(receiveUserId).append("&sign=").append(sign);
			logger.info("broadCastCashReceivedMsg request url: {}", url.toString());
			String resp = HttpClientUtil.get(url.toString());
			logger.info("broadCastCashReceivedMsg response result: {}", resp);
		} catch (Exception e) {
			// Failures are logged and swallowed, so callers get no signal that the notice was not
			// sent.
			logger.error("broadCastCashReceivedMsg Exception.", e);
		}
	}

	public static void main(String[] args) {
		broadCastCashReceivedMsg("123124");
	}
}
