/*
 * Fetches the exit dialog advert's link and image addresses on a worker thread and posts them to
 * the handler in a Message bundle. On the first run it queries the server with the game, channel
 * and apk version from the NiuxMobileGame singleton, then caches a two-entry map on that
 * singleton. Later runs reuse that cached map without a network call. If reading, parsing or
 * checking the response fails, fixed default addresses are sent instead, so each path posts both
 * keys.
 */
package com.cyvolio.niux.mobilegame.sdk.task;

import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLCancelDialog;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.PushAdInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class ExitDialogAdLoader extends Thread {

	/**
	 * Set only by the one-argument constructor; every branch of run() sends its result here.
	 */
	private XLCancelDialog.Builder.PushAdInfoHandler handler;

	public ExitDialogAdLoader() {
		super();
	}

	public ExitDialogAdLoader(XLCancelDialog.Builder.PushAdInfoHandler handler) {
		super();
		this.handler = handler;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		Bundle data = new Bundle();
		Message msg = new Message();
		// The cached map on the singleton selects reuse or fetch. It is stored only after a fully
		// checked response, so failed fetches are retried on the next run.
		if (null == NiuxMobileGame.getInstance().getExitDialogpushAdInfo()) {
			Map<String, String> params = new HashMap<String, String>();
			// 应用ID
			params.put("gameId", NiuxMobileGame.getInstance().getGameID());
			// 渠道ID
			params.put("channelId", NiuxMobileGame.getInstance().getChannelID());
			// apk版本
			params.put("gameApkVersion", NiuxMobileGame.getInstance()
					.getGameApkVersion());
			HttpResponse response = HttpUtils.get(
					"http://api.gamesdk.example/mobile/getSDKImageLink.do",
					params);
			String responseStr = null;

			try {
				// A null response would throw here and land in the catch, which sends the default
				// addresses.
				responseStr = EntityUtils.toString(response.getEntity());
				PushAdInfo pushAdInfo = new Gson().fromJson(responseStr,
						PushAdInfo.class);
				Map<String, String> map = new HashMap<String, String>();
				// The response is accepted only if rtn is 0 and both URL entries are present. For
				// example, rtn 1 or a missing pushAdImgUrl goes to the throw, so a partial result
				// is never cached.
				if (pushAdInfo != null && pushAdInfo.getRtn() == 0
						&& pushAdInfo.getData() != null
						&& pushAdInfo.getData().get("pushAdLinkUrl") != null
						&& pushAdInfo.getData().get("pushAdImgUrl") != null) {
					String pushAdLinkUrl = (String) pushAdInfo.getData().get(
							"pushAdLinkUrl");
					String pushAdImgUrl = (String) pushAdInfo.getData().get(
							"pushAdImgUrl");
					map.put("pushAdLinkUrl", pushAdLinkUrl);
					map.put("pushAdImgUrl", pushAdImgUrl);
					NiuxMobileGame.getInstance().setExitDialogpushAdInfo(map);
					data.putString("pushAdLinkUrl", pushAdLinkUrl);
					data.putString("pushAdImgUrl", pushAdImgUrl);
					msg.setData(data);
					handler.sendMessage(msg);
				} else {
					// The bare exception sends every rejected response through the same fallback
					// used for I/O and parse errors.
					throw new Exception();
				}
			} catch (Exception e) {
				data.putString("pushAdLinkUrl",
						"http://mall.gamesdk.example/scoremall/gamecenter/");
				data.putString("pushAdImgUrl",
						"http://img.gamesdk.example/20151127/1448589675288.jpg");
				msg.setData(data);
				handler.sendMessage(msg);
			}

		} else {
			// This map holds exactly the two keys written at the cache step above.
			Map<String, String> map = NiuxMobileGame.getInstance()
					.getExitDialogpushAdInfo();
			data.putString("pushAdLinkUrl",
					map.get("pushAdLinkUrl"));
			data.putString("pushAdImgUrl",
					map.get("pushAdImgUrl"));
			msg.setData(data);
			handler.sendMessage(msg);
		}

	}

}
