/*
 * Seeds a business with its key in cardbizi and a stock row in cardcount, then calls
 * /card/updatecardcount.do through give(), which signs the parameters with SignUtil, and reads the
 * stock back with leave(). Each test uses one nanoTime business number as both biziNo and actNo,
 * so its cleanup deletes only its own rows.
 */
package com.cyvolio.niux.center.pay;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.util.SignUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Vouchers (cards): a business gives one through /card/updatecardcount.do only with its own key's signature;
 * each one given takes one from the business's stock until none is left, through the voucher cash stand-in.
 */
public class CenterCardTest {

	@BeforeClass
	public static void standIns() throws Exception {
		PayStandIn.start();
	}

	@Test
	public void signedRequestsTakeFromStockUntilNoneLeft() throws Exception {
		String biz = "cardbiz" + System.nanoTime();
		// The business's key is BIZ_KEY; a request signed with any other key must be refused.
		CenterServer.sql("vipgame", "insert into cardbizi(biziNo,actNo,privateKey) values(?,?,'BIZ_KEY')", biz, biz);
		// One card of type 5: 1 in all, 0 used, 1 left.
		CenterServer.sql("vipgame", "insert into cardcount(biziNo,actNo,cardtype,allCount,usedCount,leaveCount,"
				+ "liveUsedCount) values(?,?,5,1,0,1,0)", biz, biz);
		try {
			// rtn 13 for the wrong key, and the stock stays at 1.
			assertEquals(13, give(biz, "o1", "OTHER_KEY").getInt("rtn"));
			assertEquals(1L, leave(biz));

			assertEquals(0, give(biz, "o1", "BIZ_KEY").getInt("rtn"));
			assertEquals(0L, leave(biz));
			// With the single card gone, a new order gets rtn 14.
			assertEquals(14, give(biz, "o2", "BIZ_KEY").getInt("rtn"));

			JSONObject info = CenterServer.get("/card/getcardinfo.do?callback=callback&actno=" + biz);
			// getcardinfo now reports leavefive 0 and five 1 for the one card given.
			assertEquals(0, info.getJSONObject("data").getJSONObject("cardMap").getInt("leavefive"));
			assertEquals(1, info.getJSONObject("data").getJSONObject("cardMap").getInt("five"));
		} finally {
			CenterServer.sql("vipgame", "delete from cardbizi where actNo=?", biz);
			CenterServer.sql("vipgame", "delete from cardcount where actNo=?", biz);
		}
	}

	@Test
	public void ninePointNineVouchersAreCounted() throws Exception {
		String biz = "cardbiz" + System.nanoTime();
		// Type 99 with 3 in all, 1 used and 2 left; leaveninenine reports the 2.
		CenterServer.sql("vipgame", "insert into cardcount(biziNo,actNo,cardtype,allCount,usedCount,leaveCount,"
				+ "liveUsedCount) values(?,?,99,3,1,2,0)", biz, biz);
		try {
			assertEquals(2, CenterServer.get("/card/getcardinfo.do?callback=callback&actno=" + biz)
					.getJSONObject("data").getJSONObject("cardMap").getInt("leaveninenine"));
		} finally {
			CenterServer.sql("vipgame", "delete from cardcount where actNo=?", biz);
		}
	}

	/**
	 * The same map gives both the query content and the signature, so the server can rebuild the
	 * signed string; the business number is appended to the order id to keep it unique per run.
	 */
	private static JSONObject give(String biz, String orderId, String key) throws Exception {
		Map<String, String> p = new HashMap<String, String>();
		p.put("uid", "1");
		p.put("bizino", biz);
		p.put("num1", "5");
		p.put("type", "1");
		p.put("orderid", orderId + biz);
		return CenterServer.get("/card/updatecardcount.do?" + SignUtil.getSignatureContent(p) + "&sign="
				+ SignUtil.sign(p, key));
	}

	/**
	 * Reads leaveCount straight from the database rather than through the server.
	 */
	private static long leave(String biz) throws Exception {
		return ((Number) CenterServer.query("vipgame", "select leaveCount from cardcount where actNo=?", biz)).longValue();
	}
}
