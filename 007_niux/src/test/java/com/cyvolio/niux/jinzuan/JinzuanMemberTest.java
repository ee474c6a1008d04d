/*
 * HTTP tests of the member endpoints against the running server, built on JinzuanServer's static
 * helpers for the port, SQL, requests and member setup. setUp clears leftovers, inserts three
 * levels and asks the server to reload its level cache, then adds MEMBER at level 1 with growth
 * 50. cleanUp runs both before and after the class, so a rerun starts from clean rows. NON_MEMBER
 * is never added, and only one test inserts TRIAL.
 */
package com.cyvolio.niux.jinzuan;

import static com.cyvolio.niux.jinzuan.JinzuanServer.*;
import static org.junit.Assert.*;

import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.so.AbstractGrow;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /member/* over HTTP against the running server and MariaDB.
 */
public class JinzuanMemberTest {
	/**
	 * These ids differ from those in JinzuanPrivilegeGrowTest, so the rows of the two classes
	 * don't overlap.
	 */
	private static final long MEMBER = 910000001L, NON_MEMBER = 910000002L, TRIAL = 910000003L;

	@BeforeClass
	public static void setUp() throws Exception {
		port();
		cleanUp();
		for (int level = 1; level <= 3; level++) {
			// Level n needs (n-1)*100: level 1 needs 0, level 2 needs 100 and level 3 needs 200.
			// inputBy marks the rows for deletion.
			sql("insert into jinzuan_level(levelNum,levelNeedValue,inputBy) values(?,?,'jztest')", level, (level - 1) * 100);
		}
		// The cache reload with type=2 lets the server see the inserted levels; rtn 0 in the reply
		// text means the reload succeeded.
		assertTrue(getText("/cache/update.do?type=2").contains("\"rtn\":0"));
		addMember(MEMBER, 1, 50);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteUsers(MEMBER, NON_MEMBER, TRIAL);
		sql("delete from jinzuan_level where inputBy='jztest'");
	}

	@Test
	public void getMemberInfo() throws Exception {
		JSONObject r = get("/member/getmemberinfo.do?uid=" + MEMBER);
		assertEquals(0, r.getInt("rtn"));
		JSONObject data = r.getJSONObject("data");
		assertEquals(MEMBER, data.getLong("userId"));
		assertEquals(50, data.getLong("growthValue"));
		assertEquals(1, data.getInt("memberStatus"));
		assertEquals(0, data.getInt("isAnnualMember"));
		// With growth 50 at level 1, the next threshold is level 2's 100.
		assertEquals(100, data.getLong("nextLevelGrowthValue"));
		// A user with no membership row gets rtn 3, and an empty uid gets rtn 1.
		assertEquals(3, get("/member/getmemberinfo.do?uid=" + NON_MEMBER).getInt("rtn"));
		assertEquals(1, get("/member/getmemberinfo.do?uid=").getInt("rtn"));
	}

	/** The grade is the highest level whose threshold the growth value reaches. */
	@Test
	public void vipGradeFromLevels() throws Exception {
		MemberShip ship = new MemberShip();
		ship.setGrowthValue(150L);
		// Growth 150 reaches level 2's 100 but not level 3's 200, so the grade is 2.
		assertEquals(2, new AbstractGrow().getVipGrade(ship));
	}

	@Test
	public void getLoginMember() throws Exception {
		// LoginBo's testing users (testingLoginUsers) take the user id from the request
		JSONObject r = get("/member/getloginmember.do?userid=" + MEMBER);
		assertEquals(0, r.getInt("rtn"));
		assertEquals(MEMBER, r.getJSONObject("data").getLong("userId"));
		// MEMBER resolves to its user data, while NON_MEMBER gets rtn 1.
		assertEquals(1, get("/member/getloginmember.do?userid=" + NON_MEMBER).getInt("rtn"));
	}

	@Test
	public void getMemberWithPrivileges() throws Exception {
		// Adds a current-month row for privilege 901 with 4 of 5 left; the getmember reply then
		// shows memberStatus 2 and availableValue 4 in prilist.
		sql("insert into jinzuan_privilegereceiveinfo(userId,privilegeType,totalValue,availableValue,yearMonth,isvalid)"
				+ " values(?,901,5,4,date_format(curdate(),'%Y-%m'),1)", MEMBER);
		JSONObject data = get("/member/getmember.do?uid=" + MEMBER).getJSONObject("data");
		assertEquals(2, data.getJSONObject("memberinfo").getInt("memberStatus"));
		assertEquals(4, data.getJSONArray("prilist").getJSONObject(0).getLong("availableValue"));

		// Unlike getmemberinfo's rtn 3, getmember2 answers rtn 0 with memberStatus 1 for a user
		// without a membership.
		JSONObject none = get("/member/getmember2.do?uid=" + NON_MEMBER);
		assertEquals(0, none.getInt("rtn"));
		assertEquals(1, none.getJSONObject("data").getJSONObject("memberinfo").getInt("memberStatus"));
	}

	/** An active experience member whose monthly membership lapsed is an experience member (2), not expired (3). */
	@Test
	public void getMemberExperienceAfterLapsedMonth() throws Exception {
		// TRIAL's memberExpireDate is 5 days in the past and its experienceDate 3 days ahead; both
		// getmember endpoints must report status 2.
		sql("insert into jinzuan_membership(userId,levelNum,registerTime,memberExpireDate,experienceDate)"
				+ " values(?,1,now(),date_sub(curdate(),interval 5 day),date_add(curdate(),interval 3 day))", TRIAL);
		assertEquals(2, get("/member/getmember.do?uid=" + TRIAL).getJSONObject("data").getJSONObject("memberinfo").getInt("memberStatus"));
		assertEquals(2, get("/member/getmember2.do?uid=" + TRIAL).getJSONObject("data").getJSONObject("memberinfo").getInt("memberStatus"));
	}

	@Test
	public void isMember() throws Exception {
		// For a level-1 monthly member, type 1 is true and type 2 is false; type 3 is rejected
		// with rtn 2, and a non-member gets rtn 3.
		assertTrue(get("/member/isMember.do?type=1&uid=" + MEMBER).getJSONObject("data").getBoolean("validFlag"));
		assertFalse(get("/member/isMember.do?type=2&uid=" + MEMBER).getJSONObject("data").getBoolean("validFlag"));
		assertEquals(2, get("/member/isMember.do?type=3&uid=" + MEMBER).getInt("rtn"));
		assertEquals(3, get("/member/isMember.do?type=1&uid=" + NON_MEMBER).getInt("rtn"));
		// the reply is a script assignment; without a user name it is rtn 1
		assertEquals("var cb={rtn:1}", getText("/member/isJinZuanMember.do?callback=cb"));
	}
}
