/*
 * Checks the exit dialog. Of three daily tasks added for GAME_ID, it shows the first two. Staying
 * closes the dialog without telling the game, and leaving sends exit to the listener.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import java.util.concurrent.Callable;

import login.dialog.ExitGameDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest extends SdkTestSupport {

	@Test
	public void theExitDialogShowsTwoDailyTasksAndLeavingTellsTheGame() throws Exception {
		launchAgreed();
		services.addTask(GAME_ID, 11, 2, "登录游戏", 0);
		services.addTask(GAME_ID, 12, 5, "在线10分钟", 0);
		services.addTask(GAME_ID, 13, 6, "分享游戏", 0);

		ExitGameDialog dialog = showExitDialog();
		assertEquals("登录游戏", dialog.item1Title.getText().toString());
		assertEquals(View.VISIBLE, dialog.item2View.getVisibility());
		assertEquals("在线10分钟", dialog.item2Title.getText().toString());
		dialog.stayButton.performClick();
		assertFalse(dialog.isShowing());
		assertTrue(listener.events.isEmpty());

		// A fresh dialog is opened because staying dismissed the first one.
		showExitDialog().leaveButton.performClick();
		assertEquals("exit", listener.events.get(0));
	}

	private ExitGameDialog showExitDialog() {
		game.showExitDialog(activity);
		// The callable returns the latest dialog only when it is a showing ExitGameDialog, so an
		// older or dismissed dialog is never taken.
		return waitFor(new Callable<ExitGameDialog>() {
			public ExitGameDialog call() {
				Dialog d = ShadowDialog.getLatestDialog();
				return d instanceof ExitGameDialog && d.isShowing() ? (ExitGameDialog) d : null;
			}
		});
	}
}
