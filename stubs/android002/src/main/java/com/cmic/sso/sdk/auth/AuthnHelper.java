package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthRegisterViewConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the carrier one-click login SDK: there is no carrier here, so loginAuth refuses (resultCode 200010,
 * no phone number to take), on the main thread, as the vendor answers a device without its SIM.
 */
public class AuthnHelper {
	private static AuthnHelper instance;
	private static boolean debug;
	private final Map<String, AuthRegisterViewConfig> views = new HashMap<String, AuthRegisterViewConfig>();

	public static synchronized AuthnHelper getInstance(Context context) {
		if (instance == null) {
			instance = new AuthnHelper();
		}
		return instance;
	}

	public static void setDebugMode(boolean on) {
		debug = on;
	}

	public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
		views.put(name, config);
	}

	public void loginAuth(String appId, String appKey, final TokenListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				JSONObject result = new JSONObject();
				try {
					result.put("resultCode", "200010");
					result.put("desc", "no SIM card of the carrier");
				} catch (JSONException e) {
					throw new IllegalStateException(e);
				}
				listener.a(200010, result);
			}
		});
	}

	/**
	 * Empty in this stub: the carrier one-click login SDK closes its authorization page on this
	 * call, but loginAuth here never opens one.
	 */
	public void quitAuthActivity() {
	}
}
