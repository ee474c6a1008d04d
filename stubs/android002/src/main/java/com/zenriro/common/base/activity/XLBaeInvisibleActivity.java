package com.zenriro.common.base.activity;

import android.app.Activity;

/** Stand-in for the in-house library's base of its windowless activities: a plain Activity (the manifest gives it a translucent theme). */
public class XLBaeInvisibleActivity extends Activity {
}
