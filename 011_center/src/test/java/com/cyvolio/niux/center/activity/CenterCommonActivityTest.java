/*
 * Builds a running common activity straight in the database, has a logged-in user take its gift
 * through the center, and checks the lottery chance written and the stock left. addActivity and
 * deleteActivity are package-visible so other tests can reuse the same fixture. deleteActivity
 * clears, by actNo, every table the take writes to, so it runs in finally. The partake counters
 * are read by polling, since they change after the take's reply.
 */
package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Common activities through the center: the center signs the user's take as partner of the common-activity server,
 * which hands out the gift (a lottery chance) once per user and counts the stock down.
 */
public class CenterCommonActivityTest {

	/** An activity running now with module m1 and one gift (a lottery chance) of the given stock, one per user. */
	static long addActivity(String actNo, String moduleId, int stock) throws Exception {
		CenterServer.sql("vipgame", "insert into activity(actno,title,actstatus,starttime,endtime) values(?,?,'1',"
				+ "'2000-01-01 00:00:00','2999-01-01 00:00:00')", actNo, actNo);
		// Every limit of the module is zero; the take below expects none of them to refuse the
		// user.
		CenterServer.sql("active", "insert into activityExtendInfo(actNo,moduleId,consumeBonus,anualJinZuanLimit,"
				+ "jinkaLevelLimit,userPartakeTimeLimit,userPartakeTimePerDayLimit,ipNumLimitPerDay) values(?,?,0,0,0,0,0,0)",
				actNo, moduleId);
		// The gift is named after the actNo, which is how the select below and deleteActivity find
		// it again.
		CenterServer.sql("vipgame", "insert into gift(giftType,isValid,productUnitPrice,isGameGift,gameId,giftName)"
				+ " values('lotterychance',1,1,0,'',?)", actNo);
		long giftId = ((Number) CenterServer.query("vipgame", "select giftId from gift where giftName=?", actNo)).longValue();
		// userGetGiftCountLimit 1 gives the one-per-user rule. leftCount starts at stock, so with
		// stock 5 one take leaves 4.
		CenterServer.sql("active", "insert into activityGiftInfo(actNo,moduleId,giftId,maxNumPerMonth,maxNumPerWeek,"
				+ "maxNumPerDay,userGetGiftCountLimit,totalCount,leftCount,freezeLeftCount,isValid,displayOrder)"
				+ " values(?,?,?,0,0,0,1,?,?,0,1,0)", actNo, moduleId, giftId, stock, stock);
		return giftId;
	}

	static void deleteActivity(String actNo) throws Exception {
		CenterServer.sql("vipgame", "delete from gift where giftName=?", actNo);
		// Clears the actNo's rows in each listed vipgame table, then in each active table.
		for (String table : new String[] { "activity", "giftflow", "giftrecord", "freelotterychance" }) {
			CenterServer.sql("vipgame", "delete from " + table + " where actNo=?", actNo);
		}
		for (String table : new String[] { "activityGiftInfo", "activityExtendInfo", "activityGiftRecord" }) {
			CenterServer.sql("active", "delete from " + table + " where actNo=?", actNo);
		}
	}

	@Test
	public void userTakesActivityGiftOnce() throws Exception {
		NeighbourServers.activityServer();
		String actNo = "cact" + System.nanoTime() % 100000000;
		long giftId = addActivity(actNo, "m1", 5);
		CenterServer.Session user = CenterServer.login();
		try {
			// Eligibility check before the take; rtn 0 means the user may take part.
			JSONObject can = CenterServer.get("/commonactivity/isUserCanTakeInAct.do?actno=" + actNo + "&moduleId=m1", user);
			assertEquals(can.toString(), 0, can.getInt("rtn"));

			String take = "/commonactivity/getGift.do?isjinzuanlimit=false&actno=" + actNo + "&moduleid=m1&giftid=" + giftId;
			JSONObject got = CenterServer.get(take, user);
			assertEquals(got.toString(), 0, got.getInt("rtn"));
			assertEquals(1L, ((Number) CenterServer.query("vipgame", "select count(*) from freelotterychance where actNo=? "
					+ "and userId=?", actNo, user.userId)).longValue());
			// one per user
			assertEquals(22, CenterServer.get(take, user).getInt("rtn"));

			// Reads the counters through the polling helper, because they may not be updated when
			// the take's reply arrives.
			JSONArray info = waitForPartake(actNo);
			assertEquals(actNo, info.getJSONObject(0).getString("giftName"));
			assertEquals(4, info.getJSONObject(0).getInt("leftCount"));
			// Without moduleid and giftid the take is refused with rtn -1.
			assertEquals(-1, CenterServer.get("/commonactivity/getGift.do?actno=" + actNo, user).getInt("rtn"));
		} finally {
			deleteActivity(actNo);
		}
	}

	/** The partake counts, once the activity server's thread has counted the take down. */
	private static JSONArray waitForPartake(String actNo) throws Exception {
		JSONObject info = null;
		// Up to 50 polls 100 ms apart, about five seconds. The loop stops early once rtn is 0 and
		// partakeCount is 1.
		for (int i = 0; i < 50; i++) {
			info = CenterServer.get("/commonactivity/getActPartakeInfo.do?actno=" + actNo + "&moduleid=m1");
			if (info.getInt("rtn") == 0 && info.getJSONArray("data").getJSONObject(0).getInt("partakeCount") == 1) {
				break;
			}
			Thread.sleep(100);
		}
		// Only rtn is asserted after the loop; if partakeCount never reached 1, the last reply is
		// still returned.
		assertEquals(info.toString(), 0, info.getInt("rtn"));
		return info.getJSONArray("data");
	}
}
