package com.cmic.sso.sdk.activity;

import android.app.Activity;

/** Stand-in for the carrier one-click login SDK's page (the stand-in never shows it: it refuses first). */
public class LoginAuthActivity extends Activity {
}
