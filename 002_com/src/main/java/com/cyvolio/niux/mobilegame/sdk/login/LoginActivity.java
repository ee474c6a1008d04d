/*
 * Holds the two terms page addresses as public, mutable statics that other code can read or
 * reassign.
 */
package com.cyvolio.niux.mobilegame.sdk.login;

import android.app.Activity;

/**
 * 登录前的隐私确认页: a see-through Activity on which NiuxMobileGame.init shows the privacy dialog (agreeing closes
 * it). The terms the dialog links to are these two pages.
 */
public class LoginActivity extends Activity {

    public static String userAgreementUrl = "https://portal.example/sdk/agreement/user.html";
    public static String privacyPolicyUrl = "https://portal.example/sdk/agreement/privacy.html";
}
