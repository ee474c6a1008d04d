/*
 * Requests a pre-registered account for this device on a background thread, using game, device and
 * channel ids from the NiuxMobileGame singleton. When the server reports success, it hands the
 * account's userName, pwd2md5 and userId to the caller's Handler in a Bundle. Failures are only
 * logged, so the Handler receives a message solely on success.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.util.StringDeserializer;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpResult;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PreRegisterService {

	private final static String TAG = PreRegisterService.class.getSimpleName();
	private Context context;
	/**
	 * The Handler is the only way results leave the worker thread, and it must be non-null by the
	 * time a reply succeeds.
	 */
	private Handler handler;

	/**
	 * 
	 * Construct of PreRegisterService.java
	 * 
	 */
	public PreRegisterService(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * 
	 * PreRegister—预注册
	 */
	public void preRegister() {
		// preRegister returns at once, and the result arrives later through the handler.
		new Thread() {
			public void run() {
				Map<String, String> params = new HashMap<String, String>();// 请求参数
				params.put("resptype", "plain");
				params.put("gameId", NiuxMobileGame.getInstance().getGameID());
				params.put("peerId", NiuxMobileGame.getInstance().getDeviceId());
				params.put("channelId", NiuxMobileGame.getInstance().getChannelID());

				HttpResult reponse = null;

				String url = "https://api.game-portal.example/account/getPreRegisterAccount.do";
				try {
					reponse = HttpUtils.post(url, params, null);

				} catch (IOException e) {
					Log.e(TAG, e.toString());
					return;
				}

				// A non-200 status ends the thread without a message, so the caller sees the same
				// silence as for any other failure.
				if (reponse.getStatusCode() != 200) {
					Log.d(TAG, "状态不是200");
					return;
				}

				try {
					String content = reponse.getBody();

					Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringDeserializer())
							.create();
					Map<String, Object> resultMap = gson.fromJson(content, new TypeToken<Map<String, Object>>() {
					}.getType());

					String rtn = resultMap.get("rtn").toString();
					Log.d(TAG, "rtn:" + rtn + " is " + !rtn.equals("0"));
					// 玩家注册失败
					if (Double.valueOf(rtn).intValue() != 0) {
						return;
					}

					Map<String, Object> userInfoMap = (Map<String, Object>) resultMap.get("data");

					// 将登陆表单数据封装
					Bundle bundle = new Bundle();
					bundle.putString("username", String.valueOf(userInfoMap.get("userName")));
					bundle.putString("password", String.valueOf(userInfoMap.get("pwd2md5")));
					bundle.putString("userid", String.valueOf(userInfoMap.get("userId")));

					// 将数据封装发送到其调用的活动
					Message msg = new Message();
					msg.setData(bundle);
					handler.sendMessage(msg);
				} catch (Exception e) {
					Log.e(TAG, "异常", e);
				}
			};
		}.start();

	}

}
