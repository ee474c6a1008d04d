/*
 * Tests the buying flow end to end. pay() places a W3 order for PRICE through /jinzuan/pay.do.
 * Each test then drives the gateway's paid callback through standIn's markpaid path and reads the
 * order and membership rows back with number(). setUp must call start() before session(), and it
 * creates four sessions so each test works on its own user. The two price rows bracket the present
 * moment: PRICE runs from yesterday to tomorrow, and OLD_PRICE ended yesterday.
 */
package com.cyvolio.niux.pay;

import static com.cyvolio.niux.pay.JinzuanPayServer.*;
import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /jinzuan/pay.do through the stand-in pay gateway and its callback /jinzuan/payback.do; vouchers; the WeChat
 * first-pay present.
 */
public class PayBuyTest {
	private static final String PRICE = "test-month", OLD_PRICE = "test-ended", WEIXIN_BIZNO = "100001";
	/**
	 * Each array comes from session(). Index 0 is passed to get as the caller's session, and index
	 * 1 is the userId that the SQL checks and deleteUsers use.
	 */
	private static String[] user, voucherUser, refusedUser, weixinUser;

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		user = session();
		voucherUser = session();
		refusedUser = session();
		weixinUser = session();
		// This call must come after the four session() calls, because cleanUp reads user[1] and
		// the others; before that the arrays are still null. It clears rows left by an earlier run
		// before new rows are inserted.
		cleanUp();
		// Price 10 with timeType 0 and numValue 1 is what the tests expect to grant one month from
		// today.
		sql("insert into jinzuan_price(priceNo,flag,price,timeType,numValue,startTime,endTime)"
				+ " values(?,1,10,0,1,date_sub(now(),interval 1 day),date_add(now(),interval 1 day))", PRICE);
		sql("insert into jinzuan_price(priceNo,flag,price,timeType,numValue,startTime,endTime)"
				+ " values(?,1,10,0,1,date_sub(now(),interval 2 day),date_sub(now(),interval 1 day))", OLD_PRICE);
		addKey(WEIXIN_BIZNO, "weixin-key", 1000);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		sql("delete from jinzuan_price where priceNo in (?,?)", PRICE, OLD_PRICE);
		deleteKey(WEIXIN_BIZNO);
		deleteUsers(user[1], voucherUser[1], refusedUser[1], weixinUser[1]);
	}

	/**
	 * The extra text is appended to the query as it is, so it must start with '&', as
	 * "&cashno=..." does. The whole reply is the assertion message, so a refusal shows its rtn and
	 * text.
	 */
	private static String pay(String[] who, String extra) throws Exception {
		JSONObject r = get("/jinzuan/pay.do?priceno=" + PRICE + "&paytype=W3&openid=o-test" + extra, who[0]);
		assertEquals(r.toString(), 0, r.getInt("rtn"));
		return r.getJSONObject("data").getString("orderId");
	}

	@Test
	public void membershipIsGrantedOnlyOnceTheGatewayReportsThePayment() throws Exception {
		String orderId = pay(user, "");
		// Placing the order leaves it at status 1 and grants nothing yet. Membership appears only
		// after the gateway's callback.
		assertEquals(1, number("select orderStatus from jinzuan_payorder where orderId=?", orderId));
		assertEquals(0, number("select count(*) from jinzuan_membership where userId=?", user[1]));

		assertEquals("<xlresult>Y</xlresult>", standIn("/gateway/markpaid.do?orderId=" + orderId));
		// The callback moves the order to status 3.
		assertEquals(3, number("select orderStatus from jinzuan_payorder where orderId=?", orderId));
		String expiry = "select count(*) from jinzuan_membership where userId=? and isPay=1"
				+ " and date(memberExpireDate)=date_add(curdate(),interval 1 month)";
		// A paid month counts from today, e.g. an order paid today expires on the same day next
		// month.
		assertEquals(1, number(expiry, user[1]));

		// the gateway sending the result again changes nothing
		assertEquals("<xlresult>Y</xlresult>", standIn("/gateway/markpaid.do?orderId=" + orderId));
		// The count with exactly that expiry is still 1, so the second callback neither added a
		// row nor pushed the expiry out another month.
		assertEquals(1, number(expiry, user[1]));
	}

	@Test
	public void aCallbackNotSignedByTheGatewayIsRefused() throws Exception {
		String orderId = pay(refusedUser, "");
		// signMsg is computed over "forged" instead of the order's own fields, so the server
		// answers N. The request is sent with no session.
		assertEquals("<xlresult>N</xlresult>", getText("/jinzuan/payback.do?orderId=" + orderId
				+ "&orderAmt=1000&payResult=00&signMsg=" + sign("forged"), null));
		// The refused callback leaves the order unpaid and grants no membership.
		assertEquals(1, number("select orderStatus from jinzuan_payorder where orderId=?", orderId));
		assertEquals(0, number("select count(*) from jinzuan_membership where userId=?", refusedUser[1]));
	}

	@Test
	public void aVoucherLowersThePriceAndIsUsedByThePayment() throws Exception {
		// The nanoTime suffix keeps the voucher number unique across runs.
		String cashNo = "V" + System.nanoTime();
		// This voucher is worth 3 and needs a payment of at least 5. The price of 10 qualifies, so
		// 10 - 3 = 7 is charged.
		standIn("/league/addcash.do?cashNo=" + cashNo + "&parValue=3&minPayMoney=5&expireDate=2099-12-31");
		String orderId = pay(voucherUser, "&cashno=" + cashNo);
		assertEquals(7, number("select payMoney from jinzuan_payorder where orderId=?", orderId));
		// The voucher moves to cashStatus 1 when the order is placed, and to 2 only after the
		// payment.
		assertTrue(standIn("/league/getniuxcash.do?cashNo=" + cashNo).contains("\"cashStatus\":\"1\""));

		assertEquals("<xlresult>Y</xlresult>", standIn("/gateway/markpaid.do?orderId=" + orderId));
		assertTrue(standIn("/league/getniuxcash.do?cashNo=" + cashNo).contains("\"cashStatus\":\"2\""));
		// A voucher already used by a paid order is refused with rtn 21.
		assertEquals(21, get("/jinzuan/pay.do?priceno=" + PRICE + "&paytype=W3&openid=o&cashno=" + cashNo, voucherUser[0])
				.getInt("rtn"));
	}

	@Test
	public void refusals() throws Exception {
		// No session gives 1, a missing openid gives 2, an unknown paytype gives 3, an unknown
		// price number gives 5, and a price whose window has ended gives 17.
		assertEquals(1, get("/jinzuan/pay.do?priceno=" + PRICE + "&paytype=W3&openid=o").getInt("rtn"));
		assertEquals(2, get("/jinzuan/pay.do?priceno=" + PRICE + "&paytype=W3", refusedUser[0]).getInt("rtn"));
		assertEquals(3, get("/jinzuan/pay.do?priceno=" + PRICE + "&paytype=Q9", refusedUser[0]).getInt("rtn"));
		assertEquals(5, get("/jinzuan/pay.do?priceno=nosuchprice&paytype=W3&openid=o", refusedUser[0]).getInt("rtn"));
		assertEquals(17, get("/jinzuan/pay.do?priceno=" + OLD_PRICE + "&paytype=W3&openid=o", refusedUser[0]).getInt("rtn"));
		// vipsell is for users in jinzuan_user only
		assertEquals(11, get("/jinzuan/pay.do?priceno=" + PRICE + "&paytype=W3&openid=o&actno=vipsell", refusedUser[0])
				.getInt("rtn"));
	}

	@Test
	public void weixinFirstPayPresent() throws Exception {
		// The present is refused with 23 before the user has paid anything. After one paid order
		// it is granted, and it adds seven days on top of the paid month.
		assertEquals(23, get("/jinzuan/weixipresent.do", weixinUser[0]).getInt("rtn"));
		standIn("/gateway/markpaid.do?orderId=" + pay(weixinUser, ""));
		assertEquals(0, get("/jinzuan/weixipresent.do", weixinUser[0]).getInt("rtn"));
		assertEquals(1, number("select count(*) from jinzuan_membership where userId=?"
				+ " and date(memberExpireDate)=date_add(date_add(curdate(),interval 1 month),interval 7 day)", weixinUser[1]));
	}
}
