/*
 * Wraps the Facebook SDK login for one host activity. A single CallbackManager, created on first
 * use, is shared by callback registration, unregistration and result forwarding. The host
 * registers a callback, calls login, and passes its onActivityResult data through so the SDK can
 * deliver the outcome. getAccessToken exposes the SDK's current token only while it exists and has
 * not expired.
 */
package com.zenriro.common.new_ptl.member.task.thirdlogin.social;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;

import java.util.Arrays;

public class FacebookLoginHelper {

    /**
     * Kept for the helper's lifetime; the instance that received the registration must also
     * receive the activity results, or the registered callback is never invoked.
     */
    private CallbackManager callbackManager;

    private CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    private boolean isTokenValid() {
        AccessToken token;
        // Reads the current token once; a null token short-circuits to false before isExpired is
        // called.
        return (token = AccessToken.getCurrentAccessToken()) != null && !token.isExpired();
    }

    /**
     * Yields null when there is no token or it has expired, so callers only ever see a usable
     * token.
     */
    public AccessToken getAccessToken() {
        if (isTokenValid()) {
            return AccessToken.getCurrentAccessToken();
        }
        return null;
    }

    public void registerCallback(FacebookCallback callBack) {
        CallbackManager manager;
        // A null callback is ignored rather than registered.
        if ((manager = getCallbackManager()) != null && callBack != null) {
            LoginManager.getInstance().registerCallback(manager, callBack);
        }
    }

    public void unregisterCallback() {
        CallbackManager manager;
        if ((manager = getCallbackManager()) != null) {
            LoginManager.getInstance().unregisterCallback(manager);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    public void reset() {

    }

    public void login(Activity activity) {
        // Logging out first clears the SDK's current token, so a later getAccessToken reflects
        // only this attempt.
        logOut();
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    public void logOut() {
        LoginManager.getInstance().logOut();
    }

}
