/*
 * Invisible pass-through that receives authorization callbacks, whether a deep link from another
 * app or a forward from the WebView page. It hands the data URI string and the whole intent to the
 * manager's current processor, then closes itself at once. With no processor registered, the
 * callback is dropped.
 */
package com.zenriro.common.auth.processor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zenriro.common.auth.base.AuthManager;
import com.zenriro.common.base.XLLog;
import com.zenriro.common.base.activity.XLBaeInvisibleActivity;

/**
 * 三方授权返回通用Activity.
 */
public class XLAuthBackActivity extends XLBaeInvisibleActivity {

    private static final String TAG = "XLAuthBackActivity auth";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest callback rather than the one
        // that first created the activity.
        setIntent(intent);
        // 处理应用跳转逻辑
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        Log.d(TAG, "XLAuthBackActivity " + this);
        if (intent == null) {
            finish();
        }
        Uri uri = intent.getData();
        if (uri != null) {
            XLLog.d(TAG, "handleIntent receive = " + uri.toString());
            if (AuthManager.getInstance().getProcessor() != null) {
                // 将授权回调交给当前的授权处理器
                AuthManager.getInstance().getProcessor().acceptToken(uri.toString(), intent);
            }
        }
        // finish runs whether or not anything was forwarded, so this activity never stays on
        // screen.
        finish();
    }
}
