/*
 * An abstract activity that hosts a WebView for a web page given by the launching Intent.
 * parseIntent copies the URL, mode and source extras into fields and parses the URL into a Uri.
 * Query parameters on that Uri switch on options such as geolocation, forced theme and layout
 * container. On start, initWebView builds and configures a WebView, places it in the container the
 * subclass supplies, registers an H5GameBridge as a JavaScript interface and loads the URL.
 * Lifecycle calls are forwarded to the WebView, and results the page reports through onExtraEvent
 * go back to the caller in finish.
 */
package com.cyvolio.niux.mobilegame.sdk.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.zenriro.common.base.XLLog;
import com.cyvolio.niux.mobilegame.sdk.ui.BaseActivity;
import com.cyvolio.niux.mobilegame.sdk.util.AppUtils;

import webview.SystemUiState;
import webview.WebViewCallback;

/**
 * Subclasses must supply getWebContainer. The activity passes itself to H5GameBridge as its
 * WebViewCallback, so the bridge's events arrive at the callback methods below.
 */
public abstract class XLWebViewBaseActivity extends BaseActivity implements WebViewCallback {

    public static final String TAG = "XLWebViewActivity";

    public static final String KEY_URL = "param.url"; // 目标 URL
    /**
     * Written by newIntent; parseIntent does not read it back.
     */
    public static final String KEY_STC_RANGE_FROM = "param.stcrangefrom";
    public static final String KEY_MODE = "param.mode"; // 展示模式

    /**
     * The string constants after KEY_RESULT are query-parameter names looked up on the target
     * URL's Uri, not Intent extras.
     */
    public static final String KEY_FROM = "param.from"; // 来源

    /**
     * 关闭时回传值，支持结构
     */
    public static final String KEY_RESULT = "param.result";

    /**
     * 地理定位授权
     */
    public static final String GEOLOCATION_MODE = "geolocationMode";

    /**
     * 背景透明模式
     */
    public static final String WINDOW_TRANSPARENT_MODE = "windowTransparentMode";

    /**
     * 状态栏图标浅色模式
     */
    public static final String STATUS_BAR_LIGHT_MODE = "statusBarLightMode";

    /**
     * 极速模式
     */
    public static final String SMART_SPEED_LIMIT_MODE = "smartSpeedLimitMode";

    /**
     * 独立页面进程模式
     */
    public static final String OWNER_PROCESS_MODE = "ownerProcessMode";

    /**
     * 不显示标题栏
     */
    public static final String NO_ACTION_BAR = "noActionBar";

    /**
     * 不出现状态栏
     */
    public static final String NO_STATUS_BAR = "noStatusBar";

    /**
     * 不出现导航栏
     */
    public static final String NO_NAVIGATION_BAR = "noNavigationBar";

    /**
     * 不出现窗口标题
     */
    public static final String NO_WINDOW_BAR = "noWindowBar";

    /**
     * 窗口透明蒙层无效
     */
    public static final String NO_WINDOW_DIM = "noWindowDim";

    /**
     * 不显示进度条
     */
    public static final String NO_PROGRESS_BAR = "noProgressBar";

    /**
     * 自定义主题
     */
    public static final String THEME_MODE = "themeMode";

    /**
     * 界面布局模式
     */
    public static final String LAYOUT_MODE = "layoutMode";

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when context is not an Activity, because starting an
     * activity from a non-Activity context needs a new task. For an Activity context, flags is 0
     * and addFlags changes nothing. An empty Bundle is always attached under KEY_RESULT.
     */
    public static Intent newIntent(Context context, Class<?> activity, int mode, String url, String from, String stcrangefrom) {
        Intent intent = new Intent(context, activity);
        int flags = context instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.addFlags(flags);
        return intent.putExtra(KEY_STC_RANGE_FROM, stcrangefrom).putExtra(KEY_MODE, mode).putExtra(KEY_URL, url).putExtra(KEY_FROM, from)
            .putExtra(KEY_RESULT, new Bundle());
    }

    /**
     * Null until initWebView runs. onStart tests it so the view is built once per activity
     * instance, even though onStart repeats after each stop.
     */
    public WebView webView; // 浏览器
    public String url; // 目标 URL
    public int mode; // 展示模式
    /**
     * getPageTitle also reports this source value as the page title.
     */
    public String from; // 来源

    /**
     * 关闭时回传值，支持结构
     */
    public int resultCode = -1;
    /**
     * Stays null, and resultCode stays -1, unless onExtraEvent runs. finish uses this pair as the
     * signal for whether to set a result.
     */
    public Bundle resultExtras;


    // 保存网页跳转前的系统状态
    public SystemUiState systemUiState;
    /**
     * Never null after parseIntent, because an empty url becomes about:blank. That URI is opaque,
     * so every query-parameter check here that first tests isOpaque returns false for it.
     */
    public Uri uri;
    public long startTime;

    /**
     * Created in initWebView, so it is null before then; onBackPressed checks for that.
     */
    public H5GameBridge bridge;

    public final void release() {
    }

    /**
     * Applies fixed settings to a freshly built WebView: storage, file and content access, zoom
     * off, mixed content, dark rendering that follows the system night mode, an extended user
     * agent, cookies, and a client that keeps http(s) navigation inside the view.
     */
    public final void configureWebView(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Content debugging is enabled only when the app's ApplicationInfo carries
            // FLAG_DEBUGGABLE.
            if ((0 != (this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        final WebSettings webSettings = webView.getSettings();

        // Off by default. initWebView turns it on only when the geolocationMode query parameter
        // parses as true.
        webSettings.setGeolocationEnabled(false);
        webSettings.setJavaScriptEnabled(true); // 解析js
        webSettings.setDomStorageEnabled(true); // DOM Storage
        webSettings.setDatabaseEnabled(true); // 开启 database storage API功能
        // Both paths point at the app-private "database" directory, which getDir creates if it is
        // absent (mode 0 is MODE_PRIVATE).
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", 0).getAbsolutePath());
        webSettings.setDatabasePath(getApplicationContext().getDir("database", 0).getAbsolutePath());
        webSettings.setAllowFileAccessFromFileURLs(false); // file 页面的脚本不可读其他本地文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false); // 禁止 js 自动打开窗口
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 默认缓存策略
        webSettings.setLoadWithOverviewMode(true); // 页面缩放至适合屏幕
        webSettings.setAllowContentAccess(true); // 访问 Content Provider 内容
        webSettings.setAllowFileAccess(true); // 访问文件
        //设置字体大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置默认的编码格式
        webSettings.setDefaultTextEncodingName("GBK");
        // 允许无需用户操作播放媒体
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webSettings.setUseWideViewPort(true); // 告诉WebView启用js中的“viewport”meta标记的支持
        webSettings.setSupportZoom(false);

        // 缩放相关
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // 允许混合；主页https；图像http，脚本须https
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 允许http图像，不允许http脚本
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Any Throwable from this call is swallowed so the remaining settings still get
            // applied.
            try {
                webSettings.setSafeBrowsingEnabled(false); // 禁用安全浏览
            } catch (Throwable ignored) {
            }
        }
        // 主题处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Only the night bits of uiMode are kept. YES forces dark, NO forces light, and
                // UNDEFINED falls to AUTO. Any failure, for example from a WebView that rejects
                // setForceDark, is ignored.
                switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                    case Configuration.UI_MODE_NIGHT_YES: {// 夜间模式
                        webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
                        break;
                    }
                    case Configuration.UI_MODE_NIGHT_NO: {// 日间模式
                        webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
                        break;
                    }
                    default: {
                        webSettings.setForceDark(WebSettings.FORCE_DARK_AUTO);
                        break;
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        // 自定义 UserAgent
        String ua = webSettings.getUserAgentString();
        // The platform's default user agent is kept, and a fixed SDK identifier is appended after
        // a space.
        StringBuilder buf = new StringBuilder();
        buf.append(ua);
        buf.append(" NiuXSDK/1.8.0.2");
        webSettings.setUserAgentString(buf.toString());

        // 开启 cookie 相关功能
        {
            // CookieManager is a process-wide singleton, so accepting cookies applies to every
            // WebView in the process. Third-party cookies are set per WebView and only from
            // Lollipop on.
            CookieManager.getInstance().setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 不启用那种发光或者就是回弹的效果
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET); // 滚动条显示在视图外侧

        // 可获取焦点，接收键盘事件
        webView.setFocusableInTouchMode(true);
        webView.setFocusable(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                XLLog.d(TAG, "shouldOverrideUrlLoading " + url);
                Uri uri = Uri.parse(url);
                if ("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) {
                    view.loadUrl(url); // 重定向在当前 WebView
                    return false;
                } else if (url.startsWith("xunleiapp")) {
                    AppUtils.openXlUrl(view.getContext(), url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This logs the view's current URL, not the requested one. The framework default
                // of this overload forwards to the String overload, so the scheme handling above
                // also covers request-based calls.
                XLLog.d(TAG, "shouldOverrideUrlLoading " + view.getUrl());
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                XLLog.d(TAG, "onPageStarted " + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                XLLog.d(TAG, "onPageFinished " + url);
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so url, mode, from and uri are already set when superclass
        // code reads them.
        parseIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new Intent. The fields are refreshed,
        // but the existing WebView is not reloaded here.
        setIntent(intent);
        parseIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subclasses can suppress automatic creation through shouldCreateWebView.
        if (webView == null && shouldCreateWebView()) {
            initWebView(true);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed after the superclass teardown. If shouldDestroyWebView returns
        // false, the view is kept and onWebViewDestroyed is not called. If it returns true,
        // onWebViewDestroyed runs even when webView is null.
        super.onDestroy();
        if (shouldDestroyWebView()) {
            if (webView != null) {
                webView.destroy();
            }
            onWebViewDestroyed();
        }
        release();
    }

    @Override
    public void onResume() {
        // Exceptions from the superclass resume are swallowed so the WebView is still resumed.
        try {
            super.onResume();
        } catch (Throwable ex) {
        }
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // The WebView is paused before the activity's own pause handling.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back goes first to an ON_BACK_PRESSED callback the page registered. Failing that, it
        // goes to WebView history, unless the bridge disables the history stack. Otherwise it goes
        // to the activity default. History needs canGoBackOrForward(-2), meaning at least two
        // entries behind the current page. For example, with history [A, B] on B, canGoBack is
        // true but -2 is false, so the activity default runs.
        boolean historyStackDisabled = bridge != null && bridge.isHistoryStackDisabled();
        boolean backHandled = false;
        if (!historyStackDisabled && webView != null && webView.canGoBack() && webView.canGoBackOrForward(-2)) {
            backHandled = true;
        }
        if (bridge != null) {
            WebBridge.JsCallback callback = bridge.getCallback(H5GameBridge.ON_BACK_PRESSED);
            if (callback != null && callback.isValid()) {
                callback.finish(); // 网页自行处理后退
                return;
            }
        }
        if (webView != null && backHandled) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    // WEB

    @Override
    public String getPageTitle() {
        return from;
    }

    @Override
    public ViewGroup getContainer() {
        // The window's decor view, the root of the whole window, is offered as the container.
        return (ViewGroup) getWindow().getDecorView();
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public boolean handleLoadError(WebView view, int errorCode, String description, String failingUrl, String channel) {
        return false;
    }

    @Override
    public void onPageLoaded(WebView webView) {
        finish();
    }

    @Override
    public void onTitleReceived(WebView webView, String title) {
        setTitle(title);
    }

    @Override
    public void onIconReceived(WebView webView, Bitmap bitmap) {

    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        setRequestedOrientation(progress);
    }

    @Override
    public void onScrollChanged(WebView webView, int what, int arg) {

    }

    @Override
    public void onExtraEvent(WebView throughWebView, int event, Bundle values) {
        // Later events overwrite earlier ones. For example, event 0 with a bundle makes finish
        // call setResult(0, an Intent carrying that bundle under KEY_RESULT).
        resultCode = event;
        resultExtras = values;
    }

    @Override
    public void onStateChanged(WebView webView, int what) {
        // 保存系统状态切换
        if (systemUiState == null) {
            // The holder is created lazily on the first state event.
            systemUiState = new SystemUiState();
        }
        // Value 1 saves the current system UI state and 2 restores it. Any other value only
        // creates the holder.
        switch (what) {
            case 1:
                // 保存系统状态视图
                systemUiState.save(this);
                break;
            case 2:
                // 恢复系统状态视图
                systemUiState.restore(this);
                break;
        }
    }

    @Override
    public void onPageStarted2(WebView webView, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished2(WebView webView, final String url) {
        if (url.equals(getUrl())) {
        }
    }

    @Override
    public void onReceivedCode(WebView webView, int error) {
    }

    @Override
    public void finish() {
        // -1 with null extras is the "nothing reported" sentinel. In that case setResult is not
        // called, and the caller receives the activity default result.
        if (resultCode != -1 || resultExtras != null) { // 网页回传过结果 (onExtraEvent)
            setResult(resultCode, new Intent().putExtra(KEY_RESULT, resultExtras));
        }
        super.finish();
        release();
    }

    public boolean isForceLightTheme() {
        return uri != null && !uri.isOpaque() && "forceLightTheme".equals(uri.getQueryParameter(THEME_MODE));
    }

    public boolean isForceDarkTheme() {
        return uri != null && !uri.isOpaque() && "forceDarkTheme".equals(uri.getQueryParameter(THEME_MODE));
    }

    /**
     * Null input is ignored and the field is left unchanged. A View can have only one parent, so
     * the view is removed from any other parent before being added to the container. If it already
     * sits in the container, it stays there. The current configuration is dispatched in either
     * case.
     */
    public void attachWebView(WebView webView) {
        if (webView != null) {
            this.webView = webView;
            this.webView.setVisibility(View.VISIBLE);
            ViewGroup parent = (ViewGroup) this.webView.getParent();
            ViewGroup webContainer = getWebContainer();
            if (parent == null || parent != webContainer) {
                if (parent != null) {
                    parent.removeView(this.webView);
                }
                webContainer.addView(this.webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            webView.dispatchConfigurationChanged(getResources().getConfiguration());
        }
    }

    public WebView createWebView() {
        // The activity itself is the WebView's context.
        WebView webView = new WebView(this);
        configureWebView(webView);
        return webView;
    }

    public void initWebView(boolean loadUrl) {
        // If there is no container, the activity finishes and no WebView or bridge is created.
        ViewGroup webContainer = getWebContainer();
        if (webContainer == null) {
            finish();
            return;
        }
        attachWebView(createWebView());
        bridge = new H5GameBridge(webView, this, this); // 初始化桥接对象
        // Any interface already registered under the bridge's name is removed before the new one
        // is added.
        webView.removeJavascriptInterface(bridge.getBridgeName());
        webView.addJavascriptInterface(bridge, bridge.getBridgeName());

        // GPS 定位授权
        if (uri != null && !uri.isOpaque() && Boolean.parseBoolean(uri.getQueryParameter(GEOLOCATION_MODE))) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        // 是否显示进度条
        if (uri != null && !uri.isOpaque() && Boolean.parseBoolean(uri.getQueryParameter(NO_PROGRESS_BAR))) {
        }

        // 内容初始化完成
        onWebViewCreated(loadUrl);
    }

    @CallSuper
    public void onWebViewCreated(boolean loadUrl) {
        Log.d(TAG, "onWebViewCreated loadUrl:" + loadUrl);
        if (loadUrl && !TextUtils.isEmpty(getUrl())) {
            getWebView().loadUrl(getUrl());
        }
    }

    @CallSuper
    public void onWebViewDestroyed() {
        Log.d(TAG, "onWebViewDestroyed");
    }

    /**
     * Returning false stops onStart from building the WebView.
     */
    public boolean shouldCreateWebView() {
        return true;
    }

    /**
     * Returning false keeps the WebView alive past onDestroy.
     */
    public boolean shouldDestroyWebView() {
        return true;
    }

    /**
     * initWebView adds the WebView to this container, filling it with MATCH_PARENT in both
     * directions.
     */
    @NonNull
    public abstract ViewGroup getWebContainer();

    /**
     * Subclasses may override this. onWebViewCreated loads whatever it returns.
     */
    public String getUrl() {
        return url;
    }

    public int getLayoutContainerId() {
        // Returns android.R.id.content only for "?layoutMode=adjustLayout" on a hierarchical URI,
        // and 0 otherwise.
        return uri != null && !uri.isOpaque() && "adjustLayout".equals(uri.getQueryParameter(LAYOUT_MODE)) ? android.R.id.content : 0;
    }

    public void parseIntent(Intent intent) {
        intent.getBundleExtra(KEY_RESULT);
        // 解析 uri
        mode = intent.getIntExtra(KEY_MODE, 0);
        from = intent.getStringExtra(KEY_FROM);
        url = intent.getStringExtra(KEY_URL);
        // Both null and "" fall back to about:blank, so uri is never null afterwards.
        uri = Uri.parse(TextUtils.isEmpty(url) ? "about:blank" : url);
    }
}
