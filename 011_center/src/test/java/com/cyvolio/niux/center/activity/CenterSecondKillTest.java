/*
 * Runs one second-kill round from start to end. It seeds a common-activity gift with five items
 * and a config whose release time is five seconds ahead, then polls until the scheduler opens the
 * round, and checks the claim rules with three users. The activity server from NeighbourServers
 * must be up, because a won gift goes out through it. The config and the activity are removed in
 * finally.
 */
package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.center.CenterServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Second kill: the Quartz scheduler opens a round at the config's release time; a round takes half the
 * configured count, one claim per user, the gift must be the round's (handed out by the common-activity server), and
 * a claim past the stock closes the round.
 */
public class CenterSecondKillTest {

	@Test
	public void quartzOpensRoundAndRulesHold() throws Exception {
		String actNo = "sk" + System.nanoTime();
		NeighbourServers.activityServer();
		// addActivity returns the gift id, and a claim must name exactly this id to be accepted.
		long giftId = CenterCommonActivityTest.addActivity(actNo, "m1", 5);
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// Release is five seconds from now, with start and end date both today, so the round opens
		// while the test waits.
		String release = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis() + 5000));
		CenterServer.sql("vipgame", "insert into secondkillconfig(actNo,giftId,releaseTime,secondKillMinutes,"
				+ "releaseCount,startDate,endDate,isValid) values(?,?,?,5,2,?,?,1)", actNo, giftId, release, today, today);
		try {
			JSONObject info = CenterServer.get("/secondkill/getSecondKillInfo.do?actno=" + actNo);
			assertEquals(info.toString(), 0, info.getInt("rtn"));
			JSONObject round = info.getJSONObject("data").getJSONObject("secondKillInfo");
			assertEquals(actNo, round.getString("giftName"));
			assertEquals(today + " " + release, round.getString("releaseTime"));

			CenterServer.Session a = CenterServer.login(), b = CenterServer.login(), c = CenterServer.login();
			String path = "/secondkill/doSecondKill.do?actno=" + actNo + "&giftid=";
			// Before the release time any claim answers -2 with the not-yet-started message.
			JSONObject early = CenterServer.get(path + giftId, a);
			assertEquals(-2, early.getInt("rtn"));
			assertEquals("秒杀还未开始！", early.getString("data"));

			// the scheduler's job opens the round at the release time; a gift not of this round is refused
			JSONObject wrong = null;
			// Polls with the wrong gift id (giftId + 1) so that no real claim is spent while
			// waiting, at most 100 times 200 ms, which is about 20 seconds; the loop stops when
			// the reply changes.
			for (int i = 0; i < 100; i++) {
				wrong = CenterServer.get(path + (giftId + 1), a);
				if (!"秒杀还未开始！".equals(wrong.getString("data"))) {
					break;
				}
				Thread.sleep(200);
			}
			assertEquals("秒杀失败！", wrong.getString("data"));

			// releaseCount 2 gives one claim: a takes it (the gift goes out through the activity server), once only
			JSONObject won = CenterServer.get(path + giftId, a);
			assertEquals(won.toString(), 0, won.getInt("rtn"));
			// Exactly one freelotterychance row for a shows that the won gift went out once.
			assertEquals(1L, ((Number) CenterServer.query("vipgame", "select count(*) from freelotterychance where actNo=? "
					+ "and userId=?", actNo, a.userId)).longValue());
			assertEquals("已经参与过本次秒杀！", CenterServer.get(path + giftId, a).getString("data"));
			// b finds it sold out, which closes the round for c
			JSONObject sold = CenterServer.get(path + giftId, b);
			assertEquals(sold.toString(), 1, sold.getInt("rtn"));
			// After b's sold-out claim the round is closed, so c gets the not-started message
			// again.
			assertEquals("秒杀还未开始！", CenterServer.get(path + giftId, c).getString("data"));
			// A claim without giftid answers rtn -1.
			assertTrue(CenterServer.get("/secondkill/doSecondKill.do?actno=" + actNo, a).getInt("rtn") == -1);
		} finally {
			CenterServer.sql("vipgame", "delete from secondkillconfig where actNo=?", actNo);
			CenterCommonActivityTest.deleteActivity(actNo);
		}
	}
}
