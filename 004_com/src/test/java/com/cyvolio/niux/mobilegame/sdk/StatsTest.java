package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;

import java.util.Map;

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

		for (String op : new String[] { "create_role", "enter_game" }) {
			Map<String, String> r = report(op);
			assertEquals(op, "server9", r.get("game_svr_id"));
			assertEquals(op, "role42", r.get("role"));
			assertEquals(op, "hero01", r.get("xl_user_name"));
			assertEquals(op, String.valueOf(game.getLoginUser().getUid()), r.get("xl_user_id"));
		}
	}
}
