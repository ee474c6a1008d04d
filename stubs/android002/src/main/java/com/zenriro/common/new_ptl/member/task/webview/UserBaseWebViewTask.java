package com.zenriro.common.new_ptl.member.task.webview;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.task.MemberTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-house member library's web page task: a page of the account server in the host's WebView,
 * with a JavaScript bridge whose nativeRecvOperationResult hands the page's result to onOperationResult.
 */
public abstract class UserBaseWebViewTask extends MemberTask {
	protected WebView webView;
	protected String bridgeName;
	protected final String logTag = getClass().getSimpleName();

	public UserBaseWebViewTask(MemberSdk sdk) {
		super(sdk);
	}

	public void setWebView(WebView webView) {
		attachWebView(webView);
	}

	public void attachWebView(WebView webView) {
		this.webView = webView;
		bridgeName = getBridgeName();
		webView.addJavascriptInterface(new Bridge(), bridgeName);
	}

	public String getBridgeName() {
		return getJsInterfaceName();
	}

	public String getJsInterfaceName() {
		return "XLJSWebViewBridge";
	}

	public String getScheme() {
		return "https";
	}

	public String getUrl() {
		return "";
	}

	public Map<String, Object> getPageParams() {
		return new HashMap<String, Object>();
	}

	public String getExtraData() {
		return "";
	}

	public Map<String, Object> getBridgeCheckResult() {
		return null;
	}

	public void onOperationResult(String result) {
	}

	/** loads the page with its parameters */
	@Override
	public boolean execute() {
		if (webView == null || getUrl().length() == 0) {
			return false;
		}
		Uri.Builder b = Uri.parse(getUrl()).buildUpon();
		for (Map.Entry<String, Object> p : getPageParams().entrySet()) {
			b.appendQueryParameter(p.getKey(), String.valueOf(p.getValue()));
		}
		webView.loadUrl(b.build().toString());
		return true;
	}

	public void sendCallbackToJs(String callback, String message) {
		if (webView != null && callback != null && callback.length() > 0) {
			webView.evaluateJavascript(callback + "('" + (message == null ? "" : message.replace("'", "\\'")) + "')", null);
		}
	}

	public void release() {
		if (webView != null && bridgeName != null) {
			webView.removeJavascriptInterface(bridgeName);
		}
		webView = null;
	}

	private class Bridge {
		@JavascriptInterface
		public void nativeRecvOperationResult(final String result) {
			getUserUtil().getHandler().post(new Runnable() {
				@Override
				public void run() {
					onOperationResult(result);
				}
			});
		}
	}
}
