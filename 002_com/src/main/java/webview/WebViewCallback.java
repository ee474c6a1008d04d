/*
 * Implemented by the window that shows a page and called on that page's behalf. Through it the
 * host learns of load start and finish, progress, title and icon, and gets the chance to handle
 * load errors. It also gives access to the container and the WebView.
 */
package webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * 网页宿主: what a page (its bridge) asks of the window that shows it.
 */
public interface WebViewCallback {
    String getPageTitle();

    ViewGroup getContainer();

    WebView getWebView();

    boolean handleLoadError(WebView view, int errorCode, String description, String failingUrl, String errorPage);

    /** the page is done: its window closes */
    void onPageLoaded(WebView webView);

    void onTitleReceived(WebView webView, String title);

    void onIconReceived(WebView webView, Bitmap bitmap);

    void onProgressChanged(WebView webView, int progress);

    /** what: which bars (a mask), arg: how (flags) */
    void onScrollChanged(WebView webView, int what, int arg);

    void onExtraEvent(WebView webView, int event, Bundle values);

    void onStateChanged(WebView webView, int what);

    void onPageStarted2(WebView webView, String url, Bitmap favicon);

    void onPageFinished2(WebView webView, String url);

    void onReceivedCode(WebView webView, int error);
}
