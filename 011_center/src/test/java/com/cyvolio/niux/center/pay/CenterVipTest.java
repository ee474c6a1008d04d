/*
 * Checks VIP lookups by seeding the vip and vipgame databases and calling the center server, plus
 * one direct call to GiftUtils. Each database test derives its uid from nanoTime above 900000000
 * and writes to the shard table uservip_(uid % 50). Those tests remove their rows in finally
 * blocks. The last test writes the account's VIP fields through the user-info proxy instead of the
 * database. It then compares the queryvip answers for that user and for a freshly logged-in one.
 */
package com.cyvolio.niux.center.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.serviceutils.GiftUtils;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.proxy.ProxyFactory;

import org.json.JSONObject;
import org.junit.Test;

/**
 * VIP info for partners: the user's VIP level (niux_vip, table by userId % 50) with its grade's rebate rate
 * (niux_vipgame customergrade); the new form is signed over uid+time and lives 15 minutes. The signed-in user's
 * VIP state from the VIP service (the account stand-in's VIP cache). A gift with a level limit is given from that
 * level up.
 */
public class CenterVipTest {

	@Test
	public void vipInfoWithGradeRate() throws Exception {
		long uid = 900000000L + System.nanoTime() % 100000000L;
		String table = "uservip_" + uid % 50;
		// The grade falls between 90 and 98; for example, uid 912345678 gives uid % 9 = 0, so
		// grade 90, and uid % 50 = 28, so table uservip_28.
		int grade = 90 + (int) (uid % 9);
		CenterServer.sql("vip", "insert into " + table + "(userId,payMoney,vipLervelNum,createTime,editTime)"
				+ " values(?,3200.5,?,now(),now())", uid, grade);
		// The rate is stored as the text '12.50%' and is expected back as 0.125.
		CenterServer.sql("vipgame", "insert into customergrade(vipGrade,recent) values(?,'12.50%')", grade);
		try {
			JSONObject info = CenterServer.get("/vip/getVipInfo.do?uid=" + uid);
			assertEquals(info.toString(), 0, info.getInt("rtn"));
			assertEquals(grade, info.getJSONObject("data").getInt("vip"));
			assertEquals(0.125, info.getJSONObject("data").getDouble("recent"), 1e-6);
			// uid + 1 has no VIP row, which yields rtn 1.
			assertEquals(1, CenterServer.get("/vip/getVipInfo.do?uid=" + (uid + 1)).getInt("rtn"));

			long time = System.currentTimeMillis() / 1000;
			// The new form signs the uid followed by the time, as decimal text.
			JSONObject signed = CenterServer.get("/vip/getVipInfoNew.do?uid=" + uid + "&time=" + time + "&sign="
					+ SignUtil.sign(uid + "" + time, "SIGN_KEY_PLACEHOLDER"));
			assertEquals(signed.toString(), 0, signed.getInt("rtn"));
			// payMoney 3200.5 was stored; getInt truncates, so the check passes whether the reply
			// carries 3200 or 3200.5.
			assertEquals(3200, signed.getJSONObject("data").getInt("money"));
			assertEquals("签名不正确", CenterServer.get("/vip/getVipInfoNew.do?uid=" + uid + "&time=" + time
					+ "&sign=" + SignUtil.sign(uid + "" + time, "OTHER")).getString("msg"));
			// A request 16 minutes old is past the 15-minute life and is refused even with a valid
			// signature.
			long stale = time - 16 * 60;
			assertEquals("失效的请求", CenterServer.get("/vip/getVipInfoNew.do?uid=" + uid + "&time=" + stale
					+ "&sign=" + SignUtil.sign(uid + "" + stale, "SIGN_KEY_PLACEHOLDER")).getString("msg"));
		} finally {
			CenterServer.sql("vip", "delete from " + table + " where userId=?", uid);
			CenterServer.sql("vipgame", "delete from customergrade where vipGrade=?", grade);
		}
	}

	@Test
	public void giftGivenAtExactlyTheRequiredLevel() throws Exception {
		long uid = 900000000L + System.nanoTime() % 100000000L;
		// actNo also serves as the gift name, so the gift id can be looked up and the giftrecord
		// rows found for cleanup.
		String table = "uservip_" + uid % 50, actNo = "lv" + uid;
		CenterServer.port();
		CenterServer.sql("vip", "insert into " + table + "(userId,payMoney,vipLervelNum,createTime,editTime)"
				+ " values(?,100,3,now(),now())", uid);
		CenterServer.sql("vipgame", "insert into gift(giftType,isValid,giftName) values('product',1,?)", actNo);
		long giftId = ((Number) CenterServer.query("vipgame", "select giftId from gift where giftName=?", actNo)).longValue();
		try {
			try {
				// Asks for level 4 while the user's level is 3, so a RuntimeException with the
				// level message is expected.
				GiftUtils.releaseGift(actNo, giftId, "", uid, 0, 4);
				fail("level 3 given a level-4 gift");
			} catch (RuntimeException e) {
				assertEquals("抱歉，您的VIP等级不够！", e.getMessage());
			}
			// At exactly level 3 the gift goes to this uid; the count of 1 shows the refused call
			// left no record.
			assertEquals(String.valueOf(uid), GiftUtils.releaseGift(actNo, giftId, "", uid, 0, 3).getUserId());
			assertEquals(1L, ((Number) CenterServer.query("vipgame", "select count(*) from giftrecord where actNo=?",
					actNo)).longValue());
		} finally {
			CenterServer.sql("vip", "delete from " + table + " where userId=?", uid);
			CenterServer.sql("vipgame", "delete from giftrecord where actNo=?", actNo);
			CenterServer.sql("vipgame", "delete from gift where giftId=?", giftId);
		}
	}

	@Test
	public void vipQueryGivesAVipUsersLevel() throws Exception {
		CenterServer.Session vip = CenterServer.login();
		// Writes the VIP fields for the logged-in user as key and value pairs.
		ProxyFactory.getInstance().getUserInfoProxy().setuserinfo(String.valueOf(vip.userId), (byte) 2, "isuservip",
				"1", "uservip", "5", "vas_type", "3", "payid", "5", "expire", "20301231");
		JSONObject data = CenterServer.get("/vip/queryvip.do", vip).getJSONObject("data");
		assertEquals("1", data.getString("isvip"));
		assertEquals("5", data.getString("viplevel"));
		// viptype and paytype come back as 2 and 1, not the stored vas_type 3 and payid 5, so the
		// reply does not copy those fields as they are.
		assertEquals("2", data.getString("viptype"));
		assertEquals("1", data.getString("paytype"));
		// A fresh login without those fields reports isvip 0.
		assertEquals("0", CenterServer.get("/vip/queryvip.do", CenterServer.login()).getJSONObject("data")
				.getString("isvip"));
	}
}
