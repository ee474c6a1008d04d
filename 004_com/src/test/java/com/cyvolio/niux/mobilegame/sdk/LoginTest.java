/*
 * Tests account login through LoginActivity. A good login tells the listener and sends a login
 * report, while a wrong password only shows a toast. The user centre opens for a logged-in player
 * and can log out from its own button.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvolio.common.member.XLUserUtil;
import com.cyvolio.niux.mobilegame.sdk.ui.LoginActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.UserCenterActivity;
import com.cyvolio.niux.mobilegame.sdk.util.ViewUtils;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends SdkTestSupport {

	@Test
	public void loginThenLogoutTellTheGame() {
		init();
		loginAs("player01", "secret01");

		assertTrue(game.isLogin());
		assertEquals(Arrays.asList("init:200", "login:0:player01"), listener.events);
		// The customer id is the game id, an underscore and the uid, e.g. 00123_ followed by the
		// uid.
		assertEquals(GAME_ID + "_" + listener.user.getUid(), listener.user.getCustomerId());
		assertEquals("ok", report("login").get("ret_code"));
		// a second login call opens the user centre instead
		assertEquals(200, game.login(activity));
		assertEquals(UserCenterActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		assertEquals(200, game.logout(activity));

		assertFalse(game.isLogin());
		assertNull(game.getLoginUser());
		// Logout adds the third event, after init and login, and clears the stored user.
		assertEquals("logout", listener.events.get(2));
	}

	@Test
	public void aWrongPasswordKeepsThePlayerOnTheLoginPage() {
		init();
		// The account exists, so the failure comes from the password alone.
		XLUserUtil.getInstance().addAccount("player02", "secret02");
		game.login(activity);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		ViewUtils.findViewByName(EditText.class, "xlniu_login_et_username", login).setText("player02");
		ViewUtils.findViewByName(EditText.class, "xlniu_login_et_userpwd", login).setText("wrong");
		ViewUtils.findViewByName("xlniu_login_ll_submit", login).performClick();

		// The toast appears only once the login answer arrives, so the test polls for it.
		assertEquals("密码错误", waitFor(new Callable<String>() {
			public String call() {
				return ShadowToast.getTextOfLatestToast();
			}
		}));
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(game.isLogin());
		// No login event and no LoginingActivity: a failed login leaves the game's state as it was
		// after init.
		assertEquals(Arrays.asList("init:200"), listener.events);
	}

	@Test
	public void userCenterShowsThePlayerOnceLoggedIn() {
		init();
		// Without a player, the user centre opens LoginActivity instead.
		game.userCenter(activity);
		assertEquals(LoginActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		loginAs("player03", "secret03");
		assertEquals(200, game.userCenter(activity));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();

		assertEquals("player03", ViewUtils.findViewByName(TextView.class, "text_view_nickname", center).getText().toString());
		// Logging out from the user centre leads back to the login page.
		ViewUtils.findViewByName("ll_logout", center).performClick();
		assertFalse(game.isLogin());
		assertEquals(LoginActivity.class.getName(),
				shadowOf(center).getNextStartedActivity().getComponent().getClassName());
	}
}
