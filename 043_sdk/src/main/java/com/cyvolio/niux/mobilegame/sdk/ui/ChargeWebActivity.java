/*
 * Hosts a payment page in a WebView and watches every page start for a payment status. onCreate
 * inflates the layout by resource name and binds the views. initView then starts loading the
 * "payurl" extra through processPayUrl, after which initData reads the charge way, amount, server
 * ID and order ID. While a page loads, a waiting view replaces the web layout. When a started URL
 * ends in status "S" while the activity is visible, ChargeSuccessActivity is opened with those
 * extras. Its result code 1 is passed back to this activity's caller, while the back key or the
 * title-bar back button return 2.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvolio.niux.mobilegame.sdk.constants.ChargeWay;

import java.net.URLDecoder;

/**
 * 此Activity用于web充值, 支付成功后跳转到充值成功界面
 */
public class ChargeWebActivity extends Activity {

    private static final String TAG = ChargeWebActivity.class.getSimpleName();

    /**
     * Compared against everything after the last-parsed "&status=" marker in urlInterceptor, so it
     * only matches when status is the final query parameter.
     */
    private static final String PAY_SUCCESS = "S"; // 支付成功

    private TextView mTextViewGoBack; // 跳转界面返回
    private TextView mTextViewTitle; // 充值方式标题
    private WebView mWebViewCharge; // web充值界面

    private ProgressBar mProgressBarChargeTips; // web充值进度条
    private LinearLayout mLayoutChargeTips; // web充值提示
    private LinearLayout mLayoutChargeWeb; // web充值整个界面

    /**
     * Set and cleared only by showWaitingView and hideWaitingView. Only the first onPageStarted of
     * a load hides the web layout, and only the next onPageFinished brings it back, so redirects
     * in between do not flicker the views.
     */
    private boolean isWaitingViewShow = false; // 主要用于检测web视图界面是否位于等待视图界面(即是否正在等待充值界面加载完成)
    /**
     * True from onResume until onStop. urlInterceptor opens the success screen only while this is
     * true, so a status URL reached while the activity is hidden is ignored.
     */
    private boolean isInThisActivity = false; // 主要用于检测本Activity是否显示给用户

    private int mChargeWay; // 充值类型
    /**
     * Defaults to 0 when the caller supplies no "money" extra.
     */
    private int mMoney; // 充值金额,目前只用于传递到充值成功界面

    private String mServerID; // 服务器ID
    private String mOrderID; // 订单ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layouts, ids and animations are all resolved by name at run time through getIdentifier
        // against this package; an unknown name yields 0.
        int mainLayoutID = this.getResources()
                .getIdentifier("payment_to_web", "layout", this.getPackageName());
        setContentView(mainLayoutID);
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInThisActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isInThisActivity = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves with result 2, the same code as the title-bar back button.
        // overridePendingTransition is called right after finish so the exit uses the slide
        // animations.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int leftInID = this.getResources()
                    .getIdentifier("translate_between_interface_left_in", "anim", this.getPackageName());
            int rightOutID = this.getResources()
                    .getIdentifier("translate_between_interface_right_out", "anim", this.getPackageName());
            setResult(2);
            finish();
            overridePendingTransition(leftInID, rightOutID);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + ", " + resultCode + ")");
        super.onActivityResult(requestCode, resultCode, data);
        // 返回充值成功的操作
        if (resultCode == 1) {
            int leftInID = this.getResources()
                    .getIdentifier("translate_between_interface_left_in", "anim", this.getPackageName());
            int rightOutID = this.getResources()
                    .getIdentifier("translate_between_interface_right_out", "anim", this.getPackageName());
            // Forwards the success result 1 to whoever started this activity, then closes it.
            setResult(1);
            finish();
            overridePendingTransition(leftInID, rightOutID);
        }
    }

    private void initView() {
        int mTextViewGoBackID = this.getResources()
                .getIdentifier("titlebar_left", "id", this.getPackageName());
        mTextViewGoBack = (TextView) findViewById(mTextViewGoBackID);

        int mTextViewTitleID = this.getResources()
                .getIdentifier("titlebar_title", "id", this.getPackageName());
        mTextViewTitle = (TextView) findViewById(mTextViewTitleID);

        int mWebViewChargeID = this.getResources()
                .getIdentifier("web_view_charge", "id", this.getPackageName());
        mWebViewCharge = (WebView) findViewById(mWebViewChargeID);

        int mProgressBarChargeTipsID = this.getResources()
                .getIdentifier("pb_charge_tips", "id", this.getPackageName());
        mProgressBarChargeTips = (ProgressBar) findViewById(mProgressBarChargeTipsID);

        int mLayoutChargeTipsID = this.getResources()
                .getIdentifier("ll_charge_tips", "id", this.getPackageName());
        mLayoutChargeTips = (LinearLayout) findViewById(mLayoutChargeTipsID);

        int mLayoutChargeWebID = this.getResources()
                .getIdentifier("ll_charge_web", "id", this.getPackageName());
        mLayoutChargeWeb = (LinearLayout) findViewById(mLayoutChargeWebID);

        // 界面返回的处理
        mTextViewGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int leftInID = ChargeWebActivity.this.getResources()
                        .getIdentifier("translate_between_interface_left_in", "anim",
                                ChargeWebActivity.this.getPackageName());
                int rightOutID = ChargeWebActivity.this.getResources()
                        .getIdentifier("translate_between_interface_right_out", "anim",
                                ChargeWebActivity.this.getPackageName());
                setResult(2);
                finish();
                overridePendingTransition(leftInID, rightOutID);
            }
        });
        // Loading starts before initData has read the order extras. urlInterceptor reads those
        // fields only inside WebViewClient callbacks, which run on the main thread after onCreate
        // has returned.
        processPayUrl();

    }

    private void initData() {
        // Falls back to ChargeWay.ALIPAY_WAP when no "chargeway" extra is given; the title text
        // comes from ChargeWay.getWayName for that value.
        mChargeWay = getIntent().getIntExtra("chargeway", ChargeWay.ALIPAY_WAP);
        mMoney = getIntent().getIntExtra("money", 0);
        mTextViewTitle.setText(ChargeWay.getWayName(mChargeWay));

        mServerID = getIntent().getStringExtra("serverid");
        mOrderID = getIntent().getStringExtra("orderid");

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void processPayUrl() {
        String url = getIntent().getStringExtra("payurl");
        // 开启JavaScript
        WebSettings webSettings = mWebViewCharge.getSettings();
        // Scripts must run for the payment page to work; the lint warning about this is suppressed
        // on the method.
        webSettings.setJavaScriptEnabled(true);
        // 监控html中网页请求,并拦截url
        mWebViewCharge.setWebViewClient(new WebViewClient() {
            // 任何、所有的链接跳转Start时都会由此方法返回
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d(TAG, "Start Url : " + url);
                // 判断是否在等待装载界面
                if (!isWaitingViewShow) {
                    showWaitingView();
                    mLayoutChargeWeb.setVisibility(View.GONE);
                    view.requestFocus();
                }
                // url中包含status时, 检查支付结果
                if (url.contains("status")) {
                    // Any URL containing "status" anywhere, in path or query, is passed on to be
                    // parsed.
                    urlInterceptor(url);
                }
                super.onPageStarted(view, url, favicon);
            }

            // 任何、所有的链接跳转Finish时都会由此方法返回
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "Finish Url : " + url);
                // 判断是否在等待装载界面
                if (isWaitingViewShow) {
                    // Runs only once per load sequence because hideWaitingView clears the flag.
                    hideWaitingView();
                    mLayoutChargeWeb.setVisibility(View.VISIBLE);
                    view.requestFocus();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        webSettings.setLoadWithOverviewMode(true); // 显示全屏
        webSettings.setBuiltInZoomControls(false); // 隐藏缩放按钮
        webSettings.setSupportZoom(false); // 禁止缩放
        mWebViewCharge.requestFocus();
        // The URL comes straight from the "payurl" extra; the callbacks above must be installed
        // before this call so the first page start is seen.
        mWebViewCharge.loadUrl(url);

    }

    public void urlInterceptor(String url) {
        // Decoding first means an encoded marker such as "%26status%3DS" is also found. Example:
        // ".../return?id=9&status=S" gives the text after the 8-character "&status=", which is
        // "S".
        url = URLDecoder.decode(url);
        String fromTag = "&status=";
        int statusIndex = url.indexOf(fromTag);
        String status = url.substring(statusIndex + fromTag.length());
        // 支付成功
        if (PAY_SUCCESS.equals(status) && isInThisActivity) {
            int rightInID = this.getResources()
                    .getIdentifier("translate_between_interface_right_in", "anim", this.getPackageName());
            int leftOutID = this.getResources()
                    .getIdentifier("translate_between_interface_left_out", "anim", this.getPackageName());
            // 充值成功界面跳转
            Intent i = new Intent();
            i.putExtra("chargeway", mChargeWay);
            i.putExtra("money", mMoney);
            i.putExtra("serverid", mServerID);
            i.putExtra("orderid", mOrderID);
            // 页面跳转到充值成功界面
            i.setClass(ChargeWebActivity.this, ChargeSuccessActivity.class);
            // Request code 1; the success screen's result returns through onActivityResult, where
            // code 1 closes this activity as well.
            startActivityForResult(i, 1);
            overridePendingTransition(rightInID, leftOutID);
        }
    }

    /**
     * Paired with hideWaitingView; both toggle the progress bar and tip layout together with the
     * flag.
     */
    public void showWaitingView() {
        isWaitingViewShow = true;
        mProgressBarChargeTips.setVisibility(View.VISIBLE);
        mLayoutChargeTips.setVisibility(View.VISIBLE);
    }

    public void hideWaitingView() {
        isWaitingViewShow = false;
        mProgressBarChargeTips.setVisibility(View.GONE);
        mLayoutChargeTips.setVisibility(View.GONE);
    }

}
