/*
 * Shows the authorize page in a WebView under a code-built title bar with a cancel button.
 * Navigation is intercepted: any URL starting with the callback URL is forwarded to
 * XLAuthBackActivity, other non-web schemes go to the system, and this page closes. Cancel and the
 * final back press send the bare callback URL with extra_cancel set, which OutBrowserAuthImpl
 * turns into errCode -1. init must run before loadUrl so the settings and clients apply to the
 * first load.
 */
package com.zenriro.common.auth.processor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenriro.common.auth.base.AuthManager;
import com.zenriro.common.auth.util.AuthConstants;
import com.zenriro.common.base.XLLog;

/**
 * 三方授权WebView页面通用Activity.
 */
public class XLAuthWebViewActivity extends Activity {

    public static final String TAG = "Xlauth.WebViewActivity";

    /**
     * An empty or null URL returns without starting anything and without any error signal.
     */
    public static void startWebActivity(Context context, String url) {
        // 应用跳转逻辑
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, XLAuthWebViewActivity.class);
        intent.putExtra("extra_url", url);
        // A non-Activity context has no task to start into, so NEW_TASK is added only in that
        // case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public WebView mWebView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout topBar = new FrameLayout(this);
        // The bar is 48dp tall. The same height is reused for the title and for the WebView's top
        // margin.
        FrameLayout.LayoutParams topBarParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp2px(this, 48));
        topBar.setLayoutParams(topBarParams);

        TextView tvTitle = new TextView(this);
        tvTitle.setText("登录授权");
        tvTitle.setGravity(Gravity.CENTER);//设置文本垂直、水平都居中
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#26292D"));
        tvTitle.setLayoutParams(topBarParams);
        topBar.addView(tvTitle);

        TextView tvLeft = new TextView(this);
        // The cancel button's width is 150 raw pixels, not dp, so its on-screen size varies with
        // density.
        tvLeft.setLayoutParams(new FrameLayout.LayoutParams(150, FrameLayout.LayoutParams.MATCH_PARENT));
        tvLeft.setGravity(Gravity.CENTER);
        tvLeft.setTextColor(Color.parseColor("#26292D"));
        tvLeft.setText("取消");
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        topBar.addView(tvLeft);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(XLAuthWebViewActivity.this, XLAuthBackActivity.class);
                    // The callback URL has no query, so the resulting response carries no code.
                    // This extra is the only sign of cancellation.
                    intent.putExtra("extra_cancel", true);
                    intent.setData(Uri.parse(AuthConstants.SCHEME + "://" + AuthConstants.HOST + "/oauth_callback"));
                    startActivity(intent);
                    XLAuthWebViewActivity.this.finish();
                } catch (Exception e) {
                    XLLog.e(TAG, "tvLeft click error: " + android.util.Log.getStackTraceString(e));
                }
            }
        });

        // 3、webView
        FrameLayout.LayoutParams webViewParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The top margin equals the bar height, so the page starts below the bar inside the same
        // FrameLayout.
        webViewParam.setMargins(0, dp2px(this, 48), 0, 0);
        // The WebView is built on the application context, not the activity.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(webViewParam);

        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(rootParams);
        rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        rootLayout.addView(topBar);
        rootLayout.addView(mWebView);


        // If the extra is missing, getStringExtra yields null and that value is passed to loadUrl.
        String url = "";
        if (getIntent() != null) {
            url = getIntent().getStringExtra("extra_url");
        }
        init();
        setContentView(rootLayout);
        mWebView.loadUrl(url);
    }

    private void init() {
        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // Third-party cookies and the mixed-content mode are only available from API 21, hence
            // the version check.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        CookieManager.getInstance().setAcceptCookie(true);
        // The default agent gets the manager's suffix appended, separated by one space.
        settings.setUserAgentString(appendUserAgent(settings.getUserAgentString()));
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        getApplicationContext().getCacheDir().getPath();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The callback check comes first, so the callback URL is never treated as an
                // ordinary special scheme. Anything else falls to the default handling, which
                // loads it in the WebView.
                if (XLAuthWebViewActivity.this.shouldOverrideUrlLoading(XLAuthWebViewActivity.this, view, url)) {
                    return true;
                }
                if (dealSpecialScheme(view, url)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                XLLog.d(TAG, "shouldOverrideUrlLoading " + view.getUrl());
                String inter;
                if (request != null && request.getUrl() != null) {
                    inter = request.getUrl().toString();
                    if (XLAuthWebViewActivity.this.shouldOverrideUrlLoading(XLAuthWebViewActivity.this, view, inter)) {
                        return true;
                    }
                }
                if (request != null && request.getUrl() != null) {
                    inter = request.getUrl().toString();
                    if (dealSpecialScheme(view, inter)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                XLLog.d(TAG, "onPageStarted " + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                XLLog.d(TAG, "onPageFinished " + url);
                super.onPageFinished(view, url);
            }
        });
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                XLLog.d(TAG, "onDownloadStart " + url);
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                } catch (Exception e) {
                    XLLog.e(TAG, "onDownloadStart error: " + android.util.Log.getStackTraceString(e));
                }
            }
        });
    }


    public boolean shouldOverrideUrlLoading(Context context, WebView view, String url) {
        String target = AuthConstants.SCHEME + "://" + AuthConstants.HOST + "/oauth_callback";
        if (url != null && url.startsWith(target)) {
            try {
                Uri data = Uri.parse(url);
                Intent intent = new Intent(context, XLAuthBackActivity.class);
                intent.setData(data);
                startActivity(intent);
                XLAuthWebViewActivity.this.finish();
                return true;
            } catch (Exception e) {
                XLLog.e(TAG, "shouldOverrideUrlLoading error: " + android.util.Log.getStackTraceString(e));
                return false;
            }
        }
        return false;
    }

    private boolean dealSpecialScheme(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("ftp://") && !url.startsWith("file://")) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
            } catch (Exception e) {
                XLLog.e(TAG, "dealSpecialScheme error: " + android.util.Log.getStackTraceString(e));
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public static String appendUserAgent(String inputStr) {
        return inputStr + " " + AuthManager.getInstance().getUserAgentSuffix();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history. Only when none is left does it report a cancellation,
        // the same way the cancel button does.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            try {
                Intent intent = new Intent(this, XLAuthBackActivity.class);
                intent.putExtra("extra_cancel", true);
                intent.setData(Uri.parse(AuthConstants.SCHEME + "://" + AuthConstants.HOST + "/oauth_callback"));
                startActivity(intent);
                XLAuthWebViewActivity.this.finish();
            } catch (Exception e) {
                XLLog.e(TAG, "onBackPressed error: " + android.util.Log.getStackTraceString(e));
                // If the cancel forward fails, default back handling closes the page without
                // notifying the processor.
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            try {
                // Teardown order: blank the page, clear history and cache, detach from the parent,
                // then destroy. Nulling the field afterwards keeps later calls from touching a
                // destroyed view.
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                mWebView.clearHistory();
                mWebView.clearCache(true);
                if (mWebView.getParent() != null && mWebView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                }
                mWebView.destroy();
                mWebView = null;
            } catch (Exception e) {
                XLLog.e(TAG, "onDestroy error: " + android.util.Log.getStackTraceString(e));
            }
        }
    }

    /**
     * The result is truncated to an int. For example, 48dp at density 2.0 gives 96 px.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                                               context.getResources().getDisplayMetrics());
    }
}
