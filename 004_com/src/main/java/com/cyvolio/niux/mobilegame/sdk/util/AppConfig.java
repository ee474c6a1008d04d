/*
 * Reads per-build values from the "xlchannelconfig" Properties asset and falls back to defaults
 * when a key is missing or empty. Both public getters go through readChannelProperty, which
 * reopens and reparses the asset on every call, so nothing is cached.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

public class AppConfig {
	private static final String TAG = AppConfig.class.getSimpleName();

	/**
	 * 读取App的渠道号
	 * 
	 * @param defaultChannel
	 *            如果渠道号为空，则返回默认渠道号
	 */
	public static String getChannelId(Context context, String defaultChannel) {
		// If the key is absent, getProperty yields null and defaultChannel is used instead. A null
		// default then becomes "" at the trim step, so the result is never null.
		String channelId = readChannelProperty(context, "channelId");
		if (null == channelId || "".equals(channelId)) {
			channelId = defaultChannel;
		}
		// Trimming happens only after the fallback. An asset value of "  " is kept rather than
		// replaced by the default, and then comes back as "".
		channelId = null == channelId ? "" : channelId.trim();
		Log.i(TAG, "channelId:" + channelId);
		return channelId;
	}

	/**
	 * 游戏版本号
	 */
	public static String getApkVersion(Context context) {
		String apkVersion = readChannelProperty(context, "gameApkVersion");
		if (null == apkVersion || "".equals(apkVersion)) {
			// Unlike getChannelId, the value is not trimmed here.
			apkVersion = "1.0.0";
		}
		Log.i(TAG, "apkVersion:" + apkVersion);
		return apkVersion;
	}

	private static String readChannelProperty(Context context, String key) {
		String value = "";
		try {
			Log.i(TAG, "开始加载渠道信息");
			Properties properties = new Properties();
			InputStream inputStream = context.getAssets().open("xlchannelconfig");
			properties.load(inputStream);
			inputStream.close();
			// A missing key returns null, while any exception leaves the initial "", so callers of
			// this method must handle both.
			value = properties.getProperty(key);
		} catch (Exception e) {
			Log.i(TAG, "加载渠道信息失败:" + e.toString());
		}
		return value;
	}
}
