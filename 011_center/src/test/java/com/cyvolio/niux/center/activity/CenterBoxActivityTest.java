/*
 * Exercises the center's game-box commands against rows it inserts into the vipgame, active and
 * common databases. Each test tags its rows with a nanoTime-based name, calls a command over HTTP
 * through CenterServer, checks the JSON reply, and deletes its rows by that tag in a finally
 * block. Gift lookups must show only gifts whose module is inside its time window. Product
 * exchange counts come back keyed by product id. The games list must group the test's game under
 * the feature and category names taken from libclassd. One test goes through the running
 * common-activity server and expects its refusal code to reach the caller.
 */
package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.center.CenterServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The game box: the gifts of its common activity (modules inside their time window only) with their games, and the
 * open games grouped by feature with the feature names of the admin library, the box products' exchange counts.
 */
public class CenterBoxActivityTest {
	/**
	 * Every row the gift test adds to activityExtendInfo and activityGiftInfo sits under this
	 * activity number, so the cleanup deletes by it plus the tag prefix.
	 */
	private static final String ACT = "heziquanfuGift";

	@Test
	public void boxGiftsOfOpenModules() throws Exception {
		// nanoTime remainders give a tag and game id that other runs are unlikely to share. Both
		// gift names and both module ids start with the tag, so one LIKE pattern finds them all.
		String tag = "box" + System.nanoTime() % 100000000, game = "b" + System.nanoTime() % 1000000;
		CenterServer.sql("vipgame", "insert into games(gameId,gameName,gameType,status,clientType) values(?,?,1,1,0)", game,
				tag);
		long open = gift(tag + "-open", game), closed = gift(tag + "-closed", game);
		// Module a's window, from 2000 to 2999, contains the present; module b's window closed in
		// 2001.
		CenterServer.sql("active", "insert into activityExtendInfo(actNo,moduleId,startTime,endTime) values(?,?,"
				+ "'2000-01-01 00:00:00','2999-01-01 00:00:00')", ACT, tag + "a");
		CenterServer.sql("active", "insert into activityExtendInfo(actNo,moduleId,startTime,endTime) values(?,?,"
				+ "'2000-01-01 00:00:00','2001-01-01 00:00:00')", ACT, tag + "b");
		// 7 of 10 left, the number the reply must show for the open gift.
		CenterServer.sql("active", "insert into activityGiftInfo(actNo,moduleId,giftId,totalCount,leftCount,isValid,"
				+ "displayOrder) values(?,?,?,10,7,1,1000000)", ACT, tag + "a", open);
		CenterServer.sql("active", "insert into activityGiftInfo(actNo,moduleId,giftId,totalCount,leftCount,isValid,"
				+ "displayOrder) values(?,?,?,10,7,1,1000000)", ACT, tag + "b", closed);
		try {
			// The reply must carry the gift's name, its left count and the name of the game it
			// belongs to.
			JSONObject one = CenterServer.get("/boxcommonactivity/getOneGiftInfo.do?giftId=" + open);
			assertEquals(one.toString(), 0, one.getInt("rtn"));
			JSONObject gift = one.getJSONArray("data").getJSONObject(0);
			assertEquals(tag + "-open", gift.getString("giftName"));
			assertEquals(7, gift.getInt("leftCount"));
			assertEquals(tag, gift.getString("gameName"));
			// the closed module's gift is left out
			assertEquals(0, CenterServer.get("/boxcommonactivity/getOneGiftInfo.do?giftId=" + closed).getJSONArray("data")
					.length());
			// With pageSize 2, the first entry returned must be the open gift.
			JSONArray all = CenterServer.get("/boxcommonactivity/getGiftInfo.do?pageSize=2").getJSONArray("data");
			assertEquals(open, all.getJSONObject(0).getLong("giftId"));
			// A non-numeric giftId is answered with rtn -1.
			assertEquals(-1, CenterServer.get("/boxcommonactivity/getOneGiftInfo.do?giftId=x").getInt("rtn"));
		} finally {
			// LIKE tag% removes the rows of both modules at once.
			CenterServer.sql("active", "delete from activityGiftInfo where actNo=? and moduleId like ?", ACT, tag + "%");
			CenterServer.sql("active", "delete from activityExtendInfo where actNo=? and moduleId like ?", ACT, tag + "%");
			CenterServer.sql("vipgame", "delete from gift where giftName like ?", tag + "%");
			CenterServer.sql("vipgame", "delete from games where gameId=?", game);
		}
	}

	@Test
	public void boxProductExchangeCounts() throws Exception {
		// b is a with "b" appended, and the cleanup's IN list names both; the third id, x followed
		// by a, is in no row.
		String a = "bp" + System.nanoTime() % 100000000, b = a + "b";
		CenterServer.sql("vipgame", "insert into boxbonusproductcharge(productId,exchangeCount) values(?,3),(?,5)", a, b);
		try {
			// Ids are joined by underscores. The reply keys each count as pid_ plus the id and
			// leaves out ids with no row, hence exactly 2 entries.
			JSONObject reply = CenterServer.get("/boxproduct/getProductExchangeCount.do?pids=" + a + "_" + b + "_x" + a);
			assertEquals(reply.toString(), 0, reply.getInt("rtn"));
			JSONObject counts = reply.getJSONObject("data");
			assertEquals(3, counts.getInt("pid_" + a));
			assertEquals(5, counts.getInt("pid_" + b));
			assertEquals(2, counts.length());
		} finally {
			CenterServer.sql("vipgame", "delete from boxbonusproductcharge where productId in (?,?)", a, b);
		}
	}

	@Test
	public void boxGiftRefusedByTheActivityServerKeepsItsCode() throws Exception {
		// Starts the activity server process once and logs a user in, since the gift call needs a
		// session.
		NeighbourServers.activityServer();
		CenterServer.Session user = CenterServer.login();
		// a module the box activity does not hold: the activity server refuses with 103
		JSONObject reply = CenterServer.get("/boxcommonactivity/getGift.do?moduleid=none" + System.nanoTime()
				+ "&giftid=1&gameId=00001", user);
		// The center must hand back the activity server's code 103 as rtn, not a code of its own.
		assertEquals(reply.toString(), 103, reply.getInt("rtn"));
	}

	/**
	 * Inserts a gift and reads its generated id back by name, so each name passed here must be
	 * unique.
	 */
	private static long gift(String name, String gameId) throws Exception {
		CenterServer.sql("vipgame", "insert into gift(giftType,isValid,giftName,gameId,productTotalPrice) "
				+ "values('niuxgift',1,?,?,5)", name, gameId);
		return ((Number) CenterServer.query("vipgame", "select giftId from gift where giftName=?", name)).longValue();
	}

	@Test
	public void openGamesByFeature() throws Exception {
		String game = "f" + System.nanoTime() % 1000000;
		int feature = 900000 + (int) (System.nanoTime() % 90000);
		// gameType 77 matches the gamecategory item inserted below, which supplies the name "cat";
		// the feature item supplies "feat".
		CenterServer.sql("vipgame", "insert into games(gameId,gameName,gameType,gameFeature,status,clientType) "
				+ "values(?,?,77,?,1,0)", game, game, feature);
		// One server open since 2000 makes the game count as open.
		CenterServer.sql("vipgame", "insert into gameservers(gameId,openStatus,serverId,openTime) values(?,'1','1',"
				+ "'2000-01-01 00:00:00')", game);
		CenterServer.sql("common", "insert into libclassd(classno,itemno,itemname) values('gameFeatures',?,'feat')",
				String.valueOf(feature));
		CenterServer.sql("common", "insert into libclassd(classno,itemno,itemname) values('gamecategory','77','cat')");
		try {
			JSONObject reply = CenterServer.get("/guess/getgames.do");
			assertEquals(reply.toString(), 0, reply.getInt("rtn"));
			JSONArray groups = reply.getJSONArray("data");
			boolean found = false;
			// Each group is an array of games. Only the first game of each group is looked at; the
			// feature is new to this run, so the test's game is expected to head its own group.
			for (int i = 0; i < groups.length(); i++) {
				JSONObject first = groups.getJSONArray(i).getJSONObject(0);
				if (game.equals(first.getString("gameId"))) {
					assertEquals("feat", first.getString("type"));
					assertEquals("cat", first.getString("GameType"));
					found = true;
				}
			}
			// Fails with the whole reply if no group started with the test's game.
			assertTrue(reply.toString(), found);
		} finally {
			CenterServer.sql("vipgame", "delete from gameservers where gameId=?", game);
			CenterServer.sql("vipgame", "delete from games where gameId=?", game);
			CenterServer.sql("common", "delete from libclassd where classno='gameFeatures' and itemno=?",
					String.valueOf(feature));
			CenterServer.sql("common", "delete from libclassd where classno='gamecategory' and itemno='77'");
		}
	}
}
