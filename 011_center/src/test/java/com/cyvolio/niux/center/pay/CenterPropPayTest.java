/*
 * Drives the running center server over HTTP, then checks what it did by reading the vipgame and
 * vip databases through CenterServer.sql and query. PayStandIn is started once for the class,
 * before any test runs. Each test seeds rows keyed by a game id or order id built from
 * System.nanoTime, so repeated runs do not collide. The finally blocks delete those rows whether
 * or not the assertions pass. Both tests read order state back through status and sign their
 * notices the same way.
 */
package com.cyvolio.niux.center.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.center.CenterServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Buying a game prop: a VIP (grade 3 or more) user's order for a prop whose price the payment covers is kept
 * unpaid and the payer goes to the game pay centre (stand-in); the centre's signed notice marks it paid, a
 * forged one is refused, and one naming an order of another user or game marks nothing.
 */
public class CenterPropPayTest {

	@BeforeClass
	public static void standIns() throws Exception {
		// Runs before either test method, so both tests find it running.
		PayStandIn.start();
	}

	@Test
	public void propOrderPaidByPayCentreNotice() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String gameId = "G" + System.nanoTime() % 100000000L;
		// The VIP row goes into one of 50 shard tables picked by userId modulo 50; for example,
		// userId 1234 lands in uservip_34.
		String vipTable = "uservip_" + s.userId % 50;
		CenterServer.sql("vip", "insert into " + vipTable + "(userId,payMoney,vipLervelNum) values(?,5000,3)", s.userId);
		CenterServer.sql("vipgame", "insert into customergrade(vipGrade,recent) values(3,?)", gameId);
		CenterServer.sql("vipgame", "insert into games(gameId) values(?)", gameId);
		// The request below pays unitPrice 5 times goodstimes 2 = 10, which matches the money
		// column seeded here.
		CenterServer.sql("vipgame", "insert into marketproduct(money,price,title,gameId) values(10,8,'prop',?)", gameId);
		CenterServer.sql("vipgame", "insert into linkinfo(gameidbytuijian,ext1,linklocid) values(?,'1','610')", gameId);
		Object propId = CenterServer.query("vipgame", "select seqid from marketproduct where gameId=?", gameId);
		try {
			String page = get("/pay/buyprop.do?propid=" + propId + "&getUsername=centeruser&gameid=" + gameId
					+ "&serverid=1&chargeType=B&paybiz=p&unitPrice=5&goodstimes=2&cookieprefix=c&qq=10001", s);
			// The test seeds no order, so the id is read back from proporder, and the cashier page
			// must start with it.
			String orderId = (String) CenterServer.query("vipgame", "select orderId from proporder where gameId=?", gameId);
			assertTrue(page, page.startsWith("cashier: order " + orderId));
			// Status 0 means the order is still unpaid before any notice.
			assertEquals(0, status(orderId));

			// extparam names the order to mark, while orderid PC1 only takes part in the signed
			// text.
			String notice = "/pay/backprop.do?actno=prop&orderid=PC1&userid=" + s.userId + "&gameid=" + gameId
					+ "&serverid=1&totalmoney=10&time=1&extparam=" + orderId + "&sign=";
			// The signed text joins actno, orderid, userid, gameid, serverid, totalmoney and time
			// in that order, then the key; serverid 1, totalmoney 10 and time 1 give the "1101"
			// run.
			String sign = Md5Encrypt.md5("propPC1" + s.userId + gameId + "1101PROP_KEY").toLowerCase();
			// The prefixed x spoils the signature, so the reply carries code 3, and the status
			// check after it shows nothing was marked.
			assertTrue(CenterServer.getText(notice + "x" + sign, null).contains("\"code\":3"));
			assertEquals(0, status(orderId));
			// The same notice with the correct signature yields code 0 and moves the order to
			// status 1.
			assertTrue(CenterServer.getText(notice + sign, null).contains("\"code\":0"));
			assertEquals(1, status(orderId));
		} finally {
			CenterServer.sql("vip", "delete from " + vipTable + " where userId=?", s.userId);
			CenterServer.sql("vipgame", "delete from customergrade where recent=?", gameId);
			CenterServer.sql("vipgame", "delete from games where gameId=?", gameId);
			CenterServer.sql("vipgame", "delete from marketproduct where gameId=?", gameId);
			CenterServer.sql("vipgame", "delete from linkinfo where gameidbytuijian=?", gameId);
			CenterServer.sql("vipgame", "delete from proporder where gameId=?", gameId);
		}
	}

	@Test
	public void noticeMarksOnlyTheOrderOfItsUserAndGame() throws Exception {
		String gameId = "G" + System.nanoTime() % 100000000L, orderId = "P" + System.nanoTime();
		CenterServer.sql("vipgame", "insert into proporder(orderId,uid,gameId,status,isNotice) values(?,'930000901',?,0,0)",
				orderId, gameId);
		try {
			// Each pair keeps one of user and game right and changes the other: first another user
			// id with the right game, then the right user with a game id ending in x.
			String[][] notices = { { "930000902", gameId }, { "930000901", gameId + "x" } };
			for (String[] n : notices) {
				// Each notice is signed correctly for its own user and game, so only the mismatch
				// with the stored order can explain the code 1 reply.
				String sign = Md5Encrypt.md5("propPC2" + n[0] + n[1] + "1101PROP_KEY").toLowerCase();
				String reply = CenterServer.getText("/pay/backprop.do?actno=prop&orderid=PC2&userid=" + n[0] + "&gameid="
						+ n[1] + "&serverid=1&totalmoney=10&time=1&extparam=" + orderId + "&sign=" + sign, null);
				assertTrue(reply, reply.contains("\"code\":1"));
				// After every refused notice the seeded order must still be unpaid.
				assertEquals(0, status(orderId));
			}
		} finally {
			CenterServer.sql("vipgame", "delete from proporder where orderId=?", orderId);
		}
	}

	private static int status(String orderId) throws Exception {
		// Reading through Number accepts whatever integer type the query returns; if no order has
		// that id, the null result throws NullPointerException at intValue.
		return ((Number) CenterServer.query("vipgame", "select status from proporder where orderId=?", orderId)).intValue();
	}

	/** GET with the session and the user name cookie the site sets at login */
	private static String get(String pathAndQuery, CenterServer.Session s) throws Exception {
		// Returns the raw body rather than JSON, because buyprop answers with a cashier page.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + CenterServer.port() + pathAndQuery)
				.openConnection();
		c.setRequestProperty("Cookie", s.cookie() + "; usrname=centeruser");
		// The \A delimiter matches only at the start of input, so next returns the whole body; an
		// empty body throws NoSuchElementException.
		Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
		String text = in.next();
		in.close();
		return text;
	}
}
