/*
 * Runs common-activity gift takes through the center with the activity server started as a
 * separate process. addActivity inserts an activity, a module, a gift and its stock across the
 * vipgame and active databases, and deleteActivity removes everything under the activity number.
 * One test checks the one-per-user limit and the stock count-down, which it polls for because the
 * server counts asynchronously. The other checks that no points are kept when a take costs points
 * but hands out nothing. takeWithOrder calls the activity server directly, signed with the
 * center's partner key, to control the order number.
 */
package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.bonus.BonusCentre;
import com.cyvolio.niux.client.util.HttpClientUtil;
import com.cyvolio.niux.client.util.SignUtil;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.HashMap;
import java.util.Map;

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
		// Status '1' and a window from 2000 to 2999 keep the activity running.
		CenterServer.sql("vipgame", "insert into activity(actno,title,actstatus,starttime,endtime) values(?,?,'1',"
				+ "'2000-01-01 00:00:00','2999-01-01 00:00:00')", actNo, actNo);
		// The consume cost and every limit column are zero; the test that needs a cost sets
		// consumeBonus afterwards.
		CenterServer.sql("active", "insert into activityExtendInfo(actNo,moduleId,consumeBonus,anualJinZuanLimit,"
				+ "jinkaLevelLimit,userPartakeTimeLimit,userPartakeTimePerDayLimit,ipNumLimitPerDay) values(?,?,0,0,0,0,0,0)",
				actNo, moduleId);
		// The gift is named after the activity, so the next query can find its generated id.
		CenterServer.sql("vipgame", "insert into gift(giftType,isValid,productUnitPrice,isGameGift,gameId,giftName)"
				+ " values('lotterychance',1,1,0,'',?)", actNo);
		long giftId = ((Number) CenterServer.query("vipgame", "select giftId from gift where giftName=?", actNo)).longValue();
		// userGetGiftCountLimit 1 gives the one-per-user rule, and the stock goes into totalCount
		// and leftCount alike.
		CenterServer.sql("active", "insert into activityGiftInfo(actNo,moduleId,giftId,maxNumPerMonth,maxNumPerWeek,"
				+ "maxNumPerDay,userGetGiftCountLimit,totalCount,leftCount,freezeLeftCount,isValid,displayOrder)"
				+ " values(?,?,?,0,0,0,1,?,?,0,1,0)", actNo, moduleId, giftId, stock, stock);
		return giftId;
	}

	/**
	 * Gifts are found by name and all other rows by actNo; the table names concatenated into the
	 * SQL come from fixed lists only.
	 */
	static void deleteActivity(String actNo) throws Exception {
		CenterServer.sql("vipgame", "delete from gift where giftName=?", actNo);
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
		// A fresh activity number per run keeps rows from other runs out of the counts.
		String actNo = "cact" + System.nanoTime() % 100000000;
		long giftId = addActivity(actNo, "m1", 5);
		CenterServer.Session user = CenterServer.login();
		try {
			// Before any take, the user may join the module.
			JSONObject can = CenterServer.get("/commonactivity/isUserCanTakeInAct.do?actno=" + actNo + "&moduleId=m1", user);
			assertEquals(can.toString(), 0, can.getInt("rtn"));

			String take = "/commonactivity/getGift.do?isjinzuanlimit=false&actno=" + actNo + "&moduleid=m1&giftid=" + giftId;
			JSONObject got = CenterServer.get(take, user);
			assertEquals(got.toString(), 0, got.getInt("rtn"));
			// A successful take leaves exactly one freelotterychance row for the user.
			assertEquals(1L, ((Number) CenterServer.query("vipgame", "select count(*) from freelotterychance where actNo=? "
					+ "and userId=?", actNo, user.userId)).longValue());
			// one per user
			assertEquals(22, CenterServer.get(take, user).getInt("rtn"));

			// The stock count changes on the server's own thread, so the counts are polled until
			// the take shows.
			JSONArray info = waitForPartake(actNo);
			assertEquals(actNo, info.getJSONObject(0).getString("giftName"));
			// 5 - 1 = 4 left after the one take.
			assertEquals(4, info.getJSONObject(0).getInt("leftCount"));
			// Without moduleid and giftid, the take is answered with rtn -1.
			assertEquals(-1, CenterServer.get("/commonactivity/getGift.do?actno=" + actNo, user).getInt("rtn"));
		} finally {
			deleteActivity(actNo);
		}
	}

	@Test
	public void pointsOfATakeThatHandsOutNoGiftAreGivenBack() throws Exception {
		BonusCentre.start();
		NeighbourServers.activityServer();
		String actNo = "cact" + System.nanoTime() % 100000000;
		long giftId = addActivity(actNo, "m1", 5);
		// a take costs 10 points; the gift's type is one that cannot be handed out
		CenterServer.sql("active", "update activityExtendInfo set consumeBonus=10 where actNo=?", actNo);
		CenterServer.sql("vipgame", "update gift set giftType='none' where giftId=?", giftId);
		// insert ignore keeps any existing 'activity' business row, and the finally block deletes
		// it either way.
		CenterServer.sql("bonus", "insert ignore into bizinfo(bizNo,bizPwd) values('activity','ACTIVITY_BONUS_KEY')");
		CenterServer.Session user = CenterServer.login();
		// The user starts with 100 points.
		BonusCentre.addUser(user.userId, 100);
		try {
			// an order number that another user's take holds already
			CenterServer.sql("active", "insert into activityGiftRecord(recordId,actNo,moduleId,giftId,userId,consumeBonus,"
					+ "isSuccess,isNeedReissue,recordTime) values(?,?,'m1',?,1,10,1,0,now())", actNo + "-o1", actNo, giftId);
			// An order number that is already held is answered with 110, and the balance stays at
			// 100.
			assertEquals(110, takeWithOrder(actNo, giftId, user.userId, actNo + "-o1"));
			assertEquals(100, BonusCentre.bonusNum(user.userId));

			String take = "/commonactivity/getGift.do?isjinzuanlimit=false&actno=" + actNo + "&moduleid=m1&giftid=" + giftId;
			// A normal take of a gift that cannot go out is answered with 201, and the balance is
			// back at 100, so the 10 points are not kept.
			assertEquals(201, CenterServer.get(take, user).getInt("rtn"));
			assertEquals(100, BonusCentre.bonusNum(user.userId));
		} finally {
			deleteActivity(actNo);
			BonusCentre.deleteUser(user.userId);
			CenterServer.sql("bonus", "delete from bizinfo where bizNo='activity'");
		}
	}

	/** The rtn of the common-activity server's getGift_v2.do for this order number, signed as the center signs it. */
	private static int takeWithOrder(String actNo, long giftId, long userId, String orderId) throws Exception {
		// Builds the same parameters the center sends, signs them with the key from niuxclient
		// properties, and sends them straight to the activity server instead of going through the
		// center.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", String.valueOf(userId));
		param.put("actno", actNo);
		param.put("moduleid", "m1");
		param.put("orderid", orderId);
		param.put("isjinzuan", "0");
		param.put("authid", EnvPropertyUtil.loadProperty("niuxclient", "CommonActivityClient_authId"));
		param.put("giftid", String.valueOf(giftId));
		String text = HttpClientUtil.get(EnvPropertyUtil.loadProperty("niuxclient", "CommonActivityClient_url")
				+ "getGift_v2.do?" + SignUtil.getQueryContent(param) + "&sign="
				+ SignUtil.sign(param, EnvPropertyUtil.loadProperty("niuxclient", "CommonActivityClient_SignKey")));
		// Only the text from the first { to the last } is parsed, which drops any wrapper around
		// the object; a reply with no { makes substring throw.
		return new JSONObject(text.substring(text.indexOf('{'), text.lastIndexOf('}') + 1)).getInt("rtn");
	}

	/** The partake counts, once the activity server's thread has counted the take down. */
	private static JSONArray waitForPartake(String actNo) throws Exception {
		// Up to 50 tries 100 ms apart, about 5 s. The last reply is returned even if the count
		// never reached 1, and only its rtn of 0 is asserted.
		JSONObject info = null;
		for (int i = 0; i < 50; i++) {
			info = CenterServer.get("/commonactivity/getActPartakeInfo.do?actno=" + actNo + "&moduleid=m1");
			// With rtn 0 the reply is expected to hold at least one data entry; an empty list
			// would make getJSONObject throw here.
			if (info.getInt("rtn") == 0 && info.getJSONArray("data").getJSONObject(0).getInt("partakeCount") == 1) {
				break;
			}
			Thread.sleep(100);
		}
		assertEquals(info.toString(), 0, info.getInt("rtn"));
		return info.getJSONArray("data");
	}
}
