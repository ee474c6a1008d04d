/*
 * Follows start-up with a notice set for GAME_ID. Launching starts LoginActivity hosting
 * PrivacyAgreeDialog, and no session token exists before consent. Confirming closes both. After
 * that the proxy gains a 32-character session token, the auth library gets its context, the game
 * config cache takes the notice, and an ad id beginning adv- is stored.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.sdk.NiuxGameProxy;

import auth.GameConfigRequest;

import com.cyvolio.niux.mobilegame.sdk.login.LoginActivity;
import com.zenriro.common.auth.base.AuthManager;

import java.util.concurrent.Callable;

import login.dialog.PrivacyAgreeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InitTest extends SdkTestSupport {

	@Test
	public void initAsksForPrivacyConsentThenStartsTheSdk() throws Exception {
		services.setNotice(GAME_ID, "签到领礼包");
		launch();
		Intent host = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), host.getComponent().getClassName());
		LoginActivity privacyHost = Robolectric.buildActivity(LoginActivity.class, host).setup().get();
		PrivacyAgreeDialog dialog = (PrivacyAgreeDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		idle();
		// Checked after idle(), so a start that was only queued would also show up here.
		assertNull("nothing starts before consent", NiuxGameProxy.getSessionToken(NiuxGameProxy.getInstance()));

		dialog.xlFindViewById("confirm").performClick();
		assertTrue(privacyHost.isFinishing());
		assertFalse(dialog.isShowing());

		final NiuxGameProxy proxy = NiuxGameProxy.getInstance();
		// Each callable returns null until its value exists, because these steps finish some time
		// after consent.
		String guid = waitFor(new Callable<String>() {
			public String call() {
				return NiuxGameProxy.getSessionToken(proxy);
			}
		});
		assertEquals(32, guid.length());
		assertNotNull("the auth library is set up with the guid", AuthManager.getInstance().getContext());
		assertEquals("签到领礼包", waitFor(new Callable<String>() {
			public String call() {
				return GameConfigRequest.configCache == null ? null : GameConfigRequest.configCache.content;
			}
		}));
		assertTrue(waitFor(new Callable<String>() {
			public String call() {
				return NiuxGameProxy.readAdVid(proxy);
			}
		}).startsWith("adv-"));
	}
}
