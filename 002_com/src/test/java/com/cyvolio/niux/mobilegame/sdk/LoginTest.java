/*
 * Checks sign-in as the game sees it, and the request the auth library sends to the client app.
 * The first test runs login and logout against the local services server and compares the
 * RecordingListener's ordered events. The second sets up AuthManager on its own and inspects the
 * intent that sendAuth starts.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;
import com.zenriro.common.auth.Config;
import com.zenriro.common.auth.base.AuthManager;
import com.zenriro.common.auth.base.SendAuth;
import com.zenriro.common.auth.processor.AuthByAppImpl;

import java.util.Arrays;
import java.util.concurrent.Callable;

import login.dialog.LoginEntryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends SdkTestSupport {

	@Test
	public void thePlayerSignsInOnTheAuthorizationPageAndSwitchesAccount() throws Exception {
		launchAgreed();
		String userId = services.addAccount("player01", "secret01");
		// Logging out before anyone has signed in returns CODE_NO_USER and adds no event, which
		// the final count of 2 relies on.
		assertEquals(NiuxMobileGame.CODE_NO_USER, game.onLogout());

		loginAs("player01", "secret01");
		LoginUser user = game.getLoginUser();
		assertEquals(userId, user.userId);
		assertFalse(user.accessToken.isEmpty());
		assertFalse("the login entry is gone", LoginEntryView.isAttached);
		assertEquals(Arrays.asList("login:true:player01"), listener.events);

		assertEquals(NiuxMobileGame.CODE_OK, game.onLogout());
		// The logout arrives later, so the main looper runs until the listener records it;
		// returning null keeps waitFor polling.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return listener.events.contains("logout") ? true : null;
			}
		});
		assertEquals(null, game.getLoginUser());
		// The two events are the one login entry checked above and the logout.
		assertTrue(listener.events.size() == 2);
	}

	@Test
	public void onlyTheClientAppIsAskedToAuthorize() {
		Config config = new Config();
		config.clientId = "client-" + GAME_ID;
		config.clintSecret = "secret-" + GAME_ID;
		AuthManager.getInstance().init(RuntimeEnvironment.getApplication(), config);

		// sendAuth must report true and start an activity whose data carries the configured secret
		// and which is addressed to a single package.
		assertTrue(new AuthByAppImpl().sendAuth(new SendAuth.Req()));
		Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue(request.getDataString().contains("appsecret=secret-" + GAME_ID));
		assertEquals("com.cyvolio.downloadprovider", request.getPackage());
	}
}
