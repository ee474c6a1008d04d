/*
 * Inserts linkinfo rows under one nanoTime title per test instance, calls the mobile endpoints
 * without a session and checks which row each one serves; the @After hook deletes every row with
 * that title. The token test runs its own GameUserInfoServer, loads one app user key into it and
 * asks the center to verify tokens against it.
 */
package com.cyvolio.niux.center.mobile;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.stub.game.GameUserInfoServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/**
 * What the mobile SDKs ask the center: the exit (push) ad and the login ad, each the latest link of its location
 * that is already valid; and the wandoujia token check.
 */
public class CenterMobileTest {
	/**
	 * JUnit builds a new instance for each test method, so each test gets a fresh title, and the
	 * cleanup matches on it.
	 */
	private final String title = "c6ad" + System.nanoTime();

	@After
	public void clean() throws Exception {
		CenterServer.sql("vipgame", "delete from linkinfo where linktitle=?", title);
	}

	/**
	 * Adds a valid, non-test link at location loc that becomes valid at validFromMillis; the link
	 * URL ends with the picture name, so each served row can be told apart.
	 */
	private void link(String loc, long validFromMillis, String pic) throws Exception {
		String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(validFromMillis));
		CenterServer.sql("vipgame", "insert into linkinfo(linklocid,linktitle,linkurl,picurl,isvalid,istest,"
				+ "validdatetime) values(?,?,?,?,1,0,?)", loc, title, "http://ad.test/" + pic, pic, at);
	}

	@Test
	public void sdkAdsAreTheLatestValidLinks() throws Exception {
		long now = System.currentTimeMillis();
		link("833", now - 60000, "push.png");
		// Same location as push.png but valid only from a day ahead, so push.png stays the one
		// served.
		link("833", now + 24 * 3600 * 1000L, "later.png");
		link("839", now - 60000, "login.png");

		JSONObject push = CenterServer.get("/mobile/getSDKImageLink.do?gameId=050282");
		assertEquals(push.toString(), 0, push.getInt("rtn"));
		assertEquals("push.png", push.getJSONObject("data").getString("pushAdImgUrl"));
		assertEquals("http://ad.test/push.png", push.getJSONObject("data").getString("pushAdLinkUrl"));

		JSONObject login = CenterServer.get("/mobile/getSDKLoginAdLink.do?gameId=050282");
		assertEquals("login.png", login.getJSONObject("data").getString("loginAdImgUrl"));

		// a link not valid yet is not served
		CenterServer.sql("vipgame", "delete from linkinfo where linktitle=? and picurl='login.png'", title);
		// Swaps the login ad for one valid only tomorrow, so location 839 has no row valid now and
		// the reply's rtn is 1.
		link("839", now + 24 * 3600 * 1000L, "later.png");
		assertEquals(1, CenterServer.get("/mobile/getSDKLoginAdLink.do?gameId=050282").getInt("rtn"));
	}

	@Test
	public void wandoujiaTokenCheckedByTheGameUserService() throws Exception {
		GameUserInfoServer gameUsers = new GameUserInfoServer();
		gameUsers.start();
		try {
			// Token token1 for user u1 of game 050282; each check below differs from it in the
			// token or in the appid.
			gameUsers.setAppUserKey("050282", "u1", "token1");
			String verify = "/mobile/wandoujia/verifyToken.do?appid=YOUR_WDJ_APP_ID&userId=u1&token=";
			assertEquals("SUCCESS", CenterServer.get(verify + "token1").getJSONObject("statusInfo").getString("code"));
			assertEquals("FAILED", CenterServer.get(verify + "token2").getJSONObject("statusInfo").getString("code"));
			assertEquals("FAILED", CenterServer.get(verify.replace("YOUR_WDJ_APP_ID", "other") + "token1")
					.getJSONObject("statusInfo").getString("code"));
		} finally {
			// Stopped in finally so the server does not outlive a failed assertion.
			gameUsers.stop();
		}
	}
}
