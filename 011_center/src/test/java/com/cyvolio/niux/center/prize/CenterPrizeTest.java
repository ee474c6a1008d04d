/*
 * Tests the welfare centre's prize list, prize use and the partner game's lottery over HTTP. A
 * class-level setup starts the prize services server. Helpers call that server directly to add
 * prizes to the vault and to record diamonds for a game account, and a small reader unwraps
 * callback( ) padding. Each test seeds the MariaDB rows it needs and deletes them in finally, so
 * later runs start clean.
 */
package com.cyvolio.niux.center.prize;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.stub.vip.PrizeServicesServer;

import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The welfare centre's prize list and prize use over HTTP: prizes come from the VIP service's prize vault (stand-in),
 * each named with the activity (MariaDB) that gives it; the partner game's lottery, whose draws the diamonds in the
 * partner's diamond service (stand-in) earn.
 */
public class CenterPrizeTest {
	/**
	 * The port comes from the prize.port system property, defaulting to 18221. The same base is
	 * the expected prefix of every prizepic.
	 */
	private static final String VAULT = "http://127.0.0.1:" + Integer.getInteger("prize.port", 18221);

	@BeforeClass
	public static void services() throws Exception {
		try {
			// Started once per class. A BindException leaves the already running server in use.
			new PrizeServicesServer().start();
		} catch (BindException e) {
			// a stand-in already serves it
		}
	}

	/**
	 * Fetches a URL as UTF-8 text, sending the session cookie when one is given.
	 */
	private static String read(URL url, String cookie) throws Exception {
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		if (cookie != null) {
			c.setRequestProperty("Cookie", cookie);
		}
		Scanner in = new Scanner(c.getInputStream(), "UTF-8");
		// The \A delimiter makes next() return the whole body as one token; an empty body would
		// throw NoSuchElementException.
		String text = in.useDelimiter("\\A").next();
		in.close();
		// Strips a JSONP wrapper by dropping the prefix and the last character, so callback({...})
		// becomes {...}.
		return text.startsWith("callback(") ? text.substring("callback(".length(), text.length() - 1) : text;
	}

	/**
	 * Adds one prize for userId in the vault and returns its fid. fact ties the prize to an
	 * activity number, and the expiry is URL-encoded because it holds a space and colons.
	 */
	private static String give(long userId, String fact, String title) throws Exception {
		return new JSONObject(read(new URL(VAULT + "/jinku/add.do?userId=" + userId + "&fact=" + fact + "&ftitle="
				+ title + "&fpic=p.png&fexpire=" + URLEncoder.encode("2030-01-31 23:59:59", "UTF-8")), null))
				.getString("fid");
	}

	private static void diamonds(String account, String serverId, int n, String time) throws Exception {
		// The time text is parsed in the JVM's default time zone and sent as epoch seconds.
		long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
		read(new URL("http://127.0.0.1:" + Integer.getInteger("sq.port", 18203) + "/sq/add.do?username=" + account
				+ "&serverid=" + serverId + "&diamonds=" + n + "&time=" + t), null);
	}

	@Test
	public void listsPagesOfPrizesWithTheirActivityAndUsesEachOnce() throws Exception {
		CenterServer.Session s = CenterServer.login();
		// A fresh activity number keeps runs apart; the same value serves as both actNo and
		// prizeNo.
		String act = "pz" + System.nanoTime() % 100000000;
		CenterServer.sql("manager", "insert into activity(actNo,actName,linkPath,prizeNo) values(?,?,?,?)", act,
				"Spring draw", "http://act/" + act, act);
		try {
			assertEquals(0, CenterServer.get("/getUserPrizeList.do?pageno=1&pagesize=2", s).getJSONObject("data")
					.getInt("totalpage"));
			give(s.userId, act, "Gold");
			give(s.userId, "other", "Silver");
			give(s.userId, "other", "Bronze");
			give(s.userId + 1, act, "NotMine");

			JSONObject data = CenterServer.get("/getUserPrizeList.do?pageno=1&pagesize=2", s).getJSONObject("data");
			// Three of this user's prizes at page size 2 give two pages; the fourth prize belongs
			// to userId + 1 and is not counted.
			assertEquals(2, data.getInt("totalpage"));
			JSONArray page = data.getJSONArray("data");
			assertEquals(2, page.length());
			JSONObject gold = page.getJSONObject(0);
			assertEquals("Gold", gold.getString("prizename"));
			// usedate is the date part of the expiry that give sends.
			assertEquals("2030-01-31", gold.getString("usedate"));
			assertEquals("Spring draw", gold.getString("prizefrom"));
			assertEquals("http://act/" + act, gold.getString("actlink"));
			assertEquals(VAULT + "/img/jinku/p.png", gold.getString("prizepic"));
			// The second prize names an activity number with no activity row, so its source comes
			// back empty.
			assertEquals("", page.getJSONObject(1).getString("prizefrom"));
			// This variant takes userid as a parameter instead of a cookie; page 2 holds the third
			// prize.
			assertEquals("Bronze", CenterServer.get("/getUserPrizeListByServer.do?userid=" + s.userId
					+ "&pageno=2&pagesize=2").getJSONObject("data").getJSONArray("data").getJSONObject(0)
					.getString("prizename"));

			String use = "/usePrize.do?link=" + URLEncoder.encode(gold.getString("uselink"), "UTF-8");
			// The first use returns ret 0 and a repeat of the same link returns -1. The used prize
			// then drops out, leaving two prizes on one page.
			assertEquals("0", CenterServer.get(use, s).getJSONObject("data").getString("ret"));
			assertEquals("-1", CenterServer.get(use, s).getJSONObject("data").getString("ret"));
			assertEquals(1, CenterServer.get("/getUserPrizeList.do?pageno=1&pagesize=2", s).getJSONObject("data")
					.getInt("totalpage"));
			// only links into the prize vault are followed
			assertEquals(1, CenterServer.get("/usePrize.do?link=" + URLEncoder.encode("http://127.0.0.1:1/jinkutool/"
					+ "douse/1/1", "UTF-8"), s).getInt("rtn"));
		} finally {
			CenterServer.sql("manager", "delete from activity where actNo=?", act);
		}
	}

	@Test
	public void lotteryDrawsComeFromDiamondsInTheActivityWindow() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String account = "sq" + s.userId;
		// The lottery reads the game account from the usrname cookie sent beside the session
		// cookie.
		String cookie = s.cookie() + "; usrname=" + account;
		URL draw = new URL("http://127.0.0.1:" + CenterServer.port() + "/sqlettery/getPrize.do?serverid=s1");
		// Any earlier sqlottery row is removed first, so the insert below cannot duplicate it.
		CenterServer.sql("vipgame", "delete from activity where actno='sqlottery'");
		CenterServer.sql("vipgame", "insert into activity(actno,title,actstatus,starttime,endtime) values('sqlottery',"
				+ "'sq','1','2013-09-01 00:00:00','2099-12-31 23:59:59')");
		try {
			assertEquals("您的钻石不足，还不能抽奖", new JSONObject(read(draw, cookie)).getString("msg"));
			diamonds(account, "s1", 60, "2013-09-02 10:00:00");
			diamonds(account, "s1", 5000, "2013-09-06 10:00:00"); // after the window the code queries
			diamonds(account, "s2", 5000, "2013-09-02 10:00:00");
			// Only the 60 diamonds count here: the 5000 on s1 fall after the window and the 5000
			// on s2 belong to another server, so there is still no draw.
			assertEquals("您的钻石不足，还不能抽奖", new JSONObject(read(draw, cookie)).getString("msg"));
			diamonds(account, "s1", 1100, "2013-09-03 10:00:00"); // 1160 diamonds: two draws on s1
			for (int i = 0; i < 2; i++) {
				// Two log rows dated two days back use up both draws earned on s1, so the next
				// draw must report that no chances are left.
				CenterServer.sql("active", "insert into t_sqlotteryact_log(userid,lotterytime,prizetype,serverid) "
						+ "values(?,?,'7','s1')", s.userId, new Timestamp(System.currentTimeMillis() - 2 * 86400000L));
			}
			assertEquals("您的抽奖机会已用完", new JSONObject(read(draw, cookie)).getString("msg"));
		} finally {
			CenterServer.sql("vipgame", "delete from activity where actno='sqlottery'");
			CenterServer.sql("active", "delete from t_sqlotteryact_log where userid=?", s.userId);
		}
	}
}
