/*
 * Sends POST requests through one shared OkHttp client and hands each outcome to a callback on the
 * main thread. asynPostRequest first rewrites the address through localize, then sets the content
 * type and headers and enqueues the call. Both the failure path and the success path end in
 * deliver, which posts the callback to the main Handler. localize looks up a replacement base URL
 * through setting. setting loads niuxsdk.properties once into the shared servers table, and a
 * system property with the same key takes precedence over it.
 */
package com.cyvolio.niux.mobilegame.sdk.util.http;

import android.os.Handler;
import android.os.Looper;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.NetConfig;
import com.zenriro.common.okhttpclient.common.OkRawResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP 工具 (okhttp). Where the SDK's calls go is a setting (localize): niuxsdk.properties on the class path, a Java
 * system property of the same name overriding it.
 */
public class HttpUtils {

    public static final String TAG = "HttpUtils";

    public interface OnCallback<T> {
        void onResp(T resp);
    }

    /** 网络参数, for the requests of the auth package */
    public static final NetConfig sConfig = new NetConfig();

    /**
     * Built once, with the sConfig timeouts as they stand when the class loads, so later changes
     * to sConfig do not reach this client.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(sConfig.connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(sConfig.readTimeoutMillis, TimeUnit.MILLISECONDS).build();
    /**
     * Every callback goes through deliver and is posted here, so callbacks never run on OkHttp's
     * worker threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Filled lazily by setting on the first lookup and kept for the life of the process; access is
     * guarded by setting's class lock.
     */
    private static Properties servers;

    /**
     * 异步 POST; the callback runs on the main thread with the reply (a response without data when none came).
     */
    public static void asynPostRequest(String url, Map<String, String> headers, byte[] body,
                                       final OnCallback<OkRawResponse> callback, String[] contentType) {
        // Only the first element of contentType counts; a null or empty array falls back to raw
        // bytes.
        String type = contentType != null && contentType.length > 0 ? contentType[0] : "application/octet-stream";
        Request.Builder builder = new Request.Builder().url(localize(url))
                .post(RequestBody.create(MediaType.parse(type), body));
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                // header() replaces any earlier value with the same name; a null value is sent as
                // an empty string.
                builder.header(h.getKey(), h.getValue() == null ? "" : h.getValue());
            }
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XLLog.w(TAG, call.request().url() + " : " + e);
                // A connection or timeout failure still answers the callback, with a fresh
                // OkRawResponse that has none of its fields set here.
                deliver(callback, new OkRawResponse());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                OkRawResponse raw = new OkRawResponse();
                raw.statusCode = response.code();
                try {
                    // The whole body is read into memory; a null body leaves rawData null, but
                    // statusCode is kept.
                    raw.rawData = response.body() == null ? null : response.body().bytes();
                } catch (IOException e) {
                    XLLog.w(TAG, call.request().url() + " : " + e);
                    // A read error also discards the status, so the caller sees the same empty
                    // response as for a network failure.
                    raw = new OkRawResponse();
                } finally {
                    // Closing in finally releases the connection whether or not reading the body
                    // succeeded.
                    response.close();
                }
                deliver(callback, raw);
            }
        });
    }

    private static void deliver(final OnCallback<OkRawResponse> callback, final OkRawResponse response) {
        // With a null callback the request still runs, but nobody is told the outcome.
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResp(response);
            }
        });
    }

    /**
     * The address a call really goes to: the base URL (scheme://host:port) set for its path
     * (niuxsdk.server.&lt;path&gt;) or for all (niuxsdk.server) replaces the one in the code; none keeps it.
     */
    public static String localize(String url) {
        // Strings that don't start with http, including relative paths and null, come back
        // unchanged.
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        int queryStart = url.indexOf('?', hostStart);
        // A '?' before any slash means there is no path; pathStart then moves to the query, or to
        // the end of the string when there is no query either.
        if (pathStart < 0 || (queryStart >= 0 && queryStart < pathStart)) {
            pathStart = queryStart < 0 ? url.length() : queryStart;
        }
        String rest = url.substring(pathStart);
        String path = queryStart > pathStart ? url.substring(pathStart, queryStart) : rest;
        String base = setting("niuxsdk.server." + path);
        // An empty per-path value counts as unset and falls through to the global niuxsdk.server
        // key.
        if (base == null || base.length() == 0) {
            base = setting("niuxsdk.server");
        }
        // base is joined directly to rest, so a base that ends in a slash gives a doubled slash.
        return (base == null || base.length() == 0) ? url : base + rest;
    }

    /**
     * synchronized so that concurrent first calls load the properties file only once.
     */
    private static synchronized String setting(String key) {
        if (servers == null) {
            servers = new Properties();
            try {
                // If the resource is absent, servers stays empty and every lookup depends on
                // system properties alone.
                InputStream in = HttpUtils.class.getResourceAsStream("/niuxsdk.properties");
                if (in != null) {
                    servers.load(in);
                    in.close();
                }
            } catch (IOException e) {
                // After a load failure the partly filled table is kept and never reloaded, because
                // servers is no longer null.
                XLLog.e(TAG, "niuxsdk.properties : " + e.getMessage());
            }
        }
        // System properties are read on every call, so one set at runtime applies from the next
        // request on.
        String value = System.getProperty(key);
        return value != null ? value : servers.getProperty(key);
    }
}
