package com.zenriro.common.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenriro.common.auth.base.AuthManager;
import com.zenriro.common.auth.base.SendAuth;
import com.zenriro.common.auth.processor.AuthByAppImpl;
import com.zenriro.common.auth.processor.AuthProcessor;
import com.zenriro.common.auth.processor.OutBrowserAuthImpl;

/**
 * Stand-in for the in-house OAuth library's entry: sendAuth asks the companion app when a recent enough one is
 * installed (answer 1), else opens the authorization page in the library's browser activity (answer 2); 0 when the
 * library was not set up.
 */
public class XLAuthUtil {

	public static final String COMPANION_PACKAGE = "com.cyvolio.downloadprovider";
	private static final XLAuthUtil INSTANCE = new XLAuthUtil();
	private long minCompanionVersion;

	public static XLAuthUtil getInstance() {
		return INSTANCE;
	}

	public void init(Context context, Config config) {
		AuthManager.getInstance().init(context, config);
	}

	public void setMinShouleiVersionCode(long versionCode) {
		minCompanionVersion = versionCode;
	}

	public int sendAuth(SendAuth.Req req, XlOnAuthListener listener) {
		AuthManager manager = AuthManager.getInstance();
		if (manager.getContext() == null || req == null) {
			if (listener != null) {
				listener.onAuthCallback(false, new SendAuth.Resp("auth_sdk fail", "auth sdk not initialized"));
			}
			return 0;
		}
		boolean app = companionInstalled(manager.getContext());
		AuthProcessor processor = app ? new AuthByAppImpl() : new OutBrowserAuthImpl();
		processor.setAuthListener(listener);
		manager.setProcessor(processor);
		processor.sendAuth(req);
		return app ? 1 : 2;
	}

	@SuppressWarnings("deprecation")
	private boolean companionInstalled(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(COMPANION_PACKAGE, 0);
			return info.versionCode >= minCompanionVersion;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
