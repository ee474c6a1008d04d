/*
 * Requests the login-success ad's link and image URLs on a background thread and reports the
 * outcome to a LoginAdInfoHandler. Unlike the exit-dialog fetch, it never reads a cache and has no
 * default URLs. Message what 0 carries a Bundle with "loginAdLinkUrl" and "loginAdImgUrl", and
 * what 1 signals failure with no data. A valid response is also stored on the NiuxMobileGame
 * singleton.
 */
package com.cyvolio.niux.mobilegame.sdk.thread;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLLoginAdDialog;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.PushAdInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * @Title: LoginAdDialogThread.java
 * @Package com.cyvolio.niux.mobilegame.sdk.thread
 * @Description: 获取登陆成功广告的线程
 */

public class LoginAdDialogThread extends Thread {

	private XLLoginAdDialog.Builder.LoginAdInfoHandler handler;

	public LoginAdDialogThread() {

	}

	public LoginAdDialogThread(XLLoginAdDialog.Builder.LoginAdInfoHandler LoginAdInfoHandler) {
		this.handler = LoginAdInfoHandler;
	}

	public void run() {
		Bundle bundle = new Bundle();
		Message msg = new Message();
		try {
			Map<String, String> parameters = new HashMap<String, String>();
			HttpResponse response = HttpUtils.get("http://api.example/mobile/getSDKLoginAdLink.do", parameters);
			String responseStr = null;
			responseStr = EntityUtils.toString(response.getEntity());
			PushAdInfo pushAdInfoVo = new Gson().fromJson(responseStr, PushAdInfo.class);
			Map<String, String> pushAdInfo = new HashMap<String, String>();
			// rtn must be 0 and both login URLs non-null; anything else is treated as a failure.
			if (pushAdInfoVo != null && pushAdInfoVo.getRtn() == 0 && pushAdInfoVo.getData() != null
					&& pushAdInfoVo.getData().get("loginAdLinkUrl") != null
					&& pushAdInfoVo.getData().get("loginAdImgUrl") != null) {

				String pushAdLinkUrl = (String) pushAdInfoVo.getData().get("loginAdLinkUrl");
				String pushAdImgUrl = (String) pushAdInfoVo.getData().get("loginAdImgUrl");
				pushAdInfo.put("loginAdLinkUrl", pushAdLinkUrl);
				pushAdInfo.put("loginAdImgUrl", pushAdImgUrl);
				NiuxMobileGame.getInstance().setLoginAdDialogpushAdInfo(pushAdInfo);
				bundle.putString("loginAdLinkUrl", pushAdLinkUrl);
				bundle.putString("loginAdImgUrl", pushAdImgUrl);

				msg.what = 0;
				msg.setData(bundle);
				handler.sendMessage(msg);
			} else {
				throw new Exception();
			}
		} catch (Exception e) {

			// The failure message has no Bundle, so the handler has to check what before reading
			// data.
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}
}
