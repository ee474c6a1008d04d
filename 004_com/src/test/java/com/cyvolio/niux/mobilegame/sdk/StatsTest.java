/*
 * Checks that creating a role and entering the game each send a stats report carrying the server
 * id, the role, and the logged-in user's name and uid. It also checks that a server name with a
 * space and a role with an ampersand arrive unchanged. Each test initialises the SDK and logs in
 * before the call that reports. The second test registers its own game id, so its search can only
 * match its own report.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatsTest extends SdkTestSupport {

	@Test
	public void enterGameAndCreateRoleReportServerAndRole() {
		init();
		loginAs("hero01", "secret01");

		game.createRole(activity, "server9", "role42", "Hero");
		game.enterGame(activity, "server9", "role42", "Hero");

		// Both operations must carry the same four fields, so one loop checks them both; the op
		// name is the assertion message, which shows which report failed.
		for (String op : new String[] { "create_role", "enter_game" }) {
			Map<String, String> r = report(op);
			assertEquals(op, "server9", r.get("game_svr_id"));
			assertEquals(op, "role42", r.get("role"));
			assertEquals(op, "hero01", r.get("xl_user_name"));
			// Report values are strings, so the numeric uid is turned into a string before
			// comparing.
			assertEquals(op, String.valueOf(game.getLoginUser().getUid()), r.get("xl_user_id"));
		}
	}

	@Test
	public void aServerNameWithASpaceAndARoleWithAnAmpersandArriveWhole() {
		// a game of its own, so that the test above finds its own reports
		services.addGame("00124", APP_KEY);
		game.appInit(activity);
		game.initMobileGame("00124", "Test Game", 10, "gold", "channel01", APP_KEY, listener, activity);
		loginAs("hero02", "secret02");
		// The space and the & are there to show that values holding such characters are not cut or
		// split on the way to the report.
		game.enterGame(activity, "1区 双线", "Tom&Jerry", "Hero");
		// Scans every report on each poll and returns null until an enter_game report for game
		// 00124 is present.
		Map<String, String> r = waitFor(new Callable<Map<String, String>>() {
			public Map<String, String> call() {
				for (Map<String, String> report : services.reports()) {
					if ("enter_game".equals(report.get("op")) && "00124".equals(report.get("game_id"))) {
						return report;
					}
				}
				return null;
			}
		});
		assertEquals("1区 双线", r.get("game_svr_id"));
		assertEquals("Tom&Jerry", r.get("role"));
	}
}
