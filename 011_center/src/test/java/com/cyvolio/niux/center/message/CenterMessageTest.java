/*
 * Drives the center's /message endpoints over HTTP with sessions from CenterServer.login(),
 * seeding rows in the vipgame database with CenterServer.sql and checking them through the JSON
 * replies or CenterServer.query. Each test keys its rows to its own user id or a nanoTime title
 * and deletes them in a finally block, so later runs start from the same tables. The class hooks
 * start and stop CenterSignInTest's jinzuan server once around all tests.
 */
package com.cyvolio.niux.center.message;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.lottery.CenterSignInTest;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Messages: VIP messages read and marked read by their owner, trigger tips (unread/read, pushed once a day) and
 * rich-media tips per page.
 */
public class CenterMessageTest {
	/**
	 * Shared by time(); SimpleDateFormat keeps state between calls, so it is used from one thread
	 * at a time.
	 */
	private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/** The real jinzuan server (niuxclient MemberInfoClient_url): these users are no members. */
	@BeforeClass
	public static void jinzuanMembers() throws Exception {
		CenterSignInTest.startJinzuan();
	}

	@AfterClass
	public static void stopJinzuan() throws Exception {
		CenterSignInTest.stopJinzuan();
	}

	/**
	 * Formats now plus the offset as a datetime column value; a negative offset gives a past time,
	 * e.g. time(-60000) is one minute ago, so a row with that start is already valid.
	 */
	private static String time(long offsetMillis) {
		return TIME.format(new Date(System.currentTimeMillis() + offsetMillis));
	}

	@Test
	public void ownerReadsAndMarksVipMessages() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String uid = String.valueOf(s.userId);
		// Registers the user in customerdetailquery before the messages are read; the finally
		// block deletes that row too.
		CenterServer.sql("vipgame", "insert into customerdetailquery(uid) values(?)", uid);
		try {
			// Two unread (status 0) messages of type 1, the second dated one second earlier than
			// the first, so both lie before now.
			for (int i = 0; i < 2; i++) {
				CenterServer.sql("vipgame", "insert into message(status,uid,title,inputTime,messageType) values(0,?,?,?,1)",
						uid, "m" + i, time(-i * 1000L));
			}
			JSONObject unread = CenterServer.get("/message/getmessages.do?type=0", s).getJSONObject("data");
			assertEquals(2, unread.getInt("totalcount"));
			// Joins the two ids with an underscore, the separator updatestatus.do takes in seqid
			// to mark several messages in one call.
			String ids = unread.getJSONArray("messageList").getJSONObject(0).get("id") + "_"
					+ unread.getJSONArray("messageList").getJSONObject(1).get("id");

			// another user can't mark them
			CenterServer.get("/message/updatestatus.do?seqid=" + ids, CenterServer.login());
			// Still two unread: the other session's call changed none of this user's messages.
			assertEquals(2, CenterServer.get("/message/getmessages.do?type=0", s).getJSONObject("data")
					.getInt("totalcount"));
			// After the owner's rtn 0 the unread count (type 0) drops to zero and the read count
			// (type 1) becomes two.
			assertEquals(0, CenterServer.get("/message/updatestatus.do?seqid=" + ids, s).getInt("rtn"));
			assertEquals(0, CenterServer.get("/message/getmessages.do?type=0", s).getJSONObject("data")
					.getInt("totalcount"));
			assertEquals(2, CenterServer.get("/message/getmessages.do?type=1", s).getJSONObject("data")
					.getInt("totalcount"));
			// no type: all of them
			assertEquals(2, CenterServer.get("/message/getmessages.do", s).getJSONObject("data").getInt("totalcount"));
		} finally {
			CenterServer.sql("vipgame", "delete from message where uid=?", uid);
			CenterServer.sql("vipgame", "delete from customerdetailquery where uid=?", uid);
		}
	}

	@Test
	public void triggerMessagesMarkedReadTogetherPastOneAlreadyRead() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String uid = String.valueOf(s.userId);
		// Tip 900001 is already read before the call; the batch call with 900001_900002 must still
		// give rtn 0 and record the unread one.
		CenterServer.sql("vipgame", "insert into triggerreader(uid,tmid) values(?,900001)", uid);
		try {
			assertEquals(0, CenterServer.get("/message/updatetriggerstatus.do?seqid=900001_900002", s).getInt("rtn"));
			// Exactly one reader row for 900002 shows it was added once and not skipped with the
			// already-read tip.
			assertEquals(1, ((Number) CenterServer.query("vipgame",
					"select count(*) from triggerreader where uid=? and tmid=900002", uid)).intValue());
		} finally {
			CenterServer.sql("vipgame", "delete from triggerreader where uid=?", uid);
		}
	}

	@Test
	public void triggerTipsArePushedOnceADayUntilRead() throws Exception {
		CenterServer.Session s = CenterServer.login();
		// The tip is valid from one minute ago to one hour ahead on display page 2, the page
		// xsym=2 asks for below; with the triggertips_uid row it reaches only this user, as the
		// second login's empty data shows.
		CenterServer.sql("vipgame", "insert into triggertips(title,content,triggerType,starttime,endtime,displayPage,"
				+ "jinzuanLevel) values(?,'c',1,?,?,'2','uid')", "tip" + s.userId, time(-60000), time(3600000));
		// The title carries the user id, so this lookup finds only this test's tip.
		long tip = ((Number) CenterServer.query("vipgame", "select seqid from triggertips where title=?",
				"tip" + s.userId)).longValue();
		CenterServer.sql("vipgame", "insert into triggertips_uid(triggertipsid,uid) values(?,?)", tip, s.userId);
		// the day's push mark in Redis: user and tip ids start over with each fresh database and stand-in
		JRedisProxy.getInstance().del("TRIGGERTIPSCMD_PULLTRIGGERTIPS_" + s.userId + "_" + tip + "_"
				+ new SimpleDateFormat("yyyyMMdd").format(new Date()));
		try {
			// Deleting the day's key first makes the push count start from nothing; the key joins
			// the user id, the tip id and today's date as yyyyMMdd.
			JSONObject unread = CenterServer.get("/message/gettriggertips.do?xsym=2&type=0", s);
			assertEquals(unread.toString(), "tip" + s.userId, unread.getJSONObject("data")
					.getJSONArray("messageList").getJSONObject(0).getString("title"));
			// another user is not addressed
			assertEquals("", CenterServer.get("/message/gettriggertips.do?xsym=2&type=0", CenterServer.login())
					.getString("data"));

			// the box's session-less call (003's TriggerTipsCmd) pushes it; the day's push is then used up
			JSONObject box = CenterServer.get("/message/gettriggermessages.do?resptype=plain&userid=" + s.userId);
			// The call carries no session, only userid, and counts the tip as one message.
			assertEquals(box.toString(), 1, box.getJSONObject("data").getInt("totalcount"));
			// rtn 3 straight after that push: the day's push for this tip is used up.
			assertEquals(3, CenterServer.get("/message/pulltriggertips.do?xsym=2", s).getInt("rtn"));

			// Reading the tip moves it from the unread list, now empty, to the read list (type=1).
			assertEquals(0, CenterServer.get("/message/readtriggertips.do?seqid=" + tip, s).getInt("rtn"));
			assertEquals("", CenterServer.get("/message/gettriggertips.do?xsym=2&type=0", s).getString("data"));
			assertEquals(1, CenterServer.get("/message/getalltriggertips.do?type=1", s).getJSONObject("data")
					.getInt("totalcount"));
			// Once the tip is read, pulltriggertips gives rtn 2 instead of 3.
			assertEquals(2, CenterServer.get("/message/pulltriggertips.do?xsym=2", s).getInt("rtn"));
		} finally {
			// Reader rows first, then the address row, then the tip itself.
			CenterServer.sql("vipgame", "delete from triggertipsreader where ttid=?", tip);
			CenterServer.sql("vipgame", "delete from triggertips_uid where triggertipsid=?", tip);
			CenterServer.sql("vipgame", "delete from triggertips where seqid=?", tip);
		}
	}

	@Test
	public void multimediaTipsPerPageAndGame() throws Exception {
		// nanoTime keeps the title unique, so the cleanup deletes only this row.
		String title = "mm" + System.nanoTime();
		// The row is asked for on pages 3 and 4 below under displayPage '134'; gamesIndexPage
		// lists g1 and g2 with a blank after the comma, and g2 must still match.
		CenterServer.sql("vipgame", "insert into multimedia_tips(title,displayPage,initDisplay,gamesIndexPage,startTime,"
				+ "endTime,jumpToUrl,sucai,neirong) values(?,'134',1,'g1, g2',?,?,'http://tip.test/','pic','text')",
				title, time(-1000), time(3600000));
		try {
			assertEquals(title, CenterServer.get("/message/multimediatips.do?xsym=3").getJSONObject("data")
					.getString("title"));
			assertEquals("http://tip.test/", CenterServer.get("/message/multimediatips.do?xsym=4&gameid=g2")
					.getJSONObject("data").getString("url"));
			// A game missing from the list gets an empty data string.
			assertEquals("", CenterServer.get("/message/multimediatips.do?xsym=4&gameid=g3").getString("data"));
			// Page 4 without a gameid gets rtn 1.
			assertEquals(1, CenterServer.get("/message/multimediatips.do?xsym=4").getInt("rtn"));
		} finally {
			CenterServer.sql("vipgame", "delete from multimedia_tips where title=?", title);
		}
	}
}
