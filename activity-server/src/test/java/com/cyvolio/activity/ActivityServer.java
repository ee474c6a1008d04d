/*
 * Starts the common-activity server in this JVM on first use and gives tests helpers for HTTP
 * calls and direct SQL. get() goes through port(), so the first request starts Launch. Every SQL
 * helper opens its own connection to niux_active and closes it. Tables in other databases are
 * addressed by prefix. The add helpers seed activity, module, gift and record rows, and
 * deleteActivities removes them by actNo prefix.
 */
package com.cyvolio.activity;

import com.cyvolio.niux.client.util.SignUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Starts the real common-activity server (Launch) once per JVM on a free port; activity rows, HTTP and SQL
 * helpers. Tables are named with their database (niux_active,
 * niux_vipgame).
 */
public final class ActivityServer {
	/**
	 * AUTH_ID is sent as authid by getGift. Tests register it with AUTH_KEY in
	 * niux_vipgame.authinfo.
	 */
	public static final String AUTH_ID = "acttest", AUTH_KEY = "acttest-key";
	/**
	 * port stays 0 until the server has started.
	 */
	private static int port;

	/**
	 * The method is synchronized so that concurrent first calls start Launch only once. A free
	 * port is found by binding port 0 and releasing it, then handed to Launch through the
	 * listen_port property. port is set only after Launch.main returns, so if startup throws, the
	 * next call tries again.
	 */
	public static synchronized int port() throws Exception {
		if (port == 0) {
			ServerSocket s = new ServerSocket(0);
			int p = s.getLocalPort();
			s.close();
			System.setProperty("listen_port", String.valueOf(p));
			Launch.main(new String[0]);
			port = p;
		}
		return port;
	}

	/** The reply as JSON, without a "callback(...)" wrapper. */
	public static JSONObject get(String pathAndQuery) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + pathAndQuery).openConnection();
		// Replies with status 400 or above are read from the error stream, so their bodies can
		// still be parsed.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		String text = out.toString("UTF-8");
		// A JSONP reply is unwrapped by dropping "callback(" (9 characters) and the final ")",
		// e.g. callback({"rtn":0}) becomes {"rtn":0}.
		return new JSONObject(text.startsWith("callback(") ? text.substring(9, text.length() - 1) : text);
	}

	/** getGift_v2.do signed as CommonActivityClient signs it (partner AUTH_ID), with the given key. */
	public static JSONObject getGift(String key, String... keyValues) throws Exception {
		// keyValues alternate between name and value. An odd count throws
		// ArrayIndexOutOfBoundsException. LinkedHashMap keeps the given order, and a repeated name
		// keeps its first position but takes the later value.
		Map<String, String> param = new LinkedHashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			param.put(keyValues[i], keyValues[i + 1]);
		}
		// authid is always added last and is covered by the signature.
		param.put("authid", AUTH_ID);
		StringBuilder query = new StringBuilder("/commonactivity/getGift_v2.do?");
		for (Map.Entry<String, String> e : param.entrySet()) {
			// Values are URL-encoded in the query, while SignUtil.sign receives the raw map.
			query.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
		}
		// The query already ends with '&', so sign is simply appended.
		return get(query + "sign=" + SignUtil.sign(param, key));
	}

	private static Connection conn() throws Exception {
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/niux_active?useUnicode=true&characterEncoding=utf8",
				"niux", "niux");
	}

	public static int sql(String sql, Object... params) throws Exception {
		Connection conn = conn();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			// Returns the number of rows changed.
			return ps.executeUpdate();
		} finally {
			conn.close();
		}
	}

	/** Runs an insert; returns the generated key. */
	public static long insert(String sql, Object... params) throws Exception {
		Connection conn = conn();
		try {
			PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			// This expects the statement to have produced a generated key.
			rs.next();
			return rs.getLong(1);
		} finally {
			conn.close();
		}
	}

	/** First column of the first row, or null. */
	public static Object query(String sql, Object... params) throws Exception {
		Connection conn = conn();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		} finally {
			conn.close();
		}
	}

	/** An activity (vipgame) with status 1 running from yesterday to tomorrow, or as given. */
	public static void addActivity(String actNo, String status, String startTime, String endTime) throws Exception {
		// The title is set to the actNo.
		sql("insert into niux_vipgame.activity(actno,title,actstatus,starttime,endtime) values(?,?,?,?,?)", actNo, actNo,
				status, startTime, endTime);
	}

	public static void addActivity(String actNo) throws Exception {
		// The default window runs from 2000-01-01 to 2999-01-01 with status 1.
		addActivity(actNo, "1", "2000-01-01 00:00:00", "2999-01-01 00:00:00");
	}

	/** A module's conditions: level, total and daily times per user, IPs per day (0: no limit). */
	public static void addExtend(String actNo, String moduleId, int jinkaLevel, int total, int perDay, int ipPerDay)
			throws Exception {
		// consumeBonus and anualJinZuanLimit are always 0.
		sql("insert into activityExtendInfo(actNo,moduleId,consumeBonus,anualJinZuanLimit,jinkaLevelLimit,"
				+ "userPartakeTimeLimit,userPartakeTimePerDayLimit,ipNumLimitPerDay) values(?,?,0,0,?,?,?,?)", actNo,
				moduleId, jinkaLevel, total, perDay, ipPerDay);
	}

	/** A gift of the activity, with its count left and the number one user may take (0: no limit). */
	public static void addActGift(String actNo, String moduleId, long giftId, int leftCount, int perUser)
			throws Exception {
		// leftCount is written as both totalCount and leftCount. The monthly, weekly and daily
		// limits and freezeLeftCount are 0, and the gift is valid.
		sql("insert into activityGiftInfo(actNo,moduleId,giftId,maxNumPerMonth,maxNumPerWeek,maxNumPerDay,"
				+ "userGetGiftCountLimit,totalCount,leftCount,freezeLeftCount,isValid,displayOrder)"
				+ " values(?,?,?,0,0,0,?,?,?,0,1,0)", actNo, moduleId, giftId, perUser, leftCount, leftCount);
	}

	/** A successful take of the activity by the user, now. */
	public static void addRecord(String recordId, String actNo, String moduleId, long giftId, long userId, String ip)
			throws Exception {
		// The record is written as successful, needing no reissue, and timed now.
		sql("insert into activityGiftRecord(recordId,actNo,moduleId,giftId,userId,consumeBonus,ip,isSuccess,"
				+ "isNeedReissue,recordTime) values(?,?,?,?,?,0,?,1,0,now())", recordId, actNo, moduleId, giftId, userId, ip);
	}

	/** Removes the rows of the activities named actNo% (and their gifts, flows and lottery chances). */
	public static void deleteActivities(String actNoPrefix) throws Exception {
		String like = actNoPrefix + "%";
		// Gifts are deleted first, because the subquery reads activityGiftInfo, which is emptied
		// in the loop below.
		sql("delete from niux_vipgame.gift where giftId in (select giftId from activityGiftInfo where actNo like ?)", like);
		for (String table : new String[] { "niux_vipgame.activity", "niux_vipgame.giftflow", "niux_vipgame.giftrecord",
				"niux_vipgame.freelotterychance" }) {
			// Only the activity table names its column actno; the other tables use actNo.
			sql("delete from " + table + " where " + (table.endsWith("activity") ? "actno" : "actNo") + " like ?", like);
		}
		for (String table : new String[] { "activityGiftInfo", "activityExtendInfo", "activityGiftRecord" }) {
			sql("delete from " + table + " where actNo like ?", like);
		}
	}
}
