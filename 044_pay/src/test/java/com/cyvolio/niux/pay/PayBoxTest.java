package com.cyvolio.niux.pay;

import static com.cyvolio.niux.pay.JinzuanPayServer.*;
import static org.junit.Assert.*;

import com.cyvolio.niux.pay.util.RBundleUtil;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /jinzuan/boxpay.do (the box's WeChat pay order) and the gateway's callback /jinzuan/boxback.do, which notifies the
 * box notice service.
 */
public class PayBoxTest {
	private static final long USER = 930000011L;

	@BeforeClass
	@AfterClass
	public static void cleanUp() throws Exception {
		start();
		deleteUsers(USER);
	}

	private static String boxpay(String porderid, String sign) {
		return "/jinzuan/boxpay.do?uid=" + USER + "&username=boxuser&porderid=" + porderid + "&price=0.01&productid=p1"
				+ "&productname=box&openid=o-box&timestamp=" + now() + "&sign=" + sign;
	}

	@Test
	public void aPaidBoxOrderIsNotifiedToTheBox() throws Exception {
		String porderid = "bp" + System.nanoTime();
		// The signature hashes porderid, product id, uid, price and the box charge key,
		// concatenated in that order.
		JSONObject r = get(boxpay(porderid, sign(porderid, "p1", USER, 0.01, RBundleUtil.getString("pay", "boxchargekey"))));
		assertEquals(r.toString(), 0, r.getInt("rtn"));
		String orderId = r.getJSONObject("data").getString("orderId");
		assertTrue(r.getJSONObject("data").getString("package").startsWith("prepay_id="));
		// Right after ordering, the row has orderStatus 1 and noticeBox 0, and the box has
		// received no notice.
		assertEquals(1, number("select orderStatus from jinzuan_boxpayorder where orderId=? and noticeBox=0", orderId));
		assertEquals("0", standIn("/box/notices.do?porderid=" + porderid));

		assertEquals("<xlresult>Y</xlresult>", standIn("/gateway/markpaid.do?orderId=" + orderId));
		assertTrue(await(1, "select count(*) from jinzuan_boxpayorder where orderId=? and noticeBox=1 and orderStatus=2", orderId));
		assertEquals("1", standIn("/box/notices.do?porderid=" + porderid));
		// a box already notified is not notified again
		assertEquals("<xlresult>N</xlresult>", standIn("/gateway/markpaid.do?orderId=" + orderId));
	}

	@Test
	public void aWronglySignedBoxOrderIsRefused() throws Exception {
		String porderid = "bp" + System.nanoTime();
		// Signed with the wrong key, the order is refused with rtn 7 and no row is written.
		assertEquals(7, get(boxpay(porderid, sign(porderid, "p1", USER, 0.01, "not-the-key"))).getInt("rtn"));
		assertEquals(0, number("select count(*) from jinzuan_boxpayorder where porderId=?", porderid));
	}
}
