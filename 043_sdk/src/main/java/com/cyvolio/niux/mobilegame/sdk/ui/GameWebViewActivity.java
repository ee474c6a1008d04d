/*
 * Hosts one WebView page that the SDK opens from an Intent: loadWebView reads the "loadurl" extra,
 * records the page's origins, wires the page clients and exposes JSCallBackService to page scripts
 * under the name xlniuxmobilewebview. Every bridge method except callAlipayWapClientPay first
 * calls isTrustedPage, which compares the origin of currentUrl (kept current by onPageStarted)
 * with the origins recorded at load time. Leaving the page through the title bar, the back key or
 * an empty history goes through enterGame, which runs the current callBack and then finishes with
 * result code 2. The callBack starts as the login-ad callback only when a "webViewType" extra is
 * present, and callPayFinished can replace it; mHandler passes Alipay results back into the page
 * as a JavaScript call.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import com.cyvolio.niux.mobilegame.sdk.services.GameWebViewActivityCallBack;
import com.cyvolio.niux.mobilegame.sdk.services.GameWebViewActivityCallBackLoginAdDlgClosed;
import com.cyvolio.niux.mobilegame.sdk.services.GameWebViewActivityCallBackPayFinish;
import com.cyvolio.niux.mobilegame.sdk.util.ViewUtil;
import com.cyvolio.niux.mobilegame.sdk.util.alipay.AliPayResult;
import com.cyvolio.niux.mobilegame.sdk.util.alipay.MobileSecurePayer;

/**
 * 
 * <strong>Title : GameWebViewActivity</strong>. <br>
 * <strong>Description : </strong>通用的webview，关闭页面时执行callBack
 * 
 */
public class GameWebViewActivity extends Activity {
	private WebView mWebView;
	private TextView mTextViewGoBack;
	private TextView mTextViewTitle;
	private TextView mTextViewEnterGame;
	private LinearLayout mLinearLayoutFloatTips;
	/** 回调接口 **/
	private GameWebViewActivityCallBack callBack;
	/** 调试标志 **/
	private static final String TAG = GameWebViewActivity.class.getSimpleName();

	/**
	 * These three fields are written on the UI thread but read by bridge methods, which WebView
	 * calls on its own background thread, so volatile lets each read see the latest write.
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
	 * True only when the current page has a non-null origin that equals one of the origins
	 * recorded in loadWebView. Because the null check comes first, a null recorded origin never
	 * matches anything.
	 */
	private boolean isTrustedPage() {
		String origin = originOf(currentUrl);
		return origin != null && (origin.equals(trustedOrigin) || origin.equals(landingOrigin));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout and views are looked up by resource name at runtime, so the host app must
		// ship these names; getIdentifier returns 0 for a name it cannot find.
		int mainLayoutID = getResources().getIdentifier("xlniu_game_webview",
				"layout", getPackageName());
		setContentView(mainLayoutID);
		// 获取控件实例
		mWebView = (WebView) ViewUtil.findView("xlniu_game_webview_view_wv",
				this);
		mTextViewGoBack = (TextView) ViewUtil.findView(
				"xlniu_game_webview_titlebar_rl_left", this);
		mTextViewTitle = (TextView) ViewUtil.findView(
				"xlniu_game_webview_titlebar_rl_title", this);
		mTextViewEnterGame = (TextView) ViewUtil.findView(
				"xlniu_game_webview_titlebar_rl_right", this);
		mLinearLayoutFloatTips = (LinearLayout) ViewUtil.findView(
				"xlniu_game_webview_tips_ll", this);
		// 事件监听
		addListener();

		// 初始化页面回调接口，关闭Activity的时候才会执行
		String loginad = getIntent().getStringExtra("webViewType");
		// Any non-empty "webViewType" value selects the login-ad callback. A missing or empty
		// value leaves callBack null, so closing the page notifies nobody unless callPayFinished
		// sets a callback later.
		if (!TextUtils.isEmpty(loginad)) {
			callBack = new GameWebViewActivityCallBackLoginAdDlgClosed();
		} else {
			// 不执行回调
			callBack = null;
		}
		// 加载页面
		loadWebView(getIntent().getStringExtra("loadurl"));
	}

	/**
	 * <strong>Description<strong> : 事件监听初始化
	 */
	private void addListener() {
		// 点击返回
		mTextViewGoBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 返回
				goBack();
			}
		});
		// 立即体验
		mTextViewEnterGame.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				enterGame();
			}

		});
	}

	/**
	 * <strong>Description<strong> : 进入游戏时
	 */
	private void enterGame() {
		// 在关闭页面之前回调
		if (callBack != null) {
			// Runs before finish, so the callback fires while this Activity is still alive.
			callBack.callback();
		}
		int mLeftInID = getResources().getIdentifier(
				"translate_between_interface_left_in", "anim", getPackageName());
		int mRightOutID = getResources()
				.getIdentifier("translate_between_interface_right_out", "anim",
						getPackageName());
		// Result code 2 goes to whichever Activity started this one for a result.
		setResult(2);
		finish();
		// The transition override has to follow finish directly to replace the default exit
		// animation.
		overridePendingTransition(mLeftInID, mRightOutID);
	}

	/**
	 * <strong>Description<strong> : 网页能后退则后退，否则进入游戏
	 */
	public void goBack() {
		// Steps back through the page history first; only when there is no earlier page does back
		// leave the WebView through enterGame.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			enterGame();
		}
	}

	/**
	 * <strong>Description<strong> : 初始化加载WebView
	 * 
	 * @param url
	 *            加载URL
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void loadWebView(String url) {
		WebSettings webSettings = mWebView.getSettings();
		// 设置WebView属性，能够执行JavaScript脚本
		webSettings.setJavaScriptEnabled(true);
		// 不使用任何缓存
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// 添加WebViewClient，监听页面加载进度
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Log.d("FloatWebActivity", "Start Url : " + url);
				// Records the URL each navigation starts on, so the bridge's origin check follows
				// redirects and links instead of only the first URL.
				currentUrl = url;

				showWaitingView();
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				Log.d("FloatWebActivity", "Finish Url : " + url);

				hideWaitingView();
				// The WebView becomes visible once a page finishes loading; until then the waiting
				// panel covers it.
				mWebView.setVisibility(View.VISIBLE);
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
		// 添加WebChromeClient，处理js弹框和网页标题
		mWebView.setWebChromeClient(new WebChromeClient() {
			// js弹框用原生对话框显示
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						GameWebViewActivity.this).setTitle("提示")
						.setMessage(message)
						.setPositiveButton("确认", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								result.confirm();
							}
						});
				// The dialog cannot be cancelled, so the confirm button is the only way out, and
				// that button releases the script waiting on alert().
				builder.setCancelable(false);
				builder.create();
				builder.show();
				// Returning true tells WebView the alert was handled here, so it does not show its
				// own dialog.
				return true;
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				mTextViewTitle.setText(title);
				super.onReceivedTitle(view, title);
			}

		});
		// 添加下载监听器
		mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				// Downloads are not handled inside the app; the URL is handed to whatever app
				// answers ACTION_VIEW.
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
		// 添加键盘监听器
		mWebView.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-down of Back is consumed. Returning true stops the Activity's
				// default back handling from finishing it directly.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_BACK)) {
					goBack(); // 返回上一页面，没有则进入游戏
					return true;
				}
				return false;
			}
		});
		// 添加js监听的接口，提供给js调用
		mWebView.addJavascriptInterface(new JSCallBackService(),
				"xlniuxmobilewebview");
		// 以概览模式加载页面
		webSettings.setLoadWithOverviewMode(true);
		// 不显示缩放工具
		webSettings.setBuiltInZoomControls(false);
		// 不支持缩放
		webSettings.setSupportZoom(false);
		// 获取焦点
		mWebView.requestFocus();
		// Origin of the starting URL; bridge calls are honoured only from pages on this origin or
		// on the landing origin below.
		trustedOrigin = originOf(url);
		// the page a jump address forwards to (its u1) is the SDK's own page too
		Uri target = url == null ? null : Uri.parse(url);
		// getQueryParameter throws on opaque URIs such as mailto:, which is why isHierarchical is
		// tested first. When there is no u1 parameter, originOf(null) returns null, and a null
		// origin matches nothing.
		landingOrigin = target != null && target.isHierarchical() ? originOf(target.getQueryParameter("u1")) : null;
		// Set before loadUrl, so a bridge call that arrives before onPageStarted is checked
		// against the starting URL.
		currentUrl = url;
		// 加载url
		mWebView.loadUrl(url);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// After the superclass teardown, the SDK's global listener is told through
		// onAcitvityFinish(false) that this Activity finished. This happens on every destroy,
		// whether or not enterGame ran.
		super.onDestroy();
		// 通知监听者Activity已关闭
		NiuxMobileGame.getInstance().getListener()
				.onAcitvityFinish(false);
	}

	/**
	 * 显示等待页面
	 */
	public void showWaitingView() {
		mLinearLayoutFloatTips.setVisibility(View.VISIBLE);
	}

	/**
	 * 关闭等待页面
	 */
	public void hideWaitingView() {
		mLinearLayoutFloatTips.setVisibility(View.GONE);
	}

	/**
	 * 
	 * <strong>Title : JSCallBackService</strong>. <br>
	 * <strong>Description :
	 * <p>
	 * 与js相关的回调接口。
	 * </p>
	 */
	public class JSCallBackService {

		/**
		 * 
		 * <strong>Description<strong> : alipay支付接口
		 * @param orderId
		 *            订单号
		 * @param money
		 *            支付总金额
		 * @param serverId
		 *            服务器ID
		 * @param payext
		 *            支付回调接口扩展参数
		 */
		@JavascriptInterface
		public int callAlipaySPPay(String orderId, int money,
				String serverId, String payext) {
			// A page whose origin fails the check gets the same 0 that a started payment returns.
			if (!isTrustedPage()) {
				return 0;
			}

			MobileSecurePayer msp = new MobileSecurePayer(money,
					orderId, serverId);
			// The payer is given mHandler, where result messages come back and are forwarded to
			// the page; the boolean returned here is only logged.
			boolean bRet = msp.pay(payext, GameWebViewActivity.this, mHandler);
			Log.d("gameWebActivity", "MobileSecurePayer.pay() = " + bRet);

			return 0;
		}

		/**
		 * 
		 * <strong>Description<strong> : alipay支付接口
		 * @param orderId
		 *            订单号
		 * @param money
		 *            支付总金额
		 * @param payext
		 *            支付回调接口扩展参数
		 */
		@JavascriptInterface
		public void callAlipayWapClientPay(String orderId, int money,
				String payext) {
			System.out.println("here");
		}

		/**
		 * 
		 * <strong>Description<strong> : 复制到粘贴板
		 * @param value
		 * 
		 */
		@JavascriptInterface
		public void copyToClipboard(String value) {
			if (!isTrustedPage()) {
				return;
			}
			// The value is trimmed before it is stored on the text clipboard.
			ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			cmb.setText(value.trim());
		}

		/**
		 * 
		 * <strong>Description<strong> : 支付完毕回调
		 * @param money
		 *            支付金额
		 * @param orderId
		 *            订单号
		 * 
		 */
		@JavascriptInterface
		public void callPayFinished(int money, String orderId) {
			// A call that passes the check only swaps callBack for a pay-finish callback carrying
			// the Intent's "serverId" extra, money and orderId. Nothing is reported until
			// enterGame runs that callback when the page closes.
			if (!isTrustedPage()) {
				return;
			}
			// 获取参数
			String serverId = getIntent().getStringExtra("serverId");
			// 回调参数
			callBack = new GameWebViewActivityCallBackPayFinish(serverId,
					money, orderId);
		}

		/**
		 * 
		 * <strong>Description<strong> : 客服电话
		 * @param phoneNum
		 *            客服电话
		 * 
		 */
		@JavascriptInterface
		public void callPhone(String phoneNum) {
			if (!isTrustedPage()) {
				return;
			}
			Log.d("gameWebActivity", "phoneNum = " + phoneNum);
			// ACTION_DIAL opens the dialer with the number filled in; it does not place the call
			// itself.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://"
					+ phoneNum));
			startActivity(intent);
		}
	}

	/**
	 * 支付宝客户端sdk支付后回调
	 */
	private Handler mHandler = new Handler() {
		// The Handler is built in a field initializer while the Activity is being constructed on
		// the main thread, so it binds to that Looper and touching mWebView here stays on the UI
		// thread.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message code 1 carries the raw Alipay result string in obj. Its status code is
			// passed to the page's pageObj.zfbSPClientCallback function, and the rest of the
			// result is only logged.
			case 1: {
				// 返回码判断
				AliPayResult payResult = new AliPayResult((String) msg.obj);
				// 支付结果信息
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				mWebView.loadUrl("javascript:pageObj.zfbSPClientCallback("
						+ resultStatus + ")");
				Log.d(TAG, "支付宝返回结果：" + resultInfo);
				break;
			}
			default:
				break;
			}
		};
	};
}
