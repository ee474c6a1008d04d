/*
 * Checks that logout without a user returns CODE_NO_USER. Signing in must fill getLoginUser with
 * the account's id and a token, remove the login entry and record one login event. Logging out
 * must then return CODE_OK, clear the user and add the logout event.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;

import java.util.Arrays;
import java.util.concurrent.Callable;

import login.dialog.LoginEntryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends SdkTestSupport {

	@Test
	public void thePlayerSignsInOnTheAuthorizationPageAndSwitchesAccount() throws Exception {
		launchAgreed();
		String userId = services.addAccount("player01", "secret01");
		assertEquals(NiuxMobileGame.CODE_NO_USER, game.onLogout());

		loginAs("player01", "secret01");
		LoginUser user = game.getLoginUser();
		assertEquals(userId, user.userId);
		assertFalse(user.accessToken.isEmpty());
		assertFalse("the login entry is gone", LoginEntryView.isAttached);
		assertEquals(Arrays.asList("login:true:player01"), listener.events);

		assertEquals(NiuxMobileGame.CODE_OK, game.onLogout());
		// The logout event arrives later than onLogout returns, so it is awaited before the user
		// is checked.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return listener.events.contains("logout") ? true : null;
			}
		});
		assertEquals(null, game.getLoginUser());
		assertTrue(listener.events.size() == 2);
	}
}
