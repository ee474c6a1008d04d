/*
 * A Dialog subclass that adds nothing beyond the base Dialog constructor.
 */
package com.cyvolio.niux.mobilegame.sdk.common.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * 延时登录提示框
 */
public class XLAlarmDialog extends Dialog {
	public XLAlarmDialog(Context context) {
		super(context);
	}
}
