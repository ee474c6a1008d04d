/*
 * Robolectric test of real-name certification for an uncertified account. After the player logs in
 * and the game leaves the screen, AuthRealNativeDialog must start. A blank name is rejected at
 * once. A number the service refuses shows the failure text and leaves the account uncertified.
 * The accepted number finishes the dialog and certifies the account.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvolio.niux.mobilegame.sdk.zenvario.AuthRealNativeDialog;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends SdkTestSupport {

	@Test
	public void anUncertifiedPlayerIsAskedToCertifyAndOnlyAValidNameAndIdPass() throws Exception {
		launchAgreed();
		services.addAccount("adult01", "secret01");
		loginAs("adult01", "secret01");
		// Just over a second of play passes before the game leaves the screen, and the
		// certification screen is expected only after that.
		Thread.sleep(1100);
		controller.pause().stop();
		Intent ask = waitFor(new Callable<Intent>() {
			public Intent call() {
				return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
		});
		assertEquals(AuthRealNativeDialog.class.getName(), ask.getComponent().getClassName());
		final AuthRealNativeDialog dialog = Robolectric.buildActivity(AuthRealNativeDialog.class, ask).setup().get();
		final TextView error = find(dialog, "tv_error");
		EditText name = find(dialog, "et_name");
		EditText number = find(dialog, "et_num");

		// A name of spaces counts as no name, and the error is asserted right after the click,
		// with no wait.
		name.setText("   ");
		number.setText("11010519491231002X");
		find(dialog, "btn_sure").performClick();
		assertEquals("请输入姓名", error.getText().toString());

		name.setText("张三");
		number.setText("110105194912310021");
		find(dialog, "btn_sure").performClick();
		assertEquals("认证失败，请检查身份证信息或稍后再试", waitFor(new Callable<String>() {
			public String call() {
				// Returns a value only once the error text differs from the name prompt, that is,
				// once the service's answer has arrived.
				return error.getText().length() > 0 && !"请输入姓名".equals(error.getText().toString())
						? error.getText().toString() : null;
			}
		}));
		assertFalse(services.certified("adult01"));

		number.setText("11010519491231002X");
		find(dialog, "btn_sure").performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Waits for the listener's auth:1:4 event before checking the dialog and the
				// account.
				return listener.events.contains("auth:1:4") ? true : null;
			}
		});
		assertTrue(dialog.isFinishing());
		assertTrue(services.certified("adult01"));
	}
}
