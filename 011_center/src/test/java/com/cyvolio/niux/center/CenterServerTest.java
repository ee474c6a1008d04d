/*
 * Checks that the launched center answers a plain command, and that the delivery-address command
 * returns only the logged-in user's rows.
 */
package com.cyvolio.niux.center;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The center starts from Launch with its Spring XML and pools, and serves its commands: a plain one, and a
 * logged-in one reading the user's own rows (delivery addresses) from MariaDB.
 */
public class CenterServerTest {

	@Test
	public void monitorAnswers() throws Exception {
		// The monitor command answers with the bare text 000.
		assertEquals("000", CenterServer.getText("/monitor.do", null));
	}

	@Test
	public void loggedInUserReadsOwnAddressesOnly() throws Exception {
		CenterServer.Session session = CenterServer.login();
		String userId = String.valueOf(session.userId);
		// Seeds one address row for this user. The finally block removes it even when an assertion
		// fails.
		CenterServer.sql("vipgame", "insert into deliveryaddress(userId,addressId,userRealName,province,city,"
				+ "detailAddress,defaultUse,recordTime) values(?,1,'Li','P','C','street 1',1,now())", userId);
		try {
			JSONObject reply = CenterServer.get("/address/getDeliveryAddr.do", session);
			assertEquals(reply.toString(), 0, reply.getInt("rtn"));
			JSONArray list = reply.getJSONArray("data");
			assertEquals(1, list.length());
			assertEquals("street 1", list.getJSONObject(0).getString("detailAddress"));

			// another user has none; without a session the command refuses
			JSONObject other = CenterServer.get("/address/getDeliveryAddr.do", CenterServer.login());
			// A fresh user has no addresses and gets a non-zero rtn. A request with no session
			// gets 71.
			assertEquals(other.toString(), false, other.getInt("rtn") == 0);
			assertEquals(71, CenterServer.get("/address/getDeliveryAddr.do").getInt("rtn"));
		} finally {
			CenterServer.sql("vipgame", "delete from deliveryaddress where userId=?", userId);
		}
	}
}
