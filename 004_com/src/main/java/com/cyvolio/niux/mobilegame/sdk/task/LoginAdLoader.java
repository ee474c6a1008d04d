/*
 * Loads the login advert's link and image addresses on a worker thread and reports the outcome to
 * the login ad dialog's handler by message code. Request parameters come from the NiuxMobileGame
 * singleton. A response with rtn 0 and both URLs is cached on the singleton and sent with what 0
 * and the URLs in the bundle, and then the shared LoginStateHolder flag is cleared. Any network,
 * parse or check failure sends what 1 with no data. The cached map is never read here, so every
 * run contacts the server.
 */
package com.cyvolio.niux.mobilegame.sdk.task;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLLoginAdDialog;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.util.state.LoginStateHolder;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.PushAdInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class LoginAdLoader extends Thread {

	private XLLoginAdDialog.Builder.LoginAdInfoHandler handler;

	public LoginAdLoader() {
		super();
	}

	public LoginAdLoader(XLLoginAdDialog.Builder.LoginAdInfoHandler handler) {
		super();
		this.handler = handler;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		Bundle data = new Bundle();
		Message msg = new Message();
		try {
			Map<String, String> params = new HashMap<String, String>();
			// 应用ID
			params.put("gameId", NiuxMobileGame.getInstance().getGameID());
			// 渠道ID
			params.put("channelId", NiuxMobileGame.getInstance().getChannelID());
			// apk版本
			params.put("gameApkVersion", NiuxMobileGame.getInstance()
					.getGameApkVersion());

			HttpResponse response = HttpUtils.get(
					"http://api.gamesdk.example/mobile/getSDKLoginAdLink.do",
					params);

			String responseStr = EntityUtils.toString(response.getEntity());
			PushAdInfo pushAdInfo = new Gson().fromJson(responseStr,
					PushAdInfo.class);
			Map<String, String> map = new HashMap<String, String>();
			if (pushAdInfo != null && pushAdInfo.getRtn() == 0
					&& pushAdInfo.getData() != null
					&& pushAdInfo.getData().get("loginAdLinkUrl") != null
					&& pushAdInfo.getData().get("loginAdImgUrl") != null) {
				String loginAdLinkUrl = (String) pushAdInfo.getData().get(
						"loginAdLinkUrl");
				String loginAdImgUrl = (String) pushAdInfo.getData().get(
						"loginAdImgUrl");
				map.put("loginAdLinkUrl", loginAdLinkUrl);
				map.put("loginAdImgUrl", loginAdImgUrl);
				NiuxMobileGame.getInstance().setLoginAdDialogpushAdInfo(map);
				data.putString("loginAdLinkUrl", loginAdLinkUrl);
				data.putString("loginAdImgUrl", loginAdImgUrl);
				// what 0 tells the handler that the bundle carries both URLs.
				msg.what = 0;
				msg.setData(data);
				handler.sendMessage(msg);
				// The state flag is cleared only after the success message is queued. On failure
				// it is left as it was.
				LoginStateHolder.getInstance().setState(false);
			} else {
				throw new Exception();
			}

		} catch (Exception e) {
			// A new message is taken from the handler rather than reusing msg, which may already
			// have been queued at the success send if a later step threw.
			msg = handler.obtainMessage();
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}
}
