/*
 * Tests the read-only commands of the common-activity server over HTTP. setUp seeds four
 * activities that differ only in status or time window, two gifts in two modules of the open
 * activity, and one take by USER today. The tests then compare rtn codes and the sizes of the data
 * arrays. cleanUp runs first and last, removing everything named actinfo_.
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
 * The read commands (/commonactivity/getGiftInfo, isActOnGoing, getGiftRecords, hastodayactivitygift) over HTTP
 * against the running server and MariaDB.
 */
public class CommonActivityInfoTest {
	private static final String ACT = "actinfo_on", CLOSED = "actinfo_closed", LATER = "actinfo_later",
			OVER = "actinfo_over";
	private static final long USER = 930000001L;

	@BeforeClass
	public static void setUp() throws Exception {
		port();
		cleanUp();
		addActivity(ACT);
		// Status 2 with an open window is the closed case.
		addActivity(CLOSED, "2", "2000-01-01 00:00:00", "2999-01-01 00:00:00");
		// Status 1 with a window that has not started yet.
		addActivity(LATER, "1", "2999-01-01 00:00:00", "2999-02-01 00:00:00");
		// Status 1 with a window that has already ended.
		addActivity(OVER, "1", "2000-01-01 00:00:00", "2000-02-01 00:00:00");
		// One gift in each module, with no per-user limit.
		addActGift(ACT, "m1", 93001, 5, 0);
		addActGift(ACT, "m2", 93002, 5, 0);
		// The record is timed now, so USER has a gift today.
		addRecord("actinfo-r1", ACT, "m1", 93001, USER, "10.0.0.1");
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteActivities("actinfo_");
	}

	@Test
	public void getGiftInfo() throws Exception {
		JSONObject r = get("/commonactivity/getGiftInfo.do?actno=" + ACT);
		assertEquals(0, r.getInt("rtn"));
		// Without moduleid, both modules' gifts are returned. With moduleid=m2, only gift 93002 is
		// returned.
		assertEquals(2, r.getJSONArray("data").length());
		JSONArray m2 = get("/commonactivity/getGiftInfo.do?actno=" + ACT + "&moduleid=m2").getJSONArray("data");
		assertEquals(1, m2.length());
		assertEquals(93002, m2.getJSONObject(0).getInt("giftId"));
		// An unknown actno gives 105, and a missing actno gives 101.
		assertEquals(105, get("/commonactivity/getGiftInfo.do?actno=actinfo_none").getInt("rtn"));
		assertEquals(101, get("/commonactivity/getGiftInfo.do").getInt("rtn"));
	}

	@Test
	public void isActOnGoing() throws Exception {
		assertEquals(0, get("/commonactivity/isActOnGoing.do?actno=" + ACT).getInt("rtn"));
		// Closed gives 3, not yet started gives 4, ended gives 5, and an unknown activity gives
		// 103.
		assertEquals(3, get("/commonactivity/isActOnGoing.do?actno=" + CLOSED).getInt("rtn"));
		assertEquals(4, get("/commonactivity/isActOnGoing.do?actno=" + LATER).getInt("rtn"));
		assertEquals(5, get("/commonactivity/isActOnGoing.do?actno=" + OVER).getInt("rtn"));
		assertEquals(103, get("/commonactivity/isActOnGoing.do?actno=actinfo_none").getInt("rtn"));
	}

	@Test
	public void giftRecords() throws Exception {
		JSONObject r = get("/commonactivity/getGiftRecords.do?actno=" + ACT + "&userId=" + USER);
		assertEquals(0, r.getInt("rtn"));
		assertEquals(1, r.getJSONArray("data").length());
		// A user with no records gets 105 rather than an empty list.
		assertEquals(105, get("/commonactivity/getGiftRecords.do?actno=" + ACT + "&userId=930000999").getInt("rtn"));

		// hastodayactivitygift answers 1 for the user with today's record and 0 for a user without
		// one.
		assertEquals(1, get("/commonactivity/hastodayactivitygift.do?actno=" + ACT + "&userid=" + USER).getInt("rtn"));
		assertEquals(0, get("/commonactivity/hastodayactivitygift.do?actno=" + ACT + "&userid=930000999").getInt("rtn"));
	}
}
