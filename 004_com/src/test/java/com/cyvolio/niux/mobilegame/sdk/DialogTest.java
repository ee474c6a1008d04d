/*
 * Tests the exit dialog and the login-ad dialog. The dialogs fetch their ad data in the
 * background, so each test first sets the center server's JSON for the ad query. It then polls
 * with waitFor until the ad data arrives.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.cyvolio.niux.mobilegame.sdk.common.ui.XLCancelDialog;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLLoginAdDialog;
import com.cyvolio.niux.mobilegame.sdk.util.ViewUtils;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogTest extends SdkTestSupport {

	/**
	 * Despite its name, clicks the view with the given resource name in the dialog and returns the
	 * dialog.
	 */
	private Dialog findView(Dialog d, String id) {
		d.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
		return d;
	}

	@Test
	public void exitDialogLogsOutAndEndsTheSdk() {
		init();
		loginAs("leaver01", "secret01");
		centerAnswers.put("/mobile/getSDKImageLink.do",
				"{\"rtn\":0,\"data\":{\"pushAdImgUrl\":\"http://img.example/a.png\",\"pushAdLinkUrl\":\"http://mall.example/a\"}}");

		game.showExitDialog(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof XLCancelDialog && dialog.isShowing());
		// The ad info is fetched after the dialog is shown, so the test waits until
		// getExitDialogpushAdInfo is non-null.
		waitFor(new Callable<Object>() {
			public Object call() {
				return game.getExitDialogpushAdInfo();
			}
		});
		assertEquals("http://mall.example/a", game.getExitDialogpushAdInfo().get("pushAdLinkUrl"));

		findView(dialog, "negativeButton");

		// The events end with finish and have no logout entry, so leaving through this button
		// reports only onSDKFinish.
		assertFalse(game.isLogin());
		assertEquals(Arrays.asList("init:200", "login:0:leaver01", "finish"), listener.events);
	}

	@Test
	public void loginAdDialogShowsOnceADayAndTellsWhenClosed() {
		init();
		loginAs("viewer01", "secret01");
		centerAnswers.put("/mobile/getSDKLoginAdLink.do",
				"{\"rtn\":0,\"data\":{\"loginAdImgUrl\":\"http://img.example/b.png\",\"loginAdLinkUrl\":\"http://mall.example/b\"}}");

		game.showLoginAdDialog();
		final Dialog dialog = waitFor(new Callable<Dialog>() {
			public Dialog call() {
				Dialog d = ShadowDialog.getLatestDialog();
				return d instanceof XLLoginAdDialog && d.isShowing() ? d : null;
			}
		});
		findView(dialog, "btn_loginad_close");
		assertFalse(dialog.isShowing());
		// Index 2 comes right after the init and login events.
		assertEquals("adClosed", listener.events.get(2));

		game.showLoginAdDialog();
		// A second call shows no new dialog, so the latest dialog is still the first one.
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}
}
