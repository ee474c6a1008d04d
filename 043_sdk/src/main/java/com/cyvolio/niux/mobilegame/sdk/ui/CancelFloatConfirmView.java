/*
 * Builds the confirmation panel for closing the floating window, inflating the "cancel_confirm"
 * layout by resource name. Cancel removes the panel and the drop-target launcher and keeps the
 * small window, refreshing it. Confirm removes the small window, the launcher and the panel. The
 * no-remind checkbox is passed straight to MyWindowManager, and a frame animation loops while the
 * panel is shown.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * @Description: 关闭悬浮窗确认视图
 */


public class CancelFloatConfirmView extends LinearLayout {
	
	/**
	 * Static, so each new instance overwrites the size that other code reads from the class.
	 */
	public static int viewWidth;
	public static int viewHeight;
	/**
	 * Static, so the click listeners of every instance use the context of the most recent
	 * constructor call.
	 */
	private static Context context;
	
	public CancelFloatConfirmView(Context mContext) {
		
		super(mContext);
		context = mContext;
		
		View view = LayoutInflater.from(context).inflate(context.getResources().getIdentifier(
				"cancel_confirm", "layout", context.getPackageName()), null);
		// The size is multiplied by the density before truncating to int. At a density of 1.5, this
		// gives a width of 300.
		viewWidth = (int) (200 * MyWindowManager.getDensity(context));
		viewHeight = (int) (175 * MyWindowManager.getDensity(context));
		Button cancelBtn = (Button) view.findViewById(context.getResources().getIdentifier(
				"cancel_btn", "id", context.getPackageName()));
		Button confirmBtn = (Button) view.findViewById(context.getResources().getIdentifier(
				"confirm_btn", "id", context.getPackageName()));
		CheckBox noRemindCheck = (CheckBox) view.findViewById(context.getResources().getIdentifier(
				"no_remind_check", "id", context.getPackageName()));
		ImageView imageView = (ImageView) view.findViewById(context.getResources().getIdentifier(
				"overturn_gif", "id", context.getPackageName()));
		
		// Cancel: the floating window stays, and updateWindow redraws it after the launcher is
		// gone.
		cancelBtn.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				MyWindowManager.removeConfirmView(context);
				MyWindowManager.removeLauncher(context);
				MyWindowManager.getSmallWindow().updateWindow();
			}
		});
		
		// Confirm: the small window is removed first, then the launcher and this panel.
		confirmBtn.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				MyWindowManager.removeSmallWindow(context);
				MyWindowManager.removeLauncher(context);
				MyWindowManager.removeConfirmView(context);
			}
		});
		
		noRemindCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				MyWindowManager.setNoRemind(isChecked);
			}
			
		});
		
		// The cast below assumes the "overturngif" anim resource is an animation-list.
		imageView.setBackgroundResource(context.getResources().getIdentifier("overturngif", "anim", context.getPackageName()));
		AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
		animationDrawable.setOneShot(false);
		// Stopping a running animation before start() makes it begin again from the first frame.
		if (animationDrawable.isRunning()) {
			animationDrawable.stop();
		}
		animationDrawable.start();
		this.addView(view);

	}
}
