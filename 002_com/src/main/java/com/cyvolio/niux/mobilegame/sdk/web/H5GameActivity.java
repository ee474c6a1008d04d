/*
 * start opens a web page in this activity. It builds the intent through
 * XLWebViewBaseActivity.newIntent with the URL and the h5game tag, then launches it from the
 * caller's context.
 */
package com.cyvolio.niux.mobilegame.sdk.web;

import android.content.Context;

/**
 * H5 页面 (user centre, H5 games) with the H5GameBridge; query flags of the URL set its look.
 */
public class H5GameActivity extends XLWebViewActivity.XLWebViewActivityImpl {

    public static void start(Context context, String url) {
        context.startActivity(XLWebViewBaseActivity.newIntent(context, H5GameActivity.class, 0, url, "h5game", null));
    }
}
