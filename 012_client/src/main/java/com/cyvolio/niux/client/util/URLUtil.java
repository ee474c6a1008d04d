/*
 * Issues a GET with HttpURLConnection and reads the whole body as UTF-8. Any failure, or a status
 * other than 200, is logged and returned as null. URLProperty carries the read timeout; connecting
 * is capped at 5000 ms.
 */
package com.cyvolio.niux.client.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * 用HttpURLConnection发GET请求
 */
public class URLUtil {

	private static final Logger logger = Logger.getLogger(URLUtil.class);

	private static final int CONNECT_TIMEOUT = 5000;

	/**
	 * 请求参数，读超时默认10秒
	 */
	public static class URLProperty {

		private int readTimeout = 10000;

		public void setReadTimeout(int readTimeout) {
			this.readTimeout = readTimeout;
		}
	}

	public static String get(String url) {
		return get(url, new URLProperty());
	}

	/**
	 * GET请求，返回UTF-8响应内容；连接失败、读超时或非200响应时返回null
	 */
	public static String get(String url, URLProperty property) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(property.readTimeout);
			// getResponseCode sends the request and waits for the status, so the timeouts first
			// take effect here.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				logger.error("url get status " + conn.getResponseCode() + ", url: " + url);
				return null;
			}
			InputStream in = conn.getInputStream();
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				// Copies in 4096-byte chunks until read returns -1, so the whole body is held in
				// memory.
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (Exception e) {
			logger.error("url get error, url: " + url, e);
			return null;
		} finally {
			// Runs on every path, including the early null returns.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
