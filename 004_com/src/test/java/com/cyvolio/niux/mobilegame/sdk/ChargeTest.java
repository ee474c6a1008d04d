/*
 * Tests the charge centre. Before login it shows an alert instead of a pay page. After login it
 * opens GameWebViewActivity with a pay URL carrying the player, game, server, role, amount, extra
 * data, channel and SDK version. Other tests check that reserved characters survive in that URL.
 * They also check that the page's JavaScript bridge copies to the clipboard and reports the pay
 * result to the game.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.cyvolio.niux.mobilegame.sdk.ui.GameWebViewActivity;
import com.cyvolio.niux.mobilegame.sdk.util.ViewUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest extends SdkTestSupport {

	@Test
	public void chargeCentreOpensThePayPageWithItsParameters() {
		init();
		// The call answers 200 even without a logged-in player. The missing started activity and
		// the shown alert prove that nothing else happened.
		assertEquals(200, game.chargeCenter(activity, "role7", "s3", 6, "x1"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		AlertDialog notLoggedIn = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notLoggedIn.isShowing());

		loginAs("payer01", "secret01");
		game.chargeCenter(activity, "role7", "s3", 6, "x1");
		Intent page = shadowOf(activity).getNextStartedActivity();
		String url = page.getStringExtra("loadurl");

		assertEquals(GameWebViewActivity.class.getName(), page.getComponent().getClassName());
		// The test uses startsWith because the value after _= is not fixed by the test.
		assertTrue(url, url.startsWith("https://pay.example/mobile/paytype.html?jump_key="
				+ game.getLoginUser().getJumpKey() + "&userName=payer01&gameId=" + GAME_ID
				+ "&serverId=s3&roleId=role7&money=6&gameext=x1&niuxAdvNo=channel01&sdkversion=v2.6.1&_="));
		assertEquals("charge", page.getStringExtra("loadType"));
		assertEquals("s3", page.getStringExtra("serverId"));

		// A negative amount switches to the amount-picker page with money=0, and a null gameext
		// becomes empty.
		game.chargeCenter(activity, "role7", "s3", -5, null);
		String amountPicker = shadowOf(activity).getNextStartedActivity().getStringExtra("loadurl");
		assertTrue(amountPicker, amountPicker.startsWith("https://pay.example/mobile/selectmoney.html?")
				&& amountPicker.contains("&money=0&gameext=&"));
	}

	@Test
	public void rolesAndGameDataWithReservedCharactersReachThePayPageWhole() {
		init();
		loginAs("payer03", "secret03");
		// The #, & and = characters would cut or split the query if sent raw; getQueryParameter
		// decodes them back to the originals.
		game.chargeCenter(activity, "Knight #7", "s5", 30, "lv=3&vip=1");
		Uri page = Uri.parse(shadowOf(activity).getNextStartedActivity().getStringExtra("loadurl"));

		assertEquals("Knight #7", page.getQueryParameter("roleId"));
		assertEquals("lv=3&vip=1", page.getQueryParameter("gameext"));
		assertEquals("30", page.getQueryParameter("money"));
	}

	@Test
	public void thePageTellsTheGameThePayResultAndCopiesToTheClipboard() {
		init();
		loginAs("payer02", "secret02");
		game.chargeCenter(activity, "role8", "s4", 10, "");
		GameWebViewActivity page = Robolectric
				.buildActivity(GameWebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		WebView webView = ViewUtils.findViewByName(WebView.class, "xlniu_game_webview_view_wv", page);
		// The WebView loads the same path from the local services server, not from the host named
		// in the intent URL.
		assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(services.baseUrl() + "/mobile/paytype.html?"));
		GameWebViewActivity.JSCallBackService js = (GameWebViewActivity.JSCallBackService) shadowOf(webView)
				.getJavascriptInterface("xlniuxmobilewebview");

		// Surrounding spaces are trimmed before the text reaches the clipboard.
		js.copyToClipboard("  CDKEY-1  ");
		ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("CDKEY-1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		js.callPayFinished(0, "paid");
		ViewUtils.findViewByName("xlniu_game_webview_titlebar_rl_right", page).performClick();

		assertTrue(page.isFinishing());
		// The pay result reaches the listener as charge:0:paid, after the init and login events.
		assertEquals(Arrays.asList("init:200", "login:0:payer02", "charge:0:paid"), listener.events);
	}
}
