/*
 * Drives three one-time point awards end to end against the launched center. After each step it
 * reads the bonus database, so each award is seen to land exactly once.
 */
package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Points given once by activities through the bonus centre: adding the site to the favourites, the first guest
 * binding and a bound mobile.
 */
public class CenterActivityBonusTest {

	private static int points(long userId) throws Exception {
		Object n = CenterServer.query("bonus", "select bonusNum from userbonus where userId=?", String.valueOf(userId));
		// A user with no userbonus row has 0 points.
		return n == null ? 0 : ((Number) n).intValue();
	}

	@Test
	public void activitiesGivePointsOnce() throws Exception {
		NeighbourServers.bonusCentre();
		CenterServer.Session user = CenterServer.login();
		String uid = String.valueOf(user.userId);
		try {
			JSONObject fav = CenterServer.get("/addFavorite.do?favoriteUrl=http%3A%2F%2Fsite%2F&gameId=000081", user)
					.getJSONObject("data");
			assertEquals(fav.toString(), "00", fav.getString("code"));
			// The first favourite answers 00 and gives 2 points. Later calls answer 01, and a call
			// without favoriteUrl answers 13.
			assertEquals(2, points(user.userId));
			assertEquals("01", CenterServer.get("/addFavorite.do?favoriteUrl=http%3A%2F%2Fsite%2F&gameId=000081", user)
					.getJSONObject("data").getString("code"));
			assertEquals("01", CenterServer.get("/checkFavorited.do", user).getJSONObject("data").getString("code"));
			assertEquals("13", CenterServer.get("/addFavorite.do?gameId=000081", user).getJSONObject("data")
					.getString("code"));

			JSONObject first = CenterServer.get("/touristbind/getfirstBindBonus.do", user);
			assertEquals(first.toString(), 0, first.getInt("rtn"));
			// The first guest-bind bonus adds 10, taking 2 to 12, and asking again gives rtn 1.
			assertEquals(12, points(user.userId));
			assertEquals(1, CenterServer.get("/touristbind/getfirstBindBonus.do", user).getInt("rtn"));

			assertEquals(0, CenterServer.get("/checkBindMobileAndJifen.do", user).getJSONObject("data")
					.getInt("hasReceiveJifen"));
			// The binding is recorded by inserting the mobilebindact row. The check then reports
			// the award and pays 20, taking 12 to 32, and the second pass stays at 32.
			CenterServer.sql("vipgame", "insert into mobilebindact(userId,userName,mobileNum,bindTime) values(?,'u',"
					+ "13900000000,now())", uid);
			for (int i = 0; i < 2; i++) {
				JSONObject bound = CenterServer.get("/checkBindMobileAndJifen.do", user).getJSONObject("data");
				assertEquals(bound.toString(), 1, bound.getInt("hasReceiveJifen"));
				assertEquals(32, points(user.userId));
			}
		} finally {
			// Cleanup spans both databases, so a rerun starts with no favourite, bind record,
			// mobile binding or points.
			CenterServer.sql("vipgame", "delete from favoriterecord where userId=?", uid);
			CenterServer.sql("vipgame", "delete from touristbindgetbonusrecord where userId=?", user.userId);
			CenterServer.sql("vipgame", "delete from mobilebindact where userId=?", uid);
			CenterServer.sql("bonus", "delete from userbonus where userId=?", uid);
			CenterServer.sql("bonus", "delete from bonustrans where userId=?", uid);
		}
	}
}
