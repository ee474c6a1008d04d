/*
 * Signs each request with SignUtil over its ordered parameters, and walks a coupon from signed
 * import through give-out to the user's own list. The same give array is sent three times: first
 * to give, then as a repeat of the same order, and then with a new orderId once the only coupon is
 * gone.
 */
package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.client.util.SignUtil;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Coupons: an agent imports signed coupons (kept encrypted), an activity gives one out per order, and the user sees
 * it decrypted; a wrong signature and an empty stock are refused.
 */
public class CenterCouponTest {
	/**
	 * Signing key the server accepts for import and give-out; a request signed with any other key
	 * is refused with rtn 11.
	 */
	private static final String KEY = "IMPORT_COUPON_KEY_PLACEHOLDER";

	/**
	 * keyValues alternates names and values. The map keeps insertion order for signing, while the
	 * query carries URL-encoded values with sign appended last. An odd count throws on keyValues[i
	 * + 1].
	 */
	private static JSONObject signed(String path, String key, String... keyValues) throws Exception {
		Map<String, String> param = new LinkedHashMap<String, String>();
		StringBuilder query = new StringBuilder(path).append('?');
		for (int i = 0; i < keyValues.length; i += 2) {
			param.put(keyValues[i], keyValues[i + 1]);
			query.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8")).append('&');
		}
		return CenterServer.get(query + "sign=" + SignUtil.sign(param, key));
	}

	@Test
	public void importedCouponGivenOutOncePerOrder() throws Exception {
		CenterServer.Session user = CenterServer.login();
		String uid = String.valueOf(user.userId), type = "ct" + System.nanoTime() % 100000000, no = type + "-no1";
		try {
			assertEquals(11, signed("/activity/addCoupon.do", "wrong", "couponType", type, "couponNo", no,
					"couponValue", "10", "couponPwd", "pw1").getInt("rtn"));
			assertEquals(0, signed("/activity/addCoupon.do", KEY, "couponType", type, "couponNo", no, "couponValue", "10",
					"couponPwd", "pw1").getInt("rtn"));
			// No row matches the plain couponNo after a successful import.
			assertEquals(0L, ((Number) CenterServer.query("vipgame", "select count(*) from coupon where couponNo=?", no))
					.longValue());

			String[] give = { "orderId", type + "-o1", "actNo", "cact", "userId", uid, "couponType", type, "couponValue",
					"10" };
			assertEquals(0, signed("/activity/giveOutCoupon.do", KEY, give).getInt("rtn"));
			// Repeating the same orderId is answered with rtn 1.
			assertEquals(1, signed("/activity/giveOutCoupon.do", KEY, give).getInt("rtn"));
			give[1] = type + "-o2";
			// A new order finds no coupon of this type left and gets rtn 99.
			assertEquals(99, signed("/activity/giveOutCoupon.do", KEY, give).getInt("rtn"));

			JSONArray mine = CenterServer.get("/activity/getUserCoupons.do", user).getJSONArray("data");
			assertEquals(1, mine.length());
			assertEquals(no, mine.getJSONObject(0).getString("couponNo"));
			// The user's list returns the number and password in plain form.
			assertEquals("pw1", mine.getJSONObject(0).getString("couponPwd"));
		} finally {
			CenterServer.sql("vipgame", "delete from coupon where couponType=?", type);
		}
	}
}
