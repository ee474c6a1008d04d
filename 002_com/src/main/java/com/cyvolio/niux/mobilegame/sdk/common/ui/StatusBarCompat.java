/*
 * Reserves vertical space equal to the system status bar by measuring itself that tall. Its width
 * comes from the normal measure spec.
 */
package com.cyvolio.niux.mobilegame.sdk.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 状态栏占位: as tall as the system status bar, so the page starts below it.
 */
public class StatusBarCompat extends View {

    public StatusBarCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the platform dimension is not found the identifier is 0, and the view collapses to
        // zero height.
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
