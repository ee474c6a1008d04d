/*
 * Drives the center server's customer commands over HTTP and checks both the JSON rtn codes and
 * the rows left in the vipgame database. A class-level setup starts CustomerServicesServer once,
 * so tell can set VIP grades, game accounts and play records on it. smsCode fetches a picture code
 * and reads back the SMS the site sent. Each test logs in through CenterServer and wipes its
 * user's rows with clean before acting and again in finally, so no test depends on another's
 * leftovers.
 */
package com.cyvolio.niux.center.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.pay.PayStandIn;
import com.cyvolio.stub.customer.CustomerServicesServer;

import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.Scanner;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Customer data over HTTP against MariaDB: contact details and QQ binding (VIP grade from the pay centre, the IP
 * black list), pay and VIP progress (the pay update from listed callers only), the VIP lookup by game account, the VIC
 * club (its mobile checked by an SMS code from the SMS stand-in) and the real-name details (the form goes back to the
 * site's own proxy page only).
 */
public class CenterCustomerDataTest {

	/**
	 * Runs once before any test; if start throws BindException, the tests go on against whatever
	 * already listens on that port.
	 */
	@BeforeClass
	public static void services() throws Exception {
		try {
			new CustomerServicesServer().start();
		} catch (BindException e) {
			// a stand-in already serves them
		}
	}

	/**
	 * Sends one command to the customer services server, on the customerservices.port system
	 * property or 18210, and fails the test unless the first whitespace-separated token of the
	 * reply is ok.
	 */
	private static void tell(String pathAndQuery) throws Exception {
		Scanner in = new Scanner(new URL("http://127.0.0.1:" + Integer.getInteger("customerservices.port", 18210)
				+ pathAndQuery).openStream(), "UTF-8");
		assertEquals("ok", in.next());
		in.close();
	}

	/** The SMS code the site's send step (picture code first) sends to the mobile. */
	private static String smsCode(CenterServer.Session s, String mobile) throws Exception {
		// PayStandIn is started before the two reads from port 18090 below, which fetch the
		// picture code and then the last SMS sent to the mobile.
		PayStandIn.start();
		// The key is K plus the user id, and the same value goes out as the VERIFY_KEY cookie
		// below, so the send step can find this picture code.
		Scanner in = new Scanner(new URL("http://127.0.0.1:18090/verify/new.do?key=K" + s.userId).openStream(), "UTF-8");
		// The \A delimiter makes next() return the whole body as one token.
		String picture = in.useDelimiter("\\A").next();
		in.close();
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + CenterServer.port()
				+ "/sendIdentityCode.do?mobile=" + mobile + "&verify=" + picture).openConnection();
		// The login cookie and the VERIFY_KEY naming the picture code are sent together in one
		// Cookie header.
		c.setRequestProperty("Cookie", s.cookie() + "; VERIFY_KEY=K" + s.userId);
		// Opening the input stream is what sends the request; the body is unused, only the SMS it
		// causes matters.
		c.getInputStream().close();
		in = new Scanner(new URL("http://127.0.0.1:18090/sms/last.do?mobile=" + mobile).openStream(), "UTF-8");
		String sms = in.useDelimiter("\\A").next();
		in.close();
		// Keeps only digits, so a body such as "code 123456" yields 123456.
		return sms.replaceAll("[^0-9]", "");
	}

	/**
	 * Deletes this uid's rows from each customer table the tests write to; called before a test to
	 * clear an earlier run's rows and again in finally.
	 */
	private static void clean(String uid) throws Exception {
		for (String table : new String[] { "customerdetailquery", "customerchangeinfo", "customerinfo", "counterattack",
				"personinfo", "vic_club_user_info", "vic_club_star_record", "vic_club_choose_log" }) {
			CenterServer.sql("vipgame", "delete from " + table + " where uid=?", uid);
		}
	}

	@Test
	public void contactDetailsAndQqBindingForVipsOnly() throws Exception {
		String uid = String.valueOf(CenterServer.login().userId);
		String account = "c4acct" + System.nanoTime();
		clean(uid);
		try {
			// Right after clean, the lookup finds no phone and answers 3.
			assertEquals(3, CenterServer.get("/customer/getcustomerphone.do?uid=" + uid).getInt("rtn"));
			// updatecustomer stores phone and qq by uid, and the next lookup reads the phone back.
			assertEquals(0, CenterServer.get("/customer/updatecustomer.do?uid=" + uid + "&phone=139&qq=77").getInt("rtn"));
			assertEquals("139", CenterServer.get("/customer/getcustomerphone.do?uid=" + uid).getJSONObject("data")
					.getString("phone"));

			// below VIP grade 3 the caller's IP is counted towards the black list
			assertEquals(3, CenterServer.get("/customer/updatecustomerinfo.do?username=" + account + "&qq=1")
					.getInt("rtn"));
			// At least one rather than exactly one, since other calls from the same address may
			// already have raised the count.
			assertTrue(((Number) CenterServer.query("vipgame", "select count from blackip where ip='127.0.0.1'"))
					.intValue() >= 1);
			// Once grade 3 is set for the account, the command answers 6 with neither qq nor
			// phone, and 0 with both plus checkFlag=1, storing the qq.
			tell("/set/vip.do?username=" + account + "&vip=3");
			assertEquals(6, CenterServer.get("/customer/updatecustomerinfo.do?username=" + account).getInt("rtn"));
			assertEquals(0, CenterServer.get("/customer/updatecustomerinfo.do?username=" + account + "&qq=88&phone=1"
					+ "&checkFlag=1").getInt("rtn"));
			assertEquals("88", CenterServer.query("vipgame", "select qq from customerinfo where account=?", account));
			// Changing the qq again after it has been saved answers 5.
			assertEquals(5, CenterServer.get("/customer/updatecustomerinfo.do?username=" + account + "&qq=99")
					.getInt("rtn"));
		} finally {
			clean(uid);
			// The account-keyed customerinfo row and the blackip row are removed here because
			// clean deletes only by uid.
			CenterServer.sql("vipgame", "delete from customerinfo where account=?", account);
			CenterServer.sql("vipgame", "delete from blackip where ip='127.0.0.1'");
		}
	}

	@Test
	public void payRecordsDriveVipProgressAndGameAccountLookup() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String uid = String.valueOf(s.userId);
		clean(uid);
		// livecount rows 1 and 2 supply NXLoginNum 10 and NXLoginOkNum 7 below; replace keeps the
		// step repeatable when the rows already exist.
		CenterServer.sql("vipgame", "replace into livecount(seqid,liveCount) values(1,10),(2,7)");
		// Grade bands: grade 4 spans 500..1000 and grade 5 spans 1000..2000; the progress figures
		// below are computed from them.
		CenterServer.sql("vipgame", "insert into customergrade(vipGrade,amountFrom,amountTo) values(4,500,1000),"
				+ "(5,1000,2000)");
		try {
			String pay = "/customer/updatecustomerpay.do?uid=" + uid;
			assertEquals(0, CenterServer.get(pay + "&type=1&vipGrade=3&payAmt=500").getInt("rtn"));
			// Repeating the identical type 1 pay answers 1 instead of 0.
			assertEquals(1, CenterServer.get(pay + "&type=1&vipGrade=3&payAmt=500").getInt("rtn"));
			// The type 2 pay of 800 with grade 4 lifts the user to grade 4, as the contact lookup
			// then shows.
			assertEquals(0, CenterServer.get(pay + "&type=2&vipGrade=4&payAmt=800").getInt("rtn"));
			assertEquals(4, CenterServer.get("/customer/getCustomerContant.do?type=1&uid=" + uid).getJSONObject("data")
					.getInt("vipGrade"));
			assertEquals(7, CenterServer.get("/customer/getlivecount.do").getJSONObject("data").getInt("NXLoginOkNum"));

			JSONObject vip = CenterServer.get("/customer/getuservipinfo.do?viplogin=1", s).getJSONObject("data");
			assertEquals(10, vip.getInt("NXLoginNum"));
			assertTrue(vip.getBoolean("isVip"));
			assertEquals(4, vip.getInt("vipGrade"));
			// Against grade 4's band, 1000 - 800 leaves 200 to go, and nextTotalAmt is the band's
			// top, 1000.
			assertEquals(200, vip.getInt("leaveTotalAmt"));
			assertEquals(0.6, vip.getDouble("rangePercent"), 0.001); // 800 paid in grade 4's 500..1000
			assertEquals(1000, vip.getInt("nextTotalAmt"));
			// Each updatestatus with isSuccess=0 adds one to this uid's counterattack count; a
			// fresh login with no customer rows answers 3.
			assertEquals(0, CenterServer.get("/customer/updatestatus.do?isSuccess=0", s).getInt("rtn"));
			assertEquals(1, ((Number) CenterServer.query("vipgame", "select count from counterattack where uid=?", uid))
					.intValue());
			assertEquals(3, CenterServer.get("/customer/updatestatus.do?isSuccess=0", CenterServer.login())
					.getInt("rtn"));
			// A fresh login has no pay rows, so isVip is false.
			assertFalse(CenterServer.get("/customer/getuservipinfo.do", CenterServer.login()).getJSONObject("data")
					.getBoolean("isVip"));

			// The lookup answers 2, then 3, then 1 as the customer services server gains a game
			// account, a play record, and a record with a first pay time.
			String lookup = "/gamepm/gamevipinfo.jsp?xlno=" + uid;
			assertEquals(2, CenterServer.get(lookup).getInt("rtn")); // no game account
			tell("/set/gameaccount.do?uid=" + uid + "&account=hero");
			tell("/set/record.do?uid=" + uid + "&gameId=g1&firstLoginTime=2020-01-01");
			assertEquals(3, CenterServer.get(lookup).getInt("rtn")); // plays, never paid
			tell("/set/record.do?uid=" + uid + "&gameId=g2&firstLoginTime=2020-01-01&firstPayTime=2020-01-02");
			JSONObject found = CenterServer.get(lookup);
			assertEquals(1, found.getInt("rtn"));
			assertEquals("hero", found.getJSONObject("data").getString("account"));
			// total and vipGrade match the 800 paid and grade 4 recorded through updatecustomerpay
			// above.
			assertEquals(800, found.getJSONObject("data").getInt("total"));
			assertEquals(4, found.getJSONObject("data").getInt("vipGrade"));
		} finally {
			clean(uid);
			CenterServer.sql("vipgame", "delete from livecount where seqid in (1,2)");
			// Only the two bands inserted above are removed, matched on grade and lower bound.
			CenterServer.sql("vipgame", "delete from customergrade where vipGrade in (4,5) and amountFrom in (500,1000)");
		}
	}

	@Test
	public void payUpdateIsTakenFromListedCallersOnly() throws Exception {
		String uid = String.valueOf(CenterServer.login().userId);
		clean(uid);
		try {
			// a caller at 127.0.0.2, which validips does not list
			DefaultHttpClient client = new DefaultHttpClient();
			client.getParams().setParameter(ConnRoutePNames.LOCAL_ADDRESS, InetAddress.getByName("127.0.0.2"));
			String text = EntityUtils.toString(client.execute(new HttpGet("http://127.0.0.1:" + CenterServer.port()
					+ "/customer/updatecustomerpay.do?uid=" + uid + "&type=1&vipGrade=3&payAmt=500")).getEntity());
			client.getConnectionManager().shutdown();
			// The JSON is cut from the first { to the last }, so any text wrapped around it in the
			// body is ignored.
			assertEquals(2, new JSONObject(text.substring(text.indexOf('{'), text.lastIndexOf('}') + 1)).getInt("rtn"));
			// No customerdetailquery row shows the refused update stored nothing.
			assertNull(CenterServer.query("vipgame", "select uid from customerdetailquery where uid=?", uid));
		} finally {
			clean(uid);
		}
	}

	@Test
	public void vicClubMemberSubmitsDetailsChoosesAndRatesService() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String uid = String.valueOf(s.userId);
		String nick = "c4kf" + System.nanoTime();
		clean(uid);
		// A service person with star 0 and a unique nick; its seqid, read back as zsid, is used by
		// setService, the rating check and the cleanup.
		CenterServer.sql("vipgame", "insert into vic_club_customer_service(nickName,star,userName) values(?,0,?)", nick,
				nick);
		Object zsid = CenterServer.query("vipgame", "select seqid from vic_club_customer_service where nickName=?", nick);
		String details = "/vicclub/addUserInfo.do?realname=Li&sex=1&qq=77&birthday=2000-01-01&place=Hubei-Wuhan"
				+ "&mobile=13800000000";
		try {
			assertEquals(-1, CenterServer.get(details, s).getInt("rtn")); // not a known customer
			// The customerdetailquery row is what makes addUserInfo accept this user.
			CenterServer.sql("vipgame", "insert into customerdetailquery(uid) values(?)", uid);
			// the mobile without the code sent to it: nothing kept, the phone not marked checked
			assertEquals(3, CenterServer.get(details + "&captcha=000000", s).getInt("rtn"));
			assertEquals(null, CenterServer.query("vipgame", "select checkPhone from customerinfo where uid=?", uid));
			assertEquals(0, CenterServer.get(details + "&captcha=" + smsCode(s, "13800000000"), s).getInt("rtn"));
			// A second submission, even with a fresh valid code, answers 2 because the details are
			// already kept.
			assertEquals(2, CenterServer.get(details + "&captcha=" + smsCode(s, "13800000000"), s).getInt("rtn"));
			JSONObject info = CenterServer.get("/vicclub/hasUserInfo.do", s);
			assertEquals(1, info.getInt("rtn"));
			assertEquals("Hubei-Wuhan", info.getJSONObject("data").getString("place"));
			// The place is kept whole, and its part after the hyphen is stored as placeCity.
			assertEquals("Wuhan", CenterServer.query("vipgame", "select placeCity from personinfo where uid=?", uid));

			assertTrue(CenterServer.get("/vicclub/getService.do", s).getJSONArray("data").toString().contains(nick));
			assertEquals(0, CenterServer.get("/vicclub/setService.do?zsid=" + zsid, s).getInt("rtn"));
			// Choosing a service person a second time answers 3.
			assertEquals(3, CenterServer.get("/vicclub/setService.do?zsid=" + zsid, s).getInt("rtn"));

			String star = "/vicclub/giveStar.do?fromMan=Li&toMan=" + nick + "&starPro=4&starService=5&say=2";
			assertEquals(0, CenterServer.get(star, s).getInt("rtn"));
			// The second rating answers 3 and the star stays at 4.5, the mean of starPro 4 and
			// starService 5 from the first rating.
			assertEquals(3, CenterServer.get(star.replace("starPro=4", "starPro=1"), s).getInt("rtn"));
			assertEquals(4.5, ((Number) CenterServer.query("vipgame", "select star from vic_club_customer_service "
					+ "where seqid=?", zsid)).doubleValue(), 0.001);
			// The one record asked for names this nick as toMan.
			assertEquals(nick, CenterServer.get("/vicclub/getStarRecord.do?num=1").getJSONArray("data")
					.getJSONObject(0).getString("toMan"));
		} finally {
			clean(uid);
			CenterServer.sql("vipgame", "delete from vic_club_customer_service where seqid=?", zsid);
		}
	}

	@Test
	public void realNameDetailsAreSetAndShownMasked() throws Exception {
		CenterServer.Session s = CenterServer.login();
		// A fresh login has no id card yet, shown as an empty string.
		assertEquals("", CenterServer.get("/user/queryuserinfo.do", s).getJSONObject("data").getString("idCard"));
		// A true name without an id card answers 13.
		assertEquals(13, CenterServer.get("/user/updateuserinfo.do?trueName=Zhang", s).getInt("rtn"));
		assertEquals(0, CenterServer.get("/user/updateuserinfo.do?trueName=Zhang&idCard=110101199001011234", s)
				.getInt("rtn"));
		JSONObject shown = CenterServer.get("/user/queryuserinfo.do", s).getJSONObject("data");
		// The 18-digit id card is shown as its first four and last four digits with seven
		// asterisks between.
		assertEquals("1101*******1234", shown.getString("idCard"));
		assertEquals("Zhang", shown.getString("name"));
		// An unknown username, made unique by the nano time, answers 1.
		assertEquals(1, CenterServer.get("/user/getuserinfo.do?username=nobody" + System.nanoTime()).getInt("rtn"));
	}

	@Test
	public void realNameFormGoesBackToTheSitesProxyPageOnly() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String form = "/user/updateuserinfo.do?trueName=Wang&idCard=110101199001011234&requestType=a%20b&proxyUrl=";
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + CenterServer.port() + form
				+ "http://other.example/back").openConnection();
		// Redirects are not followed, so the server's own status and Location can be checked.
		c.setInstanceFollowRedirects(false);
		c.setRequestProperty("Cookie", s.cookie());
		// A proxyUrl on another host gets a plain 200, and the name stays empty, so the form was
		// not applied.
		assertEquals(200, c.getResponseCode());
		c.disconnect();
		assertEquals("", CenterServer.get("/user/queryuserinfo.do", s).getJSONObject("data").getString("name"));

		c = (HttpURLConnection) new URL("http://127.0.0.1:" + CenterServer.port() + form
				+ "http://vip.cyvolio.com/back").openConnection();
		c.setInstanceFollowRedirects(false);
		c.setRequestProperty("Cookie", s.cookie());
		assertEquals(302, c.getResponseCode());
		// The proxy page receives requestType form-encoded, "a b" becoming a+b, ahead of rtnData.
		assertTrue(c.getHeaderField("Location").startsWith("http://vip.cyvolio.com/back?requestType=a+b&rtnData="));
		c.disconnect();
		assertEquals("Wang", CenterServer.get("/user/queryuserinfo.do", s).getJSONObject("data").getString("name"));
	}
}
