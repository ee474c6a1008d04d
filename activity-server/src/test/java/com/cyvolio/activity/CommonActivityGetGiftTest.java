/*
 * Tests gift handout for a common activity: setUp inserts an auth key, an activity ACT with module
 * m1, a lottery-chance gift and its allotment to the activity. The first test drives the
 * getGift_v2 endpoint, checks the flow and lottery-chance rows directly, then polls with waitFor
 * for the gift record and the left count. The other two tests call GiftFlowSo.addFlow and
 * CountDownActGiftThread directly. Each test works on its own activity number (ACT, ACT+"f",
 * ACT+"c"), and all of them start with the actgift_ prefix that cleanUp passes to
 * deleteActivities.
 */
package com.cyvolio.activity;

import static com.cyvolio.activity.ActivityServer.*;
import static org.junit.Assert.*;

import com.cyvolio.activity.so.gift.GiftFlowSo;
import com.cyvolio.activity.thread.CountDownActGiftThread;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftFlow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /commonactivity/getGift_v2.do: a signed take hands out the gift through GiftService and GiftFlowSo (a lottery
 * chance here), and the two threads mark the record successful and count the gift down.
 */
public class CommonActivityGetGiftTest {
	private static final String ACT = "actgift_a";
	private static final long USER = 930000021L;
	/**
	 * Set from the gift row inserted in setUp and shared by all three tests.
	 */
	private static long giftId;

	@BeforeClass
	public static void setUp() throws Exception {
		port();
		cleanUp();
		// getGift signs with AUTH_KEY, so this row must exist before any request; authIp is left
		// empty.
		sql("insert into niux_vipgame.authinfo(authId,isValid,authKey,authIp) values(?,1,?,'')", AUTH_ID, AUTH_KEY);
		addActivity(ACT);
		addExtend(ACT, "m1", 0, 0, 0, 0);
		giftId = insert("insert into niux_vipgame.gift(giftType,isValid,productUnitPrice,isGameGift,gameId,giftName)"
				+ " values('lotterychance',1,1,0,'','lottery chance')");
		// The allotment starts at 5, which is why one take leaves leftCount 4.
		addActGift(ACT, "m1", giftId, 5, 1);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteActivities("actgift_");
		sql("delete from niux_vipgame.authinfo where authId=?", AUTH_ID);
	}

	/**
	 * Queries up to 50 times, 100 ms apart, for about five seconds in all, and returns the last
	 * value even when it never matched, so the caller's assertEquals shows what was found;
	 * expected must be non-null and of the type query returns.
	 */
	private static Object waitFor(String sql, Object expected, Object... params) throws Exception {
		Object value = null;
		for (int i = 0; i < 50; i++) {
			value = query(sql, params);
			if (expected.equals(value)) {
				break;
			}
			Thread.sleep(100);
		}
		return value;
	}

	@Test
	public void signedTakeHandsOutGiftOnce() throws Exception {
		// Names and values alternate, so index 1 holds the user id and index 5 the order id, which
		// later steps overwrite.
		String[] take = { "userid", String.valueOf(USER), "actno", ACT, "orderid", "actgift-o1", "moduleid", "m1", "ip",
				"10.0.0.5", "isjinzuan", "0", "giftid", String.valueOf(giftId) };
		assertEquals(0, getGift(AUTH_KEY, take).getInt("rtn"));
		assertEquals("S", query("select flowStatus from niux_vipgame.giftflow where actNo=? and thirdOrderNo='actgift-o1'", ACT));
		assertEquals(1L, ((Number) query("select count(*) from niux_vipgame.freelotterychance where actNo=? and userId=?",
				ACT, USER)).longValue());
		assertEquals(Boolean.TRUE, waitFor("select isSuccess from activityGiftRecord where recordId='actgift-o1'", Boolean.TRUE));
		assertEquals(4, waitFor("select leftCount from activityGiftInfo where actNo=?", 4, ACT));

		// one per user: a new order is refused by the gift's limit
		take[5] = "actgift-o2";
		assertEquals(22, getGift(AUTH_KEY, take).getInt("rtn"));
		// an order number already used is refused before anything is handed out
		take[1] = String.valueOf(USER + 1);
		take[5] = "actgift-o1";
		assertEquals(110, getGift(AUTH_KEY, take).getInt("rtn"));
		assertEquals(1L, ((Number) query("select count(*) from niux_vipgame.freelotterychance where actNo=?", ACT)).longValue());
		// signed with another key
		take[5] = "actgift-o3";
		// A request signed with another key gets 504.
		assertEquals(504, getGift("wrong-key", take).getInt("rtn"));
		// Neither order o2 nor o3 left a gift record.
		assertNull(query("select recordId from activityGiftRecord where recordId in ('actgift-o2','actgift-o3')"));
	}

	@Test
	public void aFlowHandedOutAlreadyAddsNoSecondRecord() throws Exception {
		GiftFlow flow = new GiftFlow();
		flow.setActNo(ACT + "f");
		flow.setThirdOrderNo("actgift-f1");
		flow.setGiftId(giftId);
		flow.setUserId(String.valueOf(USER));
		flow.setGiftNum(1);
		// Both calls use the same third order number with true and return status S, yet giftrecord
		// holds one row for that number.
		assertEquals("S", GiftFlowSo.addFlow(flow, true).getFlowStatus());
		assertEquals("S", GiftFlowSo.addFlow(flow, true).getFlowStatus());
		assertEquals(1L, ((Number) query("select count(*) from niux_vipgame.giftrecord where actNo=? and thirdRecordId='actgift-f1'",
				ACT + "f")).longValue());
	}

	@Test
	public void twoTakesThatReadTheSameCountEachCountTheGiftDown() throws Exception {
		// ACT+"c" gets its own allotment of 5, so this test does not touch ACT's count.
		addActGift(ACT + "c", "m1", giftId, 5, 0);
		// Both DTOs are read before either countdown, so each holds the same left count of 5.
		ActivityGiftInfoDTO first = FacadeFactory.INSTANCE.getActivityGiftBo().getActivityGiftList(ACT + "c").get(0);
		ActivityGiftInfoDTO second = FacadeFactory.INSTANCE.getActivityGiftBo().getActivityGiftList(ACT + "c").get(0);
		// Calling run instead of start runs the countdowns one after the other on this thread; a
		// result of 3 rather than 4 shows each one lowered the stored count, not its own copy of
		// 5.
		new CountDownActGiftThread(first).run();
		new CountDownActGiftThread(second).run();
		assertEquals(3, query("select leftCount from activityGiftInfo where actNo=?", ACT + "c"));
	}
}
