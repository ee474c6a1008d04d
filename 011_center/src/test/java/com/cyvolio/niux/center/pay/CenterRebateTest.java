/*
 * Runs the rebate flows against the center server. It checks the JSON replies, the vip database
 * tables and the totals that a local service on port 18090 reports. PayStandIn is started once
 * before the tests. The first test takes one order through notice, balance and spending in a fixed
 * sequence, because each step relies on the rebate the earlier one recorded. The second seeds a
 * failed use directly and asks for it back twice, first with a proxy address header and then
 * without. Both tests delete their rebate rows in finally blocks, by order id or by user id.
 */
package com.cyvolio.niux.center.pay;

import static org.junit.Assert.assertEquals;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.util.SignUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rebates: the pay centre's signed notice records a rebate of payMoney * vipfate for the user once per order
 * (a wrong signature or a stale time is refused); the user spends it as game currency (stand-in game), once.
 * A use whose grant failed is given back only to a caller on the rebate IP list.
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
		long now = System.currentTimeMillis() / 1000;
		try {
			// The refusals are checked before the accepted notice, while the order id is not yet
			// recorded.
			assertEquals("签名错误", add(orderId, userId, now, "REBATE_KEY_X").getString("msg"));
			// A time 301 seconds in the past is refused, while the current time is accepted below.
			assertEquals("回调链接无效", add(orderId, userId, now - 301, "REBATE_KEY").getString("msg"));

			JSONObject ok = add(orderId, userId, now, "REBATE_KEY");
			assertEquals(ok.toString(), "success", ok.getString("msg"));
			// Sending the same order id again is refused as a duplicate, so the rebate is recorded
			// once.
			assertEquals("重复订单", add(orderId, userId, now, "REBATE_KEY").getString("msg"));
			String rebateNo = (String) CenterServer.query("vip",
					"select rebateNo from user_rebate_record where payOrderNo=?", orderId);
			// add sends payMoney 100 and vipfate 0.2, so the usable rebate is 100 × 0.2 = 20.
			assertEquals(20, canUse(s));
			String total = "/yuanbao/total.do?userName=" + UserUtility.getUserNameByUserId(userId) + "&gameId=" + gameId;

			// Spends the whole 20 at once, on server 1 for role r1.
			String use = "/rebate/userebate.do?rebateNos=" + rebateNo + "&useMoney=20&gameId=" + gameId
					+ "&serverId=1&roleId=r1&roleName=r";
			JSONObject used = CenterServer.get(use, s);
			assertEquals(used.toString(), 0, used.getInt("rtn"));
			assertEquals(0, canUse(s));
			// The game side now reports 20 for this user name and game.
			assertEquals("20", standIn(total));
			// Reusing the same rebate number fails with rtn 99 and the game total stays 20, which
			// shows the credit was granted only once.
			assertEquals(99, CenterServer.get(use, s).getInt("rtn"));
			assertEquals("20", standIn(total));
		} finally {
			CenterServer.sql("vip", "delete from user_rebate_record where payOrderNo=?", orderId);
			CenterServer.sql("vip", "delete from user_rebate_userecord where userId=?", userId);
			CenterServer.sql("vip", "delete from user_rebate_info where userId=?", userId);
		}
	}

	@Test
	public void failedUseIsGivenBackOnlyForListedCaller() throws Exception {
		// The user id starts with 93 and ends in nanoTime digits, so it is unique to this run; the
		// use record number is derived from it.
		String userId = "93" + System.nanoTime() % 100000000L, useNo = "U" + userId;
		CenterServer.sql("vip", "insert into user_rebate_info(userId,rebateSum,usedRebateSum,canUseRebateSum,"
				+ "expiredRebateSum) values(?,20,20,0,0)", userId);
		// Seeds the state after a use: 20 recorded, 20 used and none usable, with the record
		// marked USED and linked to a use record in status F.
		CenterServer.sql("vip", "insert into user_rebate_record(rebateNo,userId,rebateMoney,rebateStatus,expireDate,"
				+ "useRecordNo) values(?,?,20,'USED','2999-01-01',?)", "B" + userId, userId, useNo);
		CenterServer.sql("vip", "insert into user_rebate_userecord(useRecordNo,userId,useMoney,useStatus) values(?,?,20,"
				+ "'F')", useNo, userId);
		String reback = "/rebate/rebackusedrebate.do?userId=" + userId + "&useRecordNo=" + useNo;
		try {
			// through the front proxy from an address not on the list
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + CenterServer.port() + reback)
					.openConnection();
			// This header is the only difference from the call that succeeds below.
			c.setRequestProperty("X-Real-IP", "10.9.8.7");
			Scanner in = new Scanner(c.getInputStream(), "UTF-8");
			String refused = in.useDelimiter("\\A").next();
			in.close();
			// The body is cut from the first { to the last }, so any text wrapped around the JSON
			// does not break parsing; rtn 1 is the refusal.
			assertEquals(refused, 1, new JSONObject(refused.substring(refused.indexOf('{'), refused.lastIndexOf('}') + 1))
					.getInt("rtn"));
			// Status F shows that the refused call changed nothing.
			assertEquals("F", CenterServer.query("vip", "select useStatus from user_rebate_userecord where useRecordNo=?",
					useNo));

			// The same call without the header returns rtn 0; the use turns to R and the 20
			// becomes usable again.
			assertEquals(0, CenterServer.get(reback).getInt("rtn"));
			assertEquals("R", CenterServer.query("vip", "select useStatus from user_rebate_userecord where useRecordNo=?",
					useNo));
			assertEquals(20, ((Number) CenterServer.query("vip", "select canUseRebateSum from user_rebate_info where "
					+ "userId=?", userId)).intValue());
		} finally {
			CenterServer.sql("vip", "delete from user_rebate_record where userId=?", userId);
			CenterServer.sql("vip", "delete from user_rebate_userecord where userId=?", userId);
			CenterServer.sql("vip", "delete from user_rebate_info where userId=?", userId);
		}
	}

	private static int canUse(CenterServer.Session s) throws Exception {
		// Reads canUseRebateSum for the session's user from the reply's data object.
		return CenterServer.get("/rebate/getrebateinfo.do", s).getJSONObject("data").getInt("canUseRebateSum");
	}

	private static JSONObject add(String orderId, String userId, long time, String key) throws Exception {
		// The sign text is actno, orderid, userid, gameid 000123, an empty field, totalmoney 200,
		// payMoney 100, vipfate 0.2 (printed as "0.2") and time, signed with the given key; any
		// other key gives a wrong signature.
		String sign = SignUtil.sign("niuxzfzx" + orderId + userId + "000123" + "" + "200" + "100" + 0.2 + time, key);
		JSONObject reply = CenterServer.get("/rebate/addrebaterecord.do?actno=niuxzfzx&orderid=" + orderId + "&userid="
				+ userId + "&gameid=000123&totalmoney=200&payMoney=100&vipfate=0.2&time=" + time + "&sign=" + sign);
		// Returns the data object when the reply has one and the whole reply otherwise, so msg can
		// be read either way.
		return reply.has("data") ? reply.getJSONObject("data") : reply;
	}

	private static String standIn(String pathAndQuery) throws Exception {
		// Reads the raw body from the service on local port 18090 and sends no cookie.
		Scanner in = new Scanner(new URL("http://127.0.0.1:18090" + pathAndQuery).openStream(), "UTF-8");
		String text = in.useDelimiter("\\A").next();
		in.close();
		return text;
	}
}
