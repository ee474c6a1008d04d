/*
 * Hosts web pages in a WebView with a title bar, a loading tip and a JavaScript bridge, and
 * reports back to the game when it closes. The address arrives in the loadurl extra. setupWebView
 * records the origin of that address and of its u1 landing parameter, and each page start updates
 * currentUrl. Every guarded bridge method then checks that the calling page still has one of those
 * origins. Closing by the right button, by back with no history, or by enterGame runs one path
 * that fires the pending pay callback, sets the result and plays the exit animation. Payment
 * outcomes return through a main-thread Handler that calls into the page's script.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.services.ChargeFinishCallback;
import com.cyvolio.niux.mobilegame.sdk.services.LoginAdCloseCallback;
import com.cyvolio.niux.mobilegame.sdk.services.PayCallback;
import com.cyvolio.niux.mobilegame.sdk.util.ViewUtils;
import com.cyvolio.niux.mobilegame.sdk.util.alipay.AlipayResult;
import com.cyvolio.niux.mobilegame.sdk.util.alipay.AlipayPayer;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.util.wechat.WeChatUtil;

public class GameWebViewActivity extends Activity {
    private LinearLayout tipsLayout;

    private WebView webView;
    private TextView backButton;
    private TextView titleView;
    private TextView rightButton;
    
    private static final String TAG = GameWebViewActivity.class.getSimpleName();
    
    private PayCallback payCallback;

    /**
     * Written on the UI thread and read by bridge methods, which the WebView calls on a background
     * thread; volatile makes each write visible there.
     */
    private volatile String trustedOrigin;
    private volatile String landingOrigin;
    private volatile String currentUrl;

    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return null;
        }
        return uri.getScheme().toLowerCase() + "://" + uri.getHost().toLowerCase() + ":" + uri.getPort();
    }

    /**
     * A current address with no host, such as about:blank, never passes.
     */
    private boolean isTrustedPage() {
        String origin = originOf(currentUrl);
        return origin != null && (origin.equals(trustedOrigin) || origin.equals(landingOrigin));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int res = getResources().getIdentifier("xlniu_game_webview", "layout", getPackageName());
        setContentView(res);

        webView = (WebView) ViewUtils.findViewByName("xlniu_game_webview_view_wv", this);
        backButton = (TextView) ViewUtils.findViewByName("xlniu_game_webview_titlebar_rl_left", this);
        titleView = (TextView) ViewUtils.findViewByName("xlniu_game_webview_titlebar_rl_title", this);
        rightButton = (TextView) ViewUtils.findViewByName("xlniu_game_webview_titlebar_rl_right", this);
        tipsLayout = (LinearLayout) ViewUtils.findViewByName("xlniu_game_webview_tips_ll", this);

        setupClickListeners();
        
        String webViewType = getIntent().getStringExtra("webViewType");		
	    // A non-empty webViewType selects the login-ad close callback; otherwise nothing runs on
	    // close unless a page reports a charge.
	    if (!TextUtils.isEmpty(webViewType)) {
	        payCallback = new LoginAdCloseCallback();
		} else {
		    payCallback = null;
		}

        setupWebView(getIntent().getStringExtra("loadurl"));
    }

    private void setupClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goBackOrFinish();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finishWithResult();
            }
        });
    }
    
    private void finishWithResult() {
        if (payCallback != null) {
            payCallback.onFinish();
        }
        
        final int openAnim = getResources().getIdentifier("translate_between_interface_left_in", "anim", getPackageName());
        final int closeAnim = getResources().getIdentifier("translate_between_interface_right_out", "anim", getPackageName());
        
        // ThirdChannelUtil picks the result format: one channel gets RESULT_OK with fixed success
        // extras, every other gets result code 2.
        if(ThirdChannelUtil.isWandoujiaChannel()){
            //如果是豌豆荚渠道，则返回支付结果
            Intent data = new Intent();
            data.putExtra("wdj_paysdk_flag", "wandoujia_paysdk");
            data.putExtra("type", "PAY");
            data.putExtra("status", "SUCCESS");
            data.putExtra("message", "");
            data.putExtra("data", "");
            this.setResult(RESULT_OK, data);     
            Log.d(TAG, "setResult for wdj Activity");
        }else{
            this.setResult(2);
        }
        
        finish();
        // Android applies overridePendingTransition only right after finish or startActivity.
        overridePendingTransition(openAnim, closeAnim);
    }

    public void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finishWithResult();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(String loadurl) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d("FloatWebActivity", "Start Url : " + url);
                // isTrustedPage reads this, so after a navigation to another origin the bridge
                // stops answering.
                currentUrl = url;
                showLoading();
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                Log.d("FloatWebActivity", "Finish Url : " + url);
                hideLoading();
                webView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            	super.onReceivedError(view, errorCode, description, failingUrl);
            }
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	if (WeChatUtil.isWeChatInstalled(GameWebViewActivity.this) && url.startsWith("weixin://")) {
            		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            		startActivity(intent);
	            	return true;
            	}
            	return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // The dialog can't be cancelled, so its button, which confirms the JsResult and
            // unblocks the page's script, is the only way out.
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            	AlertDialog.Builder b = new AlertDialog.Builder(GameWebViewActivity.this).setTitle("提示").setMessage(message).setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});
            	b.setCancelable(false);
            	b.create();
            	b.show();
                return true;
            }

            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
                super.onReceivedTitle(view, title);
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength) {
                // Downloads go to whichever app handles ACTION_VIEW for the address instead of
                // being saved by the WebView.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                GameWebViewActivity.this.startActivity(intent);
            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is handled on key down only and consumed, so the activity's own back
                // handling doesn't also run.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        goBackOrFinish();
                        return true;
                    }
                }
                return false;
            }
        });
        // Pages reach every @JavascriptInterface method of JSCallBackService as
        // window.xlniuxmobilewebview.
        webView.addJavascriptInterface(new JSCallBackService(), "xlniuxmobilewebview");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        webView.requestFocus();
        String targetUrl = HttpUtils.localize(loadurl);
        // currentUrl is set before loadUrl so bridge calls made before the first onPageStarted are
        // judged against the loaded address.
        trustedOrigin = originOf(targetUrl);
        // the page a jump address forwards to (its u1) is the SDK's own page too
        Uri target = targetUrl == null ? null : Uri.parse(targetUrl);
        // getQueryParameter throws on opaque URIs, so only hierarchical ones are asked; with no u1
        // the landing origin stays null and only trustedOrigin can match.
        landingOrigin = target != null && target.isHierarchical() ? originOf(target.getQueryParameter("u1")) : null;
        currentUrl = targetUrl;
        webView.loadUrl(targetUrl);
    }

    protected void onStart() {
        super.onStart();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whichever way the page was closed.
        NiuxMobileGame.getInstance().getListener().onAcitvityFinish(false);
    }

    public void showLoading() {
        tipsLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        tipsLayout.setVisibility(View.GONE);
    }

    public class JSCallBackService {
        /**
         * 拷贝cdkey到剪切板中。
         * 
         * @param cdkey
         */
        @JavascriptInterface
        public void copyToClipboard(String cdkey) {
            // Guarded bridge methods do nothing, or return 0, for pages outside the two origins.
            if (!isTrustedPage()) {
                return;
            }
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Expects non-null text; surrounding whitespace is trimmed before copying.
            cmb.setText(cdkey.trim());
        }
        /**
         * 拨打电话
         * 
         * 
         */
        @JavascriptInterface
        public void callPhone(String phoneNun) {
            if (!isTrustedPage()) {
                return;
            }
        	Log.d("gameWebActivity", "phoneNum = " + phoneNun);
            // ACTION_DIAL only fills in the dialer, so the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://" + phoneNun));
            startActivity(intent);
        }
        
        /**
         * 支付完成
         * 
         * 
         */
        @JavascriptInterface
		public void callPayFinished(int resultCode, String result) {
            if (!isTrustedPage()) {
                return;
            }
            String serverId = GameWebViewActivity.this.getIntent().getStringExtra("serverId");
            // Replaces any login-ad callback, so the next close runs a charge callback with the
            // intent's serverId and the page's result; the page stays open.
            payCallback = new ChargeFinishCallback(serverId , resultCode, result);
		}
        
        /**
         * 支付宝支付
         * 
         * 调用android版本的支付宝客户端支付
         */
        @JavascriptInterface
        public int callAlipaySPPay(String serverId, int amount, String orderNo,
                String jsonData) {
            if (!isTrustedPage()) {
                return 0;
            }
            AlipayPayer alipayMSPayer = new AlipayPayer(amount, serverId, orderNo);
            // The outcome arrives later through resultHandler as a message with what 1; the
            // returned flag is only logged and 0 is always returned.
            boolean payresult = alipayMSPayer.pay(jsonData,
                    GameWebViewActivity.this, resultHandler);
            Log.d("gameWebActivity", "MobileSecurePayer.pay() = "
                    + payresult);
            return 0;
        }
        
        /**
         * 支付宝WAP支付，当前仅输出日志
         */
        @JavascriptInterface
        public void callAlipayWapClientPay(String serverId, int payType, String jsonData) {
        	
        	System.out.println("here");
        }
        
        /**
         * 检查微信是否安装
         * 
         * @return 0：没有；1：有
         */
        @JavascriptInterface
        public int hasWeiXinInstalled() {
        	int flag = 0;
        	// Reports 1 when the app is installed, otherwise 0.
        	if (WeChatUtil.isWeChatInstalled(GameWebViewActivity.this)) {
        		flag = 1;
        	}
            return flag;
        }
        
        
        /**
         * 进入游戏
         * 
         *
         */
        @JavascriptInterface
        public void enterGame(){
        	// Same path as the right button, so the same callback and result apply.
        	finishWithResult();
        }
    }

    /**
     * Built with the default constructor during activity construction, so messages are handled on
     * the main thread, where WebView.loadUrl must run.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
            case 1: {
                AlipayResult alipayResult = new AlipayResult((String) msg.obj);
                String resultStatus = alipayResult.getResultStatus();
                String callFunName = alipayResult.getCallFunName();
                // callFunName is inserted without quotes, so the page evaluates it as a script
                // expression such as a function name, not as a string.
                webView.loadUrl("javascript:pageObj.zfbSPClientCallback(" + callFunName + ")");
                Log.d(TAG, "支付宝返回结果：" + resultStatus);
                break;
            }
            // Other message codes are ignored.
            default:
                break;
            }
        }
    };
}
