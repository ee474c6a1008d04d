/*
 * Routes web page launches to one of four activity classes and then styles the chosen page's
 * window from bit flags. The start helpers build an intent through
 * XLWebViewBaseActivity.newIntent. The outer activity reads that intent's mode and URL, picks an
 * implementation class, forwards the same intent to it and finishes. The class is picked from mode
 * bit 2 and the windowTransparentMode and ownerProcessMode query parameters. The implementation
 * calls applyUrlFlags from initUi and onNewIntent, which turns mode bits and query parameters into
 * applyFlags calls. applyFlags stores the full-screen and background flags in fields, and onResume
 * applies them again.
 */
package com.cyvolio.niux.mobilegame.sdk.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvolio.niux.mobilegame.sdk.R;
import com.cyvolio.niux.mobilegame.sdk.common.ui.StatusBarCompat;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLWebViewActionBar;
import com.cyvolio.niux.mobilegame.sdk.ui.BaseActivity;
import com.cyvolio.niux.mobilegame.sdk.util.TintCompat;
import com.cyvolio.niux.mobilegame.sdk.util.system.StatusBarUtil;

public final class XLWebViewActivity extends BaseActivity {
    public static final String TAG = "XLWebViewActivity";
    public static final String PARAM_URL = "param.url";
    /**
     * Mode is read as an int bit set: bit 1 hides the status bar and action bar and goes full
     * screen, and bit 2 selects a transparent-window implementation and a transparent background.
     */
    public static final String PARAM_MODE = "param.mode";
    public static final String PARAM_FROM = "param.from";
    public static final String PARAM_RESULT = "param.result";

    public static void start(Context context, String url) {
        start(context, url, "");
    }

    public static void start(Context context, String url, String from) {
        // A mode of 0 sets no mode bits, so routing then depends only on the URL's query
        // parameters.
        start(context, 0, url, from);
    }

    public static void start(Context context, int mode, String url, String from) {
        Intent intent = XLWebViewBaseActivity.newIntent(context, XLWebViewActivity.class, mode, url, from, null);
        context.startActivity(intent);
    }

    @Override
    public String getLayoutId() {
        return "activity_xwebview";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing mode extra defaults to 0.
        int mode = intent.getIntExtra(PARAM_MODE, 0);
        String url = intent.getStringExtra(PARAM_URL);
        Uri uri;
        // An empty or missing URL leaves uri null, which makes both query flags below false.
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url);
        } else {
            uri = null;
        }

        try {
            // Opaque URIs such as mailto:x are excluded because Uri.getQueryParameter throws on
            // them; Boolean.parseBoolean gives false for a missing parameter and true only for
            // "true" in any letter case.
            boolean windowTransparentMode = uri != null && !uri.isOpaque() && Boolean.parseBoolean(uri.getQueryParameter("windowTransparentMode"));
            boolean ownerProcessMode = uri != null && !uri.isOpaque() && Boolean.parseBoolean(uri.getQueryParameter("ownerProcessMode"));
            // Routing: a transparent launch (mode bit 2 or windowTransparentMode) goes to Impl3
            // with ownerProcessMode and to Impl2 without it; otherwise ownerProcessMode picks
            // Impl1 and the default is Impl. For example, mode 2 with no parameters reaches Impl2.
            if ((mode & 2) != 0 || windowTransparentMode) {
                if (ownerProcessMode) {
                    startActivity(getIntent().setClass(this, XLWebViewActivityImpl3.class));
                    overridePendingTransition(0, 0);//取消转场动画
                } else {
                    startActivity(getIntent().setClass(this, XLWebViewActivityImpl2.class));
                    overridePendingTransition(0, 0);//取消转场动画
                }
            } else {
                if (ownerProcessMode) {
                    startActivity(getIntent().setClass(this, XLWebViewActivityImpl1.class));
                } else {
                    startActivity(getIntent().setClass(this, XLWebViewActivityImpl.class));
                }
            }
        } catch (Throwable e) {
            // Any launch failure is only printed.
            e.printStackTrace();
        }
        // Finishes in every case, even after a failed launch, so this activity only acts as a
        // forwarder.
        finish();
    }

    @Override
    public void initUi() {
    }

    /**
     * Adds no behavior; it is the separate class target chosen when ownerProcessMode is true on
     * the non-transparent path.
     */
    public static class XLWebViewActivityImpl1 extends XLWebViewActivityImpl {
    }

    /**
     * Shows the page with a status bar, action bar and web container taken from the layout, and
     * maps flag bits onto their visibility and colors.
     */
    public static class XLWebViewActivityImpl extends XLWebViewBaseActivity implements XLWebViewActionBar.OnActionBarListener {
        public StatusBarCompat statusBar;
        public XLWebViewActionBar actionBar;
        public View rootLayout;
        /**
         * Holds the last flags passed with mask bit 8 (fullScreenFlags) or mask bit 16
         * (windowFlags); zero means there is nothing to reapply.
         */
        public int fullScreenFlags;
        public int windowFlags;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // Flags are applied again before loading so the bar and background settings take
            // effect again; the reload is skipped when the base class has no web view.
            applyUrlFlags();
            WebView webView = super.webView;
            if (webView != null) {
                webView.loadUrl(getUrl());
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Stored states are applied again on each resume, and a stored value of 0 is skipped.
            if (this.fullScreenFlags != 0) {
                this.applyFlags(8, this.fullScreenFlags);
            }

            if (this.windowFlags != 0) {
                this.applyFlags(16, this.windowFlags);
            }
        }

        @Override
        public WebView getWebView() {
            return super.getWebView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public String getLayoutId() {
            return "activity_xwebview";
        }

        @Override
        @NonNull
        public ViewGroup getWebContainer() {
            // Looks the view up by its resource name; the cast expects the refreshLayout view to
            // be a ViewGroup.
            return (ViewGroup) this.xlFindViewById("refreshLayout");
        }

        @Override
        public void initUi() {
            // Views must be bound before applyUrlFlags runs, since applyFlags skips the status
            // bar, action bar and root layout parts while their fields are null.
            rootLayout = this.xlFindViewById("rootLayout");
            this.statusBar = (StatusBarCompat) this.xlFindViewById("statusBar");
            this.actionBar = (XLWebViewActionBar) this.xlFindViewById("actionBar");
            this.actionBar.setOnActionBarListener(this);
            this.actionBar.setBackIconVisible(true);
            this.actionBar.setNavMenuVisible(false);
            this.applyUrlFlags();
        }

        @Override
        public void finish() {
            super.finish();
        }

        @Override
        public boolean handleLoadError(WebView view, int errorCode, String description, String failingUrl, String inernalErrorPage) {
            // Loads the internal error page unless none is given or the failing URL already is
            // that page, so the same failing page is not loaded again in a loop; returning true in
            // all cases reports the error as handled.
            if (view != null && !TextUtils.isEmpty(inernalErrorPage) && !inernalErrorPage.equals(failingUrl)) {
                view.loadUrl(inernalErrorPage);
            }
            return true;
        }

        @Override
        public void onTitleReceived(WebView view, String title) {
            if (this.actionBar != null) {
                this.actionBar.setTitle(title);
            }
        }

        @Override
        public void onScrollChanged(WebView view, int dy, int dx) {
            // Passes the two values on unchanged, dy as the mask and dx as the flags.
            this.applyFlags(dy, dx);
        }

        @Override
        public void onBackIconClick(View v) {
            onBackPressed();
        }

        @Override
        public void onBackTextClick(View v) {
        }

        @Override
        public void onBackCloseClick(View v) {
            // Both close actions finish with the base class's result value, while the back icon
            // goes through onBackPressed.
            this.finishWithResult(this.getResultValue());
        }

        @Override
        public void onNavMenuIconClick(View v) {
        }

        @Override
        public void onNavCloseIconClick(View v) {
            this.finishWithResult(this.getResultValue());
        }

        // mask bits: 1 status bar, 2 action bar, 4 navigation bar, 8 full screen, 16 background
        public final void applyFlags(int mask, int flags) {
            // Flag bits: the low nibble (mask 15) sets visibility, where bit 2 hides and any other
            // low bit shows; 16 or 32 (mask 240) choose a light or dark status bar; mask 3840 sets
            // the close button; 4096, 8192 and 16384 pick white, black or transparent backgrounds;
            // 32768 clears window dimming. The navigation bar branch tests only bit 2, so any
            // other value shows that bar.
            if ((mask & 4) != 0) {
                TintCompat.hideBar(this.getWindow(), (flags & 2) != 0 ? TintCompat.BarHide.FLAG_HIDE_NAVIGATION_BAR : TintCompat.BarHide.FLAG_SHOW_BAR);
            }

            if (this.statusBar != null && (mask & 1) != 0) {
                // Example: flags 32 passes the 240 test but lacks bit 16, so it picks dark mode,
                // and 32 & 15 is 0, so visibility stays as it was.
                if ((flags & 240) != 0) {
                    if ((flags & 16) != 0) {
                        StatusBarUtil.setStatusBarLightMode(this);
                    } else {
                        StatusBarUtil.setStatusBarDarkMode(this);
                    }
                }

                if ((flags & 15) != 0) {
                    this.statusBar.setVisibility((flags & 2) != 0 ? View.GONE : View.VISIBLE);

                    //状态栏隐藏时，窗口状态栏颜色设为透明
                    if(statusBar.getVisibility() == View.GONE){
                        getWindow().setStatusBarColor(Color.TRANSPARENT);
                    }else {
                        getWindow().setStatusBarColor(Color.WHITE);
                    }

                }
            }

            if (this.actionBar != null && (mask & 2) != 0) {
                if ((flags & 15) != 0) {
                    this.actionBar.setVisibility((flags & 2) != 0 ? View.GONE : View.VISIBLE);
                }

                if ((flags & 3840) != 0) {
                    // Example: 256 shows the close button, 512 hides it, and values without these
                    // bits leave it unchanged.
                    this.actionBar.setBackCloseVisible((flags & 3840) == 256);
                }
            }

            if ((mask & 16) != 0) {
                // Stored even when no view exists yet, so onResume can apply it again.
                this.windowFlags = flags;
                if (super.webView != null) {
                    Context context = super.webView.getContext();
                    int white = context.getResources().getColor(R.color.white);
                    int black = context.getResources().getColor(R.color.black);
                    int transparent = context.getResources().getColor(R.color.transparent);
                    // If several background bits are set, transparent wins over white and white
                    // over black; with none of them the color is left alone.
                    if ((flags & 16384) != 0) {
                        super.webView.setBackgroundColor(transparent);
                    } else if ((flags & 4096) != 0) {
                        super.webView.setBackgroundColor(white);
                    } else if ((flags & 8192) != 0) {
                        super.webView.setBackgroundColor(black);
                    }
                }

                if (null != rootLayout) {
                    Context context = rootLayout.getContext();
                    int white = context.getResources().getColor(R.color.white);
                    int black = context.getResources().getColor(R.color.black);
                    int transparent = context.getResources().getColor(R.color.transparent);
                    if ((flags & 16384) != 0) {
                        rootLayout.setBackgroundColor(transparent);
                    } else if ((flags & 4096) != 0) {
                        rootLayout.setBackgroundColor(white);
                    } else if ((flags & 8192) != 0) {
                        rootLayout.setBackgroundColor(black);
                    }
                }

                // This only clears dimming; no branch here sets FLAG_DIM_BEHIND again.
                if ((flags & 32768) != 0) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }

            if ((mask & 8) != 0) {
                this.fullScreenFlags = flags;
                // Bit 2 enters full screen and hides the bars, while any other low bit leaves full
                // screen and shows them; the cutout and immersive calls run in both cases.
                if ((flags & 15) != 0) {
                    TintCompat.fullScreen(getWindow(), (flags & 2) != 0);
                    TintCompat.hideBar(getWindow(), (flags & 2) == 0 ? TintCompat.BarHide.FLAG_SHOW_BAR : TintCompat.BarHide.FLAG_HIDE_BAR);
                    StatusBarUtil.setDisplayCutoutShortEdges(this,getWindow());
                    StatusBarUtil.fullScreenImmersive(getWindow().getDecorView());
                }
            }

        }

        public final void applyUrlFlags() {
            // Mode bit 1 hides the status bar and action bar and goes full screen (mask 11 = 1 + 2
            // + 8, flags 2), and then no query parameter is read.
            if ((super.mode & 1) != 0) {
                this.applyFlags(11, 2);
            } else if (super.uri != null && !super.uri.isOpaque()) {
                // Each parameter is checked in turn, so several can apply and later calls can
                // override earlier ones on the same parts; noWindowBar repeats the effect of mode
                // bit 1.
                if (Boolean.parseBoolean(super.uri.getQueryParameter("noActionBar"))) {
                    this.applyFlags(2, 2);
                }

                if (Boolean.parseBoolean(super.uri.getQueryParameter("noStatusBar"))) {
                    this.applyFlags(1, 2);
                }

                if (Boolean.parseBoolean(super.uri.getQueryParameter("noNavigationBar"))) {
                    this.applyFlags(4, 2);
                }

                if (!TextUtils.isEmpty(super.uri.getQueryParameter("noWindowBar")) && Boolean.parseBoolean(super.uri.getQueryParameter("noWindowBar"))) {
                    this.applyFlags(11, 2);
                }

                if (!TextUtils.isEmpty(super.uri.getQueryParameter("statusBarLightMode"))) {
                    this.applyFlags(1, Boolean.parseBoolean(super.uri.getQueryParameter("statusBarLightMode")) ? 16 : 32);
                }

                if (!TextUtils.isEmpty(super.uri.getQueryParameter("windowTransparentMode"))) {
                    boolean windowDim = Boolean.parseBoolean(super.uri.getQueryParameter("noWindowDim"));
                    // Example: windowTransparentMode=true&noWindowDim=true gives 16384 | 32768 =
                    // 49152, a transparent background with dimming cleared, while
                    // windowTransparentMode=false gives 4096, a white background.
                    this.applyFlags(16, Boolean.parseBoolean(super.uri.getQueryParameter("windowTransparentMode")) ? 16384 | (windowDim ? 32768 : 0) : 4096);
                } else if ((super.mode & 2) != 0) {
                    this.applyFlags(16, 16384);
                }
            }

        }
    }

    public static class XLWebViewActivityImpl2 extends XLWebViewActivityImpl {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs after the base onCreate and stretches the window to fill the screen in both
            // directions.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Adds nothing to Impl2; it is the separate target chosen for transparent launches with
     * ownerProcessMode.
     */
    public static class XLWebViewActivityImpl3 extends XLWebViewActivityImpl2 {

    }

}
