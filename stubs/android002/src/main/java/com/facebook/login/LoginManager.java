package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Facebook login (a sign-in service): no Facebook here, so a login is refused through onError. */
public class LoginManager {
	private static final LoginManager INSTANCE = new LoginManager();
	private final Map<CallbackManager, FacebookCallback<?>> callbacks = new HashMap<CallbackManager, FacebookCallback<?>>();

	public static LoginManager getInstance() {
		return INSTANCE;
	}

	public void registerCallback(CallbackManager manager, FacebookCallback<?> callback) {
		callbacks.put(manager, callback);
	}

	public void unregisterCallback(CallbackManager manager) {
		callbacks.remove(manager);
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		// Fails each registered callback at once, unlike Facebook's, which opens its login screen.
		for (FacebookCallback<?> c : callbacks.values().toArray(new FacebookCallback<?>[0])) {
			c.onError(new IllegalStateException("Facebook login is not available here"));
		}
	}

	public void logOut() {
	}
}
