/*
 * Fixture for the bonus centre tests. port() boots the server inside this JVM once on a free port,
 * and the HTTP helpers unwrap the JSONP reply and return its data object. trans signs a
 * transaction with the client-side SignUtil over the same keys the server checks, so tests go
 * through the real signing path. The SQL helpers connect straight to the local niux_bonus database
 * with a new JDBC connection on each call.
 */
package com.cyvolio.niux.bonuscenter;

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
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Starts the real bonus centre (Launch) once per JVM on a free port; HTTP and SQL helpers.
 */
public final class BonusCenterServer {
	/**
	 * checkSign looks the business up by number, so signed calls pass only when the database holds
	 * BIZ_NO with this password.
	 */
	public static final String BIZ_NO = "bctest", BIZ_PWD = "bctest-key";
	private static int port;

	/**
	 * port is set only after Launch.main returns, so a failed start is retried by the next call.
	 * The free port comes from binding to 0 and closing again.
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

	/** The reply without its "callback(...)" wrapper. */
	public static String getText(String pathAndQuery) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + pathAndQuery).openConnection();
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		String text = out.toString("UTF-8");
		// Drops "callback(" and the last character, the closing parenthesis.
		return text.startsWith("callback(") ? text.substring("callback(".length(), text.length() - 1) : text;
	}

	/** The reply's data object. */
	public static JSONObject data(String pathAndQuery) throws Exception {
		// Every command reply here has rtn plus data; only data is returned.
		return new JSONObject(getText(pathAndQuery)).getJSONObject("data");
	}

	/**
	 * A transaction signed as the center's bonus client signs it: key=value pairs (bizNo added) then &sign=; a
	 * remark is sent unsigned.
	 */
	public static JSONObject trans(String path, String bizPwd, String... keyValues) throws Exception {
		Map<String, String> param = new LinkedHashMap<String, String>();
		// bizNo goes in first and is always signed. A bizNo among keyValues would replace its
		// value in place.
		param.put("bizNo", BIZ_NO);
		// keyValues alternates names and values, so its length must be even; an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < keyValues.length; i += 2) {
			param.put(keyValues[i], keyValues[i + 1]);
		}
		Map<String, String> signed = new LinkedHashMap<String, String>(param);
		// The copy lets remark still be sent in the query while it is left out of the signature,
		// matching SIGN_KEYS on the server.
		signed.remove("remark");
		// Passing a wrong bizPwd lets a test provoke a signature error.
		String sign = SignUtil.sign(signed, bizPwd);
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> e : param.entrySet()) {
			// Values are URL-encoded, keys are not. With userId 1 and transNum 5 the query is
			// bizNo=bctest&userId=1&transNum=5&, and sign= is appended last.
			query.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
		}
		return data(path + "?" + query + "sign=" + sign);
	}

	/**
	 * Connects to the local database directly rather than through the server's pool.
	 */
	private static Connection conn() throws Exception {
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/niux_bonus?useUnicode=true&characterEncoding=utf8",
				"niux", "niux");
	}

	public static int sql(String sql, Object... params) throws Exception {
		Connection conn = conn();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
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

	/** An account with the given balance, consumed and recharged sums, level 0, status as given. */
	public static void addUser(String userId, int bonusNum, long consumeSum, long rechargeSum, int status) throws Exception {
		// The level is always 0 here; tests set another level with a separate update.
		sql("insert into userbonus(userId,userName,rechargeSum,consumeSum,bonusNum,bonusLevel,bonusStatus)"
				+ " values(?,?,?,?,?,0,?)", userId, "u" + userId, rechargeSum, consumeSum, bonusNum, status);
	}

	/**
	 * Clears the account, its transactions and its ranking row for each id.
	 */
	public static void deleteUsers(String... userIds) throws Exception {
		for (String userId : userIds) {
			sql("delete from userbonus where userId=?", userId);
			sql("delete from bonustrans where userId=?", userId);
			sql("delete from userbonussort where userId=?", userId);
		}
	}

	/**
	 * Throws NullPointerException when the user has no row, since query then returns null.
	 */
	public static int bonusNum(String userId) throws Exception {
		return ((Number) query("select bonusNum from userbonus where userId=?", userId)).intValue();
	}
}
