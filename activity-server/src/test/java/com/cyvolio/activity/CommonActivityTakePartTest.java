/*
 * Seeds one activity with four modules and two earlier takes, then calls both take-part endpoints
 * and checks the rtn codes and per-module isUse flags those seeds should give. setUp runs cleanUp
 * first, so rows left by an aborted run under the same prefix cannot change the counts; cleanUp
 * runs again after the class.
 */
package com.cyvolio.activity;

import static com.cyvolio.activity.ActivityServer.*;
import static org.junit.Assert.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Whether a user may take part (/commonactivity/isUserCanTakeInAct, isUserCanUseActAllModule): the module's
 * level, per-day and per-IP limits, counted from the records.
 */
public class CommonActivityTakePartTest {
	private static final String ACT = "acttake_a";
	private static final long USER = 930000011L, OTHER = 930000012L;

	@BeforeClass
	public static void setUp() throws Exception {
		port();
		cleanUp();
		addActivity(ACT);
		addExtend(ACT, "free", 0, 0, 0, 0);
		addExtend(ACT, "daily", 0, 0, 1, 0);
		addExtend(ACT, "ip", 0, 0, 0, 1);
		addExtend(ACT, "vip", 3, 0, 0, 0);
		addRecord("acttake-r1", ACT, "daily", 93011, USER, "10.0.0.2");
		addRecord("acttake-r2", ACT, "ip", 93012, OTHER, "10.0.0.3");
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteActivities("acttake_");
	}

	private static int canTake(long userId, String moduleId, String ip) throws Exception {
		return get("/commonactivity/isUserCanTakeInAct.do?actno=" + ACT + "&userid=" + userId + "&moduleid=" + moduleId
				+ "&ip=" + ip).getInt("rtn");
	}

	@Test
	public void isUserCanTakeInAct() throws Exception {
		assertEquals(0, canTake(USER, "free", "10.0.0.2"));
		// one take a day: taken today already
		assertEquals(13, canTake(USER, "daily", "10.0.0.2"));
		assertEquals(0, canTake(OTHER, "daily", "10.0.0.3"));
		// one take a day per IP, whoever took it
		assertEquals(14, canTake(USER, "ip", "10.0.0.3"));
		assertEquals(0, canTake(USER, "ip", "10.0.0.4"));
		// level 3 needed; the user has no VIP level
		assertEquals(11, canTake(USER, "vip", "10.0.0.2"));
		// With no userid or moduleid the call answers 101.
		assertEquals(101, get("/commonactivity/isUserCanTakeInAct.do?actno=" + ACT).getInt("rtn"));
	}

	@Test
	public void isUserCanUseActAllModule() throws Exception {
		JSONObject r = get("/commonactivity/isUserCanUseActAllModule.do?actno=" + ACT + "&userid=" + USER
				+ "&moduleid=free,daily");
		assertEquals(0, r.getInt("rtn"));
		JSONArray modules = r.getJSONArray("data");
		assertEquals(2, modules.length());
		for (int i = 0; i < modules.length(); i++) {
			JSONObject m = modules.getJSONObject(i);
			// isUse is false only for daily, the module USER took in record acttake-r1.
			assertEquals(!"daily".equals(m.getString("moduleId")), m.getBoolean("isUse"));
		}
		// Without moduleid every module of the activity is listed, so all four seeded ones come
		// back.
		assertEquals(4, get("/commonactivity/isUserCanUseActAllModule.do?actno=" + ACT + "&userid=" + USER)
				.getJSONArray("data").length());
		// acttake_none is never added, so this checks the answer for an unknown activity.
		assertEquals(103, get("/commonactivity/isUserCanUseActAllModule.do?actno=acttake_none&userid=" + USER)
				.getInt("rtn"));
	}
}
