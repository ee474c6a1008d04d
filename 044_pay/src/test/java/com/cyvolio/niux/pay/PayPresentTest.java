/*
 * Tests the present, duobao and cancel endpoints of the pay server with signed requests. present
 * builds a present.do or duobao.do request and cancel builds a cancel.do request, each signing its
 * own fields with the business key; each test sends them with get, checks rtn, then checks the
 * jinzuan_membership or jinzuan_payorder rows. Each test has its own user id, so one test's rows
 * never appear in another's counts. setUp runs cleanUp first and then registers two business keys
 * that share KEY but are added with 1000 and 3 as the last addKey argument.
 */
package com.cyvolio.niux.pay;

import static com.cyvolio.niux.pay.JinzuanPayServer.*;
import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /jinzuan/present.do, /jinzuan/duobao.do and /jinzuan/cancel.do, signed by the business key in jinzuan_privatekey.
 */
public class PayPresentTest {
	/**
	 * LIMITED_BIZNO is signed with the same KEY as BIZNO; only its addKey argument differs, which
	 * theKeysPerPersonLimitHolds depends on.
	 */
	private static final String BIZNO = "test-present", KEY = "present-key", LIMITED_BIZNO = "test-limited";
	private static final long USER = 930000001L, OTHER = 930000002L, DUOBAO = 930000003L, LIMITED = 930000004L, YEAR = 930000005L,
			BOTH = 930000006L;

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		cleanUp();
		addKey(BIZNO, KEY, 1000);
		addKey(LIMITED_BIZNO, KEY, 3);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteKey(BIZNO);
		deleteKey(LIMITED_BIZNO);
		deleteUsers(USER, OTHER, DUOBAO, LIMITED, YEAR, BOTH);
	}

	/**
	 * The timestamp is a parameter so a test can backdate it; actno is sent in the query but not
	 * passed to sign, while the other fields are.
	 */
	private static String present(String cmd, long uid, String orderid, int timeType, int num, String bizNo, long ts,
			String key) {
		return "/jinzuan/" + cmd + "?uid=" + uid + "&orderid=" + orderid + "&timeType=" + timeType + "&numValue=" + num
				+ "&bizNo=" + bizNo + "&timestamp=" + ts + "&actno=test&sign="
				+ sign(uid, orderid, timeType, num, bizNo, ts, key);
	}

	/**
	 * The cancel signature covers only uid, orderid and timestamp, with the timestamp taken at
	 * build time.
	 */
	private static String cancel(long uid, String orderid, String key) {
		long ts = now();
		return "/jinzuan/cancel.do?uid=" + uid + "&orderid=" + orderid + "&timestamp=" + ts + "&sign=" + sign(uid, orderid, ts, key);
	}

	@Test
	public void presentRaisesTheMembershipAndCancelTakesItBack() throws Exception {
		String orderid = "tp" + System.nanoTime();
		// timeType 2 counts months, as the center's free jinzuan and gift flows send it
		assertEquals(0, get(present("present.do", USER, orderid, 2, 2, BIZNO, now(), KEY)).getInt("rtn"));
		// The query is reused with 0 months after the cancel, to show the expiry pulled back to
		// today.
		String months = "select count(*) from jinzuan_membership where userId=? and memberStatus=1"
				+ " and date(memberExpireDate)=date_add(curdate(),interval ? month)";
		assertEquals(1, number(months, USER, 2));

		JSONObject r = get(cancel(USER, orderid, KEY));
		assertEquals(r.toString(), 0, r.getInt("rtn"));
		assertEquals(1, number(months, USER, 0));
		// The order row and the cancel response both report orderType 4 once the order is
		// cancelled.
		assertEquals(4, number("select orderType from jinzuan_payorder where orderId=?", orderid));
		JSONObject data = r.getJSONObject("data");
		assertEquals(4, data.getInt("orderType"));
		// The database computes the expected payDays for two months from today, so the value
		// follows month lengths instead of being a fixed 60.
		assertEquals(number("select datediff(date_add(curdate(),interval 2 month),curdate())"), data.getLong("payDays"));
		// Cancelling an order that is already cancelled is refused with 23.
		assertEquals(23, get(cancel(USER, orderid, KEY)).getInt("rtn"));
	}

	@Test
	public void aYearPresentMakesAnAnnualMember() throws Exception {
		// timeType 3 with numValue 1 sets both memberExpireDate and annualMemberExpireDate one
		// year out.
		assertEquals(0, get(present("present.do", YEAR, "ty" + System.nanoTime(), 3, 1, BIZNO, now(), KEY)).getInt("rtn"));
		assertEquals(1, number("select count(*) from jinzuan_membership where userId=? and isAnnualMember=1"
				+ " and date(memberExpireDate)=date_add(curdate(),interval 1 year)"
				+ " and date(annualMemberExpireDate)=date_add(curdate(),interval 1 year)", YEAR));
	}

	@Test
	public void unsignedStaleOrRepeatedRequestsAreRefused() throws Exception {
		String orderid = "tp" + System.nanoTime();
		// All four refused requests reuse one order number and leave no membership, so the signed
		// request below can still use that number; this expects 11 for a wrong key, 19 for a
		// timestamp backdated by 16*60, 14 for an unknown bizNo and 13 for a request with no
		// signature fields.
		assertEquals(11, get(present("present.do", OTHER, orderid, 1, 5, BIZNO, now(), "not-the-key")).getInt("rtn"));
		assertEquals(19, get(present("present.do", OTHER, orderid, 1, 5, BIZNO, now() - 16 * 60, KEY)).getInt("rtn"));
		assertEquals(14, get(present("present.do", OTHER, orderid, 1, 5, "nosuchbiz", now(), KEY)).getInt("rtn"));
		assertEquals(13, get("/jinzuan/present.do?uid=" + OTHER + "&orderid=" + orderid).getInt("rtn"));
		assertEquals(0, number("select count(*) from jinzuan_membership where userId=?", OTHER));

		assertEquals(0, get(present("present.do", OTHER, orderid, 1, 5, BIZNO, now(), KEY)).getInt("rtn"));
		// Sending the same order number a second time is refused with 12.
		assertEquals(12, get(present("present.do", OTHER, orderid, 1, 5, BIZNO, now(), KEY)).getInt("rtn"));
		assertEquals(11, get(cancel(OTHER, orderid, "not-the-key")).getInt("rtn"));
		// With timeType 1 and numValue 5 the expiry is five days out, and the cancel with the
		// wrong key (11) left it there.
		assertEquals(1, number("select count(*) from jinzuan_membership where userId=?"
				+ " and datediff(memberExpireDate,curdate())=5", OTHER));
	}

	@Test
	public void duobaoOpensTheDuobaoPeriod() throws Exception {
		assertEquals(0, get(present("duobao.do", DUOBAO, "td" + System.nanoTime(), 1, 5, BIZNO, now(), KEY)).getInt("rtn"));
		// duobao.do moves duobaoExpireDate five days out and leaves memberExpireDate empty.
		assertEquals(1, number("select count(*) from jinzuan_membership where userId=? and duobaoStatus=1"
				+ " and datediff(duobaoExpireDate,curdate())=5 and memberExpireDate is null", DUOBAO));
	}

	@Test
	public void cancellingADuobaoOrderTakesBackTheDuobaoPeriodOnly() throws Exception {
		String orderid = "tb" + System.nanoTime();
		// A ten-day present and a five-day duobao order are made for the same user; after the
		// duobao order is cancelled, duobaoExpireDate falls back to today and the ten membership
		// days remain.
		assertEquals(0, get(present("present.do", BOTH, "tm" + System.nanoTime(), 1, 10, BIZNO, now(), KEY)).getInt("rtn"));
		assertEquals(0, get(present("duobao.do", BOTH, orderid, 1, 5, BIZNO, now(), KEY)).getInt("rtn"));
		assertEquals(0, get(cancel(BOTH, orderid, KEY)).getInt("rtn"));
		assertEquals(1, number("select count(*) from jinzuan_membership where userId=?"
				+ " and datediff(memberExpireDate,curdate())=10 and datediff(duobaoExpireDate,curdate())=0", BOTH));
	}

	@Test
	public void theKeysPerPersonLimitHolds() throws Exception {
		assertEquals(0, get(present("present.do", LIMITED, "tl" + System.nanoTime(), 1, 2, LIMITED_BIZNO, now(), KEY))
				.getInt("rtn"));
		// The second order under LIMITED_BIZNO is refused with 23, and only one jinzuan_payorder
		// row is written for the user.
		assertEquals(23, get(present("present.do", LIMITED, "tl" + System.nanoTime(), 1, 2, LIMITED_BIZNO, now(), KEY))
				.getInt("rtn"));
		assertEquals(1, number("select count(*) from jinzuan_payorder where userId=?", LIMITED));
	}
}
