package com.zenriro.common.base.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Stand-in for the in-house library's tools: resources by name, manifest meta-data, server domain check. */
public final class XLUtilTools {

	private XLUtilTools() {
	}

	public static int xlGetRes(Context context, String type, String name) {
		return XLResPackageResolver.getIdByName(context, type, name);
	}

	public static String getAppMetadata(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** true when both hosts end in the same main domain (the last two labels) */
	public static boolean isServerDomainMainHostSame(String host, String other) {
		return host != null && other != null && mainDomain(host).equalsIgnoreCase(mainDomain(other));
	}

	private static String mainDomain(String host) {
		String[] labels = host.split("\\.");
		return labels.length <= 2 ? host : labels[labels.length - 2] + "." + labels[labels.length - 1];
	}
}
