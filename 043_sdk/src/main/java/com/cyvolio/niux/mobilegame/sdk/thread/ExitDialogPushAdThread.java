/*
 * Fetches the image and link URLs for the exit dialog's ad on a background thread and hands them
 * to a handler as a Message whose Bundle holds "pushAdLinkUrl" and "pushAdImgUrl". The map cached
 * on the NiuxMobileGame singleton is checked first, and the remote endpoint is queried only when
 * that cache is null. A valid response is written back into the cache, so later runs skip the
 * network. A failed request, a non-zero rtn or a missing key sends the fixed default URLs instead,
 * so the handler gets a message in each case.
 */
package com.cyvolio.niux.mobilegame.sdk.thread;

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

/**
 * @Title: ExitDialogPushAdThread.java
 * @Package com.cyvolio.niux.mobilegame.sdk.thread
 * @Description: 获取退出对话框广告的线程
 */



public class ExitDialogPushAdThread extends Thread {
	/**
	 * Receives the result message; only the one-argument constructor sets it.
	 */
	private XLCancelDialog.Builder.PushAdInfoHandler handler;
    private static final String DEFAULT_PUSHAD_LINKRUL ="http://shop.example/scoremall/gamecenter/";
    private static final String DEFAULT_PUSHAD_IMGURL ="http://img.example/20151127/1448589675288.jpg";

    public ExitDialogPushAdThread(){
    	
    }
	public ExitDialogPushAdThread(XLCancelDialog.Builder.PushAdInfoHandler pushAdInfoHandler){
		this.handler = pushAdInfoHandler;
	}
	
	public void run(){
		Bundle bundle = new Bundle();
		Message msg = new Message();
		 // A null cache means no earlier run has stored a valid response.
		 Map<String,String> pushAdInfoMap = NiuxMobileGame.getInstance().getExitDialogpushAdInfo();
		 if(null == pushAdInfoMap){
			  Map<String, String> parameters = new HashMap<String, String>();
		      HttpResponse response = HttpUtils.get("http://api.example/mobile/getSDKImageLink.do", parameters);
		       String responseStr = null;
				try {
					responseStr = EntityUtils.toString(response.getEntity());
					PushAdInfo pushAdInfoVo = new Gson().fromJson(responseStr, PushAdInfo.class);
					Map<String,String> pushAdInfo = new HashMap<String,String>();
					// Both URLs must be present and rtn must be 0, or the empty exception below
					// routes the run to the default URLs.
					if (pushAdInfoVo != null && pushAdInfoVo.getRtn() == 0
							&& pushAdInfoVo.getData() != null && pushAdInfoVo.getData().get("pushAdLinkUrl") != null && pushAdInfoVo.getData().get("pushAdImgUrl") != null) {
						String pushAdLinkUrl = (String) pushAdInfoVo.getData().get("pushAdLinkUrl");
						String pushAdImgUrl = (String) pushAdInfoVo.getData().get("pushAdImgUrl");
						pushAdInfo.put("pushAdLinkUrl", pushAdLinkUrl);
						pushAdInfo.put("pushAdImgUrl", pushAdImgUrl);
						NiuxMobileGame.getInstance().setExitDialogpushAdInfo(pushAdInfo);
						bundle.putString("pushAdLinkUrl", pushAdLinkUrl);
						bundle.putString("pushAdImgUrl", pushAdImgUrl);
						msg.setData(bundle);
						handler.sendMessage(msg);
					}else{
						// Throwing here lets one catch block cover both bad data and network or
						// parsing errors.
						throw new Exception();
					}
				} catch (Exception e) {
					bundle.putString("pushAdLinkUrl",DEFAULT_PUSHAD_LINKRUL);
					bundle.putString("pushAdImgUrl", DEFAULT_PUSHAD_IMGURL);
					msg.setData(bundle);
					handler.sendMessage(msg);
				} 
		 }else{
			// Cache hit: the map is read again and its two values are forwarded unchanged.
			Map<String,String> map = NiuxMobileGame.getInstance().getExitDialogpushAdInfo();
			bundle.putString("pushAdLinkUrl", map.get("pushAdLinkUrl"));
			bundle.putString("pushAdImgUrl", map.get("pushAdImgUrl"));
			msg.setData(bundle);
			handler.sendMessage(msg);
		 }
	}
}
