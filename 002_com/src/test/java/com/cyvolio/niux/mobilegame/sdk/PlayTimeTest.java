/*
 * A certified minor with a minor allowance of 1 plays for 1.5 seconds before the game leaves the
 * screen. At least one played second must reach the service, and the limit dialog must appear with
 * the time-used-up message. Its positive button must send exit to the listener.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayTimeTest extends SdkTestSupport {

	@Test
	public void playTimeIsReportedWhenTheGameLeavesTheScreenAndAMinorOverTheLimitMustLeave() throws Exception {
		launchAgreed();
		services.addAccount("kid01", "secret01");
		services.certify("kid01", "110105201203070011");
		services.setMinorAllowance(1);
		loginAs("kid01", "secret01");

		Thread.sleep(1500);
		controller.pause().stop();
		// Polled for, because the dialog appears only after pause and stop, not at once.
		AlertDialog limit = waitFor(new Callable<AlertDialog>() {
			public AlertDialog call() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				return d != null && d.isShowing() ? d : null;
			}
		});
		assertTrue(services.playedSeconds("kid01") >= 1);
		assertEquals("您今日的游戏时间已用完，请注意休息", shadowOf(limit).getMessage().toString());

		limit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(listener.events.contains("exit"));
	}
}
