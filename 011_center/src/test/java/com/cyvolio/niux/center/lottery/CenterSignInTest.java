/*
 * Starts the jinzuan server once for the class as a child JVM, unless something already listens on
 * 9090, and stops it afterwards only if it was started here. Each test logs in fresh users, seeds
 * membership, privilege and level rows straight into the jinzuan tables, and calls center
 * endpoints with the session. It then checks the replies plus the jinzuan, vipgame and bonus
 * tables, polling in 100 ms steps for results that land after the reply. clean removes a user's
 * rows in both databases and undoes the day's one-sign count; each test calls it in a finally
 * block.
 */
package com.cyvolio.niux.center.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.bonus.BonusCentre;
import com.cyvolio.niux.center.pay.PayStandIn;

import java.io.File;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /signin/dosignin.do: the center signs a jinzuan member in at the jinzuan server (started as its own process on
 * the port niuxclient.properties names, 9090) and records the day's sign-in; once a day; a future day is refused.
 * /onesign/sign.do: a user who is no jinzuan member signs for points, once a day; a member gets a sign-lottery ticket.
 * A member takes a level's grow-duty points once, and exchanges points for game coins within the month's privilege,
 * both signed at the jinzuan server with a Unix time in seconds.
 * /jinzuan/generatejzsycash.do: a member spends a game-league privilege on a NiuX voucher (voucher stand-in).
 */
public class CenterSignInTest {
	/**
	 * Set only when this class launched the server; stays null when one was already listening.
	 */
	private static Process jinzuan;

	@BeforeClass
	public static void startJinzuan() throws Exception {
		CenterServer.port();
		// A server already on 9090 is reused as is: no level rows are inserted and no process is
		// started.
		if (listening()) {
			return;
		}
		// member levels, read once when the jinzuan server first answers a member query
		for (int level = 1; level <= 2; level++) {
			// Level 1 needs 0 growth and level 2 needs 100, from (level − 1) × 100.
			CenterServer.sql("jinzuan", "insert into jinzuan_level(levelNum,levelNeedValue,inputBy) values(?,?,'c3test')",
					level, (level - 1) * 100);
		}
		List<String> cp = new ArrayList<String>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			// the jinzuan server's classes and resources (serverconfig, Spring XML) go first
			cp.add(entry.contains("007_niux") || entry.contains("niux-jinzuan-server") ? 0 : cp.size(), entry);
		}
		StringBuilder path = new StringBuilder();
		for (String entry : cp) {
			path.append(path.length() == 0 ? "" : File.pathSeparator).append(entry);
		}
		File log = File.createTempFile("jinzuan-server", ".log");
		// Same Java as the test, with java.lang opened for reflection and listening on 9090;
		// output and errors go to a temp log named in the failure message.
		jinzuan = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"--add-opens", "java.base/java.lang=ALL-UNNAMED", "-Dlisten_port=9090", "-cp", path.toString(),
				"com.cyvolio.niux.jinzuan.Launch").redirectErrorStream(true).redirectOutput(log).start();
		// Waits up to 600 × 100 ms, about a minute, for the port to accept.
		for (int i = 0; i < 600 && !listening(); i++) {
			Thread.sleep(100);
		}
		assertTrue("jinzuan server did not start, see " + log, listening());
	}

	private static boolean listening() {
		try {
			new Socket("127.0.0.1", 9090).close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Test
	public void memberSpendsPrivilegeOnGameVoucher() throws Exception {
		PayStandIn.start();
		CenterServer.Session member = CenterServer.login(), other = CenterServer.login();
		String cashNo = "JZSY" + System.nanoTime();
		// one voucher in the lot the command generates from (jinzuan.properties jzsyPrivilegeGenerateNo)
		new URL("http://127.0.0.1:18090/league/addcash.do?cashNo=" + cashNo + "&parValue=5&minPayMoney=10"
				+ "&expireDate=2030-01-01&generateNo=jzsy").openStream().close();
		// Member at level 1 for thirty more days.
		CenterServer.sql("jinzuan", "insert into jinzuan_membership(userId,growthValue,levelNum,registerTime,"
				+ "memberExpireDate) values(?,0,1,now(),date_add(curdate(),interval 30 day))", member.userId);
		// Privilege type 7 worth 5 at level 1, and this month's receive info with all 5 available.
		CenterServer.sql("jinzuan", "insert into jinzuan_privilege(privilegeType,levelNum,isAnnual,value,isvalid,inputBy)"
				+ " values(7,1,0,5,1,'c3test')");
		CenterServer.sql("jinzuan", "insert into jinzuan_privilegereceiveinfo(userId,privilegeType,totalValue,"
				+ "availableValue,yearMonth,isvalid) values(?,7,5,5,date_format(now(),'%Y-%m'),1)", member.userId);
		try {
			JSONObject reply = CenterServer.get("/jinzuan/generatejzsycash.do?gameid=00001", member);
			assertEquals(reply.toString(), 0, reply.getInt("rtn"));
			// The voucher handed out is the one just added to the lot.
			assertEquals(cashNo, reply.getJSONObject("data").getString("cashNo"));
			// One generation spends one unit: 5 − 1 = 4.
			assertEquals(4L, ((Number) CenterServer.query("jinzuan", "select availableValue from "
					+ "jinzuan_privilegereceiveinfo where userId=?", member.userId)).longValue());
			// the lot is empty now: no voucher, and the privilege used for it is given back
			assertEquals(14, CenterServer.get("/jinzuan/generatejzsycash.do?gameid=00001", member).getInt("rtn"));
			assertEquals(4L, ((Number) CenterServer.query("jinzuan", "select availableValue from "
					+ "jinzuan_privilegereceiveinfo where userId=?", member.userId)).longValue());
			// A user with no membership row gets rtn -2.
			assertEquals(-2, CenterServer.get("/jinzuan/generatejzsycash.do?gameid=00001", other).getInt("rtn"));
		} finally {
			clean(member.userId);
			// Privilege rows carry no user id, so they are removed by inputBy.
			CenterServer.sql("jinzuan", "delete from jinzuan_privilege where inputBy='c3test'");
		}
	}

	@AfterClass
	public static void stopJinzuan() throws Exception {
		// Null when the server was reused, so a server this class did not start keeps running.
		if (jinzuan != null) {
			jinzuan.destroy();
			// port 9090 is free again for the next test class only once the process has ended
			jinzuan.waitFor(20, TimeUnit.SECONDS);
		}
		CenterServer.sql("jinzuan", "delete from jinzuan_level where inputBy='c3test'");
	}

	/**
	 * Removes the user's membership, growth, sign-in and privilege rows in jinzuan, then the sign
	 * records in vipgame, where the id is passed as a string.
	 */
	private static void clean(long uid) throws Exception {
		for (String table : new String[] { "jinzuan_membership", "jinzuan_growhistory", "jinzuan_signin",
				"jinzuan_signinhistory", "jinzuan_privilegereceiveinfo", "jinzuan_privilegereceivehistory" }) {
			CenterServer.sql("jinzuan", "delete from " + table + " where userId=?", uid);
		}
		CenterServer.sql("vipgame", "delete from signrecord where userId=?", String.valueOf(uid));
		CenterServer.sql("vipgame", "delete from onesign_monthsign where uid=?", String.valueOf(uid));
		// sql returns the number of rows deleted; only when this user had a one-sign log is
		// today's shared sign counter lowered by one, and a counter that reaches zero is dropped.
		if (CenterServer.sql("vipgame", "delete from onesign_log where uid=?", String.valueOf(uid)) > 0) {
			CenterServer.sql("vipgame", "update onesign_daycount set signCount=signCount-1 where signDate=curdate()");
			CenterServer.sql("vipgame", "delete from onesign_daycount where signDate=curdate() and signCount<=0");
		}
	}

	@Test
	public void oneSignForPointsOnceADayAndMemberTicket() throws Exception {
		CenterServer.Session user = CenterServer.login();
		String uid = String.valueOf(user.userId);
		try {
			JSONObject signed = CenterServer.get("/onesign/sign.do", user);
			assertEquals(signed.toString(), 0, signed.getInt("rtn"));
			// First sign for this user: a series of 1 day, one signrecord dated today and a times
			// count of 1.
			assertEquals(1, signed.getJSONObject("data").getInt("seriesSignDays"));
			assertEquals(1L, ((Number) CenterServer.query("vipgame",
					"select count(*) from signrecord where userId=? and signDate=curdate()", uid)).longValue());
			assertEquals(1, CenterServer.get("/onesign/getUidTimes.do", user).getJSONObject("data").getInt("times"));
			// A second sign the same day gets rtn 90.
			assertEquals(90, CenterServer.get("/onesign/sign.do", user).getInt("rtn"));
		} finally {
			clean(user.userId);
		}

		CenterServer.Session member = CenterServer.login();
		CenterServer.sql("jinzuan", "insert into jinzuan_membership(userId,growthValue,levelNum,registerTime,"
				+ "memberExpireDate) values(?,0,1,now(),date_add(curdate(),interval 30 day))", member.userId);
		try {
			// A member at level 1 gets one ticket, and asking again still reports 1, not 2.
			assertEquals(1, CenterServer.get("/lottery/getSignLottery.do", member).getInt("data"));
			// one ticket a day
			assertEquals(1, CenterServer.get("/lottery/getSignLottery.do", member).getInt("data"));
		} finally {
			clean(member.userId);
		}
	}

	@Test
	public void memberGetsOneTicketFromParallelQueries() throws Exception {
		// final so the anonymous Callable can use it.
		final CenterServer.Session member = CenterServer.login();
		String uid = String.valueOf(member.userId);
		CenterServer.sql("jinzuan", "insert into jinzuan_membership(userId,growthValue,levelNum,registerTime,"
				+ "memberExpireDate) values(?,0,1,now(),date_add(curdate(),interval 30 day))", member.userId);
		// Sixteen threads for sixteen concurrent requests, all of them the member's first query.
		ExecutorService pool = Executors.newFixedThreadPool(16);
		try {
			// the member's first look at the tickets, from several requests at once
			List<Future<JSONObject>> queries = new ArrayList<Future<JSONObject>>();
			for (int i = 0; i < 16; i++) {
				queries.add(pool.submit(new Callable<JSONObject>() {
					public JSONObject call() throws Exception {
						return CenterServer.get("/lottery/getSignLottery.do", member);
					}
				}));
			}
			for (Future<JSONObject> query : queries) {
				assertEquals(1, query.get().getInt("data"));
			}
			// The table holds one ticket in all, so the concurrent first queries granted it only
			// once.
			assertEquals(1L, ((Number) CenterServer.query("vipgame",
					"select sum(ticketNumber) from onesign_monthsign where uid=?", uid)).longValue());
		} finally {
			pool.shutdown();
			clean(member.userId);
		}
	}

	@Test
	public void memberSignsInOnceADay() throws Exception {
		CenterServer.Session user = CenterServer.login();
		long uid = user.userId;
		CenterServer.sql("jinzuan", "insert into jinzuan_membership(userId,growthValue,levelNum,registerTime,"
				+ "memberExpireDate) values(?,0,1,now(),date_add(curdate(),interval 30 day))", uid);
		try {
			// No session gets rtn 71.
			assertEquals(71, CenterServer.get("/signin/dosignin.do").getInt("rtn"));
			// Today's day of month plus one, for example 14 gives 15; signing for it gets rtn 201.
			int tomorrow = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + 1;
			assertEquals(201, CenterServer.get("/signin/dosignin.do?day=" + tomorrow, user).getInt("rtn"));

			assertEquals(0, CenterServer.get("/signin/dosignin.do", user).getInt("rtn"));
			// The jinzuan server counts one sign-in.
			assertEquals(1L, ((Number) CenterServer.query("jinzuan",
					"select totalSignInCount from jinzuan_signin where userId=?", uid)).longValue());
			Object platNo = null;
			// Polls up to 50 × 100 ms for the center's own signrecord, which carries platNo
			// jinzuan.
			for (int i = 0; i < 50 && platNo == null; i++) {
				Thread.sleep(100);
				platNo = CenterServer.query("vipgame", "select platNo from signrecord where userId=?", String.valueOf(uid));
			}
			assertEquals("jinzuan", platNo);
			// signed in today already: the jinzuan server refuses
			assertEquals(2, CenterServer.get("/signin/dosignin.do", user).getInt("rtn"));
		} finally {
			clean(uid);
		}
	}

	@Test
	public void memberTakesGrowDutyBonusOnce() throws Exception {
		BonusCentre.start();
		CenterServer.Session user = CenterServer.login();
		long uid = user.userId;
		CenterServer.sql("jinzuan", "insert into jinzuan_membership(userId,growthValue,levelNum,registerTime,"
				+ "memberExpireDate) values(?,100,2,now(),date_add(curdate(),interval 30 day))", uid);
		// The points account starts at 0, so the balance afterwards shows exactly what the duty
		// paid.
		BonusCentre.addUser(uid, 0);
		try {
			// level 2's task: 200 points, once
			JSONObject taken = CenterServer.get("/jinzuan/receivegrowdutybonus.do?jinzuanLevel=2", user);
			assertEquals(taken.toString(), 0, taken.getInt("rtn"));
			assertEquals(200, BonusCentre.bonusNum(uid));
			// Taking it again gets rtn 10 and pays nothing.
			assertEquals(10, CenterServer.get("/jinzuan/receivegrowdutybonus.do?jinzuanLevel=2", user).getInt("rtn"));
			// above the member's level
			assertEquals(9, CenterServer.get("/jinzuan/receivegrowdutybonus.do?jinzuanLevel=3", user).getInt("rtn"));
			// Still 200 after both refusals.
			assertEquals(200, BonusCentre.bonusNum(uid));
		} finally {
			clean(uid);
			CenterServer.sql("jinzuan", "delete from jinzuan_growdutyreceiveinfo where userId=?", uid);
			BonusCentre.deleteUser(uid);
		}
	}

	@Test
	public void bonusExchangeUsesTheMonthsPrivilege() throws Exception {
		BonusCentre.start();
		PayStandIn.start();
		CenterServer.Session user = CenterServer.login();
		long uid = user.userId;
		CenterServer.sql("jinzuan", "insert into jinzuan_membership(userId,growthValue,levelNum,registerTime,"
				+ "memberExpireDate) values(?,0,1,now(),date_add(curdate(),interval 30 day))", uid);
		// Privilege type 3 worth 50 at level 1, with all 50 available this month.
		CenterServer.sql("jinzuan", "insert into jinzuan_privilege(privilegeType,levelNum,isAnnual,value,isvalid,inputBy)"
				+ " values(3,1,0,50,1,'c3test')");
		CenterServer.sql("jinzuan", "insert into jinzuan_privilegereceiveinfo(userId,privilegeType,totalValue,"
				+ "availableValue,yearMonth,recordTime,isvalid) values(?,3,50,50,date_format(now(),'%Y-%m'),now(),1)", uid);
		// Points account opened with 100 points.
		BonusCentre.addUser(uid, 100);
		String exchange = "/bonusexchange/dobonusexchange.do?gameid=00001&serverid=s1&roleid=r1&exchangemoney=";
		try {
			// 2 coins for 40 points, of the month's 50
			JSONObject done = CenterServer.get(exchange + 2, user);
			assertEquals(done.toString(), 0, done.getInt("rtn"));
			// Each coin costs 20 points here: 100 − 40 = 60 points left, and 50 − 40 = 10 of
			// privilege left.
			assertEquals(60, BonusCentre.bonusNum(uid));
			assertEquals(10L, ((Number) CenterServer.query("jinzuan", "select availableValue from "
					+ "jinzuan_privilegereceiveinfo where userId=?", uid)).longValue());
			// 20 more points than the privilege has left: refused, no points spent
			JSONObject refused = CenterServer.get(exchange + 1, user);
			// One more coin needs 20 against the 10 of privilege left, so rtn 5.
			assertEquals(refused.toString(), 5, refused.getInt("rtn"));
			assertEquals(60, BonusCentre.bonusNum(uid));
			// a frozen points account: the bonus centre refuses the consume (1022), and the 40 points of
			// privilege used for it come back, after the reply
			CenterServer.sql("jinzuan", "update jinzuan_privilegereceiveinfo set availableValue=50 where userId=?", uid);
			CenterServer.sql("bonus", "update userbonus set bonusStatus=1 where userId=?", String.valueOf(uid));
			JSONObject frozen = CenterServer.get(exchange + 2, user);
			// The reply is rtn 303 and the points stay at 60.
			assertEquals(frozen.toString(), 303, frozen.getInt("rtn"));
			assertEquals(60, BonusCentre.bonusNum(uid));
			long left = 0;
			// Polls up to 50 × 100 ms for availableValue to reach 50 again.
			for (int i = 0; i < 50 && left != 50; i++) {
				Thread.sleep(100);
				left = ((Number) CenterServer.query("jinzuan", "select availableValue from jinzuan_privilegereceiveinfo "
						+ "where userId=?", uid)).longValue();
			}
			assertEquals(50L, left);
		} finally {
			clean(uid);
			for (String table : new String[] { "jinzuan_privilegereceiveinfo", "jinzuan_privilegereceivehistory" }) {
				CenterServer.sql("jinzuan", "delete from " + table + " where userId=?", uid);
			}
			CenterServer.sql("jinzuan", "delete from jinzuan_privilege where inputBy='c3test'");
			// the exchange's record is written after the reply
			for (int i = 0; i < 50 && CenterServer.sql("jinzuanbiz",
					"delete from jinzuan_bonusexchangecoin where userId=?", uid) == 0; i++) {
				Thread.sleep(100);
			}
			BonusCentre.deleteUser(uid);
		}
	}
}
