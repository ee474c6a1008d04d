/*
 * A title bar built in code: a left-aligned 返回 text button and a title text centered in the whole
 * bar. Both get padding of 8 dp converted to pixels. Callers set the title text and the back
 * button's click listener through this class, since the two views are private.
 */
package com.cyvolio.niux.mobilegame.sdk.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 简单标题栏: 左侧返回按钮, 中间标题
 */
public class SimpleTitleBar extends RelativeLayout {
	private TextView btnLeft;
	private TextView title;

	/**
	 * This two-argument constructor is the one the layout inflater calls, so the bar can be
	 * declared in XML.
	 */
	public SimpleTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(0x1E, 0x5A, 0x9C));
		// Converts 8 dp to pixels and truncates. Density 1.5 gives 12 px, density 2.0 gives 16 px.
		int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
		btnLeft = new TextView(context);
		btnLeft.setText("返回");
		btnLeft.setTextColor(Color.WHITE);
		btnLeft.setPadding(pad, pad, pad, pad);
		LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		left.addRule(ALIGN_PARENT_LEFT);
		left.addRule(CENTER_VERTICAL);
		addView(btnLeft, left);
		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setGravity(Gravity.CENTER);
		title.setPadding(pad, pad, pad, pad);
		LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Centered in the parent, not beside the button, so the title stays in the middle whatever
		// the button's width.
		center.addRule(CENTER_IN_PARENT);
		addView(title, center);
	}

	/**
	 * Takes a string resource id, not literal text.
	 */
	public void setTitleText(int resId) {
		title.setText(resId);
	}

	public void setTitleText(String text) {
		title.setText(text);
	}

	public void setBtnLeftListener(View.OnClickListener listener) {
		btnLeft.setOnClickListener(listener);
	}
}
