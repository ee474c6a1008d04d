package com.cyvolio.niux.pay;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.httptool.login.RegisterBo;
import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.niux.pay.activity.ActivityConfig;
import com.cyvolio.niux.pay.util.Constant;
import com.cyvolio.niux.pay.util.RBundleUtil;
import com.cyvolio.spring.BeanUtil;
import com.cyvolio.stub.account.AccountServer;
import com.cyvolio.stub.pay.PayServicesServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

/**
 * Starts, once per JVM, the stand-ins (account servers; pay gateway, box, activity, voucher and verify-code
 * services) and the real pay server (Launch) on 8091, the port its settings' callback addresses name. HTTP and
 * SQL helpers for the tests.
 */
public final class JinzuanPayServer {
	public static final int PORT = 8091;
	public static final String STAND_IN = "http://127.0.0.1:18090";
	/**
	 * Guarded by the synchronized start; it is set only after Launch.main returns, so a start that
	 * throws is retried on the next call.
	 */
	private static boolean started;
	private static Properties db;

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		try {
			new AccountServer().start();
		} catch (BindException e) {
			// one already runs on this machine
		}
		ActivityConfig.getInstance().loadConfig();
		Map<String, String> keys = new HashMap<String, String>();
		keys.put(Constant.CHARGE_BIZI_NO, RBundleUtil.getString("pay", "chargekey"));
		keys.put(RBundleUtil.getString("pay", "boxbizno"), RBundleUtil.getString("pay", "boxchargekey"));
		keys.put("sale", ActivityConfig.getInstance().getActivity("sale").getKey());
		keys.put("vouchers", "YOUR_VOUCHERS_KEY");
		try {
			new PayServicesServer(keys).start();
		} catch (BindException e) {
			// one already runs on this machine
		}
		// Set before Launch.main so the pay server listens on PORT.
		System.setProperty("listen_port", String.valueOf(PORT));
		Launch.main(new String[0]);
		started = true;
	}

	public static String getText(String url, String cookie) throws Exception {
		start();
		// A path is resolved against the local pay server; a full URL is used as given.
		HttpURLConnection c = (HttpURLConnection) new URL(url.startsWith("http") ? url : "http://127.0.0.1:" + PORT + url)
				.openConnection();
		if (cookie != null) {
			c.setRequestProperty("Cookie", cookie);
		}
		// From status 400 up the body comes from the error stream, so error replies come back as
		// text and getInputStream is not asked for them.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}

	/** The JSON reply; a command left on the default json type answers "callback({...})". */
	public static JSONObject get(String url, String cookie) throws Exception {
		String text = getText(url, cookie);
		if (text.startsWith("callback(")) {
			// Drops the "callback(" prefix and the final character, the closing parenthesis, which
			// leaves the JSON object.
			text = text.substring("callback(".length(), text.length() - 1);
		}
		return new JSONObject(text);
	}

	public static JSONObject get(String url) throws Exception {
		return get(url, null);
	}

	public static String standIn(String pathAndQuery) throws Exception {
		return getText(STAND_IN + pathAndQuery, null);
	}

	/** A new account with a session at the account stand-in: {cookie, userid}. */
	public static String[] session() throws Exception {
		start();
		// nanoTime makes each e-mail unique, so every call registers a new account; the password
		// is MD5-hashed twice.
		RegisterBo.Register r = BeanUtil.getTypedBean(Bootstrap.CONTEXT, RegisterBo.class).quickRegister(
				"pay" + System.nanoTime() + "@example.test", "payer", Md5Encrypt.md5(Md5Encrypt.md5("pw")), "127.0.0.1");
		// Index 0 is a Cookie header value carrying sessionid and userid; index 1 is the user id
		// alone.
		return new String[] { "sessionid=" + r.getSessionId() + "; userid=" + r.getUserId(), String.valueOf(r.getUserId()) };
	}

	/**
	 * Concatenates the parts' string forms with no separator and hashes the result, so sign("a",
	 * 1) hashes "a1".
	 */
	public static String sign(Object... parts) {
		StringBuilder sb = new StringBuilder();
		for (Object p : parts) {
			sb.append(p);
		}
		return Md5Encrypt.md5(sb.toString());
	}

	public static long now() {
		// Unix time in seconds.
		return System.currentTimeMillis() / 1000;
	}

	private static Connection conn() throws Exception {
		// The properties file is read once, but each call opens a new connection, which its caller
		// closes.
		if (db == null) {
			db = new Properties();
			InputStream in = JinzuanPayServer.class.getResourceAsStream("/druiddbjndi.properties");
			db.load(in);
			in.close();
		}
		return DriverManager.getConnection(db.getProperty("pool1.url"), db.getProperty("pool1.user"),
				db.getProperty("pool1.password"));
	}

	/** Runs an update in niux_jinzuan; returns the count. */
	public static int sql(String sql, Object... params) throws Exception {
		Connection conn = conn();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				// JDBC parameter indexes start at 1.
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		} finally {
			// Closing the connection in finally also ends its statement, even when the update
			// throws.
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

	public static long number(String sql, Object... params) throws Exception {
		Object v = query(sql, params);
		// -1 when the query returns no row.
		return v == null ? -1 : ((Number) v).longValue();
	}

	/** A business key valid from yesterday to tomorrow. */
	public static void addKey(String bizNo, String key, long onePersonMaxNum) throws Exception {
		// The key is valid from one day before now to one day after, with 100000 for both monthNum
		// and leftMonthNum.
		sql("insert into jinzuan_privatekey(bizNo,bizName,privateKey,onePersonMaxNum,monthNum,leftMonthNum,startTime,endTime)"
				+ " values(?,'test',?,?,100000,100000,date_sub(now(),interval 1 day),date_add(now(),interval 1 day))",
				bizNo, key, onePersonMaxNum);
	}

	public static void deleteKey(String bizNo) throws Exception {
		// Removes only rows inserted with bizName 'test'.
		sql("delete from jinzuan_privatekey where bizNo=? and bizName='test'", bizNo);
	}

	/** Removes the users' rows from the tables the pay server writes. */
	public static void deleteUsers(Object... uids) throws Exception {
		for (Object uid : uids) {
			for (String table : new String[] { "jinzuan_membership", "jinzuan_payorder", "jinzuan_user",
					"jinzuan_payorder_voucher", "jinzuan_boxpayorder", "jinzuan_code_use_error" }) {
				sql("delete from " + table + " where userId=?", uid);
			}
		}
	}

	/** Waits up to 10 s for the count query to reach the value. */
	public static boolean await(long value, String sql, Object... params) throws Exception {
		// 100 checks 100 ms apart give the 10 seconds; returns false if the value never appears.
		for (int i = 0; i < 100; i++) {
			if (number(sql, params) == value) {
				return true;
			}
			Thread.sleep(100);
		}
		return false;
	}
}
