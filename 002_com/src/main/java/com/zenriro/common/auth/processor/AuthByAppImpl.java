/*
 * Launches an external client app with an auth request and later checks and delivers the reply it
 * sends back. sendAuth packs the request, a callback URL, the SDK version, a package value and a
 * checksum of those three into a VIEW intent aimed at one package. acceptToken recomputes that
 * checksum from the reply intent's extras and, if it matches and the reply URL carries the
 * callback prefix, builds a response from the extras and posts it to the listener through the
 * manager's handler. After the null-intent check, every path in acceptToken releases the manager's
 * processor, on success only once the listener has run.
 */
package com.zenriro.common.auth.processor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.zenriro.common.auth.XlOnAuthListener;
import com.zenriro.common.auth.base.AuthManager;
import com.zenriro.common.auth.base.SendAuth;
import com.zenriro.common.auth.util.AuthConstants;
import com.zenriro.common.auth.util.ChecksumUtil;
import com.zenriro.common.base.XLLog;

/***
 * 通过客户端应用进行第三方授权的实现.
 */
public final class AuthByAppImpl implements AuthProcessor {

  private static final String TAG = "XLAuth.AuthByAppImpl";
  private SendAuth.Req request;
  public XlOnAuthListener listener;
  private static final String KEY_SDK_VERSION = "_xlmessage_sdkVersion";
  private static final String KEY_APP_PACKAGE = "_xlmessage_appPackage";
  private static final String KEY_CHECK_SUM = "_xlmessage_checkSum";
  private static final String KEY_CONTENT = "_xlmessage_content";
  /**
   * Latest parsed reply, set just before the posted runnable reads it.
   */
  public SendAuth.Resp response;

  @Override
  public final boolean sendAuth(final SendAuth.Req req) {
    Log.d(TAG, "sendAuth " + req.state);
    request = req;
    String url = "xunleiapp://cyvolio.com/sendAuthReq?appid=" + AuthManager.getInstance().getAppId() + "&" + "appsecret=" + AuthManager.getInstance().getAppSecret();
    // The HOST constant stands in as the package value; the same value feeds the checksum, so the
    // reply must echo it unchanged.
    String appPackage = AuthConstants.HOST ;
    String sdkVersion = AuthManager.getInstance().getSdkVersion();
    String callbackUrl = AuthConstants.SCHEME + "://" + AuthConstants.HOST + "/oauth_callback";
    try {
      //3.调起三方下载的下载的客户端。传递参数：.
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      // 只交给客户端应用(LoginHelper 检查安装的同一个包), 不让其他应用截获 appsecret
      intent.setPackage("com.cyvolio.downloadprovider");
      Bundle bundle = new Bundle();
      req.toBundle(bundle);
      intent.putExtras(bundle);
      intent.putExtra(KEY_CONTENT, callbackUrl);
      intent.putExtra(KEY_SDK_VERSION, sdkVersion);
      intent.putExtra(KEY_APP_PACKAGE, appPackage);
      // The checksum covers only these three extras, not the request bundle.
      intent.putExtra(KEY_CHECK_SUM, ChecksumUtil.compute(callbackUrl, sdkVersion, appPackage));

      // NEW_TASK is needed because the manager's context may not be an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

      AuthManager.getInstance().getContext().startActivity(intent);
      return true;
    } catch (Exception e) {
      // Any failure, such as the target package not being installed, is reported to the listener
      // synchronously and returns false.
      Log.e(TAG, "sendAuth fail, ex=" + e.getMessage());
      if (listener != null) {
        listener.onAuthCallback(false, new SendAuth.Resp("auth_sdk fail", "AuthByAppImpl startActivity fail"));
      }
      return false;
    }
  }

  @Override
  public final void setAuthListener(XlOnAuthListener listener) {
    this.listener = listener;
  }

  @Override
  public final boolean isWebAuth() {
    return false;
  }

  @Override
  public final void acceptToken(final String json, Intent intent) {
    XLLog.d(TAG, "acceptToken json =" + json);
    if (intent == null) {
      Log.e(TAG, "acceptToken fail intent null");
      return;
    }
    // 校验checksum
    String content = intent.getStringExtra(KEY_CONTENT);
    String sdkVersion = intent.getStringExtra(KEY_SDK_VERSION);
    String callingPackage = intent.getStringExtra(KEY_APP_PACKAGE);
    byte[] checksum = intent.getByteArrayExtra(KEY_CHECK_SUM);
    // On mismatch the processor is released and the listener is never told.
    if (!ChecksumUtil.matches(ChecksumUtil.compute(content, sdkVersion, callingPackage), checksum)) {
      Log.e(TAG, "checksum fail");
      // 释放资源，并不再处理授权回调
      if (AuthManager.getInstance().getProcessor() != null) {
        AuthManager.getInstance().releaseProcessor();
      }
      return;
    }

    Bundle bundle;
    // A reply whose URL lacks the callback prefix, or that has no extras, falls through to release
    // without any callback.
    if (json != null && json.startsWith(AuthConstants.SCHEME + "://" + AuthConstants.HOST)
        && (bundle = intent.getExtras()) != null) {
      SendAuth.Resp resp = new SendAuth.Resp(bundle);
      Log.e(TAG, "acceptToken1 " + resp.errCode);
      if (resp.errStr != null) {
        Log.e(TAG, "acceptToken1 err " + resp.errStr);
      }
      if (resp.errDescription != null) {
        Log.e(TAG, "acceptToken1 errDes " + resp.errDescription);
      }
      response = resp;
      // Posting runs the callback on the handler's thread; releasing after it keeps the processor
      // alive until the listener has the response.
      AuthManager.getInstance().getHandler().post(new Runnable() {
        @Override
        public void run() {
          if (listener != null) {
            listener.onAuthCallback(false, response);
          }
          if (AuthManager.getInstance().getProcessor() != null) {
            AuthManager.getInstance().releaseProcessor();
          }
        }
      });
      return;
    }
    // 释放资源，并不再处理授权回调
    if (AuthManager.getInstance().getProcessor() != null) {
      AuthManager.getInstance().releaseProcessor();
    }
  }
}
