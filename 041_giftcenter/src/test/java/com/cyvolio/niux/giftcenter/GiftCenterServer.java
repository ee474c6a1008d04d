package com.cyvolio.niux.giftcenter;

import com.cyvolio.httptool.login.RegisterBo;
import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.json.JSONObject;

/**
 * Starts the real gift-centre server (Launch) once per JVM on a free port, with the stand-in account server on the
 * ports the clients' settings name; users sign in through it. HTTP, SQL and publishing helpers for the tests.
 */
public final class GiftCenterServer {
	/**
	 * Stays zero until the server is up. Because port() is synchronized, a second test class
	 * cannot start another server.
	 */
	private static int port;

	/** A user signed in at the stand-in: the cookies the commands check. */
	public static final class User {
		public final long uid;
		final String cookie;

		User(long uid, String sessionId) {
			this.uid = uid;
			// Both cookies go in one header value, such as "sessionid=abc; userid=42".
			this.cookie = "sessionid=" + sessionId + "; userid=" + uid;
		}
	}

	public static synchronized int port() throws Exception {
		if (port == 0) {
			try {
				new AccountServer().start();
			} catch (BindException e) {
				// a stand-in already listens on those ports and serves these tests as well
			}
			// Binding port 0 lets the OS pick a free port. The socket is closed again so that the
			// server can take that port.
			ServerSocket s = new ServerSocket(0);
			int p = s.getLocalPort();
			s.close();
			System.setProperty("listen_port", String.valueOf(p));
			Launch.main(new String[0]);
			// port is set only after Launch.main returns, so a failed start leaves it at 0 and the
			// next call tries again.
			port = p;
		}
		return port;
	}

	/** Registers a new user at the stand-in and returns its session. */
	public static User newUser() throws Exception {
		port();
		// A nanoTime-based address makes every registration unique. The password is passed as the
		// MD5 hex of the MD5 hex of the plain text.
		RegisterBo.Register r = BeanUtil.getTypedBean(Bootstrap.CONTEXT, RegisterBo.class).quickRegister(
				"gift" + System.nanoTime() + "@example.test", "giftuser", DigestUtils.md5Hex(DigestUtils.md5Hex("pw")),
				"127.0.0.1");
		return new User(r.getUserId(), r.getSessionId());
	}

	/** The JSON reply of a GET (a command left on the json type answers "callback({...})"), sent with the user's cookies when a user is given. */
	public static JSONObject get(User user, String pathAndQuery) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port() + pathAndQuery).openConnection();
		if (user != null) {
			c.setRequestProperty("Cookie", user.cookie);
		}
		// Replies with status 400 or above are read from the error stream, so error bodies still
		// reach the JSON parser and getInputStream does not throw an IOException.
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		String text = out.toString("UTF-8");
		// Strips the prefix and the last character, so callback({...}) becomes {...}.
		if (text.startsWith("callback(")) {
			text = text.substring("callback(".length(), text.length() - 1);
		}
		return new JSONObject(text);
	}

	public static int rtn(User user, String pathAndQuery) throws Exception {
		return get(user, pathAndQuery).getInt("rtn");
	}

	private static DataSource pool;

	/** The server's pool, as bound in JNDI at start-up. */
	private static synchronized Connection conn() throws Exception {
		if (pool == null) {
			port();
			pool = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/giftcenter");
		}
		return pool.getConnection();
	}

	/** Runs an update on niux_giftcenter; returns the count. */
	public static int sql(String sql, Object... params) throws Exception {
		Connection conn = conn();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				// JDBC parameters are 1-based, hence i + 1. setObject leaves the type mapping to
				// the driver, so a String uid binds as text.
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
			// Returns null when there is no row. cleanUp calls toString on the result, which
			// relies on count queries always returning one row.
			return rs.next() ? rs.getObject(1) : null;
		} finally {
			conn.close();
		}
	}

	/** Inserts a row and returns its generated seqid. */
	public static long insert(String sql, Object... params) throws Exception {
		Connection conn = conn();
		try {
			PreparedStatement ps = conn.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			rs.next();
			return rs.getLong(1);
		} finally {
			conn.close();
		}
	}

	/** A game of the given type (1 web, 2 mobile). */
	public static long addGame(String name, int gameType) throws Exception {
		return insert("insert into package_games(gameName,gameType,logo,editTime) values(?,?,'logo.png',now())", name,
				gameType);
	}

	/** An approved maker bound to the account uid. */
	public static long addMaker(long uid, String platform) throws Exception {
		// Status 1 and platformtype 1 are stored as constants. userid is stored as text, to match
		// the string comparison in ManufacturerUtils.check.
		return insert("insert into package_manufacturer(userid,status,platform,platformtype) values(?,1,?,1)",
				String.valueOf(uid), platform);
	}

	/**
	 * A web gift published to users as the back office does it: the gift, then its keys (which lay the key table).
	 */
	public static long publishWebGift(long gameId, long platformId, String name, String start, String end,
			String... keys) {
		PackageWebgameGift gift = new PackageWebgameGift();
		gift.setGameId(gameId);
		gift.setPlatformId(platformId);
		gift.setPackageName(name);
		gift.setPackageContent("content of " + name);
		gift.setActivationTips("tips");
		gift.setGameUrl("http://game.example/");
		gift.setPackageStatus(1);
		gift.setStartTime(start);
		gift.setEndTime(end);
		gift.setNeedXLVip(0);
		gift.setNeedPhone(0);
		FacadeFactory.INSTANCE.getGiftCenterBo().addPackageWebgameGift(gift);
		// The id is read back by looking up the stored gift from the same bean through the base
		// service. It has to be known before the keys can be imported for it.
		long id = FacadeFactory.INSTANCE.getBaseSo().findObject(gift).getSeqid();
		// The keys are imported only after the gift exists, because they are filed under this id
		// in the table that keyTable names.
		FacadeFactory.INSTANCE.getGiftCenterBo().importPackageWebgameKey(Arrays.asList(keys), id);
		return id;
	}

	public static long publishMobileGift(long gameId, long platformId, String name, String start, String end,
			String... keys) {
		PackageMobilegameGift gift = new PackageMobilegameGift();
		gift.setGameId(gameId);
		gift.setPlatformId(platformId);
		gift.setPackageName(name);
		gift.setPackageContent("content of " + name);
		gift.setActivationTips("tips");
		gift.setIosUrl("http://ios.example/");
		gift.setAndroidUrl("http://android.example/");
		gift.setPackageStatus(1);
		gift.setStartTime(start);
		gift.setEndTime(end);
		gift.setNeedXLVip(0);
		gift.setNeedPhone(0);
		FacadeFactory.INSTANCE.getGiftCenterBo().addPackageMobilegameGift(gift);
		long id = FacadeFactory.INSTANCE.getBaseSo().findObject(gift).getSeqid();
		FacadeFactory.INSTANCE.getGiftCenterBo().importPackageMobilegameKey(Arrays.asList(keys), id);
		return id;
	}

	/** The key table a package's keys are kept in (the code's own sharding: packageId / 100). */
	public static String keyTable(String kind, long packageId) {
		// Package 12345 of kind "web" gives package_webgame_gift_key_123, so ids 12300 to 12399
		// share one table.
		return "package_" + kind + "game_gift_key_" + (packageId / 100);
	}

	/** Removes what the tests laid for these games, their gifts and the given users. */
	public static void cleanUp(long[] gameIds, long[] uids) throws Exception {
		// For each game and each kind, the rows keyed by each gift's id are deleted first, then
		// the gifts and apply rows, then the game-level rows and the game itself.
		for (long gameId : gameIds) {
			for (String kind : new String[] { "web", "mobile" }) {
				Connection conn = conn();
				try {
					ResultSet rs = conn.createStatement().executeQuery(
							"select seqid from package_" + kind + "game_gift where gameId=" + gameId);
					while (rs.next()) {
						long id = rs.getLong(1);
						// gameType is 1 for web and 2 for mobile, as in addGame, and marks which
						// kind of gift a shared per-package row belongs to.
						int type = kind.equals("web") ? 1 : 2;
						// A key table exists only once keys have been imported, so the delete runs
						// only when information_schema reports the table; deleting from a missing
						// table would throw.
						if (query("select count(1) from information_schema.tables where table_schema='niux_giftcenter'"
								+ " and table_name=?", keyTable(kind, id)).toString().equals("1")) {
							sql("delete from " + keyTable(kind, id) + " where packageId=?", id);
						}
						sql("delete from package_gift_number where packageId=? and gameType=?", id, type);
						sql("delete from package_pickup_number where packageId=? and gameType=?", id, type);
						sql("delete from index_page_recommended where packageId=? and gameType=?", id, type);
						sql("delete from booking_gift_record where packageId=? and gameType=?", id, type);
					}
				} finally {
					conn.close();
				}
				// The gifts are deleted after the loop has read their ids, because the per-package
				// deletes above need those ids.
				sql("delete from package_" + kind + "game_gift where gameId=?", gameId);
				sql("delete from package_" + kind + "game_gift_apply where gameId=?", gameId);
				sql("delete from package_" + kind + "game_gift_key_apply where gameId=?", gameId);
			}
			sql("delete from package_handout_log where gameId=?", gameId);
			sql("delete from package_webgameserver_open where gameid=?", gameId);
			sql("delete from package_webgameserver_test where gameid=?", gameId);
			sql("delete from package_mobilegame_test where gameid=?", gameId);
			sql("delete from package_games where seqid=?", gameId);
		}
		for (long uid : uids) {
			// User records are split by uid % 100, so uid 4217 uses user_gift_record_17. As with
			// the key tables, the table is checked for before the delete.
			if (query("select count(1) from information_schema.tables where table_schema='niux_giftcenter'"
					+ " and table_name=?", "user_gift_record_" + (uid % 100)).toString().equals("1")) {
				sql("delete from user_gift_record_" + (uid % 100) + " where uid=?", uid);
			}
			sql("delete from booking_gift_record where uid=?", uid);
			sql("delete from package_manufacturer_apply where applyid=?", String.valueOf(uid));
			// Removes makers that name the user in userid or in editby; both columns hold the uid
			// as text.
			sql("delete from package_manufacturer where userid=? or editby=?", String.valueOf(uid), String.valueOf(uid));
		}
	}
}
