package com.cyvolio.niux.mobilegame.sdk.util.wechat;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the SDK's wrapper of the WeChat SDK (a vendor SDK no registry serves): whether the
 * WeChat app is installed is asked of the package manager.
 */
public class WeChatUtil {

	private static final String WECHAT_PACKAGE = "com.tencent.mm";

	public static boolean isWeChatInstalled(Context context) {
		try {
			context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
