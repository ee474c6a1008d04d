/*
 * Base for the SDK tests, acting as the host game. Once per run it starts the services server and
 * a local center server whose answers tests set per path. Before each test it resets the SDK's
 * singletons and builds a game activity and a recording listener. init, loginAs, report and
 * waitFor drive the SDK the way a player would. They run the main looper by hand so background
 * replies can arrive.
 */
package com.cyvolio.niux.mobilegame.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyvolio.common.member.XLUserUtil;
import com.cyvolio.niux.mobilegame.sdk.listener.NiuxMobileGameListener;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.ui.LoginActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.LoginingActivity;
import com.cyvolio.niux.mobilegame.sdk.util.ViewUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.User;
import com.cyvolio.stub.sdk.SdkServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A game as the SDK's host: its Activity, its listener, and the servers the SDK calls, on this
 * machine (the SDK services stand-in, and a center server that answers the center's three commands
 * with what a test sets).
 */
public abstract class SdkTestSupport {
	protected static final String GAME_ID = "00123";
	protected static final String APP_KEY = "key-00123";

	protected static SdkServer services;
	/** path -> JSON answer of the center server, set by a test */
	protected static final Map<String, String> centerAnswers = new ConcurrentHashMap<String, String>();
	private static HttpServer center;

	/** the game's Activity */
	public static class GameActivity extends Activity {
	}

	/** what the SDK told the game, in order */
	public static class RecordingListener extends NiuxMobileGameListener {
		/**
		 * Copy-on-write, so a test can read the list while callbacks add to it; entries look like
		 * login:0:player01.
		 */
		public final List<String> events = new CopyOnWriteArrayList<String>();
		public User user;

		public void onSDKInitialized(int code) { events.add("init:" + code); }
		public void onLoginFinish(int code, User u) { user = u; events.add("login:" + code + ":" + u.getName()); }
		public void onLogout() { events.add("logout"); }
		public void onSDKFinish() { events.add("finish"); }
		public void onChargeFinish(int code, String sessionId, String tag) { events.add("charge:" + code + ":" + tag); }
		public void onLoginAdDialogClosed() { events.add("adClosed"); }
	}

	protected NiuxMobileGame game;
	protected GameActivity activity;
	protected RecordingListener listener;

	@Before
	public void startGame() throws Exception {
		// The servers are static and started only by the first test. Later tests reuse them and
		// only clear the answers.
		if (services == null) {
			services = new SdkServer(0);
			services.addGame(GAME_ID, APP_KEY);
			// Port 0 lets the system choose a free port, which is read back below to build
			// centerUrl.
			center = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			center.createContext("/", new HttpHandler() {
				public void handle(HttpExchange ex) throws java.io.IOException {
					String answer = centerAnswers.get(ex.getRequestURI().getPath());
					// A path with no answer set gets a failure JSON with rtn 1.
					byte[] body = (answer == null ? "{\"rtn\":1,\"data\":\"查询失败\"}" : answer).getBytes("UTF-8");
					// The length is the UTF-8 byte count, which differs from the string length for
					// the Chinese default text.
					ex.sendResponseHeaders(200, body.length);
					ex.getResponseBody().write(body);
					ex.close();
				}
			});
			center.start();
			String centerUrl = "http://127.0.0.1:" + center.getAddress().getPort();
			// The base property points the SDK at the services server. The three path-specific
			// ones send only those center paths to the local center server.
			System.setProperty("niuxsdk.server", services.baseUrl());
			System.setProperty("niuxsdk.server./game/getonlygameinfo.do", centerUrl);
			System.setProperty("niuxsdk.server./mobile/getSDKImageLink.do", centerUrl);
			System.setProperty("niuxsdk.server./mobile/getSDKLoginAdLink.do", centerUrl);
		}
		centerAnswers.clear();
		// a new game process: the SDK's singletons start empty
		LoginService.getInstance().logout();
		// Nulls NiuxMobileGame's static field mGame by reflection, so the getInstance call below
		// builds a new instance. Renaming that field breaks every test.
		java.lang.reflect.Field instance = NiuxMobileGame.class.getDeclaredField("mGame");
		instance.setAccessible(true);
		instance.set(null, null);

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		listener = new RecordingListener();
		game = NiuxMobileGame.getInstance();
	}

	protected void init() {
		// appInit runs before initMobileGame. idle then runs what is queued on the main looper, so
		// callbacks posted there are recorded before the test asserts.
		game.appInit(activity);
		game.initMobileGame(GAME_ID, "Test Game", 10, "gold", "channel01", APP_KEY, listener, activity);
		idle();
	}

	/** logs in through the SDK's login page, as a player does */
	protected void loginAs(String name, String password) {
		// Registers the account with XLUserUtil first so the login can succeed.
		XLUserUtil.getInstance().addAccount(name, password);
		game.login(activity);
		Intent loginIntent = shadowOf(activity).getNextStartedActivity();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
		ViewUtils.findViewByName(EditText.class, "xlniu_login_et_username", login).setText(name);
		ViewUtils.findViewByName(EditText.class, "xlniu_login_et_userpwd", login).setText(password);
		ViewUtils.findViewByName("xlniu_login_ll_submit", login).performClick();
		final LoginActivity page = login;
		// The login answer arrives later, so this polls until the login page starts
		// LoginingActivity.
		Intent logining = waitFor(new Callable<Intent>() {
			public Intent call() {
				return shadowOf(page).getNextStartedActivity();
			}
		});
		Robolectric.buildActivity(LoginingActivity.class, logining).setup();
		// Moves the paused main looper's clock four seconds ahead so work delayed on it runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// false is mapped to null because waitFor treats any non-null value, Boolean false
				// included, as done.
				return game.isLogin() ? true : null;
			}
		});
	}

	/** the statistics reports of one op that reached the stand-in */
	protected Map<String, String> report(final String op) {
		// Polls the services server's reports for the first one whose op and game_id match. For
		// example, report("login") gives the map holding ret_code.
		return waitFor(new Callable<Map<String, String>>() {
			public Map<String, String> call() {
				for (Map<String, String> r : services.reports()) {
					if (op.equals(r.get("op")) && GAME_ID.equals(r.get("game_id"))) {
						return r;
					}
				}
				return null;
			}
		});
	}

	protected static void idle() {
		// Runs the tasks due now on the main looper without moving its clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** runs the main looper until the condition gives a value (other threads answer meanwhile) */
	protected static <T> T waitFor(Callable<T> condition) {
		// Gives up after 10 seconds, checking every 20 ms between main-looper runs.
		long end = System.currentTimeMillis() + 10000;
		try {
			while (System.currentTimeMillis() < end) {
				idle();
				T value = condition.call();
				if (value != null) {
					return value;
				}
				Thread.sleep(20);
			}
		} catch (Exception e) {
			// A failing condition or an interrupted sleep fails the test as an AssertionError.
			throw new AssertionError(e);
		}
		assertTrue("timed out", false);
		return null;
	}
}
