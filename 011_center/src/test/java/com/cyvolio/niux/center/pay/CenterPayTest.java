/*
 * Each test seeds its rows, drives the center through CenterServer and the service on port 18090
 * through http(), and checks the database through query() and status(); a finally block deletes
 * what it wrote. PayStandIn.start() runs once before all tests, and CenterServer.port() is read
 * there as well. The tests share no rows: order numbers and game ids come from nanoTime, users
 * from fresh logins.
 */
package com.cyvolio.niux.center.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.activity.NeighbourServers;
import com.cyvolio.niux.center.so.pay.PayConstant;
import com.cyvolio.niux.center.so.pay.PayUtil;
import com.cyvolio.niux.client.qqcoin.QCoinClient;

import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Paying through the gateway stand-in: the order stays unpaid until the payer pays, then the gateway's signed
 * callback marks it paid in MariaDB (a forged one is refused); the Q-coin re-run job writes each waiting order's
 * result back; an approved manual recharge pays the game currency once; a paid order's gold ingots are ordered at the
 * game pay centre (stand-in) once. A user given a free jinzuan gets one month of membership from the pay server,
 * once.
 */
public class CenterPayTest {

	@BeforeClass
	public static void standIns() throws Exception {
		PayStandIn.start();
		CenterServer.port();
	}

	@Test
	public void gatewayCallbackMarksOrderPaid() throws Exception {
		String orderNo = "T" + System.nanoTime();
		// An unpaid order ('0') of 15.0; the gateway request below gives its amount as 1500.
		CenterServer.sql("vipgame", "insert into payorder(orderNo,userId,userName,orderTime,orderAmt,orderStatus,productNo,"
				+ "payType,productNum) values(?,'1','u','2026-01-01 10:00:00',15.0,'0','whitevip','E',1)", orderNo);
		try {
			// TreeMap keeps the keys sorted, so the query built below lists the fields in key
			// order.
			Map<String, String> req = new TreeMap<String, String>();
			req.put("version", "v2.0");
			req.put("bizNo", PayConstant.whitevipbizno);
			req.put("orderId", orderNo);
			req.put("orderAmt", "1500");
			req.put("orderTime", "20260101100000");
			// bgUrl sends the gateway's callback to this center's port.
			req.put("bgUrl", "http://127.0.0.1:" + CenterServer.port() + "/pay/paygatewaycallback.do");
			req.put("ext1", "");
			// signMsg is put in only after signing, so it is not part of the signed content.
			req.put("signMsg", PayUtil.sign(PayUtil.getSignatureContent(req), PayConstant.whitevipbizpwd));
			StringBuilder q = new StringBuilder();
			for (Map.Entry<String, String> e : req.entrySet()) {
				// Each value is URL-encoded, so bgUrl's colons and slashes are escaped and the
				// empty ext1 stays empty.
				q.append('&').append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
			}
			JSONObject order = new JSONObject(http("/gateway/pay.do?" + q.substring(1)));
			assertEquals(order.toString(), 0, order.getInt("code"));
			// Creating the payment alone leaves the order unpaid.
			assertEquals("0", status(orderNo));

			// A callback whose signMsg is bad gets N and leaves the order at '0'.
			String forged = CenterServer.getText("/pay/paygatewaycallback.do?version=v1.0&orderId=" + orderNo
					+ "&orderAmt=1500&orderTime=20260101100000&xlpayId=X&payResult=00&signMsg=bad", null);
			assertEquals("<xlresult>N</xlresult>", forged);
			assertEquals("0", status(orderNo));

			// the merchant's reply as the gateway got it (the center's JSON handler wraps it in callback(...))
			assertTrue(http("/gateway/markpaid.do?orderId=" + orderNo).contains("<xlresult>Y</xlresult>"));
			// After markpaid the order's status is '3'.
			assertEquals("3", status(orderNo));

			// a late failure callback leaves the paid order paid
			String fail = "version=v1.0&orderId=" + orderNo + "&orderAmt=1500&orderTime=20260101100000&xlpayId=X"
					+ "&xlpayTime=&ext1=&ext2=&payResult=10";
			// Splits each pair on its first '=', so empty values are kept, e.g. 'ext1=' maps ext1
			// to ''.
			Map<String, String> f = new TreeMap<String, String>();
			for (String kv : fail.split("&")) {
				f.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
			}
			// The center acknowledges with Y, yet the status stays '3'.
			assertEquals("<xlresult>Y</xlresult>", CenterServer.getText("/pay/paygatewaycallback.do?" + fail
					+ "&signMsg=" + PayUtil.sign(PayUtil.getSignatureContent(f), PayConstant.whitevipbizpwd), null));
			assertEquals("3", status(orderNo));
		} finally {
			CenterServer.sql("vipgame", "delete from payorder where orderNo=?", orderNo);
			CenterServer.sql("vipgame", "delete from rechargerecord where orderNo=?", orderNo);
		}
	}

	@Test
	public void qcoinsRerunWritesResults() throws Exception {
		// a user name with a blank and reserved characters reaches the service as signed
		assertEquals(0, new JSONObject(QCoinClient.releaseQQCoin("qcoinact", 1, "10001", "a b&c=d", "1")).getInt("rtn"));
		// A charge of 5; its reply's orderid is the order the job must find charged.
		String resp = QCoinClient.releaseQQCoin("qcoinact", 5, "10001", "u", "1");
		String charged = new JSONObject(resp).getString("orderid");
		// An id never charged, for which the job must write status '2'.
		String unknown = "QCnone" + System.nanoTime();
		// Both orders wait in status '0' for the job.
		CenterServer.sql("vipgame", "insert into qcoinsorder(orderId,status) values(?,'0'),(?,'0')", charged, unknown);
		try {
			assertEquals(0, CenterServer.get("/qcoins/shedule.do").getInt("rtn"));
			// Polls up to 50 times every 100 ms, about five seconds, while the status is still
			// '0', since the results are written after shedule.do replies.
			for (int i = 0; i < 50 && "0".equals(query("status", charged)); i++) {
				Thread.sleep(100);
			}
			assertEquals("1", query("status", charged));
			// totalPrice 5 matches the amount charged.
			assertEquals("5", query("totalPrice", charged));
			for (int i = 0; i < 50 && "0".equals(query("status", unknown)); i++) {
				Thread.sleep(100);
			}
			assertEquals("2", query("status", unknown));
		} finally {
			CenterServer.sql("vipgame", "delete from qcoinsorder where orderId in (?,?)", charged, unknown);
		}
	}

	@Test
	public void approvedManualRechargePaysOnce() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String gameId = "MR" + System.nanoTime() % 1000000L;
		// An approved (PASS), still waiting (WAIT) recharge of 30 in the vip database.
		CenterServer.sql("vip", "insert into manual_recharge_record(userId,gameId,serverId,roleId,money,checkStatus,"
				+ "rechargeStatus) values(?,?,'1','r1',30,'PASS','WAIT')", String.valueOf(s.userId), gameId);
		try {
			Object seqId = CenterServer.query("vip", "select seqId from manual_recharge_record where gameId=?", gameId);
			// The total game currency the service on port 18090 holds for this user name in this
			// game.
			String total = "/yuanbao/total.do?userName=" + UserUtility.getUserNameByUserId(String.valueOf(s.userId))
					+ "&gameId=" + gameId;
			assertEquals(0, CenterServer.get("/pay/manualRecharge.do?seqId=" + seqId).getInt("rtn"));
			// rtn 0 turns rechargeStatus to SUCCESS.
			assertEquals("SUCCESS", CenterServer.query("vip",
					"select rechargeStatus from manual_recharge_record where seqId=?", seqId));
			assertEquals("30", http(total));
			// A second call gets rtn 99 and the total stays 30, so the currency is paid once.
			assertEquals(99, CenterServer.get("/pay/manualRecharge.do?seqId=" + seqId).getInt("rtn"));
			assertEquals("30", http(total));
		} finally {
			CenterServer.sql("vip", "delete from manual_recharge_record where gameId=?", gameId);
		}
	}

	@Test
	public void paidOrderGivesGoldIngotsOnce() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String userId = String.valueOf(s.userId), orderNo = "GI" + System.nanoTime();
		String gameId = "GI" + System.nanoTime() % 10000L;
		// An order already paid ('3') for this user, the one the ingot call draws on.
		CenterServer.sql("vipgame", "insert into payorder(orderNo,userId,userName,orderTime,orderAmt,orderStatus,productNo,"
				+ "payType,productNum) values(?,?,'u','2026-01-01 10:00:00',15.0,'3','whitevip','E',1)", orderNo, userId);
		try {
			String accept = "/pay/manacceptgamegoldingot.do?pwd=CHANGE_ME_PASSWORD&gameId=" + gameId
					+ "&serverId=s1&serverName=S1&roleName=hero&roleId=r1&userid=" + userId;
			String ingots = "/gamepaycenter/ingots.do?gameid=" + gameId + "&getusername="
					+ URLEncoder.encode(UserUtility.getUserNameByUserId(userId), "UTF-8");
			JSONObject reply = CenterServer.get(accept);
			assertEquals(reply.toString(), 0, reply.getInt("rtn"));
			// The service now holds 100 ingots for the user in this game, and rechargerecord marks
			// the order '3'.
			assertEquals("100", http(ingots));
			assertEquals("3", CenterServer.query("vipgame", "select rechargeStatus from rechargerecord where orderNo=?",
					orderNo));
			// the one paid order has had its ingots
			assertEquals(1, CenterServer.get(accept).getInt("rtn"));
			assertEquals("100", http(ingots));
		} finally {
			CenterServer.sql("vipgame", "delete from payorder where orderNo=?", orderNo);
			CenterServer.sql("vipgame", "delete from rechargerecord where orderNo=?", orderNo);
		}
	}

	@Test
	public void freeJinzuanGivesOneMonthOnce() throws Exception {
		// The pay server must be running before the free-give call.
		NeighbourServers.payServer();
		CenterServer.Session s = CenterServer.login();
		// giveStatus 0: the free gift not yet given.
		CenterServer.sql("jinzuanbiz", "insert into jinzuan_freegive(userId,giveStatus) values(?,0)", s.userId);
		try {
			JSONObject r = CenterServer.get("/chargejinzuan/freeChargeJinZuan.do", s);
			assertEquals(r.toString(), 0, r.getInt("rtn"));
			// Exactly one active membership whose expiry date is today plus one month.
			assertEquals(1L, ((Number) CenterServer.query("jinzuan", "select count(*) from jinzuan_membership where "
					+ "userId=? and memberStatus=1 and date(memberExpireDate)=curdate()+interval 1 month", s.userId))
					.longValue());
			// A second call gets rtn 2 and gives no second month.
			assertEquals(2, CenterServer.get("/chargejinzuan/freeChargeJinZuan.do", s).getInt("rtn"));
		} finally {
			CenterServer.sql("jinzuanbiz", "delete from jinzuan_freegive where userId=?", s.userId);
			CenterServer.sql("jinzuan", "delete from jinzuan_membership where userId=?", s.userId);
			CenterServer.sql("jinzuan", "delete from jinzuan_payorder where userId=?", s.userId);
		}
	}

	/**
	 * The column name is joined into the SQL text, so only the fixed names used in this class go
	 * through here.
	 */
	private static Object query(String column, String orderId) throws Exception {
		return CenterServer.query("vipgame", "select " + column + " from qcoinsorder where orderId=?", orderId);
	}

	private static Object status(String orderNo) throws Exception {
		return CenterServer.query("vipgame", "select orderStatus from payorder where orderNo=?", orderNo);
	}

	/**
	 * The \A delimiter makes next() return the whole body; an empty body makes next() throw
	 * NoSuchElementException.
	 */
	private static String http(String pathAndQuery) throws Exception {
		java.io.InputStream in = new java.net.URL("http://127.0.0.1:18090" + pathAndQuery).openStream();
		String text = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		return text;
	}
}
