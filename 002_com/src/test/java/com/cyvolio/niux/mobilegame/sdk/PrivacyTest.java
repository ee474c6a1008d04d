/*
 * Checks that declining the privacy terms calls System.exit with status 0 and leaves no session
 * token. A temporary SecurityManager allows every permission but turns the exit into an ExitCalled
 * exception. That way the test process survives and can read the status.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import app.sdk.NiuxGameProxy;

import com.cyvolio.niux.mobilegame.sdk.login.LoginActivity;

import java.security.Permission;

import login.dialog.PrivacyAgreeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest extends SdkTestSupport {

	/**
	 * Extends SecurityException so that checkExit can throw it as the failure the exit check
	 * allows.
	 */
	static class ExitCalled extends SecurityException {
		final int status;

		ExitCalled(int status) {
			this.status = status;
		}
	}

	@Test
	public void decliningThePrivacyTermsEndsTheGameProcess() {
		launch();
		Robolectric.buildActivity(LoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
		PrivacyAgreeDialog dialog = (PrivacyAgreeDialog) ShadowDialog.getLatestDialog();
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitCalled(status);
			}
		});
		try {
			dialog.xlFindViewById("cancel").performClick();
			fail("declining must end the process");
		} catch (ExitCalled exit) {
			assertEquals(0, exit.status);
		} finally {
			// Restored in finally so that later tests run under the previous manager even if an
			// assertion fails.
			System.setSecurityManager(before);
		}
		idle();
		assertNull(NiuxGameProxy.getSessionToken(NiuxGameProxy.getInstance()));
	}
}
