/*
 * Exercises the center server's customer service commands over HTTP and checks their rtn codes and
 * the rows left in the vipgame and manager databases. Each test clears its own rows before acting
 * and again in finally; where rows are not keyed by a logged-in user, System.nanoTime makes their
 * values unique. Question commands answer by redirecting to a proxyUrl. location reads the
 * Location header without following it, and redirected decodes the JSON carried in its rtnData
 * parameter.
 */
package com.cyvolio.niux.center.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.center.CenterServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Customer service over HTTP against MariaDB: the self-service forms (complaints, item appeals and the user's
 * merged record list), the question tickets (ask, reply, read, rate, the daily and too-fast limits; answers go back to
 * the site's own proxy page only), advice and the cross-domain file.
 */
public class CenterCustomerServiceTest {

	@Test
	public void complaintAndAppealAreListedNewestFirstForTheirUserOnly() throws Exception {
		CenterServer.Session s = CenterServer.login();
		Long uid = s.userId;
		// Fields shared by both forms; a complaint without detail answers 1, and with detail
		// answers 0.
		String form = "account=a&gameid=g1&serverid=s1&rolename=r&email=e@x&mobile=139&realname=Li";
		cleanAutosvc(uid);
		try {
			assertEquals(1, CenterServer.get("/autosvc/submit_complaint.do?tstype=1&" + form, s).getInt("rtn"));
			assertEquals(0, CenterServer.get("/autosvc/submit_complaint.do?tstype=1&detail=slow&" + form, s)
					.getInt("rtn"));
			assertEquals(0, CenterServer.get("/autosvc/appeal_game_items.do?" + form + "&useAccount=a&regEmail=e"
					+ "&regMobile=1&regAddress=ad&regIDCard=id&questionOne=q1&ansewerOne=a1&questionTwo=q2"
					+ "&ansewerTwo=a2&accountIDCard=id&accountLoginPlaceOne=p1&accountLoginPlaceTwo=p2"
					+ "&lostTime=t&lostReason=why&lostItemName=sword&lostPayRecord=none", s).getInt("rtn"));
			// The complaint's submit time is moved into the past, so the appeal, submitted just
			// now, comes first in the merged list.
			CenterServer.sql("vipgame", "update automaticservicecomplaint set submitTime='2020-01-01 00:00:00' "
					+ "where uid=?", uid);

			JSONArray list = CenterServer.get("/autosvc/get_service_record.do", s).getJSONArray("data");
			assertEquals(2, list.length());
			// Item appeals appear in the merged list with tstype 100.
			assertEquals(100, list.getJSONObject(0).getInt("tstype"));
			assertEquals("sword", list.getJSONObject(0).getString("lostItemName"));
			assertEquals("slow", list.getJSONObject(1).getString("detail"));
			// Another login's list holds none of these records.
			assertEquals(0, CenterServer.get("/autosvc/get_service_record.do", CenterServer.login())
					.getJSONArray("data").length());
		} finally {
			cleanAutosvc(uid);
		}
	}

	/**
	 * Removes the user's complaints and item appeals, the two kinds merged by get_service_record.
	 */
	private static void cleanAutosvc(Long uid) throws Exception {
		CenterServer.sql("vipgame", "delete from automaticservicecomplaint where uid=?", uid);
		CenterServer.sql("vipgame", "delete from automaticservicegameitems where uid=?", uid);
	}

	@Test
	public void onlyListedQqIsOfficialService() throws Exception {
		String qq = String.valueOf(System.nanoTime());
		CenterServer.sql("vipgame", "insert into automaticserviceqq(qq) values(?)", qq);
		try {
			assertEquals(0, CenterServer.get("/autosvc/check_qq.do?qq=" + qq).getInt("rtn"));
			// Prefixing 1 gives an unlisted number, answered 1; no qq at all answers 10.
			assertEquals(1, CenterServer.get("/autosvc/check_qq.do?qq=1" + qq).getInt("rtn"));
			assertEquals(10, CenterServer.get("/autosvc/check_qq.do").getInt("rtn"));
		} finally {
			CenterServer.sql("vipgame", "delete from automaticserviceqq where qq=?", qq);
		}
	}

	@Test
	public void questionFormListsTypesAndRequiredItems() throws Exception {
		String type = "c4" + System.nanoTime();
		// Offset by the nano time so repeated runs insert different game ids.
		int gameid = 800000000 + (int) (System.nanoTime() % 100000000);
		CenterServer.sql("manager", "insert into libclassd(ClassNo,ItemNo,ItemName) values('QuestionType',?,'login')",
				type);
		CenterServer.sql("vipgame", "insert into questionsettings(gameid,questioncategoryid,requireditemids,"
				+ "requireditems) values(?,1,'1,2','1.role;2.截图')", gameid);
		try {
			// updatecache reloads types and settings so the rows just inserted show in
			// questioninfo; finally calls it again after deleting them.
			assertEquals(0, CenterServer.get("/question/updatecache.do").getInt("rtn"));
			JSONObject form = CenterServer.get("/question/questioninfo.do").getJSONObject("data");
			assertTrue(form.getJSONArray("typelist").toString().contains(type));
			JSONArray settings = form.getJSONArray("settings");
			// The settings row just inserted is expected to be the last in the list.
			JSONObject mine = settings.getJSONObject(settings.length() - 1);
			assertEquals(gameid, mine.getInt("gcid"));
			JSONArray required = mine.getJSONArray("requirelist");
			// The item name comes back with a full-width colon appended.
			assertEquals("role：", required.getJSONObject(0).getString("reqname"));
			assertEquals(false, required.getJSONObject(0).getBoolean("isphoto"));
			assertEquals(true, required.getJSONObject(1).getBoolean("isphoto"));
		} finally {
			CenterServer.sql("manager", "delete from libclassd where ItemNo=?", type);
			CenterServer.sql("vipgame", "delete from questionsettings where gameid=?", gameid);
			CenterServer.get("/question/updatecache.do");
		}
	}

	@Test
	public void questionTicketIsAskedAnsweredReadAndRated() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String uid = String.valueOf(s.userId);
		// Item 7 with the value "server 1" is what lands in questionitem as type 1.
		String ask = "/question/addquestion.do?uid=" + uid + "&proxyUrl=http://vip.cyvolio.com/back&requestType=q"
				+ "&gid=g1&uname=role&tid=2&title=lost%20items&desc=gone&rids=7&rvals=server%201";
		cleanQuestions(uid);
		try {
			JSONObject added = redirected(ask, s);
			assertEquals(0, added.getInt("rtn"));
			// qid from the first ask is used for the replies and for moving times back in the
			// tables.
			long qid = added.getJSONObject("data").getLong("qid");
			assertEquals("server 1", CenterServer.query("vipgame", "select itemcontent from questionitem where "
					+ "questionid=? and type=1", qid));
			assertEquals(5, redirected(ask, s).getInt("rtn")); // again within 5 seconds

			JSONObject mine = CenterServer.get("/question/getquestions.do?uid=" + uid, s).getJSONObject("data");
			assertEquals(2, mine.getInt("qcount"));
			assertEquals(qid, mine.getJSONArray("questionList").getJSONObject(0).getLong("questionid"));
			// Asking for another uid's questions with this session answers 3.
			assertEquals(3, CenterServer.get("/question/getquestions.do?uid=1", s).getInt("rtn"));

			String reply = "/question/addreply.do?uid=" + uid + "&proxyUrl=http://vip.cyvolio.com/back&requestType=r"
					+ "&questionid=" + qid + "&replycontent=still%20gone";
			assertEquals(5, redirected(reply, s).getInt("rtn")); // within 2 seconds of the system's reply
			// Moving the system reply's dealtime into the past lifts the two-second limit, so the
			// same reply then answers 0.
			CenterServer.sql("vipgame", "update questionreply set dealtime='2020-01-01 00:00:00' where questionid=?",
					qid);
			assertEquals(0, redirected(reply, s).getInt("rtn"));

			// Marking the question unread gives ncount 1; reading the thread through getreply
			// brings it back to 0.
			CenterServer.sql("vipgame", "update question set readStatus=0 where questionid=?", qid);
			assertEquals(1, CenterServer.get("/question/getnotreadcount.do", s).getJSONObject("data")
					.getInt("ncount"));
			JSONObject thread = CenterServer.get("/question/getreply.do?uid=" + uid + "&questionid=" + qid, s)
					.getJSONObject("data");
			// Three entries, the user's reply being the third and last.
			assertEquals(3, thread.getJSONArray("replylist").length());
			assertEquals("still gone", thread.getJSONArray("replylist").getJSONObject(2).getString("content"));
			assertEquals(0, CenterServer.get("/question/getnotreadcount.do", s).getJSONObject("data")
					.getInt("ncount"));

			// Rating with estimate=1 closes the question, so a later reply answers 2.
			assertEquals(0, CenterServer.get("/question/updatestatus.do?uid=" + uid + "&questionid=" + qid
					+ "&estimate=1", s).getInt("rtn"));
			assertEquals(2, redirected(reply, s).getInt("rtn")); // closed
			// The first question's committime leaves today, lifting the five-second limit; with
			// the three rows inserted below, a fourth ask today answers 2.
			CenterServer.sql("vipgame", "update question set committime='2020-01-01 00:00:00' where questionid=?",
					qid);
			CenterServer.sql("vipgame", "insert into question(userid,committime) values(?,now()),(?,now()),(?,now())",
					uid, uid, uid);
			assertEquals(2, redirected(ask, s).getInt("rtn")); // three today already
		} finally {
			cleanQuestions(uid);
		}
	}

	@Test
	public void questionAnswersGoBackToTheSitesProxyPageOnlyWithTheirValuesEncoded() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String uid = String.valueOf(s.userId);
		String ask = "/question/addquestion.do?uid=" + uid + "&gid=g1&uname=role&tid=2&title=lost&desc=gone&rids=7"
				+ "&rvals=s1&requestType=ask%20one&documentDomain=cyvolio.com&proxyUrl=";
		cleanQuestions(uid);
		try {
			// A proxyUrl on another host gets no redirect, and no question row is stored.
			assertNull(location(ask + "http://other.example/back", s));
			assertNull(CenterServer.query("vipgame", "select questionid from question where userid=?", uid));
			String back = location(ask + "http://vip.cyvolio.com/back", s);
			// requestType and documentDomain are passed back form-encoded ahead of rtnData.
			assertTrue(back, back.startsWith("http://vip.cyvolio.com/back?requestType=ask+one"
					+ "&documentDomain=cyvolio.com&rtnData="));
			Object qid = CenterServer.query("vipgame", "select questionid from question where userid=?", uid);
			// A reply with a foreign proxyUrl also gets no redirect.
			assertNull(location("/question/addreply.do?uid=" + uid + "&questionid=" + qid + "&replycontent=more"
					+ "&requestType=r&proxyUrl=http://other.example/back", s));
		} finally {
			cleanQuestions(uid);
		}
	}

	/**
	 * Items and replies are deleted through the user's question ids first, since the subquery
	 * needs the question rows still present.
	 */
	private static void cleanQuestions(String uid) throws Exception {
		for (String table : new String[] { "questionitem", "questionreply" }) {
			CenterServer.sql("vipgame", "delete from " + table + " where questionid in (select questionid from "
					+ "question where userid=?)", uid);
		}
		CenterServer.sql("vipgame", "delete from question where userid=?", uid);
	}

	@Test
	public void adviceIsKeptAndCrossDomainFileServed() throws Exception {
		String userid = "c4" + System.nanoTime();
		try {
			// Advice without content answers 1; with content it answers 0 and is stored in
			// userfeedback.
			assertEquals(1, CenterServer.get("/submitAdvice.do?userid=" + userid).getInt("rtn"));
			assertEquals(0, CenterServer.get("/submitAdvice.do?userid=" + userid + "&content=more").getInt("rtn"));
			assertEquals("more", CenterServer.query("vipgame", "select content from userfeedback where userid=?",
					userid));
		} finally {
			CenterServer.sql("vipgame", "delete from userfeedback where userid=?", userid);
		}
		// The cross-domain policy file is fetched with no session.
		assertTrue(CenterServer.getText("/crossdomain.xml", null).contains("<cross-domain-policy>"));
	}

	/** The Location a command redirects to, or null where it answers without redirecting. */
	private static String location(String pathAndQuery, CenterServer.Session s) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + CenterServer.port() + pathAndQuery)
				.openConnection();
		c.setInstanceFollowRedirects(false);
		c.setRequestProperty("Cookie", s.cookie());
		// Only a 302 counts as a redirect; any other status, a 200 page included, gives null.
		String location = c.getResponseCode() == 302 ? c.getHeaderField("Location") : null;
		c.disconnect();
		return location;
	}

	/** The JSON a redirecting command hands back in its Location's rtnData. */
	private static JSONObject redirected(String pathAndQuery, CenterServer.Session s) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + CenterServer.port() + pathAndQuery)
				.openConnection();
		c.setInstanceFollowRedirects(false);
		c.setRequestProperty("Cookie", s.cookie());
		assertEquals(302, c.getResponseCode());
		String location = c.getHeaderField("Location");
		c.disconnect();
		// Everything after rtnData= (eight characters, hence + 8) is taken as the payload, so
		// rtnData must be the last parameter; it is URL-decoded as UTF-8 before parsing.
		return new JSONObject(URLDecoder.decode(location.substring(location.indexOf("rtnData=") + 8), "UTF-8"));
	}
}
