/*
 * Drop-zone view for closing the floating window. It inflates the "cancel_launcher" layout,
 * records the icon's layout width and height in static fields, and switches the icon between the
 * "float_cancel_on" and "float_cancel_out" drawables as updateLauncherStatus is called.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * @Description: 关闭悬浮窗的拖放区域布局
 */

public class CancelLauncher extends LinearLayout {
	
	public static int width;
	public static int height;
	private Context context;
	private ImageView launcherImg;

	public CancelLauncher(Context mContext) {
		
		super(mContext);
		context = mContext;
		View view = LayoutInflater.from(context).inflate(
				context.getResources().getIdentifier("cancel_launcher", "layout", context.getPackageName()), null);
		launcherImg = (ImageView) view.findViewById(context.getResources().getIdentifier(
				"float_cancel", "id", context.getPackageName()));
		// These are the raw layout-param values, so they may be special constants such as
		// wrap_content rather than pixels. They are shared statics that each construction
		// overwrites.
		width = launcherImg.getLayoutParams().width;
		height = launcherImg.getLayoutParams().height;
		this.addView(view);

	}
	
	/**
	 * true shows the highlighted icon, false the normal one.
	 */
	public void updateLauncherStatus(boolean onCancel){
		
		if (onCancel) {
			launcherImg.setImageResource(context.getResources().getIdentifier(
					"float_cancel_on", "drawable", context.getPackageName()));
		} else {
			launcherImg.setImageResource(context.getResources().getIdentifier(
					"float_cancel_out", "drawable", context.getPackageName()));
		}

	}

}
