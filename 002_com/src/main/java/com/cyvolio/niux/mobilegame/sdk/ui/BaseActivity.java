/*
 * Base for SDK pages that look up their layout and views by resource name through ResUtil, not by
 * compiled ids. Subclasses supply the layout name and set up their views in initUi, which runs
 * right after setContentView.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * SDK 页面基类: the layout named by getLayoutId, then initUi; views by name.
 */
public abstract class BaseActivity extends Activity {

    /** 关闭时回传值 (an intent extra) */
    public static final String KEY_RESULT = "param.result";

    public abstract String getLayoutId();

    public abstract void initUi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtil.xlGetRes(this, "layout", getLayoutId()));
        initUi();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T xlFindViewById(String name) {
        // Unchecked cast: asking for the wrong view type only fails with ClassCastException where
        // the result is used.
        return (T) findViewById(ResUtil.xlGetResId(name, this));
    }

    /** what the page hands back when it closes: the bundle its intent came with */
    public Bundle getResultValue() {
        Bundle result = getIntent().getBundleExtra(KEY_RESULT);
        // Never null: a missing extra becomes an empty Bundle.
        return result == null ? new Bundle() : result;
    }

    public void finishWithResult(Bundle result) {
        setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, result));
        finish();
    }
}
