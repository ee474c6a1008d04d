/*
 * Fetches images on a two-thread pool and hands decoded bitmaps back to the main thread. The
 * view's tag records the last url requested for it, so when a view is reused for another image, a
 * late result for the old url is dropped. Failures are logged and leave the view unchanged.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zenriro.common.base.XLLog;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络图片: fetched off the main thread, shown when it decodes; the view keeps its placeholder otherwise.
 */
public class ImageLoader {

    private final ExecutorService pool = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    public void disPlayImage(final String url, final ImageView view) {
        if (TextUtils.isEmpty(url) || view == null) {
            return;
        }
        // Set before the fetch starts, so a later call for the same view replaces the tag and its
        // result is the one shown.
        view.setTag(url);
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                if (bitmap == null) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap fetch(String url) {
        try {
            // The url goes through HttpUtils.localize before connecting. Connect and read each
            // wait at most ten seconds.
            HttpURLConnection c = (HttpURLConnection) new URL(HttpUtils.localize(url)).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            InputStream in = c.getInputStream();
            try {
                // decodeStream returns null for data it cannot decode, and run treats that like a
                // failed fetch.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            XLLog.w("ImageLoader", url + " : " + e);
            return null;
        }
    }
}
