package com.cyvolio.niux.center;

import com.cyvolio.httptool.login.RegisterBo;
import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.spring.BeanUtil;
import com.cyvolio.stub.account.AccountServer;
import com.cyvolio.util.codec.DigestUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.json.JSONObject;

/**
 * Starts the real center (Launch) once per JVM on a free port, with the stand-in account server in this JVM (unless
 * one already listens on its ports); logged-in sessions, HTTP and SQL helpers. SQL names its database:
 * sql("vipgame", ...) runs in niux_vipgame.
 */
public final class CenterServer {
	/**
	 * Stays 0 until the first successful launch, and is guarded by the lock on port().
	 */
	private static int port;

	/** A registered user of the account stand-in and its session cookie. */
	public static final class Session {
		public final long userId;
		public final String sessionId;

		Session(long userId, String sessionId) {
			this.userId = userId;
			this.sessionId = sessionId;
		}

		public String cookie() {
			return "sessionid=" + sessionId + "; userid=" + userId;
		}
	}

	private CenterServer() {
	}

	public static synchronized int port() throws Exception {
		if (port == 0) {
			try {
				new AccountServer().start();
			} catch (BindException e) {
				// a stand-in already serves the account ports
			}
			// Asks the OS for a free port, then releases it so the center can bind to it.
			ServerSocket s = new ServerSocket(0);
			int p = s.getLocalPort();
			s.close();
			// Passes the chosen port to the center through a system property that is set before
			// Launch.main runs.
			System.setProperty("listen_port", String.valueOf(p));
			Launch.main(new String[0]);
			// Stored only after Launch returns, so a failed launch leaves 0 and the next call
			// tries again.
			port = p;
		}
		return port;
	}

	/** A new user signed in through the account stand-in (quick registration, as the site does). */
	public static Session login() throws Exception {
		// Launches the center first, because the registration bean comes from its running
		// application context.
		port();
		RegisterBo.Register r = BeanUtil.getTypedBean(Bootstrap.CONTEXT, RegisterBo.class).quickRegister(
				"center" + System.nanoTime() + "@example.test", "centeruser",
				DigestUtils.md5Hex(DigestUtils.md5Hex("pw")), "127.0.0.1");
		// A non-positive id, or a session id that is not 128 characters long, counts as a failed
		// registration.
		if (r.getUserId() <= 0 || r.getSessionId().length() != 128) {
			throw new IllegalStateException("registration failed: " + r.getSessionId());
		}
		return new Session(r.getUserId(), r.getSessionId());
	}

	/** The reply's text, without a "callback(...)" wrapper. */
	public static String getText(String pathAndQuery, Session session) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + pathAndQuery).openConnection();
		if (session != null) {
			c.setRequestProperty("Cookie", session.cookie());
		}
		// Error replies are read from the error stream, so the body of a 4xx or 5xx reply can
		// still be checked.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		String text = out.toString("UTF-8");
		// Strips the JSONP wrapper by dropping its prefix and the last character, so
		// callback({"rtn":0}) becomes {"rtn":0}.
		return text.startsWith("callback(") ? text.substring("callback(".length(), text.length() - 1) : text;
	}

	/** The reply as JSON ({"rtn":..,"data":..}). */
	public static JSONObject get(String pathAndQuery, Session session) throws Exception {
		return new JSONObject(getText(pathAndQuery, session));
	}

	public static JSONObject get(String pathAndQuery) throws Exception {
		return get(pathAndQuery, null);
	}

	private static Connection conn(String db) throws Exception {
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/niux_" + db
				+ "?useUnicode=true&characterEncoding=utf8", "niux", "niux");
	}

	public static int sql(String db, String sql, Object... params) throws Exception {
		Connection conn = conn(db);
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				// JDBC parameters are 1-based, so params[0] fills the first placeholder.
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		} finally {
			// Closing the connection also releases the statement.
			conn.close();
		}
	}

	/** First column of the first row, or null. */
	public static Object query(String db, String sql, Object... params) throws Exception {
		Connection conn = conn(db);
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
}
