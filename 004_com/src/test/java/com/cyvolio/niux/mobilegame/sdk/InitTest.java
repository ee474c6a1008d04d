/*
 * Checks initialization. A successful init reports code 200 and sends an activation report; an
 * empty game name reports 404 and leaves the SDK closed.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitTest extends SdkTestSupport {

	@Test
	public void initReportsActivationAndOpensTheSdk() {
		// Before init, login answers 500.
		assertEquals(500, game.login(activity));

		init();

		assertEquals(Arrays.asList("init:200"), listener.events);
		assertEquals("channel01", game.getChannelID());
		Map<String, String> active = report("active");
		assertEquals("channel01", active.get("adv_no"));
		// The activation report carries the channel as adv_no and the SDK version as version_code.
		assertEquals("v2.6.1", active.get("version_code"));
		assertEquals(200, game.setDelayLogin(true));
	}

	@Test
	public void initWithAnEmptyArgumentAnswers404AndStaysClosed() {
		game.initMobileGame(GAME_ID, "", 10, "gold", "channel01", APP_KEY, listener, activity);

		assertEquals(Arrays.asList("init:404"), listener.events);
		assertEquals(404, game.userCenter(activity));
		// With the SDK closed, the user centre answers 404 but the charge centre 500, and the game
		// id stays empty.
		assertEquals(500, game.chargeCenter(activity, "r1", "s1"));
		assertFalse(game.isLogin());
		assertTrue(game.getGameID().isEmpty());
	}
}
