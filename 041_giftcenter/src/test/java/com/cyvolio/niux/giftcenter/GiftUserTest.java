/*
 * Runs the user-facing gift commands against the running server as three users, checking the code
 * and the text each answer carries. Each test publishes its own gift through the shared helpers,
 * with a name suffixed by RUN and a time window built by time(), so the gift is either live or not
 * yet started, as the test needs. Hand-out state is changed in the key tables with sql, for
 * example by moving receivedTime back two days, so the pickup rules can be reached without
 * waiting. Users a, b and c are cleared before and after the class, and a also owns the maker that
 * every gift is published under.
 */
package com.cyvolio.niux.giftcenter;

import static com.cyvolio.niux.giftcenter.GiftCenterServer.*;
import static org.junit.Assert.*;

import com.cyvolio.niux.giftcenter.GiftCenterServer.User;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The user side: web and mobile gift detail, list, key hand-out (releaseKey) and re-use of old keys (pickupKey),
 * search, booking, my gifts and my bookings; and the rules a key hand-out rests on.
 */
public class GiftUserTest {
	/**
	 * One day in milliseconds, 86,400,000.
	 */
	private static final long DAY = 24 * 3600 * 1000L;
	/**
	 * Suffix that keeps this run's gift and game names apart from earlier rows, so the search and
	 * list checks find only them.
	 */
	private static final String RUN = String.valueOf(System.nanoTime() % 100000000);
	private static long webGame, mobileGame, maker;
	private static User a, b, c;

	/**
	 * Time text for now plus offset milliseconds, in the format the publish helpers take;
	 * time(-DAY) is 24 hours ago.
	 */
	private static String time(long offset) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offset));
	}

	private static long webGift(String name, String... keys) {
		// Live from a day ago to thirty days ahead, so keys can be handed out at once; passing no
		// keys publishes a gift with none.
		return publishWebGift(webGame, maker, name + RUN, time(-DAY), time(30 * DAY), keys);
	}

	@BeforeClass
	public static void setUp() throws Exception {
		a = newUser();
		b = newUser();
		c = newUser();
		// the stand-in numbers its users anew each run: drop what an earlier run left for them
		cleanUp(new long[0], new long[] { a.uid, b.uid, c.uid });
		webGame = addGame("WebGame" + RUN, 1);
		mobileGame = addGame("MobileGame" + RUN, 2);
		// a owns the maker and still acts as a plain user in the tests.
		maker = addMaker(a.uid, "maker");
	}

	@AfterClass
	public static void tearDown() throws Exception {
		cleanUp(new long[] { webGame, mobileGame }, new long[] { a.uid, b.uid, c.uid });
	}

	@Test
	public void webGiftDetailListAndHandOut() throws Exception {
		long id = webGift("Web", "W1-" + RUN, "W2-" + RUN);
		JSONObject detail = get(null, "/gift/web/giftDetail.do?packageId=" + id).getJSONObject("data");
		// total counts the keys published and used counts those handed out.
		assertEquals(2, detail.getInt("total"));
		assertEquals(0, detail.getInt("used"));
		assertEquals("WebGame" + RUN, detail.getString("gameName"));
		// Scans the first 500 entries of queryType 1 for the new gift.
		assertTrue(list("/gift/web/giftList.do?queryType=1&pageSize=500", id));

		JSONObject got = get(a, "/gift/web/releaseKey.do?packageId=" + id);
		// Success here is rtn 0, while the maker commands use 1.
		assertEquals(0, got.getInt("rtn"));
		String key = got.getJSONObject("data").getString("key");
		// The key is one of the two W keys published above.
		assertTrue(key.startsWith("W"));
		assertEquals(1, get(null, "/gift/web/giftDetail.do?packageId=" + id).getJSONObject("data").getInt("used"));
		// the hand-out log is written by the async executor
		for (int i = 0; i < 50 && query("select giftKey from package_handout_log where packageId=?", id) == null; i++) {
			Thread.sleep(100);
		}
		assertEquals(key, query("select giftKey from package_handout_log where packageId=?", id));
		// The log also stores the gift's name at hand-out.
		assertEquals("Web" + RUN, query("select packageName from package_handout_log where packageId=?", id));

		// a's gameType 1 gifts include the key just handed out.
		assertTrue(get(a, "/user/myGift.do?gameType=1&pageSize=100").getJSONArray("data").toString()
				.contains("\"giftKey\":\"" + key + "\""));
		// while keys are left, old keys are not handed out again
		assertEquals(10, rtn(b, "/gift/web/pickupKey.do?packageId=" + id));
		// An unknown packageId answers 2.
		assertEquals(2, rtn(null, "/gift/web/giftDetail.do?packageId=99999999"));
		// without a session (the command answers every failure with 99)
		assertEquals(99, rtn(null, "/gift/web/releaseKey.do?packageId=" + id));
	}

	@Test
	public void aKeyIsHandedOutOnceAndOncePerUser() throws Exception {
		long id = webGift("Once", "O1-" + RUN, "O2-" + RUN);
		// a's first ask gets a key; a second ask is refused with 10 and the already-received text.
		String first = get(a, "/gift/web/releaseKey.do?packageId=" + id).getJSONObject("data").getString("key");
		JSONObject again = get(a, "/gift/web/releaseKey.do?packageId=" + id);
		assertEquals(10, again.getInt("rtn"));
		assertEquals("已领取该礼包", again.getString("data"));
		String second = get(b, "/gift/web/releaseKey.do?packageId=" + id).getJSONObject("data").getString("key");
		// Each key is handed out once, so b's key differs from a's.
		assertFalse(first.equals(second));
		// Both keys are now gone, so c gets the no-gifts-left text.
		assertEquals("无剩余礼包", get(c, "/gift/web/releaseKey.do?packageId=" + id).getString("data"));
		// receivedUid comes back as text, hence String.valueOf.
		assertEquals(String.valueOf(b.uid),
				query("select receivedUid from " + keyTable("web", id) + " where giftKey=?", second));
	}

	@Test
	public void aUserAskingTooOftenIsRefused() throws Exception {
		long id = webGift("Limit", "L1-" + RUN);
		int last = 0;
		// Six asks in a row with no pause; the first gets the only key, and only the sixth answer
		// is checked.
		for (int i = 0; i < 6; i++) {
			last = rtn(c, "/gift/web/releaseKey.do?packageId=" + id);
		}
		// more than 5 asks for one gift within 3 seconds
		assertEquals(1000, last);
	}

	@Test
	public void oldKeysArePickedUpAgainWhenNoneAreLeft() throws Exception {
		long id = webGift("Pickup", "P1-" + RUN);
		// a takes the only key.
		String key = get(a, "/gift/web/releaseKey.do?packageId=" + id).getJSONObject("data").getString("key");
		// a key is offered again a day after it was handed out
		assertEquals(3, rtn(b, "/gift/web/pickupKey.do?packageId=" + id));
		// Moving receivedTime two days back makes the key older than a day, so the pickup below
		// offers it.
		sql("update " + keyTable("web", id) + " set receivedTime=now() - interval 2 day where packageId=?", id);
		JSONObject picked = get(b, "/gift/web/pickupKey.do?packageId=" + id).getJSONObject("data");
		assertEquals(key, picked.getString("key"));
		// times reads 1 after this first pickup.
		assertEquals(1, picked.getInt("times"));
	}

	@Test
	public void mobileGiftDetailListHandOutAndPickup() throws Exception {
		// The mobile helper sets the iOS url that the detail shows.
		long id = publishMobileGift(mobileGame, maker, "Mobile" + RUN, time(-DAY), time(30 * DAY), "M1-" + RUN);
		JSONObject detail = get(null, "/gift/mobile/giftDetail.do?packageId=" + id).getJSONObject("data");
		assertEquals(1, detail.getInt("total"));
		assertEquals("http://ios.example/", detail.getString("iosUrl"));
		assertTrue(list("/gift/mobile/giftList.do?queryType=1&pageSize=500", id));

		assertEquals("M1-" + RUN, get(b, "/gift/mobile/releaseKey.do?packageId=" + id).getJSONObject("data")
				.getString("key"));
		// b took the only key, so c gets none.
		assertEquals("无剩余礼包", get(c, "/gift/mobile/releaseKey.do?packageId=" + id).getString("data"));
		JSONObject mine = get(b, "/user/myGift.do?gameType=2");
		// count sits at the top level, and data holds b's single mobile gift.
		assertEquals(1, mine.getInt("count"));
		assertEquals("Mobile" + RUN, mine.getJSONArray("data").getJSONObject(0).getString("packageName"));
		// Ageing b's key by two days lets c pick the same key up.
		sql("update " + keyTable("mobile", id) + " set receivedTime=now() - interval 2 day where packageId=?", id);
		assertEquals("M1-" + RUN, get(c, "/gift/mobile/pickupKey.do?packageId=" + id).getJSONObject("data")
				.getString("key"));
	}

	@Test
	public void search() throws Exception {
		// A gift with no keys is enough for search.
		long id = webGift("Findme");
		JSONArray found = get(null, "/gift/search.do?keyword=Findme" + RUN).getJSONArray("data");
		assertEquals(1, found.length());
		assertEquals(String.valueOf(id), found.getJSONObject(0).getString("packageId"));
		// The keyword x=1, with = sent as %3D, answers 2; an empty keyword answers 1.
		assertEquals(2, rtn(null, "/gift/search.do?keyword=x%3D1"));
		assertEquals(1, rtn(null, "/gift/search.do?keyword="));
	}

	/**
	 * The gift on the front page's booking place (position 6) can be booked before it starts; a booking whose gift
	 * has started expires: no hint, nothing to cancel.
	 */
	@Test
	public void bookingAndItsExpiry() throws Exception {
		// Starts a day from now, so the gift can still be booked.
		long id = publishWebGift(webGame, maker, "Book" + RUN, time(DAY), time(30 * DAY), "B1-" + RUN);
		// Puts the gift at front-page position 6 for gameType 1.
		sql("insert into index_page_recommended(packageId,gameType,indexPosition,editTime) values(?,1,6,'2999-01-01 00:00:00')",
				id);
		String book = "/gift/booking.do?gameType=1&packageId=" + id;
		// Booking answers 0 the first time, 5 when the same user repeats, 0 for another user, and
		// 4 when gameType 2 is given for this web gift.
		assertEquals(0, rtn(a, book));
		assertEquals(5, rtn(a, book));
		assertEquals(0, rtn(b, book));
		assertEquals(4, rtn(c, "/gift/booking.do?gameType=2&packageId=" + id));
		JSONObject mine = get(a, "/user/myBooking.do");
		assertEquals(1, mine.getInt("count"));
		assertEquals("Book" + RUN, mine.getJSONArray("data").getJSONObject(0).getString("packageName"));

		// b's booking is for a start already passed
		sql("update booking_gift_record set packageStartTime=? where uid=?", time(-DAY), b.uid);
		// Deletes each user's Redis entry under this key, so bookingHint does not answer from a
		// value cached before the update.
		for (User u : new User[] { a, b }) {
			JRedisProxy.getInstance().del("COM_XUNLEI_NIUX_GIFTCENTER_CMD_GIFT_GIFTCMD_" + u.uid);
		}
		// a still has a pending booking and gets 1; b's booking has expired and gets 0.
		assertEquals(1, rtn(a, "/gift/bookingHint.do"));
		assertEquals(0, rtn(b, "/gift/bookingHint.do"));
		// b's expired booking cannot be cancelled (3); a's can (0), which leaves a with no
		// bookings.
		assertEquals(3, rtn(b, "/gift/bookingCancel.do?gameType=1&packageId=" + id));
		assertEquals(0, rtn(a, "/gift/bookingCancel.do?gameType=1&packageId=" + id));
		assertEquals(0, get(a, "/user/myBooking.do").getInt("count"));
	}

	/**
	 * True when any entry of the list's data has the given packageId, compared as strings.
	 */
	private static boolean list(String path, long id) throws Exception {
		JSONArray data = get(null, path).getJSONArray("data");
		for (int i = 0; i < data.length(); i++) {
			if (data.getJSONObject(i).getString("packageId").equals(String.valueOf(id))) {
				return true;
			}
		}
		return false;
	}
}
