/*
 * Routes calls from a web page to Java handlers and sends their results back as JavaScript.
 * Subclasses register one BridgeHandler2 per method name in initMethods, which dispatchMessage
 * runs once, on the first call. For each call, dispatchMessage finds the handler and, if enabled,
 * checks the page URL. It then parses the arguments into JsParams, creates a JsCallback and runs
 * the handler on the calling thread or the main thread. The callback turns its result into a call
 * to a named page function, and status messages go to the page console through logToConsole and
 * evaluateJs.
 */
package com.cyvolio.niux.mobilegame.sdk.web;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.CallSuper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import webview.JsMessageBridge;
import webview.ThreadUtils;
import webview.WebViewCallback;

import static android.os.SystemClock.uptimeMillis;

/**
 * Web page JavaScript bridge class, all bridge classes need to inherit from this class
 */
public abstract class WebBridge extends JsMessageBridge {

    public static final String TAG = "XBridge";

    /**
     * These levels index the console method names in logToConsole: 0 is console.log, 1 is
     * console.warn and 2 is console.error, and any other value makes logToConsole do nothing.
     */
    public static final int LEVEL_LOG = 0;
    public static final int LEVEL_WARN = 1;
    public static final int LEVEL_ERROR = 2;

    /**
     * Keyed by the JavaScript method name; every access locks the map, because dispatchMessage may
     * run off the main thread while handlers are being registered.
     */
    public final Map<String, BridgeHandler2> handlers = new ArrayMap<>();
    /**
     * A weak reference, so the bridge does not keep the WebView alive; once it is collected,
     * dispatchMessage logs an error and drops every call.
     */
    public final WeakReference<WebView> webViewRef;
    /**
     * Set by the first dispatchMessage, which then runs initMethods and the scan for deprecated
     * fields exactly once.
     */
    public boolean initialized;
    public final Set<Object> deprecatedFieldValues;
    /**
     * Filled only through putCallback; dispatchMessage creates a new JsCallback for each call and
     * does not store it here.
     */
    public final Map<String, JsCallback> callbacks = new ArrayMap<>();
    /**
     * Every value is true; only whether the key is present matters, as read by isUrlCheckedMethod.
     */
    public final Map<String, Boolean> urlCheckedMethods = new ArrayMap<>();
    /**
     * Written during the URL lookup in dispatchMessage, possibly on the main thread while the
     * dispatching thread waits, then read once the wait ends.
     */
    public String currentUrl;

    public final WeakReference<WebViewCallback> hostRef;

    /**
     * Returns null once the callback passed to the constructor has been collected.
     */
    public WebViewCallback getHost() {
        return hostRef.get();
    }

    /**
     * Both arguments are held only weakly, so the caller must keep them reachable for the bridge
     * to work.
     */
    public WebBridge(WebView webView, WebViewCallback callback) {
        super();
        webViewRef = new WeakReference<>(webView);
        deprecatedFieldValues = new HashSet<>();
        hostRef = new WeakReference<>(callback);
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    /**
     * Subclasses register their handlers here through registerHandler; it runs lazily inside the
     * first dispatchMessage, not in the constructor.
     */
    public abstract void initMethods();

    /**
     * One instance serves every call of its method name, so state such as url is shared across
     * calls.
     */
    public abstract static class BridgeHandler2 {

        // When true, a call arriving off the main thread is posted to the main thread
        public boolean isThreadSafe() {
            return true;
        }

        /**
         * Called from invokeHandler; an exception thrown here is logged and swallowed, and the
         * page gets no reply unless the handler already executed the callback.
         */
        public abstract void handle(JsParams params, JsCallback callback);

        /**
         * Holds the URL from the most recent checkUrl call.
         */
        public String url;

        /**
         * Overrides must call super so url is recorded; returning false blocks the call, and it is
         * consulted only when the bridge's needsUrlCheck returns true.
         */
        @CallSuper
        public boolean checkUrl(String url2) {
            this.url = url2;
            return true;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Used by getMap and getList to turn each raw JSON value (a number, string, JSONObject or
     * JSONArray) into T.
     */
    public interface ValueConverter<T> {
        T convert(Object object);
    }

    /**
     * Put a BridgeHandler into this bridge, the name is the method name of the bridge
     *
     * @param name The name of the JavaScript call
     * @param handler The processor to be registered
     */
    public void registerHandler(String name, BridgeHandler2 handler) {
        // An empty name or a null handler is ignored; registering an existing name again replaces
        // the earlier handler.
        if (TextUtils.isEmpty(name) || handler == null) {
            return;
        }
        synchronized (handlers) {
            handlers.put(name, handler);
        }
    }

    /**
     * Returns null when nothing is registered under the name; dispatchMessage then reports the
     * method as not implemented.
     */
    public BridgeHandler2 getHandler(String name) {
        BridgeHandler2 handler;
        synchronized (handlers) {
            handler = handlers.get(name);
        }
        return handler;
    }

    /**
     * A repeated callback ID replaces the earlier callback.
     */
    public void putCallback(String callbackId, JsCallback callback) {
        synchronized (callbacks) {
            callbacks.put(callbackId, callback);
        }
    }

    public void removeCallback(String callbackId) {
        synchronized (callbacks) {
            callbacks.remove(callbackId);
        }
    }

    public void clearCallbacks() {
        synchronized (callbacks) {
            callbacks.clear();
        }
    }

    public JsCallback getCallback(String callbackId) {
        JsCallback callback;
        synchronized (callbacks) {
            callback = callbacks.get(callbackId);
        }
        return callback;
    }

    /**
     * Methods in this set skip isAccessAllowed during the URL check, so only the handler's
     * checkUrl decides.
     */
    public void addUrlCheckedMethod(String methodName) {
        synchronized (urlCheckedMethods) {
            urlCheckedMethods.put(methodName, true);
        }
    }

    public void removeUrlCheckedMethod(String methodName) {
        synchronized (urlCheckedMethods) {
            urlCheckedMethods.remove(methodName);
        }
    }

    public boolean isUrlCheckedMethod(String methodName) {
        boolean ret;
        synchronized (urlCheckedMethods) {
            ret = urlCheckedMethods.containsKey(methodName);
        }
        return ret;
    }

    /**
     * A reply to one JavaScript call: setters build the result, then execute calls the page
     * function named by callbackId with it.
     */
    public static class JsCallback {
        public final WeakReference<WebView> webViewRef;
        public final String callbackId;
        public Object result;
        public long startTime;

        public JsCallback(WebView webView, String callbackId) {
            webViewRef = new WeakReference<>(webView);
            // A null ID becomes the empty string and surrounding whitespace is trimmed, so " cb "
            // becomes "cb" and hasCallbackId only has to test for emptiness.
            this.callbackId = callbackId == null ? "" : callbackId.trim();
        }

        public void setStartTime(long time) {
            startTime = time;
        }

        public JsCallback setResult(Object obj) {
            result = obj;
            return this;
        }

        /**
         * Passing the empty string skips parsing, so an existing result is kept and only a null
         * result becomes {}.
         */
        public JsCallback setEmptyObject() {
            return setResultJson("");
        }

        /**
         * If parsing fails, the previous result stays; only a null result falls back to {}. For
         * example, setResultJson("x") with no earlier result gives {}.
         */
        public JsCallback setResultJson(String json) {
            if (!TextUtils.isEmpty(json)) {
                try {
                    result = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (result == null) {
                result = new JSONObject();
            }
            return this;
        }

        /**
         * Works like setResultJson; a result that is already non-null, even a JSONObject, is kept
         * when the text is empty or unparsable.
         */
        public JsCallback setResultJsonArray(String json) {
            if (!TextUtils.isEmpty(json)) {
                try {
                    result = new JSONArray(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (result == null) {
                result = new JSONArray();
            }
            return this;
        }

        public JsCallback setEmptyArray() {
            return setResultJsonArray("");
        }

        /**
         * Acts only when the result is a JSONObject, and otherwise does nothing; Map and List
         * values are first turned into nested JSON by wrapValue.
         */
        public JsCallback putField(String key, Object value) {
            try {
                if (result instanceof JSONObject) {
                    ((JSONObject) result).put(key, wrapValue(value));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * With an array result the value is appended; any other result, null included, is
         * replaced. For example, addItem(5) on a null result makes the result 5, so execute sends
         * cb('5').
         */
        public JsCallback addItem(Object value) {
            if (result instanceof JSONArray) {
                return putItem(-1, wrapValue(value));
            } else {
                result = wrapValue(value);
                return this;
            }
        }

        /**
         * A negative index appends; any other index sets that slot, and org.json pads a gap with
         * nulls when the index is past the end.
         */
        public JsCallback putItem(int index, Object value) {
            try {
                if (result instanceof JSONArray) {
                    if (index < 0) {
                        ((JSONArray) result).put(wrapValue(value));
                    } else {
                        ((JSONArray) result).put(index, wrapValue(value));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Requires both a live WebView and a usable callback name.
         */
        public boolean isValid() {
            return webViewRef.get() != null && hasCallbackId();
        }

        public void finish() {
            // startTime is set by invokeHandler before handle runs, so the logged time covers the
            // handler and any asynchronous wait before finish.
            long useTime = uptimeMillis() - startTime;
            execute();
            Log.d(TAG, "Invoke callback use time:" + useTime + "ms, @" + callbackId);
        }

        public final void execute() {
            WebView webView = webViewRef.get();
            if (webView == null) {
                Log.w(TAG, "Invoke js invalid, webView is null");
                return;
            }

            // Without a callback ID, only the warn/error logging below takes place.
            if (hasCallbackId()) {
                String js;
                if (result == null) {
                    // A null result calls the page function with no argument, e.g. cb().
                    js = callbackId + "()";
                } else if (result instanceof JSONObject || result instanceof JSONArray) {
                    // JSON results are sent as their text inside a single-quoted string, so the
                    // page receives a string, not an object. Backslashes are doubled before quotes
                    // are escaped, so the added escapes are not doubled again; {"a":"it's"}
                    // becomes cb('{"a":"it\'s"}').
                    js = callbackId + "('" + result.toString()
                             .replace("\\", "\\\\")
                             .replace("'", "\\'") + "')";
                } else {
                    // Other results are sent through toString, and each newline also gets a
                    // backslash put before it.
                    js = callbackId + "('" + result.toString()
                             .replace("\\", "\\\\")
                             .replace("\n", "\\\n")
                             .replace("'", "\\'") + "')";
                }
                Log.d(TAG, "Invoke js " + js);
                evaluateJs(webView, js, null);
            }

            // A handler can show a message in the page console by setting a "warn" or "error"
            // field; if both are set, only warn is logged.
            if (result != null && result instanceof JSONObject) {
                String warn = ((JSONObject) result).optString("warn");
                String error = ((JSONObject) result).optString("error");
                if (!TextUtils.isEmpty(warn)) {
                    logToConsole(webView, LEVEL_WARN, warn);
                } else if (!TextUtils.isEmpty(error)) {
                    logToConsole(webView, LEVEL_ERROR, error);
                }
            }
        }

        /**
         * The literal text "undefined" counts as no ID, the same as an empty one.
         */
        public final boolean hasCallbackId() {
            return !TextUtils.isEmpty(callbackId) && !"undefined".equals(callbackId);
        }

        /**
         * Converts one level only: a Map becomes a JSONObject keyed by each key's toString, a List
         * becomes a JSONArray, and nested values are added unchanged. An entry that JSONObject
         * rejects, such as a NaN number, is skipped.
         */
        public final Object wrapValue(Object value) {
            if (value instanceof Map<?, ?>) {
                JSONObject obj = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    try {
                        obj.put(entry.getKey().toString(), entry.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return obj;
            } else if (value instanceof List<?>) {
                JSONArray array = new JSONArray();
                for (Object item : (List<?>) value) {
                    array.put(item);
                }
                return array;
            } else {
                return value;
            }
        }
    }

    /**
     * The parsed arguments of one call; at most one of jsonObject and jsonArray is set, and the
     * first character of the text decides which.
     */
    public static class JsParams {
        public final String raw;
        public JSONObject jsonObject;
        public JSONArray jsonArray;

        public JsParams(String json) {
            // Null or empty input becomes "{}", so jsonObject is an empty object and every field
            // getter returns its default.
            if (TextUtils.isEmpty(json)) {
                json = "{}";
            }
            raw = json;
            try {
                // Only the first character is checked, so leading whitespace or a scalar leaves
                // both fields null, as does malformed JSON; raw is kept in every case.
                char firstChar = json.charAt(0);
                if (firstChar == '{') {
                    jsonObject = new JSONObject(json);
                } else if (firstChar == '[') {
                    jsonArray = new JSONArray(json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Used to wrap nested values for getValue and getValueAt; any other object leaves both
         * fields null with raw "{}".
         */
        public JsParams(Object object) {
            if (object instanceof JSONObject) {
                jsonObject = (JSONObject) object;
                raw = jsonObject.toString();
            } else if (object instanceof JSONArray) {
                jsonArray = (JSONArray) object;
                raw = jsonArray.toString();
            } else {
                raw = "{}";
            }
        }

        @Override
        public String toString() {
            return getRaw();
        }

        public String getRaw() {
            return raw;
        }

        /**
         * Returns 0 when neither an object nor an array was parsed.
         */
        public int length2() {
            if (jsonObject != null) {
                return jsonObject.length();
            } else if (jsonArray != null) {
                return jsonArray.length();
            } else {
                return 0;
            }
        }

        /**
         * A nested object or array comes back as JsParams, so callers can keep reading with the
         * same getters, and scalars come back as org.json stored them. A missing field, or
         * array-form params, gives null. The cast is unchecked, so a wrong T fails at the caller.
         */
        public <T> T getValue(String field) {
            if (jsonObject != null) {
                Object value = jsonObject.opt(field);
                if (value instanceof JSONArray || value instanceof JSONObject) {
                    return (T) new JsParams(value);
                } else {
                    return (T) value;
                }
            }
            return null;
        }

        public <T> Map<String, T> getMap(String field, Map<String, T> map) {
            return getMap(field, map, null);
        }

        @SuppressWarnings("unchecked")
        public <T> Map<String, T> getMap(String field, Map<String, T> map, WebBridge.ValueConverter<T> converter) {
            if (jsonObject != null && map != null) {
                Object object = jsonObject.opt(field);
                if (object instanceof JSONObject) {
                    Iterator<String> iterator = ((JSONObject) object).keys();
                    String key;
                    while (iterator.hasNext()) {
                        key = iterator.next();
                        if (converter != null) {
                            map.put(key, converter.convert(((JSONObject) object).opt(key)));
                        } else {
                            map.put(key, (T) ((JSONObject) object).opt(key));
                        }
                    }
                }
            }
            return map;
        }

        public <T> List<T> getList(String field, List<T> list) {
            return getList(field, list, null);
        }

        @SuppressWarnings("unchecked")
        public <T> List<T> getList(String field, List<T> list, WebBridge.ValueConverter<T> converter) {
            if (jsonObject != null && list != null) {
                Object object = jsonObject.opt(field);
                if (object instanceof JSONArray) {
                    int len = ((JSONArray) object).length();
                    for (int i = 0; i < len; i++) {
                        if (converter != null) {
                            list.add(converter.convert(((JSONArray) object).opt(i)));
                        } else {
                            list.add((T) ((JSONArray) object).opt(i));
                        }
                    }
                }
            }
            return list;
        }

        /**
         * Any non-null value is turned into a string; a nested value yields its JSON text through
         * JsParams.toString, so for {"a":{"b":1}} getString("a", "") returns {"b":1}.
         */
        public String getString(String field, String defaultValue) {
            Object value = getValue(field);
            if (value == null) {
                return defaultValue;
            }
            return value.toString();
        }

        public boolean getBoolean(String field, boolean defaultValue) {
            return toBoolean(getValue(field), defaultValue);
        }

        /**
         * The narrowing cast wraps longs outside the int range, e.g. 4294967297 becomes 1.
         */
        public int getInt(String field, int defaultValue) {
            return (int) getLong(field, defaultValue);
        }

        public long getLong(String field, long defaultValue) {
            return toLong(getValue(field), defaultValue);
        }

        /**
         * Reads by position; returns null when the params are an object or the index is out of
         * range.
         */
        public <T> T getValueAt(int index) {
            if (jsonArray != null) {
                Object value = jsonArray.opt(index);
                if (value instanceof JSONArray || value instanceof JSONObject) {
                    return (T) new JsParams(value);
                } else {
                    return (T) value;
                }
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        public <T> Map<String, T> getMapAt(int index, Map<String, T> map) {
            if (jsonArray != null && map != null) {
                Object object = jsonArray.opt(index);
                if (object instanceof JSONObject) {
                    Iterator<String> iterator = ((JSONObject) object).keys();
                    String key;
                    while (iterator.hasNext()) {
                        key = iterator.next();
                        map.put(key, (T) ((JSONObject) object).opt(key));
                    }
                }
            }
            return map;
        }

        @SuppressWarnings("unchecked")
        public <T> List<T> getListAt(int index, List<T> list) {
            if (jsonArray != null && list != null) {
                Object object = jsonArray.opt(index);
                if (object instanceof JSONArray) {
                    int len = ((JSONArray) object).length();
                    for (int i = 0; i < len; i++) {
                        list.add((T) ((JSONArray) object).opt(i));
                    }
                }
            }
            return list;
        }

        public String getStringAt(int index, String defaultValue) {
            Object value = getValueAt(index);
            if (value == null) {
                return defaultValue;
            }
            return value.toString();
        }

        public boolean getBooleanAt(int index, boolean defaultValue) {
            return toBoolean(getValueAt(index), defaultValue);
        }

        public int getIntAt(int index, int defaultValue) {
            return (int) getLongAt(index, defaultValue);
        }

        public long getLongAt(int index, long defaultValue) {
            return toLong(getValueAt(index), defaultValue);
        }

        /**
         * Integer and Long values are true when non-zero. Strings are true only for "true",
         * ignoring case, and any other text gives false, not the default. Other types give the
         * default. So 1 gives true, "yes" gives false and 1.5 gives the default.
         */
        public final boolean toBoolean(Object object, boolean defaultValue) {
            if (object instanceof Boolean) {
                return (Boolean) object;
            } else if (object instanceof Integer) {
                return (Integer) object != 0;
            } else if (object instanceof Long) {
                return (Long) object != 0;
            } else if (object instanceof String) {
                return Boolean.parseBoolean((String) object);
            }
            return defaultValue;
        }

        /**
         * Float and Double values are truncated toward zero, e.g. 2.9 gives 2 and -2.9 gives -2.
         * Anything else is parsed from toString, so "42" gives 42, while "4.2", a nested value or
         * null (which throws inside the try) gives the default.
         */
        public final long toLong(Object object, long defaultValue) {
            if (object instanceof Long) {
                return (Long) object;
            } else if (object instanceof Integer) {
                return (Integer) object;
            } else if (object instanceof Float) {
                return  ((Float) object).longValue();
            } else if (object instanceof Double) {
                return  ((Double) object).longValue();
            } else {
                try {
                    return Long.parseLong(object.toString());
                } catch (Exception e) {
                    return defaultValue;
                }
            }
        }
    }

    @Override
    @CallSuper
    public void dispatchMessage(String method, String params, String callbackId) {
        long useTime = uptimeMillis();
        Log.d(TAG, TAG + "_Call " + getBridgeName() + "." + method + "(" + params + ", " + callbackId + ")");

        if (!initialized) {
            initialized = true;
            initMethods();
            // Only fields declared by the runtime class itself are scanned. The type test matches
            // fields whose declared type is BridgeHandler2 or a supertype of it, such as Object.
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (field.getType().isAssignableFrom(BridgeHandler2.class)) {
                    // Access is forced open to read private fields, then restored to its earlier
                    // state.
                    boolean accessible = field.isAccessible();
                    field.setAccessible(true);
                    try {
                        if (field.isAnnotationPresent(Deprecated.class)) {
                            deprecatedFieldValues.add(field.get(this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    field.setAccessible(accessible);
                }
            }
        }

        // Checked after init, so the first call still registers handlers even if the WebView is
        // already gone.
        final WebView webView = getWebView();
        if (webView == null) {
            Log.e(TAG, "Call " + getBridgeName() + "." + method + "(" + params + ", " + callbackId + ") failed: web view is null");
            return;
        }

        final BridgeHandler2 handler = getHandler(method);
        if (handler == null) {
            onMethodNotImplemented(method, params, callbackId);
            return;
        }

        if (needsUrlCheck()) {
            long startTime = uptimeMillis();
            // Reset so that a URL from an earlier call can never satisfy this check.
            currentUrl = null;
            // WebView.getUrl must be read on the main thread. Off it, the read is posted and this
            // thread waits up to 500 ms on the handler's monitor, which notifyAll wakes after the
            // URL is stored. If the wait runs out first, currentUrl may still be null, and the
            // call is blocked below.
            if (isMainThread()) {
                currentUrl = webView.getUrl();
            } else {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        currentUrl = webView.getUrl();
                        synchronized (handler) {
                            handler.notifyAll();
                        }
                    }
                });
                synchronized (handler) {
                    try {
                        handler.wait(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            Log.d(TAG, "Access control get url time:" + (uptimeMillis() - startTime));

            startTime = uptimeMillis();
            String url = currentUrl;
            boolean restrict;
            // With no known URL, every checked call is blocked.
            if (TextUtils.isEmpty(url)) {
                restrict = true;
            } else {
                Log.d(TAG, "Check allow access " + getBridgeName() + "." + method + "@url=" + url);
                if (isUrlCheckedMethod(method)) {
                    restrict = !handler.checkUrl(url);
                } else {
                    // Both checks must allow the call, and checkUrl is not reached when
                    // isAccessAllowed refuses.
                    restrict = !isAccessAllowed(url, method) || !handler.checkUrl(url);
                }
            }
            Log.d(TAG, "Access control check time:" + (uptimeMillis() - startTime));
            // A blocked call is only reported to the page console; its callback is never run, so
            // the page gets no reply.
            if (restrict) {
                Log.d(TAG, "Not allow access " + getBridgeName() + "." + method + "@url=" + url);
                sendStatus(LEVEL_ERROR, "The function " + getBridgeName() + "." + method + "() is not allow access @" + url);
                return;
            }
        }

        // A deprecated handler still runs after the warning.
        if (deprecatedFieldValues.contains(handler)) {
            Log.w(TAG, "Call " + getBridgeName() + "." + method + " is deprecated");
            sendStatus(LEVEL_WARN, "The function " + getBridgeName() + "." + method + "() is deprecated and will be removed at latest version !!!");
        }

        final JsParams params2 = new JsParams(params);
        final JsCallback callback = new JsCallback(webView, callbackId);
        // When isThreadSafe returns false, the handler runs on whatever thread called
        // dispatchMessage. A posted handler runs later, so the time logged below then covers only
        // the dispatch.
        if (!handler.isThreadSafe() || isMainThread()) {
            invokeHandler(getBridgeName() + "." + method, handler, params2, callback);
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    invokeHandler(getBridgeName() + "." + method, handler, params2, callback);
                }
            });
        }
        Log.d(TAG, "Call " + getBridgeName() + "." + method + "(), use time:" + (uptimeMillis() - useTime) + "ms");
    }

    /**
     * Defaults to false, which skips the URL lookup and access checks entirely; subclasses
     * override it to turn them on.
     */
    public boolean needsUrlCheck() {
        return false;
    }

    /**
     * Consulted only for methods not in urlCheckedMethods; overrides must call super, and this
     * default allows every URL.
     */
    @CallSuper
    public boolean isAccessAllowed(String url, String method) {
        return true;
    }

    /**
     * Stamps the callback's start time, runs the handler, swallows any exception and warns when
     * the handler takes 50 ms or more.
     */
    public static void invokeHandler(String name, BridgeHandler2 handler, JsParams params2, JsCallback callback) {
        long startTime = uptimeMillis();
        callback.setStartTime(startTime);
        try {
            handler.handle(params2, callback);
        } catch (Exception e) {
            Log.e(TAG, "Invoke " + name + " error:", e);
        }
        long useTime = uptimeMillis() - startTime;
        if (useTime >= 50) {
            Log.w(TAG, "Invoke " + name + " is long time:" + useTime + "ms");
        }
    }

    /**
     * Overrides must call super so the page console still shows the error.
     */
    @CallSuper
    public void onMethodNotImplemented(String method, String params, String callbackId) {
        Log.e(TAG, "Not implement " + getBridgeName() + "." + method + "()");
        sendStatus(LEVEL_ERROR, "The function " + getBridgeName() + "." + method + "() is not implement");
    }

    /**
     * Does nothing when the WebView has been collected, since evaluateJs ignores a null view.
     */
    public void sendStatus(int level, String message) {
        logToConsole(getWebView(), level, message);
    }

    public static void logToConsole(WebView webView, int level, String message) {
        String[] types = new String[] {"log", "warn", "error"};
        if (level < 0 || level >= types.length || message == null) {
            return;
        }
        // The message is escaped like a callback string; for example, level 1 with a'b runs
        // console.warn('a\'b').
        String js = "console." + types[level] + "('" + message
                    .replace("\\", "\\\\")
                    .replace("\n", "\\\n")
                    .replace("'", "\\'") + "')";
        evaluateJs(webView, js, null);
    }

    /**
     * Wraps the script in try/catch so that page errors go to console.error; the callback, if any,
     * receives the value of the evaluated expression.
     */
    public static void evaluateJs(final WebView webView, final String js, final ValueCallback<String> callback) {
        if (webView != null && !TextUtils.isEmpty(js)) {
            if (isMainThread()) {
                String expression;
                // An existing "javascript:" prefix is removed first, so the wrapped expression
                // carries it exactly once.
                if (js.startsWith("javascript:")) {
                    expression = "javascript:try{ " + js.substring("javascript:".length()) + " }" +
                                     " catch(e) {console.error(e);}";
                } else {
                    expression = "javascript:try{ " + js + " } catch(e) {console.error(e);}";
                }
                // Below KitKat nothing is evaluated, and the callback is never invoked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(expression, callback);
                }
            } else {
                // Re-enters itself on the main thread, where the branch above does the work.
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        evaluateJs(webView, js, callback);
                    }
                });
            }
        }
    }

    public static boolean isMainThread() {
        return ThreadUtils.isMainThread();
    }

    public static void runOnMainThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
