/*
 * Drives the running gift center over HTTP as three users to check the makers' portal: applying
 * and logging in, the game and gift dictionaries, publishing gifts with their keys, and the
 * open-server and test-server schedules. setUp builds the shared fixtures once: a web game, a
 * mobile game, and two makers bound to owner and stranger, while applicant starts with no maker.
 * Back-office steps such as approval are done by writing the tables directly with sql, and the
 * public schedule lists are then read without a session. Most calls are checked only by their rtn
 * code, with -5 wherever a user reaches a maker record that is not theirs.
 */
package com.cyvolio.niux.giftcenter;

import static com.cyvolio.niux.giftcenter.GiftCenterServer.*;
import static org.junit.Assert.*;

import com.cyvolio.niux.giftcenter.GiftCenterServer.User;

import com.cyvolio.niux.data.giftcenter.dao.PackageMobileGameGiftKeyApplyDaoImpl;

import java.net.URLEncoder;
import java.util.Arrays;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The game makers' portal: sign-up and login, dictionaries, gifts handed in for review, server-open and test-server
 * schedules; a maker only reaches its own records.
 */
public class GiftMakerTest {
	/**
	 * Suffix for every name this class creates, at most eight digits (nanoTime modulo 100000000),
	 * so the contains checks on shared lists only match this run's games and gifts.
	 */
	private static final String RUN = String.valueOf(System.nanoTime() % 100000000);
	/**
	 * Ids created in setUp: maker belongs to owner and other belongs to stranger.
	 */
	private static long webGame, mobileGame, maker, other;
	/**
	 * applicant has no maker until signUpAndLogin approves one; stranger probes access to maker's
	 * records.
	 */
	private static User owner, stranger, applicant;

	@BeforeClass
	public static void setUp() throws Exception {
		owner = newUser();
		stranger = newUser();
		applicant = newUser();
		// the stand-in numbers its users anew each run: drop what an earlier run left for them
		cleanUp(new long[0], new long[] { owner.uid, stranger.uid, applicant.uid });
		// The games are created after the cleanup so the new rows are not dropped; type 1 is the
		// game the web dictionary lists and type 2 the one the mobile dictionary lists.
		webGame = addGame("MakerWeb" + RUN, 1);
		mobileGame = addGame("MakerMobile" + RUN, 2);
		// Every owner request below names this maker in manufactorerId.
		maker = addMaker(owner.uid, "mk");
		other = addMaker(stranger.uid, "other");
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Passes both game ids and the same three users that setUp cleared, so the maker applicant
		// is approved into goes too.
		cleanUp(new long[] { webGame, mobileGame }, new long[] { owner.uid, stranger.uid, applicant.uid });
	}

	@Test
	public void signUpAndLogin() throws Exception {
		// An account that has never applied gets -3.
		assertEquals(-3, rtn(applicant, "/manufacturerlogin.do"));
		// The email's @ is sent as %40 and platformurl is URL-encoded because both values hold
		// characters that are reserved in a query string.
		String form = "contacts=Li&phone=13800000000&cardid=110101199001011234&qq=12345678&email=a%40example.test"
				+ "&platformtype=1&platform=demo&platformurl=" + URLEncoder.encode("http://demo.example/", "UTF-8");
		// Swapping in the phone "12" makes the form invalid, giving -2, and nothing is kept,
		// because the next identical form still succeeds.
		assertEquals(-2, rtn(applicant, "/manufacturer/apply.do?" + form.replace("13800000000", "12")));
		assertEquals(1, rtn(applicant, "/manufacturer/apply.do?" + form));
		// handed in: waiting for the back office
		assertEquals(-6, rtn(applicant, "/manufacturerlogin.do"));
		// owner is already bound to a maker from setUp, so a new application is refused with -1.
		assertEquals(-1, rtn(owner, "/manufacturer/apply.do?" + form));

		// the back office approves: binds the account to the maker
		Object id = query("select manufacturerid from package_manufacturer_apply where applyid=?",
				String.valueOf(applicant.uid));
		// The seqid comes from the apply row that links applicant to its maker; after status 1 and
		// the user id are set, login answers 1.
		sql("update package_manufacturer set status=1, userid=? where seqid=?", String.valueOf(applicant.uid), id);
		JSONObject login = get(applicant, "/manufacturerlogin.do");
		assertEquals(1, login.getInt("rtn"));
		assertEquals("demo", login.getJSONObject("data").getString("platform"));
		// alterApply names the maker by seqid and may carry a new account; stranger is not bound
		// to this maker and gets -5.
		String alter = "/manufacturer/alterApply.do?seqid=" + id + "&platform=demo2&userId=" + applicant.uid;
		assertEquals(-5, rtn(stranger, alter));
		assertEquals(1, rtn(applicant, alter));
		// the new account is optional
		assertEquals(1, rtn(applicant, alter.replace("&userId=" + applicant.uid, "")));
		assertEquals("demo2", query("select platform from package_manufacturer where seqid=?", id));
	}

	@Test
	public void dictionaries() throws Exception {
		// No session is needed for these lists; the whole array is turned into text and searched
		// for this run's game name.
		assertTrue(get(null, "/dictionary/webGameLists.do").getJSONArray("data").toString().contains("MakerWeb" + RUN));
		assertTrue(get(null, "/dictionary/mobileGameLists.do").getJSONArray("data").toString()
				.contains("MakerMobile" + RUN));
		long gift = publishWebGift(webGame, maker, "Dict" + RUN, "2000-01-01 00:00:00", "2999-01-01 00:00:00", "D1");
		// The trailing comma stops gift 12 from matching "giftId":123 when the array text is
		// searched.
		assertTrue(get(owner, "/dictionary/getWebGifts.do?manufactorerId=" + maker).getJSONArray("data").toString()
				.contains("\"giftId\":" + gift + ","));
		// The mobile gift list is checked only for its code, whatever it holds.
		assertEquals(1, rtn(owner, "/dictionary/getMobileGifts.do?manufactorerId=" + maker));
		assertEquals(-5, rtn(stranger, "/dictionary/getWebGifts.do?manufactorerId=" + maker));
	}

	@Test
	public void publishAndListGifts() throws Exception {
		// Fields shared by the web and the mobile publish; both dates lie in the future.
		String gift = "&packageName=Pub" + RUN + "&packageContent=c&activationTips=t&startTime=2030-01-01&endTime=2030-02-01";
		assertEquals(1, rtn(owner, "/giftcenter/publishGift.do?manufactorerId=" + maker + "&gameId=" + webGame + gift
				+ "&gameUrl=http://g.example/&serializes=" + URLEncoder.encode("A1, B2\nA1", "UTF-8")));
		// The serializes text holds three entries with A1 twice, and the test expects two key
		// rows, so the duplicate is stored once.
		assertEquals(2L, ((Number) query("select count(1) from package_webgame_gift_key_apply where gameId=?", webGame))
				.longValue());
		// A freshly published gift is listed with packageStatus 0.
		JSONObject list = get(owner, "/giftcenter/getGiftList.do?manufactorerId=" + maker).getJSONObject("data");
		assertEquals(1, list.getInt("count"));
		assertEquals(0, list.getJSONArray("list").getJSONObject(0).getInt("packageStatus"));
		assertEquals(-5, rtn(stranger, "/giftcenter/getGiftList.do?manufactorerId=" + maker));

		assertEquals(1, rtn(owner, "/giftcenter/mobile/publishGift.do?manufactorerId=" + maker + "&gameId="
				+ mobileGame + gift + "&iosUrl=http://i.example/&serializes=M1"));
		// With only packageName given, the mobile publish is refused with -2.
		assertEquals(-2, rtn(owner, "/giftcenter/mobile/publishGift.do?manufactorerId=" + maker + "&gameId="
				+ mobileGame + "&packageName=x"));
		assertEquals(1, get(owner, "/giftcenter/mobile/getGiftList.do?manufactorerId=" + maker).getJSONObject("data")
				.getInt("count"));
	}

	/** A mobile gift's key applications are deleted by their ids from the mobile key table. */
	@Test
	public void deleteMobileKeyApplies() throws Exception {
		// The key row is written straight into the table, so only the DAO's delete is exercised
		// here.
		long id = insert("insert into package_mobilegame_gift_key_apply(gameId,giftKey,keyStatus) values(?,'K1',0)",
				mobileGame);
		PackageMobileGameGiftKeyApplyDaoImpl dao = new PackageMobileGameGiftKeyApplyDaoImpl();
		// The DAO is built by hand rather than by the server, so it needs the data source that is
		// bound under this JNDI name.
		dao.setDataSource((DataSource) new InitialContext().lookup("java:comp/env/jdbc/giftcenter"));
		dao.deleteKeyByIds(Arrays.asList(id));
		assertEquals(0L, ((Number) query("select count(1) from package_mobilegame_gift_key_apply where seqid=?", id))
				.longValue());
	}

		@Test
	public void serverOpenSchedule() throws Exception {
		// serverid is left last so that each call can append its own value.
		String open = "/webGameServer/openServer.do?manufactorerId=" + maker + "&gameid=" + webGame
				+ "&openday=2030-05-01&opentime=10:00:00&url=http://s.example/&serverid=";
		assertEquals(1, rtn(owner, open + 1));
		// serverid 0 is refused with -2, which leaves one entry for the list below.
		assertEquals(-2, rtn(owner, open + 0));
		JSONObject list = get(owner, "/webGameServer/openServerList.do?manufactorerId=" + maker).getJSONObject("data");
		assertEquals(1, list.getInt("count"));
		// The seqid of the single entry drives the alter calls.
		long id = list.getJSONArray("list").getJSONObject(0).getLong("seqid");
		// stranger names its own maker but owner's seqid, and is refused with -5.
		assertEquals(-5, rtn(stranger, "/webGameServer/alterOpenServer.do?manufactorerId=" + other + "&seqid=" + id));
		assertEquals(1, rtn(owner, "/webGameServer/alterOpenServer.do?manufactorerId=" + maker + "&seqid=" + id
				+ "&serverid=7"));

		// Setting status 1 directly does the approval, and the public time list is read after it.
		sql("update package_webgameserver_open set status=1 where seqid=?", id);
		// Filters by the day and the hour 10 of the 10:00:00 opening.
		JSONObject byTime = get(null, "/webGameServer/openServerTimeList.do?day=2030-05-01&time=10").getJSONObject("data");
		assertEquals(1, byTime.getInt("count"));
		// serverid reads "7", the value alterOpenServer wrote, and gameName comes from the game
		// record.
		assertEquals("7", byTime.getJSONArray("list").getJSONObject(0).getString("serverid"));
		assertEquals("MakerWeb" + RUN, byTime.getJSONArray("list").getJSONObject(0).getString("gameName"));
	}

	@Test
	public void webTestServerSchedule() throws Exception {
		long gift = publishWebGift(webGame, maker, "WebTest" + RUN, "2000-01-01 00:00:00", "2999-01-01 00:00:00", "T1");
		String test = "/webGameServer/testServer.do?manufactorerId=" + maker + "&gameId=" + webGame + "&giftid=" + gift
				+ "&testday=2030-06-01&testtime=09:00:00&type=1&url=http://t.example/";
		assertEquals(1, rtn(owner, test));
		// Renaming giftid to x drops the gift, which gives -2.
		assertEquals(-2, rtn(owner, test.replace("&giftid=", "&x=")));
		// another maker's entry for the same game stays out of this maker's list
		assertEquals(1, rtn(stranger, test.replace("=" + maker + "&", "=" + other + "&")));
		JSONObject list = get(owner, "/webGameServer/testServerList.do?manufactorerId=" + maker + "&gameId=" + webGame)
				.getJSONObject("data");
		// count 1 shows that the list filters by maker as well as by game.
		assertEquals(1, list.getInt("count"));
		long id = list.getJSONArray("list").getJSONObject(0).getLong("seqid");
		// type 5 replaces type 1, and after approval the public list shows the label for 5.
		assertEquals(1, rtn(owner, "/webGameServer/alterTestServer.do?manufactorerId=" + maker + "&seqid=" + id
				+ "&type=5"));

		sql("update package_webgameserver_test set status=1 where seqid=?", id);
		// pageSize 500 brings the approved list back in one page, so this run's entry is found.
		String tests = get(null, "/webGameServer/testServerTimeList.do?pageSize=500").getJSONObject("data")
				.getJSONArray("list").toString();
		assertTrue(tests.contains("\"packageName\":\"WebTest" + RUN + "\""));
		assertTrue(tests.contains("\"type\":\"公测\""));
	}

	@Test
	public void mobileTestServerSchedule() throws Exception {
		long gift = publishMobileGift(mobileGame, maker, "MobTest" + RUN, "2000-01-01 00:00:00", "2999-01-01 00:00:00",
				"T1");
		String test = "/mobileGame/testServer.do?manufactorerId=" + maker + "&gameId=" + mobileGame + "&giftid=" + gift
				+ "&testday=2030-06-02&testtime=09:00:00&type=3&gameUrl=http://t.example/";
		assertEquals(1, rtn(owner, test));
		// owner naming other's maker is refused with -5, while in the web test stranger could use
		// other.
		assertEquals(-5, rtn(owner, test.replace("=" + maker + "&", "=" + other + "&")));
		JSONObject list = get(owner, "/mobileGame/testServerList.do?manufactorerId=" + maker).getJSONObject("data");
		assertEquals(1, list.getInt("count"));
		long id = list.getJSONArray("list").getJSONObject(0).getLong("seqid");
		// Only testtime changes; the day stays 06-02.
		assertEquals(1, rtn(owner, "/mobileGame/alterTestServer.do?manufactorerId=" + maker + "&seqid=" + id
				+ "&testtime=10:30:00"));

		sql("update package_mobilegame_test set status=1 where seqid=?", id);
		String tests = get(null, "/mobileGame/testServerTimeList.do?pageSize=500").getJSONObject("data")
				.getJSONArray("list").toString();
		// serverTime joins the month and day of testday with the hour and minute of the altered
		// testtime: 06-02 and 10:30:00 read 06-02 10:30.
		assertTrue(tests.contains("\"serverTime\":\"06-02 10:30\""));
		// The label the list gives for type 3.
		assertTrue(tests.contains("\"type\":\"删档内测\""));
	}
}
