package com.cyvolio.niux.center.pay;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.util.SignUtil;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Rebates: the pay centre's signed notice records a rebate of payMoney * vipfate for the user once per order;
 * a wrong signature or a stale time is refused.
 */
public class CenterRebateTest {

	@Test
	public void signedNoticeRecordsRebateOncePerOrder() throws Exception {
		String orderId = "R" + System.nanoTime();
		String userId = String.valueOf(System.nanoTime() % 1000000000L);
		long now = System.currentTimeMillis() / 1000;
		try {
			assertEquals("签名错误", add(orderId, userId, now, "REBATE_KEY_X").getString("msg"));
			assertEquals("回调链接无效", add(orderId, userId, now - 301, "REBATE_KEY").getString("msg"));

			JSONObject ok = add(orderId, userId, now, "REBATE_KEY");
			assertEquals(ok.toString(), "success", ok.getString("msg"));
			assertEquals(20, ((Number) CenterServer.query("vip",
					"select rebateMoney from user_rebate_record where payOrderNo=?", orderId)).intValue());
			assertEquals("重复订单", add(orderId, userId, now, "REBATE_KEY").getString("msg"));
			assertEquals(1, ((Number) CenterServer.query("vip",
					"select count(*) from user_rebate_record where payOrderNo=?", orderId)).intValue());
		} finally {
			CenterServer.sql("vip", "delete from user_rebate_record where payOrderNo=?", orderId);
			CenterServer.sql("vip", "delete from user_rebate_info where userId=?", userId);
		}
	}

	private static JSONObject add(String orderId, String userId, long time, String key) throws Exception {
		String sign = SignUtil.sign("niuxzfzx" + orderId + userId + "000123" + "" + "200" + "100" + 0.2 + time, key);
		JSONObject reply = CenterServer.get("/rebate/addrebaterecord.do?actno=niuxzfzx&orderid=" + orderId + "&userid="
				+ userId + "&gameid=000123&totalmoney=200&payMoney=100&vipfate=0.2&time=" + time + "&sign=" + sign);
		return reply.has("data") ? reply.getJSONObject("data") : reply;
	}
}
