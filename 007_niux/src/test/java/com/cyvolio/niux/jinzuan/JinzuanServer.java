/*
 * Shared fixture for the jinzuan tests. port() boots the server inside this JVM once and returns
 * its port, and every HTTP helper calls it, so tests need not start the server explicitly. Replies
 * are read as text, stripped of a JSONP callback wrapper when present, and parsed as JSON. The SQL
 * helpers take a new connection from ConnUtil on each call and close it in finally. The port is
 * the only static state.
 */
package com.cyvolio.niux.jinzuan;

import com.cyvolio.niux.jinzuan.task.ConnUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.json.JSONObject;

/**
 * Starts the real jinzuan server (Launch) once per JVM on a free port; HTTP and SQL helpers for the tests.
 */
public final class JinzuanServer {
	/**
	 * Handed to the server as the testingLoginUsers system property.
	 */
	public static final String TEST_LOGIN_USERS = "1";
	private static int port;

	/**
	 * Synchronized together with the zero check, so concurrent callers start the server only once.
	 * port stays 0 until Launch.main returns, so if a start throws, the next call tries again.
	 */
	public static synchronized int port() throws Exception {
		if (port == 0) {
			// Binding port 0 makes the OS pick a free port. The socket is closed so the server can
			// bind the same number through listen_port.
			ServerSocket s = new ServerSocket(0);
			int p = s.getLocalPort();
			s.close();
			System.setProperty("listen_port", String.valueOf(p));
			System.setProperty("testingLoginUsers", TEST_LOGIN_USERS);
			Launch.main(new String[0]);
			port = p;
		}
		return port;
	}

	public static String getText(String pathAndQuery) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + pathAndQuery).openConnection();
		// Statuses of 400 and up are read from the error stream, so tests can assert on the body
		// of a refused request instead of getting an IOException.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// read returns -1 at end of stream. The loop also stops on 0, which a blocking read into a
		// non-empty buffer does not return.
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}

	/** The JSON reply; a command left on the default json type answers "callback({...})". */
	public static JSONObject get(String pathAndQuery) throws Exception {
		String text = getText(pathAndQuery);
		if (text.startsWith("callback(")) {
			// Drops the "callback(" prefix and the final character, the closing parenthesis:
			// callback({"rtn":0}) becomes {"rtn":0}.
			text = text.substring("callback(".length(), text.length() - 1);
		}
		return new JSONObject(text);
	}

	/** Runs an update; returns the count. */
	public static int sql(String sql, Object... params) throws Exception {
		Connection conn = ConnUtil.getConn();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				// JDBC parameter indexes start at 1.
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		} finally {
			conn.close();
		}
	}

	/** Removes the test users' rows from the jinzuan tables. */
	public static void deleteUsers(long... uids) throws Exception {
		String[] tables = { "jinzuan_membership", "jinzuan_growhistory", "jinzuan_privilegereceiveinfo",
				"jinzuan_privilegereceivehistory", "jinzuan_privilegefailureuser", "jinzuan_growdutyreceiveinfo",
				"jinzuan_userinfo" };
		for (long uid : uids) {
			for (String table : tables) {
				// A table with no rows for the id simply deletes nothing.
				sql("delete from " + table + " where userId=?", uid);
			}
		}
	}

	/** A monthly member whose membership ends in 30 days. */
	public static void addMember(long uid, int level, long growthValue) throws Exception {
		// Membership expires 30 days from today's date.
		sql("insert into jinzuan_membership(userId,growthValue,levelNum,registerTime,memberExpireDate)"
				+ " values(?,?,?,now(),date_add(curdate(),interval 30 day))", uid, growthValue, level);
	}

	/** First column of the first row, or null. */
	public static Object query(String sql, Object... params) throws Exception {
		Connection conn = ConnUtil.getConn();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			// Only the first column of the first row is returned; any further rows are ignored.
			return rs.next() ? rs.getObject(1) : null;
		} finally {
			conn.close();
		}
	}
}
