/*
 * Sends fire-and-forget event reports (login, register, role creation, game entry, activation) as
 * HTTP GET requests. Each public static method puts an op code and the event fields into a map and
 * starts a ReportThread. That thread adds common device and game fields and performs the request
 * off the caller's thread. The reply is only logged, and nothing is returned to the caller.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import android.os.Build;
import android.util.Log;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;

public class EventReportService {

	private static final String TAG = EventReportService.class.getSimpleName();

	private EventReportService() {
	}

	/**
	 * 后台上报线程
	 */
	private static class ReportThread extends Thread {
		Map<String, String> parameters = null;

		public ReportThread(Map<String, String> datas) {
			// Common fields are put first and datas is merged last, so a caller key with the same
			// name replaces the common value.
			parameters = new HashMap<String, String>();
			// ptime is the construction time in milliseconds since the epoch, taken on the
			// caller's thread rather than when the request runs.
			parameters.put("ptime", String.valueOf(System.currentTimeMillis()));
			parameters.put("game_id", NiuxMobileGame.getInstance().getGameID());
			// For example, Android release 10 gives os=android10.
			parameters.put("os", "android" + Build.VERSION.RELEASE);
			parameters.put("peer_id", NiuxMobileGame.getInstance()
					.getDeviceId());
			// sdk版本号
			parameters.put("version_code", NiuxMobileGame.getSDKVersion());
			// 渠道号
			parameters.put("adv_no", NiuxMobileGame.getInstance().getChannelID());

			parameters.putAll(datas);
		}

		@Override
		public void run() {
			HttpResponse response = null;
			response = HttpUtils.get("http://ct.game.example/r/mobigame",
					parameters);
			// A null response is only logged, and the report is not retried.
			if (response != null) {
				Log.d(TAG,
						"Report { " + parameters.get("u1") + " } "
								+ response.getStatusLine().getStatusCode());
			} else {
				Log.d(TAG, "Report { " + parameters.get("u1") + " } no response");
			}
		}
	}

	
	// =============================== 提供给外界 API ============================
	
	/**
	 * 创角回调
	 * 
	 * @param serverId 区号id
	 * @param roleID 角色id
	 * @param roleName 角色名称
	 */
	public static final void createRole(String serverId, String roleID,
			String roleName) {
		// Requires a logged-in user, because getUid and getName are read from it without a null
		// check.
		User user = NiuxMobileGame.getInstance().getLoginUser();
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("op", "create_role");
		parameters.put("xl_user_id",
				String.valueOf(user.getUid()));
		parameters.put("xl_user_name", user.getName());

		// Null server and role IDs are sent as empty strings, so these keys are always present.
		parameters.put("game_svr_id", serverId == null ? "" : serverId);
		parameters.put("role", roleID == null ? "" : roleID);

		new ReportThread(parameters).start();
	}

	/**
	 * 进入游戏回调
	 * @param serverId
	 *            区号id
	 * @param roleID
	 *            角色id
	 * @param roleName
	 *            角色名称
	 */
	public static final void enterGame(String serverId, String roleID,
			String roleName) {
		User user = NiuxMobileGame.getInstance().getLoginUser();
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("op", "enter_game");
		parameters.put("xl_user_id",
				String.valueOf(user.getUid()));
		parameters.put("xl_user_name", user.getName());

		parameters.put("game_svr_id",
				serverId == null ? "" : serverId);
		parameters.put("role",
				roleID == null ? "" : roleID);

		new ReportThread(parameters).start();
	}

	
	/**
	 * 登录结果
	 * @param uid 用户id
	 * @param userName 用户名
	 * @param loginResult 结果码，0为成功
	 */
	public static final void login(String uid, String userName, int loginResult) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("xl_user_id", uid == null ? "" : uid);
		parameters.put("op", "login");
		parameters.put("xl_user_name", userName);
		// Success code 0 is sent as "ok"; any other code is sent as its decimal text, e.g. -1
		// becomes "-1".
		parameters.put("ret_code",
				loginResult == 0 ? "ok" : loginResult + "");

		new ReportThread(parameters).start();
		

	}

	

	public static final void register(String userId, String userName,
			int regResult) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("xl_user_id", userId == null ? "" : userId);
		parameters.put("op", "reg");
		parameters.put("xl_user_name", userName);
		// Unlike login, register treats 200 as success: 200 becomes "ok" and 409 becomes "409".
		parameters.put("ret_code",
				regResult == 200 ? "ok" : regResult + "");
		new ReportThread(parameters).start();
		
	}

	/**
	 * Sends only op=active plus the common fields that ReportThread adds.
	 */
	public static final void active() {
		Map<String, String> parameters = new HashMap<String, String>();

		parameters.put("op", "active");
		new ReportThread(parameters).start();
	}

}
