/*
 * Downloads an image on a new thread per call and posts the decoded bitmap to the main thread for
 * the ImageView. Nothing is cached, so each call downloads again.
 */
package com.cyvolio.niux.mobilegame.sdk.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

import java.io.InputStream;
import java.net.URL;

/**
 * 在后台线程加载网络图片, 完成后在主线程显示
 */
public class ImageLoader {
	private static final String TAG = ImageLoader.class.getSimpleName();

	private final Handler mainHandler;

	public ImageLoader(Context context) {
		// Uses the context's main looper, or the process main looper if that is null.
		mainHandler = new Handler(context.getMainLooper() == null ? Looper.getMainLooper() : context.getMainLooper());
	}

	public void loadImage(final String url, final ImageView imageView) {
		if (url == null || imageView == null) {
			return;
		}
		new Thread() {
			public void run() {
				try {
					// The URL goes through HttpUtils.localize before it is opened.
					InputStream in = new URL(HttpUtils.localize(url)).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// decodeStream gives null for data it cannot decode; the view is then left
					// unchanged.
					if (bitmap != null) {
						mainHandler.post(new Runnable() {
							public void run() {
								imageView.setImageBitmap(bitmap);
							}
						});
					}
				} catch (Exception e) {
					// Network and decode errors are only logged, and the view keeps what it
					// showed.
					Log.e(TAG, "加载图片失败 " + url + " : " + e.getMessage());
				}
			}
		}.start();
	}
}
