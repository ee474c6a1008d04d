/*
 * Drives an H5 game page under Robolectric from a signed-in launch: H5GameActivity is opened on an
 * https URL, its WebView settings are checked, and then the object registered under "H5GameBridge"
 * is called directly, as page script would call it. Each postMessage passes an action name, a JSON
 * argument string and a callback name, and any answer is read back as the last JavaScript the
 * WebView evaluated. The order matters: the back handler is registered before onBackPressed, and
 * the extra event is recorded before xlCloseWindow so that it becomes the page's result.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyvolio.niux.mobilegame.sdk.web.H5GameActivity;
import com.cyvolio.niux.mobilegame.sdk.web.H5GameBridge;
import com.cyvolio.niux.mobilegame.sdk.web.XLWebViewBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5BridgeTest extends SdkTestSupport {

	@Test
	public void anH5PageAsksTheBridgeForTheUserAndTheGameCopiesAndCloses() throws Exception {
		launchAgreed();
		String userId = services.addAccount("player03", "secret03");
		loginAs("player03", "secret03");
		H5GameActivity.start(activity, "https://portal.example/h5/game.html");
		// start only records an intent on the host activity, so the page is built from that
		// recorded intent and receives whatever start put into it.
		H5GameActivity page = Robolectric
				.buildActivity(H5GameActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		WebView webView = page.getWebView();
		assertEquals("https://portal.example/h5/game.html", shadowOf(webView).getLastLoadedUrl());
		assertFalse("file pages may not read other files", webView.getSettings().getAllowFileAccessFromFileURLs());
		assertEquals("an https page takes no http scripts", WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
				webView.getSettings().getMixedContentMode());
		H5GameBridge bridge = (H5GameBridge) shadowOf(webView).getJavascriptInterface("H5GameBridge");

		bridge.postMessage("xlGetUserInfo", "{}", "onUser");
		String answer = shadowOf(webView).getLastEvaluatedJavascript();
		// The answer is a call to the named callback with a quoted JSON string, so the check looks
		// for onUser(' together with the id returned by addAccount and isLogin 1.
		assertTrue(answer, answer.contains("onUser('{") && answer.contains("\"userID\":\"" + userId + "\"")
				&& answer.contains("\"isLogin\":1"));

		bridge.postMessage("xlGetAppMetaData", "{}", "onMeta");
		assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"gameId\":\"" + GAME_ID + "\""));

		// The callback name is empty here, so nothing is answered and the clipboard itself is
		// checked.
		bridge.postMessage("xlCopyToClipboard", "{\"text\":\"CDKEY-9\"}", "");
		ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("CDKEY-9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		bridge.postMessage("xlSetActionBar", "{\"onBackPressed\":\"onBack\"}", "");
		page.onBackPressed();
		assertEquals("javascript:try{ onBack() } catch(e) {console.error(e);}",
				shadowOf(webView).getLastEvaluatedJavascript());
		// Once a JavaScript back handler is set, back goes to the page and the activity stays
		// open.
		assertFalse(page.isFinishing());

		Bundle values = new Bundle();
		values.putString("orderId", "A-17");
		// Result code 5 and this bundle must come back after the close, with the bundle under
		// KEY_RESULT.
		page.onExtraEvent(webView, 5, values);
		bridge.postMessage("xlCloseWindow", "{}", "");
		assertTrue(page.isFinishing());
		assertEquals(5, shadowOf(page).getResultCode());
		assertEquals("A-17", shadowOf(page).getResultIntent()
				.getBundleExtra(XLWebViewBaseActivity.KEY_RESULT).getString("orderId"));
	}
}
