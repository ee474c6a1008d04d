/*
 * Asks the update service whether a newer apk exists for the given game, channel and version, and
 * reports the answer to NiuxMobileGame's update handler. Its parameters come from the constructor
 * rather than from the singleton. The handler gets one message whose bundle holds isNeedUpdate and
 * updateUrl. A null response, a status other than 200, a nonzero rtn or any exception produces
 * false and an empty URL.
 */
package com.cyvolio.niux.mobilegame.sdk.task;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.ApkUpdateInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class UpdateChecker extends Thread {

	private NiuxMobileGame.UpdateHandler handler;
	private String gameId;
	private String channelId;
	private String gameApkVersion;

	public UpdateChecker() {
		super();
	}

	public UpdateChecker(NiuxMobileGame.UpdateHandler handler, String gameId,
			String channelId, String gameApkVersion) {
		super();
		this.handler = handler;
		this.gameId = gameId;
		this.channelId = channelId;
		this.gameApkVersion = gameApkVersion;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		Bundle data = new Bundle();
		Message msg = new Message();
		Map<String, String> params = new HashMap<String, String>();
		// 应用ID
		params.put("gameId", gameId);
		// 渠道ID
		params.put("channelId", channelId);
		// apk版本
		params.put("gameApkVersion", gameApkVersion);

		// This call sits outside the try; a null return is handled by the check below rather than
		// by the catch.
		HttpResponse response = HttpUtils.get(
				"http://api.gamesdk.example/mobile/queryMobileUpdateInfo.do",
				params);

		String responseStr = null;
		try {
			if (response != null
					&& response.getStatusLine().getStatusCode() == 200) {
				responseStr = EntityUtils.toString(response.getEntity());
				ApkUpdateInfo apkupdateInfo = new Gson().fromJson(responseStr,
						ApkUpdateInfo.class);

				// rtn 0 alone means an update is needed. If getData() is null, the lookup throws
				// and the catch reports no update.
				if (apkupdateInfo != null && apkupdateInfo.getRtn() == 0) {
					Map<String, Object> map = apkupdateInfo
							.getData();
					String updateUrl = (String) map.get("updateUrl");
					data.putBoolean("isNeedUpdate", true);
					data.putString("updateUrl", updateUrl);

				} else {
					data.putBoolean("isNeedUpdate", false);
					data.putString("updateUrl", "");
				}
			} else {
				data.putBoolean("isNeedUpdate", false);
				data.putString("updateUrl", "");
			}

			msg.setData(data);
			handler.sendMessage(msg);
		} catch (Exception e) {
			data.putBoolean("isNeedUpdate", false);
			data.putString("updateUrl", "");
			msg.setData(data);
			handler.sendMessage(msg);
		}
	}

}
