/*
 * Seeds activity rows straight into the database through CenterServer.sql, calls the center's list
 * and search endpoints over HTTP, and checks which rows come back. Each test makes its keys unique
 * with System.nanoTime so leftover rows don't collide. Each test deletes its own rows in a finally
 * block, whatever the assertions do.
 */
package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.center.CenterServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Activity lists: the shown activities by state (running or ended, by their dates) and the search by title, which
 * leaves deleted activities out.
 */
public class CenterActivityListTest {

	/**
	 * Formats the current time shifted by offset whole days as yyyy-MM-dd. For example, offset -1
	 * gives yesterday, so day(-1) to day(1) is a window that contains today.
	 */
	private static String day(int offset) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
	}

	/**
	 * Scans the array in order and returns true on the first element whose key field equals value.
	 * optString gives an empty string for a missing key, so an element without the field simply
	 * doesn't match.
	 */
	private static boolean lists(JSONArray list, String key, String value) throws Exception {
		for (int i = 0; i < list.length(); i++) {
			if (value.equals(list.getJSONObject(i).optString(key))) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void shownActivitiesByState() throws Exception {
		// The modulo keeps the numeric suffix to at most eight digits.
		String actNo = "ga" + System.nanoTime() % 100000000;
		CenterServer.sql("manager", "insert into activity(actNo,actName,actDesc,actBeginDate,actEndDate,picPath,linkPath,"
				+ "showStatus,showBeginDate,showEndDate,displayorder) values(?,?,'d',?,?,'a.png','http://x/a','01',?,?,1)",
				actNo, actNo, day(-1), day(1), day(-1), day(1));
		try {
			JSONObject running = CenterServer.get("/getActive.do?acttype=1&pageno=1&pagesize=100");
			assertEquals(running.toString(), 0, running.getInt("rtn"));
			assertTrue(lists(running.getJSONObject("data").getJSONArray("data"), "actname", actNo));
			JSONObject ended = CenterServer.get("/getActive.do?acttype=0&pageno=1&pagesize=100");
			// The row's window still spans today, so it must not appear among the ended
			// activities.
			assertEquals(false, lists(ended.getJSONObject("data").getJSONArray("data"), "actname", actNo));
			// Without pageno and pagesize the endpoint answers rtn 1.
			assertEquals(1, CenterServer.get("/getActive.do?acttype=1").getInt("rtn"));
		} finally {
			CenterServer.sql("manager", "delete from activity where actNo=?", actNo);
		}
	}

	@Test
	public void searchByTitleLeavesDeletedOut() throws Exception {
		String word = "kw" + System.nanoTime() % 100000000;
		// Both rows carry the keyword in their titles, but only the first has deleteStatus 0. The
		// second is marked deleted.
		CenterServer.sql("activity", "insert into activity(actno,title,link,picUrl,actstatus,deleteStatus) "
				+ "values(?,?,'http://x/1','1.png','B',0)", word + "a", word + " one");
		CenterServer.sql("activity", "insert into activity(actno,title,actstatus,deleteStatus) values(?,?,'B',1)",
				word + "b", word + " gone");
		try {
			JSONArray found = CenterServer.get("/game/queryActivitys.do?keyword=" + word).getJSONArray("data");
			// Only the live row matches, so there is exactly one result, and its actno comes back
			// under the key number.
			assertEquals(1, found.length());
			assertEquals(word + "a", found.getJSONObject(0).getString("number"));
			JSONObject byWord = CenterServer.get("/game/queryActivitysByKeyWord.do?keyword=" + word)
					.getJSONArray("data").getJSONObject(0);
			assertEquals("1.png", byWord.getString("photo"));
			// A request with no keyword is answered with rtn -1.
			assertEquals(-1, CenterServer.get("/game/queryActivitys.do").getInt("rtn"));
		} finally {
			// The like pattern matches both actnos, since both start with the keyword.
			CenterServer.sql("activity", "delete from activity where actno like ?", word + "%");
		}
	}
}
