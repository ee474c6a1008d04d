/*
 * Drives Google Sign-In from a host activity and reports one result code, together with the last
 * signed-in account, to a GoogleLoginListener. signIn stores the listener and activity, signs the
 * client out, and launches the sign-in intent under a private request code. The host must forward
 * onActivityResult, which resolves the returned task and maps it to 0 on success or one of two
 * error codes. The client is built once, with options that request an ID token, email, profile and
 * a server auth code for the server client id read from app metadata.
 */
package com.zenriro.common.new_ptl.member.task.thirdlogin.social;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.zenriro.common.base.XLLog;
import com.zenriro.common.base.tools.XLUtilTools;

public class GoogleLoginHelper {

    public static final String SERVER_CLIENT_ID_KEY = "com.google.sdk.acc.ServerClientId";
    public static final String APPLICATION_ID_KEY = "com.google.sdk.acc.ApplicationId";
    /**
     * onActivityResult ignores any result that carries a different request code.
     */
    private final static int REQUEST_CODE_SIGN_IN = 10086;
    private GoogleSignInClient client;
    private GoogleLoginListener callback;
    /**
     * Held from signIn until deliverResult clears it. buildSignInOptions reads metadata through
     * it, which works because getClient runs only after signIn has set it.
     */
    private Activity activity;

    public interface GoogleLoginListener {
        void onGoogleLogin(int code, GoogleSignInAccount account);
    }

    /**
     * Built once; later calls with a different activity reuse the first client and its options.
     */
    private GoogleSignInClient getClient(Activity activity) {
        if (client == null) {
            client = GoogleSignIn.getClient(activity, buildSignInOptions());
        }
        return client;
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException on failure. On success only the auth code's presence
            // is logged, and the listener gets the account through getLastSignedInAccount.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String authCode = account.getServerAuthCode();
            XLLog.v("handleGoogleSignInResult", "server authCode present = " + (authCode != null));
            deliverResult(0);
        } catch (ApiException e) {
            XLLog.v("handleGoogleSignInResult", "errorCode = " + e.getStatusCode());
            // 12501: sign-in cancelled by the user
            if (e.getStatusCode() == 12501) {
                deliverResult(16781262);
            } else {
                // Any other status code maps to 16781261, the same code used when launching
                // sign-in throws.
                deliverResult(16781261);
            }
        }
    }

    private void deliverResult(int code) {
        if (null != callback) {
            // The account is looked up again through the stored activity, so after a failure it
            // may be null or an account from an earlier session.
            callback.onGoogleLogin(code, getLastSignedInAccount(activity));
        }
        // Cleared even when no listener is set, so the helper does not keep the activity after a
        // result.
        activity = null;
    }

    private GoogleSignInOptions buildSignInOptions() {
        // One metadata value serves both the ID token and the server auth code request.
        String clientId = XLUtilTools.getAppMetadata(activity, SERVER_CLIENT_ID_KEY);
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .requestServerAuthCode(clientId)
                .requestProfile()
                .build();
    }

    public GoogleSignInAccount getLastSignedInAccount(Activity activity) {
        // Check existing login
        return GoogleSignIn.getLastSignedInAccount(activity);
    }

    public void signIn(@NonNull Activity activity, GoogleLoginListener cb) {
        this.callback = cb;
        this.activity = activity;
        try {
            GoogleSignInClient client = getClient(activity);
            // Signing out before building the intent keeps an earlier chosen account from being
            // reused silently.
            client.signOut();
            Intent intent = client.getSignInIntent();
            activity.startActivityForResult(intent, REQUEST_CODE_SIGN_IN);
        } catch (Exception e) {
            deliverResult(16781261);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_CODE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    public void reset() {

    }

}
