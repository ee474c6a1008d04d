/*
 * Checks the version check that runs at init. While 1.0.0 is the newest version, no dialog
 * appears. After 1.2.0 is published, a second init shows a prompt that cannot be cancelled, and
 * pressing its negative button finishes the activity. The listener's second event must then be
 * init:200.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
public class UpdateTest extends SdkTestSupport {

	@Test
	public void anOlderApkMustUpdateOrExit() throws Exception {
		init();
		// The sleep and idle give the first init's check time to finish, so a missing dialog means
		// there was no prompt and not that the check was still running.
		Thread.sleep(300);
		idle();
		assertNull("1.0.0 is the newest: no prompt", ShadowAlertDialog.getLatestAlertDialog());

		services.publishVersion(GAME_ID, "1.2.0", "http://dl.example/game-1.2.0.apk");
		init();
		AlertDialog prompt = waitFor(new Callable<AlertDialog>() {
			public AlertDialog call() {
				return ShadowAlertDialog.getLatestAlertDialog();
			}
		});

		assertTrue(prompt.isShowing());
		// Not cancelable, so the prompt cannot be dismissed with back or an outside tap; the
		// player must choose a button.
		assertFalse(shadowOf(prompt).isCancelable());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
		// Index 1 is the second event the listener received.
		assertEquals("init:200", listener.events.get(1));
	}
}
