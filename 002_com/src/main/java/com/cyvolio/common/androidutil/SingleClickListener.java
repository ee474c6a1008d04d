/*
 * Click listener that forwards a click to onSingleClick only when more than the interval (1000 ms
 * by default) has passed since the last forwarded click.
 */
package com.cyvolio.common.androidutil;

import android.view.View;

/**
 * 防止快速连续点击
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private long mTimeInterval;

    private long mLastClickTime;

    public SingleClickListener() {
        this(1000);
    }

    public SingleClickListener(long timeInterval) {
        mTimeInterval = timeInterval;
    }

    @Override
    public final void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // The timestamp moves only on forwarded clicks, so rapid taps are dropped without
        // extending the blocked window.
        if ((nowTime - mLastClickTime) > mTimeInterval) {
            onSingleClick(v);
            mLastClickTime = nowTime;
        }
    }

    public abstract void onSingleClick(View v);
}
