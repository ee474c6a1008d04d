/*
 * Covers two reward paths that both end in the gift tables. The fortune test inserts gifts, a lot
 * and three fortune gifts directly and reads their generated ids back with lastId. It then drives
 * getfortunegift through points, repeat, unsendable and closed-window cases, in that order, since
 * each step relies on what the earlier ones left. The task test reuses CenterCommonActivityTest's
 * activity as the reward, seeds an open server and a one-duty task config, and sends login days
 * straight to the game service on port 18110. It then claims the reward and polls for its release.
 */
package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Fortune gifts (taken once, with enough fortune points, inside the lot's time window) and user tasks (taken once
 * per open game server, listed with their duties, rewarded once when the game reports the duty done).
 */
public class CenterFortuneTaskTest {
	/**
	 * Layout for the lot window and server open-time columns.
	 */
	private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Runs a single-value query in vipgame and returns the result as a long. It is used for
	 * max(id) right after an insert, so it depends on no other rows being inserted into the same
	 * table meanwhile.
	 */
	private static long lastId(String sql) throws Exception {
		return ((Number) CenterServer.query("vipgame", sql)).longValue();
	}

	@Test
	public void fortuneGiftTakenOnceWithEnoughPoints() throws Exception {
		CenterServer.Session user = CenterServer.login();
		String uid = String.valueOf(user.userId), tag = "fg" + System.nanoTime();
		long now = System.currentTimeMillis(), day = 24L * 3600 * 1000;
		CenterServer.sql("vipgame", "insert into gift(giftType,isValid,giftName) values('product',1,?)", tag);
		// The gift name carries a nanoTime tag, so max(giftId) for that name is this insert's id.
		long giftId = lastId("select max(giftId) from gift where giftName='" + tag + "'");
		// a gift package that is not configured: it can't be sent
		CenterServer.sql("vipgame", "insert into gift(giftType,isValid,giftName) values('niuxgift',1,?)", tag + "u");
		long unsentId = lastId("select max(giftId) from gift where giftName='" + tag + "u'");
		CenterServer.sql("vipgame", "insert into fortunegiftlot(isValid,beginTime,endTime) values(1,?,?)",
				TIME.format(new Date(now - day)), TIME.format(new Date(now + day)));
		// The lot's window runs from one day back to one day ahead.
		long lot = lastId("select max(fortuneGiftLotId) from fortunegiftlot");
		CenterServer.sql("vipgame", "insert into fortunegift(fortunePoint,fortuneGiftLotId,giftId,isValid) values(5,?,?,1)",
				lot, giftId);
		long cheap = lastId("select max(fortuneGiftId) from fortunegift");
		CenterServer.sql("vipgame", "insert into fortunegift(fortunePoint,fortuneGiftLotId,giftId,isValid) values(50,?,?,1)",
				lot, giftId);
		// Relies on fortune gift ids being consecutive, so the 50-point gift gets cheap + 1.
		long dear = cheap + 1;
		CenterServer.sql("vipgame", "insert into fortunegift(fortunePoint,fortuneGiftLotId,giftId,isValid) values(5,?,?,1)",
				lot, unsentId);
		long unsent = lastId("select max(fortuneGiftId) from fortunegift");
		// The user has 10 points: enough for the 5-point gifts but not for the 50-point one.
		CenterServer.sql("vipgame", "insert into fortuneinfo(userId,fortunePointSum,fortunePoint) values(?,10,10)", uid);
		try {
			// The ids are joined by underscores, and the list comes back in the order asked:
			// status 1 for the affordable gift and 0 for the 50-point one.
			JSONObject info = CenterServer.get("/fortune/getfortunegiftinfo.do?fortuneGiftIds=" + cheap + "_" + dear, user);
			assertEquals(10, info.getJSONObject("data").getInt("fortunePoint"));
			assertEquals("1", info.getJSONObject("data").getJSONArray("fortuenGiftList").getJSONObject(0).getString("status"));
			assertEquals("0", info.getJSONObject("data").getJSONArray("fortuenGiftList").getJSONObject(1).getString("status"));

			// 10 points against 50 is refused with 3030.
			assertEquals(3030, CenterServer.get("/fortune/getfortunegift.do?fortuneGiftId=" + dear, user).getInt("rtn"));
			JSONObject ok = CenterServer.get("/fortune/getfortunegift.do?fortuneGiftId=" + cheap, user);
			assertEquals(ok.toString(), 0, ok.getInt("rtn"));
			// The record number is userId_lot_giftId; for example, user 42, lot 7 and gift 100
			// give 42_7_100.
			assertEquals("SUCCESS", CenterServer.query("vipgame", "select recordStatus from fortunegiftrecord where recordNo=?",
					uid + "_" + lot + "_" + giftId));
			// Taking the same fortune gift again gives 3031.
			assertEquals(3031, CenterServer.get("/fortune/getfortunegift.do?fortuneGiftId=" + cheap, user).getInt("rtn"));
			// a gift that could not be sent is not reported as taken
			assertEquals(99, CenterServer.get("/fortune/getfortunegift.do?fortuneGiftId=" + unsent, user).getInt("rtn"));

			// outside the lot's window the gift is refused
			CenterServer.sql("vipgame", "update fortunegiftlot set endTime=? where fortuneGiftLotId=?",
					TIME.format(new Date(now - 1000)), lot);
			// Checked with the 50-point gift, which now answers 3001 instead of the 3030 it got
			// earlier.
			assertEquals(3001, CenterServer.get("/fortune/getfortunegift.do?fortuneGiftId=" + dear, user).getInt("rtn"));
		} finally {
			CenterServer.sql("vipgame", "delete from fortunegiftrecord where userId=?", uid);
			CenterServer.sql("vipgame", "delete from fortuneinfo where userId=?", uid);
			CenterServer.sql("vipgame", "delete from fortunegift where fortuneGiftLotId=?", lot);
			CenterServer.sql("vipgame", "delete from fortunegiftlot where fortuneGiftLotId=?", lot);
			CenterServer.sql("vipgame", "delete from giftflow where userId=?", uid);
			CenterServer.sql("vipgame", "delete from giftrecord where userId=?", uid);
			CenterServer.sql("vipgame", "delete from gift where giftId in (?,?)", giftId, unsentId);
		}
	}

	@Test
	public void userTaskTakenOncePerOpenServerAndRewardedWhenDone() throws Exception {
		NeighbourServers.activityServer();
		CenterGiftCodeTest.outsideServices();
		CenterServer.Session user = CenterServer.login();
		String uid = String.valueOf(user.userId), game = "t" + System.nanoTime() % 100000;
		// The reward is the lottery-chance gift of a fixed actNo, so the finally block deletes
		// that activity by name.
		long giftId = CenterCommonActivityTest.addActivity("taskcenteract", "m1", 5);
		// Server 1 opened a minute ago and is named S1; no server 2 is seeded.
		CenterServer.sql("vipgame", "insert into gameservers(gameId,openStatus,fenQuNum,fenQuName,serverId,openTime) "
				+ "values(?,'1',1,'S1','1',?)", game, TIME.format(new Date(System.currentTimeMillis() - 60000)));
		// A single duty of type 2 with value 3, described as logging in 3 days, whose reward is
		// the activity's gift.
		CenterServer.sql("vipgame", "insert into taskdutyconfig(gameId,dutyDesc,dutyType,dutyValue,rewardGiftId,rewardDesc)"
				+ " values(?,'log in 3 days',2,3,?,'a gift')", game, String.valueOf(giftId));
		long duty = lastId("select max(seqId) from taskdutyconfig");
		// task1ref points at the duty, which is why it is reported back as task1.
		CenterServer.sql("vipgame", "insert into taskgameconfig(gameId,task1ref,showOrder) values(?,?,1)", game, duty);
		long conf = lastId("select max(seqId) from taskgameconfig");
		try {
			String q = "?seqId=" + conf + "&serverId=";
			// Server 2 has no open row, so the task is refused with -3.
			assertEquals(-3, CenterServer.get("/usertask/receiveTask.do" + q + "2", user).getInt("rtn"));
			JSONObject ok = CenterServer.get("/usertask/receiveTask.do" + q + "1", user);
			assertEquals(ok.toString(), 0, ok.getInt("rtn"));
			// Taking the same task on the same server again gives -4.
			assertEquals(-4, CenterServer.get("/usertask/receiveTask.do" + q + "1", user).getInt("rtn"));

			JSONObject tasks = CenterServer.get("/usertask/getUserTasks.do", user);
			assertEquals(tasks.toString(), 0, tasks.getInt("rtn"));
			JSONObject task = tasks.getJSONArray("data").getJSONObject(0);
			assertEquals("S1", task.getString("fenQuNickName"));
			assertEquals("log in 3 days", task.getJSONArray("tasks").getJSONObject(0).getString("dutyDesc"));
			// rewardStatus is 0 before any reward is claimed.
			assertEquals(0, task.getJSONArray("tasks").getJSONObject(0).getInt("rewardStatus"));

			// the reward waits for three days in a row in the game within the task's period
			String reward = "/usertask/receiveReward.do" + q + "1&taskId=1&giftId=";
			// A giftId other than the duty's reward gives -7. The right gift, asked before any
			// login days exist, gives -8.
			assertEquals(-7, CenterServer.get(reward + (giftId + 1), user).getInt("rtn"));
			assertEquals(-8, CenterServer.get(reward + giftId, user).getInt("rtn"));
			SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
			// Sends logins for today and the next two days, as three consecutive yyyyMMdd dates,
			// straight to the game service. Each stream is opened and closed only to send the
			// request.
			for (int i = 0; i < 3; i++) {
				new URL("http://127.0.0.1:18110/game/addlogin.do?userId=" + uid + "&gameId=" + game + "&serverId=1&date="
						+ day.format(new Date(System.currentTimeMillis() + i * 86400000L))).openStream().close();
			}
			JSONObject got = CenterServer.get(reward + giftId, user);
			assertEquals(got.toString(), 0, got.getInt("rtn"));
			Object released = null;
			// releaseStatus is polled up to 50 times, 100 ms apart, until the release row appears.
			for (int i = 0; i < 50 && released == null; i++, Thread.sleep(100)) {
				released = CenterServer.query("vipgame", "select releaseStatus from usertaskreleasegiftrecord where userId=?",
						uid);
			}
			assertEquals(Boolean.TRUE, released);
			assertEquals(1L, ((Number) CenterServer.query("vipgame", "select count(*) from freelotterychance where "
					+ "actNo='taskcenteract' and userId=?", user.userId)).longValue());
			// A second claim for the same task gives -5.
			assertEquals(-5, CenterServer.get(reward + giftId, user).getInt("rtn"));
			// task1 reads true once its reward has been received.
			assertEquals(true, CenterServer.get("/usertask/hasUserReceivedReward.do" + q + "1", user)
					.getJSONObject("data").getBoolean("task1"));
		} finally {
			CenterServer.sql("vipgame", "delete from usertaskreleasegiftrecord where userId=?", uid);
			CenterServer.sql("vipgame", "delete from usertaskrecord where userId=?", uid);
			CenterServer.sql("vipgame", "delete from taskgameconfig where gameId=?", game);
			CenterServer.sql("vipgame", "delete from taskdutyconfig where gameId=?", game);
			CenterServer.sql("vipgame", "delete from gameservers where gameId=?", game);
			CenterCommonActivityTest.deleteActivity("taskcenteract");
		}
	}
}
