/*
 * Abstract base for a page bridge, where subclasses supply the name and handle each message.
 */
package webview;

import android.webkit.JavascriptInterface;

/**
 * JS 桥: a page calls window.&lt;bridge name&gt;.postMessage(method, paramsJson, callbackId); the answer comes back
 * as a call of the page's function named by callbackId.
 */
public abstract class JsMessageBridge {

    public abstract String getBridgeName();

    public abstract void dispatchMessage(String method, String params, String callbackId);

    @JavascriptInterface
    public void postMessage(String method, String params, String callbackId) {
        dispatchMessage(method, params, callbackId);
    }
}
