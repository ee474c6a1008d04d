package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import app.sdk.NiuxGameProxy;
import app.sdk.NxConfig;

import com.cyvolio.niux.mobilegame.sdk.platform.AuthorizationData;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxGameListener;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.ui.ResUtil;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;
import com.cyvolio.stub.sdk002.GameServicesServer;
import com.zenriro.common.auth.processor.XLAuthBackActivity;
import com.zenriro.common.auth.processor.XLAuthWebViewActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A game as the SDK's host: its Activity (which starts the SDK in onCreate), its listener, and the services stand-in
 * on this machine. Each test class runs in its own JVM (the SDK's singletons are a game process's).
 */
public abstract class SdkTestSupport {
	protected static final String GAME_ID = "g2001";

	protected static GameServicesServer services;
	protected static RecordingListener listener;

	protected NiuxMobileGame game;
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	/** the game's Activity */
	public static class GameActivity extends Activity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			NxConfig config = new NxConfig();
			config.gameId = GAME_ID;
			config.appID = "app-" + GAME_ID;
			config.bizID = "biz-" + GAME_ID;
			config.clientId = "client-" + GAME_ID;
			config.clintSecret = "secret-" + GAME_ID;
			config.xlPayKey = "key-" + GAME_ID;
			NiuxMobileGame.getInstance().init(this, config, listener);
		}
	}

	/** what the SDK told the game, in order */
	public static class RecordingListener implements NiuxGameListener {
		public final List<String> events = new CopyOnWriteArrayList<String>();

		public void onUserLoginResult(boolean success, int code, String desc, LoginUser user) {
			events.add("login:" + success + ":" + user.userName);
		}

		public void onUserLogout() {
			events.add("logout");
		}

		public void onExitGame(Context context) {
			events.add("exit");
		}

		public void onAuthorizationReal(int isAuth, int ageStage, AuthorizationData data) {
			events.add("auth:" + isAuth + ":" + ageStage);
		}
	}

	@Before
	public void startServices() throws Exception {
		// one stand-in for the JVM: the SDK keeps the service addresses it first read
		if (services == null) {
			services = new GameServicesServer(0);
			System.setProperty("niuxsdk.server", services.baseUrl());
		}
		listener = new RecordingListener();
		game = NiuxMobileGame.getInstance();
	}

	/** the game starts for a player who agreed to the privacy terms before; waits for the device guid */
	protected void launchAgreed() {
		RuntimeEnvironment.getApplication().getSharedPreferences("AgreePrivacy", Context.MODE_PRIVATE).edit()
				.putBoolean("key_agreed_privacy", true).commit();
		launch();
		waitFor(new Callable<String>() {
			public String call() {
				return NiuxGameProxy.getSessionToken(NiuxGameProxy.getInstance());
			}
		});
	}

	protected void launch() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/** the player signs in on the authorization page the login entry opens, as a person would */
	protected void loginAs(String name, String password) throws Exception {
		game.showLogin(activity);
		find(activity, "btn_go_login2").performClick();
		Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(XLAuthWebViewActivity.class.getName(), page.getComponent().getClassName());
		ActivityController<XLAuthWebViewActivity> pageWindow = Robolectric.buildActivity(XLAuthWebViewActivity.class, page)
				.setup();
		XLAuthWebViewActivity authPage = pageWindow.get();
		String authorizeUrl = shadowOf(authPage.mWebView).getLastLoadedUrl();
		assertTrue(authorizeUrl, authorizeUrl.startsWith(services.baseUrl() + "/oauth/authorize?"));

		String callback = submitLoginForm(authorizeUrl, name, password);
		WebView webView = authPage.mWebView;
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, callback));
		Intent back = shadowOf(authPage).getNextStartedActivity();
		assertEquals(XLAuthBackActivity.class.getName(), back.getComponent().getClassName());
		closeIfFinished(Robolectric.buildActivity(XLAuthBackActivity.class, back).setup());
		closeIfFinished(pageWindow);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return game.getLoginUser() != null ? true : null;
			}
		});
	}

	/** posts the page's form; the answer is the redirect to the app's callback address */
	private static String submitLoginForm(String authorizeUrl, String name, String password) throws Exception {
		Uri uri = Uri.parse(authorizeUrl);
		StringBuilder form = new StringBuilder("username=" + URLEncoder.encode(name, "UTF-8") + "&password="
				+ URLEncoder.encode(password, "UTF-8"));
		for (String key : uri.getQueryParameterNames()) {
			form.append('&').append(key).append('=').append(URLEncoder.encode(uri.getQueryParameter(key), "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(authorizeUrl.substring(0, authorizeUrl.indexOf('?')))
				.openConnection();
		c.setInstanceFollowRedirects(false);
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = c.getOutputStream();
		out.write(form.toString().getBytes("UTF-8"));
		out.close();
		assertEquals(302, c.getResponseCode());
		return c.getHeaderField("Location");
	}

	/** a window that finished leaves the screen, as on a device */
	protected static void closeIfFinished(ActivityController<?> window) {
		if (window.get().isFinishing()) {
			window.pause().stop().destroy();
		}
	}

	@SuppressWarnings("unchecked")
	protected static <T extends View> T find(Activity activity, String name) {
		return (T) activity.getWindow().getDecorView().findViewById(ResUtil.xlGetResId(name, activity));
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** runs the main looper (its clock moving on) until the condition gives a value; other threads answer meanwhile */
	protected static <T> T waitFor(Callable<T> condition) {
		long end = System.nanoTime() + 15_000_000_000L;
		try {
			while (System.nanoTime() < end) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				T value = condition.call();
				if (value != null) {
					return value;
				}
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		throw new AssertionError("timed out");
	}
}
