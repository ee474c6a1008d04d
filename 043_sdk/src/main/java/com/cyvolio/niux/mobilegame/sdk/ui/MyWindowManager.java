/*
 * Keeps the SDK's floating windows as static singletons: a small floating view, a cancel bubble
 * near the bottom of the screen, and a centred confirm box. Each create method adds its view to
 * the shared WindowManager only when that view is not already showing. Each remove method takes
 * the view off and nulls the field, so the view can be created again. While a drag is in progress,
 * updateLauncher and isReadyToCancel compare the small window's layout params with the bubble's to
 * decide whether releasing would cancel. All state is static, so every caller shares the same
 * windows, params and noRemind flag.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

/**
 * WindowManager的管理类，用于控制浮窗的创建和移除。
 * 
 */
public class MyWindowManager {

	/**
	 * 小悬浮窗View的实例
	 */
	private static FloatWindowSmallView smallWindow;

	/**
	 * 取消气泡
	 */
	private static CancelLauncher cancelLauncher;

	/**
	 * 小悬浮窗View的参数
	 */
	private static LayoutParams smallWindowParams;

	/**
	 * 取消气泡的参数
	 */
	private static LayoutParams launcherParams;

	/**
	 * 用于控制在屏幕上添加或移除悬浮窗
	 */
	private static WindowManager mWindowManager;

	/**
	 * 是否去掉下次不再提示
	 */
	private static boolean noRemind = false;

	/**
	 * 取消浮标确定框
	 */
	private static CancelFloatConfirmView confirmView;

	/**
	 * 确定框参数
	 */
	private static LayoutParams confirmParams;

	/**
	 * 创建一个小悬浮窗。初始位置在屏幕左侧。
	 * 
	 * @param context
	 *            必须为应用程序的Context.
	 */
	public static void createSmallWindow(Context context) {
		// getWindowManager has to run first, because the addView below uses the cached
		// mWindowManager that it fills in.
		WindowManager windowManager = getWindowManager(context);
		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		if (smallWindow == null) {
			smallWindow = new FloatWindowSmallView(context);
			smallWindowParams = new LayoutParams();
			// A system-alert window floats above other apps; adding it requires the app to hold
			// the system-alert-window permission.
			smallWindowParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
			smallWindowParams.format = PixelFormat.RGBA_8888;
			// The window is neither focusable nor touch-modal, so key input keeps going to the app
			// beneath and touches outside the float reach the windows behind it.
			smallWindowParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
					| LayoutParams.FLAG_NOT_FOCUSABLE;
			smallWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
			smallWindowParams.width = FloatWindowSmallView.viewWidth;
			smallWindowParams.height = FloatWindowSmallView.viewHeight;
			smallWindowParams.x = 0;
			// With LEFT|TOP gravity, x and y are offsets from the top-left corner. A view height
			// of 120 puts the window's top at y 60, flush with the left edge.
			smallWindowParams.y = smallWindowParams.height / 2;
			smallWindow.setParams(smallWindowParams);
			mWindowManager.addView(smallWindow, smallWindowParams);
		}
	}

	/**
	 * 将小悬浮窗从屏幕上移除。
	 * 
	 * @param context
	 *            必须为应用程序的Context.
	 */
	public static void removeSmallWindow(Context context) {
		if (smallWindow != null) {
			WindowManager windowManager = getWindowManager(context);
			windowManager.removeView(smallWindow);
			smallWindow = null;
		}
	}

	/**
	 * 显示退出悬浮球
	 * 
	 * @param context
	 */
	public static void createLauncher(Context context) {
		WindowManager windowManager = getWindowManager(context);
		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		if (cancelLauncher == null) {
			cancelLauncher = new CancelLauncher(context);
			launcherParams = new LayoutParams();
			// Centres the bubble horizontally against the bottom edge: on a 1080x1920 screen, a
			// 200x200 bubble gets x 440 and y 1720.
			launcherParams.x = screenWidth / 2 - cancelLauncher.width / 2;
			launcherParams.y = screenHeight - cancelLauncher.height;
			launcherParams.type = LayoutParams.TYPE_PHONE;
			launcherParams.format = PixelFormat.RGBA_8888;
			launcherParams.gravity = Gravity.LEFT | Gravity.TOP;
			launcherParams.width = cancelLauncher.width;
			launcherParams.height = cancelLauncher.height;

			mWindowManager.addView(cancelLauncher, launcherParams);
		}
	}

	/**
	 * 退出气泡是否正在显示
	 */
	public static boolean isRemoveAreaShowing() {
		// The bubble counts as showing from createLauncher until removeLauncher, because only
		// those two methods set or clear cancelLauncher.
		return cancelLauncher != null;
	}

	/**
	 * 拖动松手且不在退出气泡上: 小悬浮窗贴边, 隐藏退出气泡
	 */
	public static void onDragReleased(Context context) {
		// The small window is updated before the bubble is removed; each call is skipped when its
		// view is absent.
		if (smallWindow != null) {
			smallWindow.updateWindow();
		}
		removeLauncher(context);
	}

	public static void removeLauncher(Context context) {
		if (cancelLauncher != null) {
			WindowManager windowManager = getWindowManager(context);
			windowManager.removeView(cancelLauncher);
			cancelLauncher = null;
		}
	}

	/**
	 * 显示退出确定框
	 * 
	 * @param context
	 */
	public static void createConfirmView(Context context) {
		WindowManager windowManager = getWindowManager(context);
		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();

		if (confirmView == null) {
			confirmView = new CancelFloatConfirmView(context);
			confirmParams = new LayoutParams();
			// Centres the confirm box: a 600x400 box on a 1080x1920 screen lands at x 240, y 760.
			confirmParams.x = screenWidth / 2 - confirmView.viewWidth / 2;
			confirmParams.y = screenHeight / 2 - confirmView.viewHeight / 2;
			confirmParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
			confirmParams.format = PixelFormat.RGBA_8888;
			confirmParams.gravity = Gravity.LEFT | Gravity.TOP;
			confirmParams.width = confirmView.viewWidth;
			confirmParams.height = confirmView.viewHeight;
			windowManager.addView(confirmView, confirmParams);
		}
	}

	/**
	 * 将退出确定框从屏幕上移除。
	 * 
	 * @param context
	 *            必须为应用程序的Context.
	 */
	public static void removeConfirmView(Context context) {
		if (confirmView != null) {
			WindowManager windowManager = getWindowManager(context);
			windowManager.removeView(confirmView);
			confirmView = null;
		}
	}

	/**
	 * 更新退出气泡状态
	 */
	public static void updateLauncher() {
		if (cancelLauncher != null) {
			// Pushes the current overlap result to the bubble; call this after each move of the
			// small window so the bubble's state follows the drag.
			cancelLauncher.updateLauncherStatus(isReadyToCancel());
		}
	}

	/**
	 * 检查是否松手取消
	 * 
	 * @return
	 */
	public static boolean isReadyToCancel() {
		boolean flag = false;

		if (cancelLauncher == null) {
			return flag;
		} else {
			// Horizontal overlap holds when either the left or the right edge of the small window
			// lies strictly inside the bubble's span. With the bubble at x 440 and width 200, a
			// window at x 500 passes because 440 < 500 < 640; an edge sitting exactly on 440 or
			// 640 does not count.
			if ((smallWindowParams.x > launcherParams.x && smallWindowParams.x < launcherParams.x
					+ launcherParams.width)
					|| (smallWindowParams.x + smallWindowParams.width > launcherParams.x && smallWindowParams.x
							+ smallWindowParams.width < launcherParams.x + launcherParams.width)) {
				// The same edge test is applied vertically, and both axes must pass for a release
				// to cancel.
				if ((smallWindowParams.y > launcherParams.y && smallWindowParams.y < launcherParams.y
						+ launcherParams.height)
						|| (smallWindowParams.y + smallWindowParams.height > launcherParams.y && smallWindowParams.y
								+ smallWindowParams.height < launcherParams.y + launcherParams.height))
					flag = true;
				else
					flag = false;
			} else
				flag = false;
		}

		return flag;
	}

	public static void updateViewLayout(View view, LayoutParams params) {
		// Does nothing until one of the create or metric methods has fetched a WindowManager.
		if (mWindowManager != null) {
			mWindowManager.updateViewLayout(view, params);
		}
	}

	/**
	 * 如果WindowManager还未创建，则创建一个新的WindowManager返回。否则返回当前已创建的WindowManager。
	 * 
	 * @param context
	 *            必须为应用程序的Context.
	 * @return WindowManager的实例，用于控制在屏幕上添加或移除悬浮窗。
	 */
	private static WindowManager getWindowManager(Context context) {
		// The first caller's context decides which WindowManager is cached for all later calls,
		// which is why the docs ask for the application context.
		if (mWindowManager == null) {
			mWindowManager = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
		}
		return mWindowManager;
	}

	/**
	 * 获取手机屏幕宽度
	 * 
	 * @param context
	 * @return
	 */
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager mWindowManager = getWindowManager(context);
		// getMetrics fills dm with the default display's current size and density, so widthPixels
		// follows the current rotation.
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * 获取手机像素密度
	 * 
	 * @param context
	 * @return
	 */
	public static float getDensity(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager mWindowManager = getWindowManager(context);
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		return dm.density;
	}

	public static void setNoRemind(boolean flag) {
		// The flag is only stored and returned here; nothing in this class branches on it.
		noRemind = flag;
	}

	public static boolean getNoRemind() {
		return noRemind;
	}

	public static FloatWindowSmallView getSmallWindow() {
		return smallWindow;
	}

}
