/*
 * Formats a LogReport into one line of ten key=value pairs in a fixed order and logs it at info
 * level.
 */
package com.cyvolio.niux.center.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 上报日志：每条一行 key=value(URL 编码，逗号分隔)，写到本类的 logger，去处由 log4j 配置决定
 */
public class LogReportUtil {
	/**
	 * Named by this class, so the log configuration routes these lines by this logger's category.
	 */
	private static Logger logger = LoggerFactory.getLogger(LogReportUtil.class.getName());

	public static class LogReport {
		public Date logTime;
		public String gameId;
		public String actId;
		public String userId;
		public String operatorId;
		public String productId;
		public Integer bonusNum;
		public Integer num1;
		public String str1;
		public String str2;
	}

	public static void report(LogReport report) {
		// A new formatter is made on each call because a SimpleDateFormat is not safe to share
		// across threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		StringBuilder sb = new StringBuilder();
		sb.append("logTime=").append(encode(report.logTime == null ? null : sdf.format(report.logTime)))
				.append(",gameId=").append(encode(report.gameId))
				.append(",actId=").append(encode(report.actId))
				.append(",userId=").append(encode(report.userId))
				.append(",operatorId=").append(encode(report.operatorId))
				.append(",productId=").append(encode(report.productId))
				.append(",bonusNum=").append(encode(report.bonusNum == null ? null : report.bonusNum.toString()))
				.append(",num1=").append(encode(report.num1 == null ? null : report.num1.toString()))
				.append(",str1=").append(encode(report.str1))
				.append(",str2=").append(encode(report.str2));
		logger.info(sb.toString());
	}

	/**
	 * URL encoding turns commas, equals signs and spaces into %2C, %3D and +, so no value can
	 * break the line's structure. Null and empty values both come out empty.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
