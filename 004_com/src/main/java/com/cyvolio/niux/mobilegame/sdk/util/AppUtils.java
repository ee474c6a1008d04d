/*
 * Groups network, display, account and once-a-day flag helpers, most of them sharing the private
 * "XLUserInfo" SharedPreferences file. saveLoginUser keeps a JSON map from username to LoginUser
 * under "AllLoginUser" and the newest name under "LastLoginName". getCurrentLoginUser reads that
 * name back and looks it up in the map. The daily flags store today's "yyyy-MM-dd" string from
 * DateUtils and compare it with the current one, so they lapse as soon as the formatted date
 * changes.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppUtils {
	/**
	 * Scans every network reported by getAllNetworkInfo and returns true on the first one in state
	 * CONNECTED. It returns false when the manager or the list is null.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(
				Context.CONNECTIVITY_SERVICE);
		if (null != manager) {
			NetworkInfo[] allNetworkInfo = manager.getAllNetworkInfo();
			if (null != allNetworkInfo) {
				for (int i = 0; i < allNetworkInfo.length; i++) {
					if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		// Only the active network counts, so a Wi-Fi link that is connected but not active gives
		// false.
		return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * 将dp值转换成像素值
	 */
	@SuppressLint("DefaultLocale")
	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
		// example, 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 保存用户
	 */
	public static void saveLoginUser(Context context, int uid, String username, String password, String checksum,
			int loginType) {
		username = username.trim();
		password = password.trim();
		// Name and password are stored trimmed. If either is empty after trimming, nothing is
		// written, not even LastLoginName.
		if ((null == username) || "".equals(username) || (null == password) || "".equals(password)) {
			return;
		}
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences sharedPreferences = context.getSharedPreferences("XLUserInfo", 0);
		Editor editor = sharedPreferences.edit();
		// The name goes into the same editor as the map, so both reach storage together at the
		// single commit below.
		editor.putString("LastLoginName", username);
		Gson gson = new Gson();
		// The whole map is read, changed and written back as one JSON string on every save.
		String json = sharedPreferences.getString("AllLoginUser", null);
		Type type = new TypeToken<Map<String, LoginUser>>() {
		}.getType();
		Map<String, LoginUser> allLoginUser;
		if (json == null) {
			allLoginUser = new HashMap<String, LoginUser>();
		} else {
			allLoginUser = gson.fromJson(json, type);
		}
		// Removing and then putting keeps one entry per username, which holds the latest uid,
		// password, checksum and loginType.
		if (allLoginUser.containsKey(username)) {
			allLoginUser.remove(username);
		}
		LoginUser user = new LoginUser();
		user.setUid(uid);
		user.setUserName(username);
		user.setPassWord(password);
		user.setCheckSum(checksum);
		user.setLoginType(loginType);
		allLoginUser.put(username, user);
		editor.putString("AllLoginUser", gson.toJson(allLoginUser));
		editor.commit();
	}

	/**
	 * 获取上一次登录的用户名
	 */
	public static String getLastLoginName(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("XLUserInfo", 0);
		return sharedPreferences.getString("LastLoginName", "");
	}

	/**
	 * Returns null for an empty name, when no map has been saved, when the name is not in the map,
	 * or when reading or parsing throws.
	 */
	public static LoginUser getLoginUser(Context context, String username) {
		if (null == username || "".equals(username)) {
			return null;
		}
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences("XLUserInfo", 0);
			String json = sharedPreferences.getString("AllLoginUser", null);
			if (json == null) {
				return null;
			}
			Gson gson = new Gson();
			Type type = new TypeToken<Map<String, LoginUser>>() {
			}.getType();
			Map<String, LoginUser> allLoginUser = gson.fromJson(json, type);
			if (!allLoginUser.containsKey(username)) {
				return null;
			}
			return allLoginUser.get(username);
		} catch (Exception e) {
			Log.d(AppUtils.class.getSimpleName(), "读取用户数据出错" + e.getMessage());
			return null;
		}
	}

	public static LoginUser getCurrentLoginUser(Context context) {
		String lastUserName = getLastLoginName(context);
		// With no saved last name, getLastLoginName gives "", so this returns null.
		return getLoginUser(context, lastUserName);
	}

	/**
	 * 是否自动登录
	 */
	public static boolean isAutoLogin(Context cxt) {
		SharedPreferences sharedPreferences = cxt.getSharedPreferences("XLUserInfo", 0);
		// Returns true when the key has never been stored.
		return sharedPreferences.getBoolean("AutoLogin", true);
	}

	/**
	 * 获取PeerId
	 */
	public static String getPeerId(Context context) {
		String result = "";
		if (null != context) {
			WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (null != wm && null != wm.getConnectionInfo()) {
				String macAddress = wm.getConnectionInfo().getMacAddress();
				result = macAddress + "004V";
				// Strips ':', ',' and '.' and uppercases with Locale.US. For example,
				// "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF004V".
				result = result.replaceAll(":", "").replaceAll(",", "").replaceAll("[.]", "").toUpperCase(Locale.US);
				SharedPreferences sharedPreferences = context.getSharedPreferences("XLUserInfo", 0);
				Editor editor = sharedPreferences.edit();
				// Each successful read caches the ID, so the fallback below can still return it
				// when no connection info is available.
				editor.putString("PeerID", result);
				editor.commit();
			}
		}
		// Reached when there is no WifiManager or connection info. It returns the last cached ID,
		// or "" if none was ever saved.
		if (TextUtils.isEmpty(result)) {
			SharedPreferences sharedPreferences = context.getSharedPreferences("XLUserInfo", 0);
			result = sharedPreferences.getString("PeerID", "");
		}
		return result;
	}

	/**
	 * 获取设备ID
	 */
	public static String getDeviceId2(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = telephonyManager.getDeviceId();
		// A null device ID is returned as "".
		return null == deviceId ? "" : deviceId;
	}

	/**
	 * 返回版本号
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			// 获取packagemanager的实例
			PackageManager packageManager = context.getPackageManager();
			// getPackageName()是当前应用的包名
			PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			// A null or empty versionName returns "". Any exception, such as an unknown package,
			// is logged and also leaves "".
			versionName = packInfo.versionName;
			if (versionName == null || versionName.length() <= 0) {
				return "";
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return versionName;
	}

	/**
	 * 标记今日广告已经显示过 。
	 */
	public static void markAdShownToday(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("XLUserInfo", 0);
		Editor editor = sharedPreferences.edit();
		String formattedDate = DateUtils.formatCurrentDate("yyyy-MM-dd");
		User user = LoginService.getInstance().getUser();
		String userName = user == null ? "" : user.getName();
		// The key is per user: "LatestAdShowTime_" plus the current user's name, or the bare
		// prefix when there is no user. Each account therefore has its own daily flag.
		editor.putString("LatestAdShowTime_" + userName, formattedDate);
		editor.commit();
	}

	public static boolean isAdShownToday(Context context) {
		String formattedDate = DateUtils.formatCurrentDate("yyyy-MM-dd");
		User user = LoginService.getInstance().getUser();
		String userName = user == null ? "" : user.getName();
		SharedPreferences sharedPreferences = context.getSharedPreferences("XLUserInfo", 0);
		String lastShowTime = sharedPreferences.getString("LatestAdShowTime_" + userName, "");
		// True only when the stored string equals today's formatted date. A value saved on an
		// earlier day differs and gives false.
		if (!TextUtils.isEmpty(lastShowTime) && lastShowTime.equals(formattedDate)) {
			return true;
		}
		return false;
	}

	/**
	 * MIUI设置对话框今日是否显示过
	 */
	public static boolean isMiuiSettingDlgShownToday(Context context) {
		String formattedDate = DateUtils.formatCurrentDate("yyyy-MM-dd");
		SharedPreferences sharedPreferences = context.getSharedPreferences("XLUserInfo", 0);
		// Unlike the ad flag, this key is not per user: one stored date covers every account.
		String lastDealyShowTime = sharedPreferences.getString("hasShowedMIUISettingDlg", "");
		if (!TextUtils.isEmpty(lastDealyShowTime) && lastDealyShowTime.equals(formattedDate)) {
			return true;
		}
		return false;
	}

	/**
	 * 标记MIUI设置对话框今日已显示
	 */
	public static void markMiuiSettingDlgShownToday(Context context) {
		String formattedDate = DateUtils.formatCurrentDate("yyyy-MM-dd");
		SharedPreferences sharedPreferences = context.getSharedPreferences("XLUserInfo", 0);
		Editor editor = sharedPreferences.edit();
		editor.putString("hasShowedMIUISettingDlg", formattedDate);
		editor.commit();

	}

}
