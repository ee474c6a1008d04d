/*
 * Runs the authorization in an in-app WebView page. sendAuth builds the authorize URL and opens
 * XLAuthWebViewActivity. When that page reaches the callback URL, XLAuthBackActivity passes the
 * URI to acceptToken, which parses the query into a SendAuth.Resp and posts it to the listener.
 * The saved request must still be set at that point, because its responseType names the parameter
 * holding the result.
 */
package com.zenriro.common.auth.processor;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zenriro.common.auth.XlOnAuthListener;
import com.zenriro.common.auth.base.AuthManager;
import com.zenriro.common.auth.base.SendAuth;
import com.zenriro.common.auth.util.AuthConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Set;

/**
 * WebView授权实现。
 */
public final class OutBrowserAuthImpl implements AuthProcessor {

    private static final String TAG = "OutBrowserAuthImpl";
    private SendAuth.Req request;
    public XlOnAuthListener listener;
    public SendAuth.Resp response;
    /**
     * XLAuthWebViewActivity sets this extra when the user cancels or backs out of the page.
     */
    private static String EXTRA_CANCEL = "extra_cancel";

    @Override
    public final boolean sendAuth(SendAuth.Req req) {
        Log.d("XLAuth.browser", "sendAuth " + req.state);
        request = req;
        try {
            // 打开WebView授权页面.
            XLAuthWebViewActivity.startWebActivity(AuthManager.getInstance().getContext(), buildAuthUrl(req));
        } catch (Exception e) {
            Log.e("XLAuth.browser", "sendAuth " + e);
            if (listener != null) {
                // Only exceptions thrown while starting the page land here. An empty URL is
                // ignored by startWebActivity, and sendAuth still returns true.
                listener.onAuthCallback(true, new SendAuth.Resp("auth_sdk fail", "none web browser installed."));
            }
            return false;
        }
        return true;
    }

    @Override
    public final void setAuthListener(XlOnAuthListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean isWebAuth() {
        return true;
    }

    /**
     * For example, the result has the form
     * AUTH_URL?client_id=ID&redirect_uri=ENC&response_type=T&state=S&scope=SC. Only redirect_uri
     * is URL-encoded, so "://" becomes "%3A%2F%2F". State and scope are appended raw.
     */
    private static String buildAuthUrl(SendAuth.Req req){
        String target = AuthConstants.SCHEME + "://" + AuthConstants.HOST + "/oauth_callback";
        StringBuilder authUrl = new StringBuilder();
        authUrl.append(AuthConstants.AUTH_URL);
        // 拼接参数
        authUrl.append("?");
        authUrl.append("client_id=").append(AuthManager.getInstance().getAppId());

        String redirectUri = target;
        try {
            // If UTF-8 encoding throws, the unencoded target is used instead.
            redirectUri = URLEncoder.encode(redirectUri, "utf-8");
        }catch (UnsupportedEncodingException e) {
            Log.d("XLAuth.browser", "sendAuth " +  Log.getStackTraceString(e));
        }
        authUrl.append("&").append("redirect_uri=").append(redirectUri);

        authUrl.append("&").append("response_type=").append(req.responseType);

        authUrl.append("&").append("state=").append(req.state);

        authUrl.append("&").append("scope=").append(req.scope);

        return authUrl.toString();
    }

    @Override
    public final void acceptToken(String json, Intent intent) {
        Log.d("XLAuth.browser", "acceptToken json =" + json);

        // A missing request, for instance a callback arriving at a processor that never sent, goes
        // straight to the release at the end.
        if (json != null && json.startsWith(AuthConstants.SCHEME + "://" + AuthConstants.HOST) && request != null && request.responseType != null) {
            if (json.contains(AuthConstants.HOST + "/oauth_callback#")) {
                // Values returned after '#' are invisible to getQueryParameter, so the fragment
                // becomes a query. For example, ".../oauth_callback#token=abc&state=s" becomes
                // ".../oauth_callback?token=abc&state=s".
                json = json.replace("/oauth_callback#", "/oauth_callback?");
            }
            Uri uri = Uri.parse(json);
            // The value is looked up under the parameter named by responseType. With responseType
            // "code", it reads the "code" parameter.
            String code = uri.getQueryParameter(request.responseType);
            String state = uri.getQueryParameter("state");
            response = new SendAuth.Resp();
            response.code = code;
            response.state = state;

            response.errStr = uri.getQueryParameter("error");
            if (response.errStr != null) {
                Log.e(TAG, response.errStr);
            }

            // A cancel callback carries only the bare callback URL, so code and state stay null
            // and errCode is set to -1.
            if (intent != null && intent.getBooleanExtra(EXTRA_CANCEL,false)) {
                response.errCode = -1;
            }
            response.errDescription = uri.getQueryParameter("error_description");
            if (response.errDescription != null) {
                Log.e(TAG, response.errDescription);
            }

            // Every query parameter is also copied into valuesMap. A key with no value is stored
            // as an empty string rather than null.
            Set<String> keySet = uri.getQueryParameterNames();
            if (keySet != null && !keySet.isEmpty()) {
                Iterator<String> iter = keySet.iterator();
                while (true) {
                    String key;
                    if (!iter.hasNext()) {
                        break;
                    }
                    key = iter.next();
                    String lastTime = uri.getQueryParameter(key);
                    if (lastTime == null) {
                        lastTime = "";
                    }
                    response.valuesMap.put(key, lastTime);
                }
            }

            // The listener runs on the manager's handler thread, and the processor is released
            // afterwards.
            AuthManager.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAuthCallback(true, response);
                    }
                    if (AuthManager.getInstance().getProcessor() != null) {
                        AuthManager.getInstance().releaseProcessor();
                    }
                }
            });
            return;
        }

        // This is the non-matching case: the processor is released and the listener is never
        // called.
        if (AuthManager.getInstance().getProcessor() != null) {
            AuthManager.getInstance().releaseProcessor();
        }
    }

}
