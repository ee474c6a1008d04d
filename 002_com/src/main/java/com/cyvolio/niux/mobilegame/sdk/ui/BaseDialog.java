/*
 * Dialog counterpart of BaseActivity. Resources are resolved by name through the dialog's context,
 * and initUi runs right after the layout is set.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * SDK 弹窗基类: the layout named by getLayoutId is set when the dialog is first shown, then initUi.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract String getLayoutId();

    public abstract void initUi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtil.xlGetRes(getContext(), "layout", getLayoutId()));
        initUi();
    }

    public View xlFindViewById(String name) {
        // Returns a plain View, so callers cast it themselves.
        return findViewById(ResUtil.xlGetResId(name, getContext()));
    }
}
