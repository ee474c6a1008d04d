/*
 * Builds simple alert dialogs and returns them unshown; the caller must call show().
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 常用对话框
 */
public class DialogUtils {

	/**
	 * 提示框, 一个按钮(btnText 为空时为"确定")
	 */
	public static AlertDialog alert(Context context, String title, String message, String btnText,
			DialogInterface.OnClickListener listener) {
		// Only a null btnText falls back to the default label; an empty string is used as given.
		return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(btnText == null ? "确定" : btnText, listener).create();
	}

	/**
	 * 确认框, 取消与确定两个按钮
	 */
	public static AlertDialog confirm(Context context, String title, String message, String negativeText,
			String positiveText, DialogInterface.OnClickListener negativeListener,
			DialogInterface.OnClickListener positiveListener) {
		// There are no default labels here. Each button dismisses the dialog after its listener,
		// if any, runs.
		return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setNegativeButton(negativeText, negativeListener).setPositiveButton(positiveText, positiveListener)
				.create();
	}
}
