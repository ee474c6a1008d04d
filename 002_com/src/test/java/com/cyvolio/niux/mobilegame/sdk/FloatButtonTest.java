/*
 * Shows the floating button over the game and finds it as a DragView in the window's view tree.
 * Clicking it must start H5GameActivity at the user-centre address with
 * windowTransparentMode=true. That flag must make the page's root background fully transparent.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.cyvolio.niux.mobilegame.sdk.ui.DragView;
import com.cyvolio.niux.mobilegame.sdk.web.H5GameActivity;
import com.cyvolio.niux.mobilegame.sdk.web.XLWebViewBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatButtonTest extends SdkTestSupport {

	@Test
	public void theFloatingButtonOpensTheUserCentreOverTheGame() {
		launchAgreed();
		game.showFloatView(activity);
		// The search runs after idle() and sees only views already in the decor tree.
		idle();
		DragView button = findDragView(activity.getWindow().getDecorView());
		assertNotNull(button);

		button.performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(H5GameActivity.class.getName(), open.getComponent().getClassName());
		String url = open.getStringExtra(XLWebViewBaseActivity.KEY_URL);
		// startsWith leaves room for more query parameters after the flag.
		assertTrue(url, url.startsWith("https://portal.example/sdk/android/user-center?windowTransparentMode=true"));

		H5GameActivity centre = Robolectric.buildActivity(H5GameActivity.class, open).setup().get();
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) centre.rootLayout.getBackground()).getColor());
	}

	/**
	 * Depth-first search that returns the first DragView it meets, or null when the tree has none.
	 */
	private static DragView findDragView(View view) {
		if (view instanceof DragView) {
			return (DragView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				DragView found = findDragView(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
