package com.zenriro.common.auth.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenriro.common.auth.Config;
import com.zenriro.common.auth.processor.AuthProcessor;
import com.zenriro.common.auth.util.AuthConstants;

/** Stand-in for the in-house OAuth library's state: its settings, the processor of the running authorization. */
public class AuthManager {

	private static final AuthManager INSTANCE = new AuthManager();
	private static final String SDK_VERSION = "1.0-standin";
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Context context;
	private Config config;
	private AuthProcessor processor;

	public static AuthManager getInstance() {
		return INSTANCE;
	}

	public void init(Context context, Config config) {
		this.context = context.getApplicationContext();
		this.config = config;
		AuthConstants.HOST = this.context.getPackageName();
		if (config.schemeCallback != null && config.schemeCallback.length() > 0) {
			AuthConstants.SCHEME = config.schemeCallback;
		}
	}

	public Context getContext() {
		return context;
	}

	public String getAppId() {
		return config == null ? "" : config.clientId;
	}

	public String getAppSecret() {
		return config == null ? "" : config.clintSecret;
	}

	public String getSdkVersion() {
		return SDK_VERSION;
	}

	public String getUserAgentSuffix() {
		return "XLAuth/" + SDK_VERSION + (config == null ? "" : " peer/" + config.peerId);
	}

	public Handler getHandler() {
		return handler;
	}

	public AuthProcessor getProcessor() {
		return processor;
	}

	public void setProcessor(AuthProcessor processor) {
		this.processor = processor;
	}

	public void releaseProcessor() {
		processor = null;
	}
}
