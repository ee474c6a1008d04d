/*
 * Robolectric tests of the game SDK's floating windows, read through the shadow of the application
 * context's WindowManager. The first test runs init and creates the ball before and after loginAs,
 * checks that the shadow's view list gains the ball, and checks that destoryFloatView removes it
 * again. The second test asks twice for the confirm view, checks that only one view is added, and
 * checks that removing it restores the count.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.cyvolio.niux.mobilegame.sdk.ui.MyWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest extends SdkTestSupport {

	@Test
	public void theFloatingBallShowsOnlyForALoggedInPlayerAndGoesAway() {
		init();
		// Before any login the create call leaves no small window, so the ball depends on a
		// logged-in player.
		game.createFloatView(activity);
		assertNull(MyWindowManager.getSmallWindow());

		loginAs("floater01", "secret01");
		game.createFloatView(activity);
		WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		// Shadow.extract gives Robolectric's record of the views added to this WindowManager, so
		// the test can check presence directly.
		ShadowWindowManagerImpl windows = Shadow.extract(wm);
		View ball = MyWindowManager.getSmallWindow();
		assertTrue(windows.getViews().contains(ball));

		game.destoryFloatView(activity);
		assertNull(MyWindowManager.getSmallWindow());
		assertFalse(windows.getViews().contains(ball));
	}

	@Test
	public void theCloseBoxAskedForAgainWhileShownStaysOneWindow() {
		Context context = activity.getApplicationContext();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		ShadowWindowManagerImpl windows = Shadow.extract(wm);
		// Counting relative to before keeps the check independent of any views already attached to
		// this window manager.
		int before = windows.getViews().size();
		MyWindowManager.createConfirmView(context);
		MyWindowManager.createConfirmView(context);
		assertEquals(before + 1, windows.getViews().size());

		MyWindowManager.removeConfirmView(context);
		assertEquals(before, windows.getViews().size());
	}
}
