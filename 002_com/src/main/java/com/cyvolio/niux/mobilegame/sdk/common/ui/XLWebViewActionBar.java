/*
 * Builds a horizontal bar in code from four text items and forwards their clicks to a single
 * OnActionBarListener set after construction. The title takes the width left over by weight, so
 * back and close sit to its left and menu to its right. Clicks that arrive before a listener is
 * set are dropped, because each handler checks for null.
 */
package com.cyvolio.niux.mobilegame.sdk.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 网页标题栏: back, close, title and menu, as words.
 */
public class XLWebViewActionBar extends LinearLayout {

    public interface OnActionBarListener {
        void onBackIconClick(View v);

        void onBackTextClick(View v);

        void onBackCloseClick(View v);

        void onNavMenuIconClick(View v);

        void onNavCloseIconClick(View v);
    }

    private final TextView back;
    private final TextView close;
    private final TextView title;
    private final TextView menu;
    private OnActionBarListener listener;

    public XLWebViewActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        back = item("返回");
        close = item("关闭");
        title = item("");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        menu = item("更多");
        addView(back);
        addView(close);
        // Width 0 with weight 1 lets the title fill the space between the side items and stay
        // centred within it.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(menu);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackIconClick(v);
                }
            }
        });
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackCloseClick(v);
                }
            }
        });
        menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNavMenuIconClick(v);
                }
            }
        });
        // Close starts hidden and shows only after setBackCloseVisible(true). Back and menu start
        // visible.
        setBackCloseVisible(false);
    }

    private TextView item(String text) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setTextColor(Color.parseColor("#26292D"));
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 12dp converted to pixels for the current density; for example, density 3 gives 36px on
        // every side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    public void setOnActionBarListener(OnActionBarListener listener) {
        this.listener = listener;
    }

    public void setBackIconVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden item frees its width for the title.
        back.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackCloseVisible(boolean visible) {
        close.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setNavMenuVisible(boolean visible) {
        menu.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
