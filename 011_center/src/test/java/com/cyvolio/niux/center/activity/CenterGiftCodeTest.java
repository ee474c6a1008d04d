package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.pay.PayStandIn;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.stub.game.GameInfoServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Activities handing out game gift codes: binding a mobile (picture code, SMS code, then the lot's code), the
 * mobile-game gift (one code per user, shown again on a second try) and binding a guest account of a game (the
 * game's new-card code, by the business class of the game's activity).
 */
public class CenterGiftCodeTest {
	/**
	 * Makes outsideServices do its work once per JVM; it is read and written only under the class
	 * lock of that synchronized method.
	 */
	private static boolean started;

	/**
	 * The stand-in gift-code, SMS, verify-code, cash voucher and white-VIP services (PayServicesServer) and the game
	 * data service and login site (GameInfoServer) the center's settings point at.
	 */
	static synchronized void outsideServices() throws Exception {
		if (!started) {
			PayStandIn.start();
			try {
				// The game info server is given the value of niuxclient's UserGameLoginDays_priKey
				// property. A BindException means the port is already taken, so the server already
				// listening is used and started is still set.
				new GameInfoServer(EnvPropertyUtil.loadProperty("niuxclient", "UserGameLoginDays_priKey")).start();
			} catch (BindException e) {
				// one already runs on this machine
			}
			started = true;
		}
	}

	static String standIn(String pathAndQuery) throws Exception {
		return text(new URL("http://127.0.0.1:18090" + pathAndQuery), null);
	}

	/**
	 * Reads the whole body as UTF-8 even on an error status: getInputStream throws for codes 400
	 * and up, so those are read from getErrorStream. A reply of the form callback(...) loses the
	 * prefix and its last character, so callback({"a":1}) becomes {"a":1}; any other text is
	 * returned unchanged.
	 */
	private static String text(URL url, String cookie) throws Exception {
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		if (cookie != null) {
			c.setRequestProperty("Cookie", cookie);
		}
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		String text = out.toString("UTF-8");
		return text.startsWith("callback(") ? text.substring("callback(".length(), text.length() - 1) : text;
	}

	@Test
	public void bindMobileGetsLotCode() throws Exception {
		outsideServices();
		CenterServer.Session user = CenterServer.login();
		// The lot is "bm" plus up to eight digits of nanoTime, so every run seeds a fresh lot.
		String uid = String.valueOf(user.userId), lot = "bm" + System.nanoTime() % 100000000;
		// For a remainder n, 100000000 + n is a nine-digit number starting with 1, and
		// substring(1) leaves n as eight zero-padded digits: n = 4321 gives "100004321", then
		// "00004321", then the mobile "13900004321", which is eleven digits.
		String mobile = "139" + String.valueOf(100000000L + System.nanoTime() % 100000000L).substring(1);
		// The lot holds a single code, lot-c1, which the bind step further down must return.
		standIn("/card/addcodes.do?lot=" + lot + "&codes=" + lot + "-c1");
		try {
			// "00" before any binding means that the user has no bound mobile.
			assertEquals("00", CenterServer.get("/checkBindMobile.do", user).getJSONObject("data").getString("code"));
			String picture = standIn("/verify/new.do?key=K" + uid);
			String cookie = user.cookie() + "; VERIFY_KEY=K" + uid;
			URL send = new URL("http://127.0.0.1:" + CenterServer.port() + "/sendIdentityCode.do?mobile=" + mobile
					+ "&verify=");
			// A wrong picture code is refused with 13 before the issued one is tried.
			assertEquals("13", new JSONObject(text(new URL(send + "WRONG"), cookie)).getJSONObject("data").getString("code"));
			assertEquals("00", new JSONObject(text(new URL(send + picture), cookie)).getJSONObject("data").getString("code"));
			String sms = standIn("/sms/last.do?mobile=" + mobile);
			// Keeps only the digits of the SMS text, so the assert needs exactly six of them; on
			// failure the whole SMS is shown.
			String code = sms.replaceAll("[^0-9]", "");
			assertEquals(sms, 6, code.length());

			String bind = "/checkMobileIdentiyCodeAndBind.do?mobile=" + mobile + "&gameId=000087&serverId=1&batId=" + lot
					+ "&identityCode=";
			// A wrong identity code is refused with 13 before the code from the SMS is tried.
			assertEquals("13", CenterServer.get(bind + "000000", user).getJSONObject("data").getString("code"));
			// The correct code binds the mobile, returns the lot's only code as serialNum and
			// writes the phone into customerinfo.
			JSONObject bound = CenterServer.get(bind + code, user).getJSONObject("data");
			assertEquals(bound.toString(), "00", bound.getString("code"));
			assertEquals(lot + "-c1", bound.getString("serialNum"));
			assertEquals(mobile, CenterServer.query("vipgame", "select phone from customerinfo where uid=?", uid));
			// Once bound, checkBindMobile answers 1 and repeats the code already given instead of
			// handing out a new one.
			JSONObject again = CenterServer.get("/checkBindMobile.do", user).getJSONObject("data");
			assertEquals("1", again.getString("code"));
			assertEquals(lot + "-c1", again.getString("serialNum"));
			assertTrue(CenterServer.get("/isBindMobile.do", user).getJSONObject("data").getBoolean("isBind"));
			assertEquals("02", CenterServer.get("/checkBindMobileAndGift.do", user).getJSONObject("data").getString("code"));
		} finally {
			CenterServer.sql("vipgame", "delete from mobilebindact where userId=?", uid);
			CenterServer.sql("vipgame", "delete from customerinfo where uid=?", uid);
		}
	}

	@Test
	public void mobileGameGiftOneCodePerUser() throws Exception {
		outsideServices();
		CenterServer.Session user = CenterServer.login();
		// The activity number comes from the niux settings, so the row is deleted first to avoid a
		// clash and is then inserted open over a span far wider than any run.
		String actNo = EnvPropertyUtil.loadProperty("niux", "sjGiftActNo");
		CenterServer.sql("vipgame", "delete from activity where actno=?", actNo);
		CenterServer.sql("vipgame", "insert into activity(actno,title,actstatus,starttime,endtime) values(?,?,'1',"
				+ "'2000-01-01 00:00:00','2999-01-01 00:00:00')", actNo, actNo);
		String code = "sj" + System.nanoTime();
		// The code goes into lot 48, and the assert on the first claim expects the gift to come
		// from there.
		standIn("/card/addcodes.do?lot=48&codes=" + code);
		try {
			// giftType 3 is refused with a type-error message.
			assertEquals("类型错误", CenterServer.get("/activity/getSjGift.do?giftType=3", user).getString("msg"));
			JSONObject got = CenterServer.get("/activity/getSjGift.do?giftType=1", user);
			assertEquals(got.toString(), 0, got.getInt("rtn"));
			assertEquals(code, got.getJSONObject("data").getString("code"));
			// A second claim answers rtn 1 and a message ending with the code already given.
			JSONObject again = CenterServer.get("/activity/getSjGift.do?giftType=1", user);
			assertEquals(1, again.getInt("rtn"));
			assertTrue(again.getString("msg"), again.getString("msg").endsWith("激活码为：" + code));
		} finally {
			CenterServer.sql("vipgame", "delete from activity where actno=?", actNo);
			// t_sjgift_info in the active database holds the user's claim, so it is deleted here
			// along with the activity row.
			CenterServer.sql("active", "delete from t_sjgift_info where userid=?", user.userId);
		}
	}

	@Test
	public void guestBindingGetsNewCardCode() throws Exception {
		outsideServices();
		CenterServer.Session user = CenterServer.login();
		// The guest id is "yk" plus the game id, so both are new on every run.
		String game = "tb" + System.nanoTime() % 100000000, guest = "yk" + game;
		// The activity names the new-card business in doBusinessClass, and the
		// touristgamewebconfig row ties channel c1 and this game to that activity.
		CenterServer.sql("vipgame", "insert into activity(actno,title,actstatus,doBusinessClass) values(?,?,'1',?)", game,
				game, "com.cyvolio.niux.center.business.impl.BindReleaseNewCardBusiness");
		CenterServer.sql("vipgame", "insert into touristgamewebconfig(channelId,gameId,actNo,isValid) values('c1',?,?,1)",
				game, game);
		// The new-card code's lot and gameId are both the game id.
		standIn("/card/addcodes.do?lot=" + game + "&gameId=" + game + "&codes=" + game + "-new");
		// Registers the guest id with the game info server on port 18110 so the bind can look it
		// up.
		text(new URL("http://127.0.0.1:18110/game/addguest.do?webYKId=" + guest), null);
		try {
			String bind = "/touristbind/doTouristBindAct.do?channelid=c1&gameid=" + game + "&serverid=1&username=u1"
					+ "&password=p1&webYKId=";
			JSONObject bound = CenterServer.get(bind + guest, user);
			assertEquals(bound.toString(), 0, bound.getInt("rtn"));
			assertEquals(0, bound.getJSONObject("data").getInt("code"));
			assertEquals(game + "-new", bound.getJSONObject("data").getString("serialNum"));
			// a guest account binds once; an unknown one not at all
			JSONObject again = CenterServer.get(bind + guest, user).getJSONObject("data");
			// The second bind of the same guest answers code 1 with no serialNum, an unknown guest
			// answers 2, and a call without channel and account parameters answers rtn 1.
			assertEquals(1, again.getInt("code"));
			assertEquals(false, again.has("serialNum"));
			assertEquals(2, CenterServer.get(bind + "nobody", user).getJSONObject("data").getInt("code"));
			assertEquals(1, CenterServer.get("/touristbind/doTouristBindAct.do?gameid=" + game, user).getInt("rtn"));
		} finally {
			CenterServer.sql("vipgame", "delete from touristgamewebconfig where gameId=?", game);
			CenterServer.sql("vipgame", "delete from activity where actno=?", game);
		}
	}
}
