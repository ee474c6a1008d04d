/*
 * One test follows a rebate from its notice to its use: add() signs and sends the notice, canUse()
 * reads the user's spendable sum, and standIn() reads the credited currency from the service on
 * port 18090. Order and game ids come from nanoTime and the notice time from the clock in seconds;
 * finally deletes the record, use and info rows of this order and user.
 */
package com.cyvolio.niux.center.pay;

import static org.junit.Assert.assertEquals;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.util.SignUtil;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rebates: the pay centre's signed notice records a rebate of payMoney * vipfate for the user once per order
 * (a wrong signature or a stale time is refused); the user spends it as game currency (stand-in game), once.
 */
public class CenterRebateTest {

	@BeforeClass
	public static void standIns() throws Exception {
		PayStandIn.start();
	}

	@Test
	public void signedNoticeRecordsRebateWhichUserSpendsOnce() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String orderId = "R" + System.nanoTime();
		String userId = String.valueOf(s.userId);
		String gameId = "RB" + System.nanoTime() % 1000000L;
		// Seconds, since the notice's time field is signed and sent in seconds.
		long now = System.currentTimeMillis() / 1000;
		try {
			assertEquals("签名错误", add(orderId, userId, now, "REBATE_KEY_X").getString("msg"));
			// now - 301 is refused as stale, so a notice may be at most 300 seconds old.
			assertEquals("回调链接无效", add(orderId, userId, now - 301, "REBATE_KEY").getString("msg"));

			JSONObject ok = add(orderId, userId, now, "REBATE_KEY");
			assertEquals(ok.toString(), "success", ok.getString("msg"));
			// The same order a second time is refused as a repeat.
			assertEquals("重复订单", add(orderId, userId, now, "REBATE_KEY").getString("msg"));
			String rebateNo = (String) CenterServer.query("vip",
					"select rebateNo from user_rebate_record where payOrderNo=?", orderId);
			// 20 is payMoney 100 times vipfate 0.2.
			assertEquals(20, canUse(s));
			String total = "/yuanbao/total.do?userName=" + UserUtility.getUserNameByUserId(userId) + "&gameId=" + gameId;

			// Spends the whole 20 of the one rebate number.
			String use = "/rebate/userebate.do?rebateNos=" + rebateNo + "&useMoney=20&gameId=" + gameId
					+ "&serverId=1&roleId=r1&roleName=r";
			JSONObject used = CenterServer.get(use, s);
			assertEquals(used.toString(), 0, used.getInt("rtn"));
			assertEquals(0, canUse(s));
			assertEquals("20", standIn(total));
			// A second use gets rtn 99 and the total stays 20.
			assertEquals(99, CenterServer.get(use, s).getInt("rtn"));
			assertEquals("20", standIn(total));
		} finally {
			CenterServer.sql("vip", "delete from user_rebate_record where payOrderNo=?", orderId);
			CenterServer.sql("vip", "delete from user_rebate_userecord where userId=?", userId);
			CenterServer.sql("vip", "delete from user_rebate_info where userId=?", userId);
		}
	}

	private static int canUse(CenterServer.Session s) throws Exception {
		return CenterServer.get("/rebate/getrebateinfo.do", s).getJSONObject("data").getInt("canUseRebateSum");
	}

	private static JSONObject add(String orderId, String userId, long time, String key) throws Exception {
		// The signed text runs actno, orderid, userid, gameid, an empty field, totalmoney 200,
		// payMoney 100, vipfate and time together; the double 0.2 prints as 0.2, the same text as
		// the vipfate query value.
		String sign = SignUtil.sign("niuxzfzx" + orderId + userId + "000123" + "" + "200" + "100" + 0.2 + time, key);
		JSONObject reply = CenterServer.get("/rebate/addrebaterecord.do?actno=niuxzfzx&orderid=" + orderId + "&userid="
				+ userId + "&gameid=000123&totalmoney=200&payMoney=100&vipfate=0.2&time=" + time + "&sign=" + sign);
		// Returns the data object when the reply has one, otherwise the whole reply.
		return reply.has("data") ? reply.getJSONObject("data") : reply;
	}

	private static String standIn(String pathAndQuery) throws Exception {
		// The \A delimiter below makes next() return the whole body.
		Scanner in = new Scanner(new URL("http://127.0.0.1:18090" + pathAndQuery).openStream(), "UTF-8");
		String text = in.useDelimiter("\\A").next();
		in.close();
		return text;
	}
}
