/*
 * Checks the query replies, in the shape the bonus client parses, against accounts built directly
 * in the database. setUp wipes and recreates two accounts: USER at level 2 with a ranking row, and
 * TOP at level 99 without one. This lets nextLevelNeedNum and bonusRanking hit both their computed
 * and their zero cases. cleanUp removes both accounts with their transactions and ranking rows.
 */
package com.cyvolio.niux.bonuscenter;

import static com.cyvolio.niux.bonuscenter.BonusCenterServer.*;
import static org.junit.Assert.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /querybonus.do, /querybonussort.do and /queryWithTransTime.do over HTTP, in the reply form the center's bonus client parses.
 */
public class BonusQueryTest {
	private static final String USER = "920000011", TOP = "920000012";

	@BeforeClass
	public static void setUp() throws Exception {
		port();
		cleanUp();
		addUser(USER, 40, 5, 12, 0);
		// addUser always writes level 0, so the level is set afterwards.
		sql("update userbonus set bonusLevel=2 where userId=?", USER);
		addUser(TOP, 9, 0, 30000, 0);
		// Level 99 makes the next level 100, past the top, so nextLevelNeedNum is 0 whatever the
		// recharge sum.
		sql("update userbonus set bonusLevel=99 where userId=?", TOP);
		// Current rank 3, previous rank 7; TOP gets no ranking row.
		sql("insert into userbonussort(userId,sortNum,lastSortNum) values(?,3,7)", USER);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteUsers(USER, TOP);
	}

	@Test
	public void queryBonus() throws Exception {
		JSONObject data = data("/querybonus.do?userId=" + USER);
		assertEquals("00", data.getString("code"));
		JSONObject ub = data.getJSONObject("userBonus");
		assertEquals(USER, ub.getString("userId"));
		assertEquals(40, ub.getInt("bonusNum"));
		assertEquals(12, ub.getLong("rechargeSum"));
		assertEquals(5, ub.getLong("consumeSum"));
		assertEquals(0, ub.getInt("bonusStatus"));
		assertEquals(2, ub.getInt("bonusLevel"));
		// level 3 needs a recharged sum of 15
		assertEquals(3, ub.getInt("nextLevelNeedNum"));
		// bonusRanking equals the sortNum of USER's ranking row.
		assertEquals(3, ub.getLong("bonusRanking"));

		JSONObject top = data("/querybonus.do?userId=" + TOP).getJSONObject("userBonus");
		assertEquals(0, top.getInt("nextLevelNeedNum"));
		// No ranking row gives a ranking of 0.
		assertEquals(0, top.getLong("bonusRanking"));

		// the client reads a user without points from the literal "userBonus":null
		assertTrue(getText("/querybonus.do?userId=920000999").contains("\"code\":\"00\""));
		assertTrue(getText("/querybonus.do?userId=920000999").contains("\"userBonus\":null"));
	}

	@Test
	public void queryBonusSort() throws Exception {
		JSONObject sort = data("/querybonussort.do?userId=" + USER).getJSONObject("userBonusSort");
		assertEquals(3, sort.getInt("sortNum"));
		assertEquals(7, sort.getInt("lastSortNum"));
		// Without a ranking row the key is absent, unlike the explicit null of querybonus.do.
		assertFalse(data("/querybonussort.do?userId=" + TOP).has("userBonusSort"));
	}

	@Test
	public void queryWithTransTime() throws Exception {
		String trans = "insert into bonustrans(userId,userName,transDirect,transTime,transNum,transNo,bizNo)"
				+ " values(?,'u','2',?,?,?,'bctest')";
		// The oldest row predates queryTime and q4 belongs to TOP, so neither should come back.
		sql(trans, USER, "2020-05-01 10:00:00", 1, "q1");
		sql(trans, USER, "2024-03-01 08:00:00", 2, "q2");
		sql(trans, USER, "2024-03-02 09:30:00", 3, "q3");
		sql(trans, TOP, "2024-03-02 09:30:00", 4, "q4");
		// the user's transactions since the time, newest first
		JSONObject data = data("/queryWithTransTime.do?userId=" + USER + "&queryTime=2024-03-01");
		assertEquals("00", data.getString("code"));
		JSONArray list = data.getJSONArray("bonusTrans");
		assertEquals(2, list.length());
		assertEquals("q3", list.getJSONObject(0).getString("transNo"));
		assertEquals(3, list.getJSONObject(0).getInt("transNum"));
		assertTrue(list.getJSONObject(0).getString("transTime").startsWith("2024-03-02 09:30:00"));
		assertEquals("q2", list.getJSONObject(1).getString("transNo"));
		// A queryTime after every row gives an empty list rather than a missing key.
		assertEquals(0, data("/queryWithTransTime.do?userId=" + USER + "&queryTime=2024-03-03").getJSONArray("bonusTrans").length());
	}
}
