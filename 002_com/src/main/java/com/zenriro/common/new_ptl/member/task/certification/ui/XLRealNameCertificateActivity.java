/*
 * Shows the real-name verification page in a fixed-size WebView and reports the outcome to the
 * CertificationTask registered under the task id it was started with. onCreate reads the task id
 * and options from the Intent extras, sizes the layout and configures the WebView. It then clears
 * cookies, hands the WebView to a RealNameWebTask and executes it. Results come from the page
 * through onH5Certificate, or directly from an SSL error, a back press or a missing task id. Every
 * path calls deliveryCertificateResult, which looks the task up each time.
 */
package com.zenriro.common.new_ptl.member.task.certification.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.base.tools.XLPhoneInfo;
import com.zenriro.common.base.tools.XLResPackageResolver;
import com.zenriro.common.new_ptl.member.XLCertificateCustomText;
import com.zenriro.common.new_ptl.member.XLErrorCode;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.new_ptl.member.task.certification.CertificationTask;
import com.zenriro.common.new_ptl.member.task.certification.auth.CertificationConstants;
import com.zenriro.common.new_ptl.member.task.certification.auth.DensityUtil;

public class XLRealNameCertificateActivity extends Activity implements RealNameWebTask.CertificateCallback {

	@Override
	public void onH5Certificate(int errorCode, String errorMsg) {
		// finish() only schedules the close, so the delivery below still runs within this call.
		finish();
		deliveryCertificateResult(errorCode, errorMsg);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		XLLog.v(TAG, "onCreate");
		mTaskId = getIntent().getIntExtra(CertificationConstants.TASK_ID_EXTRA, 0);
		mNeedShowCm = getIntent().getBooleanExtra(CertificationConstants.NEED_SHOW_CM_EXTRA, true);
		mPhoneNumInvalid = getIntent().getBooleanExtra(CertificationConstants.PHONE_NUM_INVALID_EXTRA, false);
		// The custom text is optional; a null value simply skips setCustomText below.
		mCerCustomText = getIntent().getParcelableExtra(CertificationConstants.TASK_TEXT_EXTRA);
		// Task id 0, the default when the extra is absent, stops setup: a generic error code is
		// delivered and the activity closes before any UI is built.
		if (mTaskId == 0) {
			deliveryCertificateResult(16781312, "");
			finish();
			return;
		}
		// Converts the dp dialog size to pixels; e.g. at density 3, 350 dp becomes 1050.5, cast to
		// 1050.
		int width = (int) DensityUtil.dpToPx(getApplicationContext(), CertificationConstants.DialogSize.DIALOG_WIDTH);
		int height = (int) DensityUtil.dpToPx(getApplicationContext(), CertificationConstants.DialogSize.DIALOG_HEIGHT);
		Point p = XLPhoneInfo.getDeviceScreenSize(this);
		// Only the height is clamped to the screen, leaving a 5-pixel margin; the width is not
		// checked.
		if (height > p.y) {
			height = p.y - 5;
		}
		LinearLayout container = new LinearLayout(this);
		container.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		// The background is looked up by name and applied only when found (id above 0).
		// setBackground needs API 16, so older devices use the deprecated setter.
		int drawableId = XLResPackageResolver.getIdByName(this, "drawable", "umcsdk_sdk_certification_bg");
		if(drawableId > 0) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				container.setBackground(getResources().getDrawable(drawableId));
			} else {
				container.setBackgroundDrawable(getResources().getDrawable(drawableId));
			}
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		mWebView = new WebView(this);
		mWebView.setLayoutParams(params);
		container.addView(mWebView);
		setContentView(container);

		// File and content access are turned off, while JavaScript is turned on for the H5 page.
		final WebSettings settings = mWebView.getSettings();
		settings.setAllowFileAccess(false);
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setAllowUniversalAccessFromFileURLs(false);
		settings.setAllowContentAccess(false);
		settings.setJavaScriptEnabled(true);

		mWebView.setWebChromeClient(new CertChromeClient());

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every navigation is loaded in this same WebView instead of being handed to
				// another app.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
				// Any SSL error cancels the load and ends certification with a fixed error code
				// and its description.
				handler.cancel();
				deliveryCertificateResult(16781295, XLErrorCode.getErrorDesc(16781295));
				finish();
			}
		});

		// All cookies are cleared before the page loads, so each run starts without earlier
		// web-session cookies.
		CookieSyncManager.createInstance(getApplicationContext());
		CookieManager.getInstance().removeAllCookie();

		// The setters run before execute(), because getPageParams reads the values they store.
		mWebTask = new RealNameWebTask(MemberSdk.getInstance());
		mWebTask.setWebView(mWebView);
		mWebTask.setCallback(this);
		mWebTask.setTaskId(mTaskId);
		mWebTask.setNeedShowCm(mNeedShowCm);
		mWebTask.setPhoneNumInvalid(mPhoneNumInvalid);
		if (mCerCustomText != null) {
			mWebTask.setCustomText(mCerCustomText);
		}
		mWebTask.execute();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// A back press delivers a fixed code with an empty message, then closes.
		deliveryCertificateResult(20004, "");
		finish();
	}

	private void deliveryCertificateResult(int errorCode, String errorMsg) {
		// If no task is registered under the id, or it is not a CertificationTask, the result is
		// dropped.
		MemberTask task = MemberSdk.getInstance().getTask(mTaskId);
		if (task instanceof CertificationTask) {
			((CertificationTask) task).onH5Certificate(errorCode, errorMsg);
		}
	}

	/**
	 * Shows page alert() calls as a native non-cancelable dialog and confirms the JS result only
	 * when OK is tapped, so the page waits until then.
	 */
	public final class CertChromeClient extends WebChromeClient {
		public final XLRealNameCertificateActivity activity;

		public CertChromeClient() {
			activity = XLRealNameCertificateActivity.this;
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
			new AlertDialog.Builder(this.activity).setTitle("Acme提示").setMessage(message.toString()).setCancelable(false)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							result.confirm();
						}
					}).create().show();
			return true;
		}

	}

	public WebView mWebView = null;
	/**
	 * Stays 0 until onCreate reads the Intent; deliveryCertificateResult uses it to find the task.
	 */
	private int mTaskId = 0;
	private String TAG = XLRealNameCertificateActivity.class.getSimpleName();
	private RealNameWebTask mWebTask;
	private boolean mNeedShowCm = true;
	private boolean mPhoneNumInvalid = false;
	private XLCertificateCustomText mCerCustomText;
}
