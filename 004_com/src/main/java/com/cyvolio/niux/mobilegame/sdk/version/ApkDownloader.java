/*
 * Queues an APK download with the system DownloadManager, under a fixed title and the APK MIME
 * type. The notification stays visible after the download completes. Returns the id
 * DownloadManager assigns to the download.
 */
package com.cyvolio.niux.mobilegame.sdk.version;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

/**
 * 下载新版本APK: 交给系统下载管理器, 下载完成后由通知栏打开安装
 */
public class ApkDownloader {
	private static final String TAG = ApkDownloader.class.getSimpleName();

	private final Context context;
	private final Handler handler;

	public ApkDownloader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public long download(String apkUrl) {
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		// The URL is passed through HttpUtils.localize before the request is built; the log line
		// shows the URL as given.
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(HttpUtils.localize(apkUrl)));
		request.setMimeType("application/vnd.android.package-archive");
		request.setTitle("游戏更新");
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		long id = manager.enqueue(request);
		Log.d(TAG, "下载新版本: " + apkUrl + " id=" + id);
		return id;
	}
}
