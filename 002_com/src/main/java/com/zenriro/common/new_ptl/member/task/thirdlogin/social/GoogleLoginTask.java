/*
 * Runs a Google third-party login as a two-step member task, with the same flow as the Facebook
 * task. From STEP_LAUNCH_ACTIVITY, execute opens GoogleLoginActivity carrying this task's id.
 * acceptGoogleLoginResult stores the signed-in account on success and moves to STEP_REQUEST_LOGIN.
 * execute then posts the account id and server auth code, the server client id from manifest
 * metadata, and a redirect URL built from the configured core host. Responses, bind-mobile results
 * and errors follow the shared login result path, and fireEvent reports the outcome tagged with
 * third type 32.
 */
package com.zenriro.common.new_ptl.member.task.thirdlogin.social;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.XLThirdTypeId;
import com.zenriro.common.new_ptl.member.act.GoogleLoginActivity;
import com.zenriro.common.new_ptl.member.act.XLGoogleParam;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxyListener;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.new_ptl.member.task.thirdlogin.BaseThirdLoginTask;
import com.zenriro.common.new_ptl.member.task.thirdlogin.callback.ThirdLoginCallback;
import com.zenriro.common.stat.XLStatPack;

import java.util.Map;

import org.json.JSONObject;

public class GoogleLoginTask extends BaseThirdLoginTask implements ThirdLoginCallback {

    /**
     * Step codes compared against the inherited mCurrentStep; execute acts on the first two.
     */
    public final int STEP_LAUNCH_ACTIVITY = 1000;
    public final int STEP_REQUEST_LOGIN = 1001;
    public final int STEP_COMPLETE = 1002;

    private XLGoogleParam googleParam;
    /**
     * Set only by a successful acceptGoogleLoginResult; the login request and getThirdAppId read
     * it.
     */
    private GoogleSignInAccount googleAccount;

    public GoogleLoginTask(MemberSdk userUtil) {
        super(userUtil);
    }

    /**
     * The server exchanges the auth code sent as "code", so no token is posted, and expireTime
     * goes out as an empty string.
     */
    private void requestGoogleLogin() {
        JSONObject body = generateBaseThirdLoginProtocolBody();
        try {
            body.put("thirdType", XLThirdTypeId.getXLThirdTypeName(32));
            body.put("openId", googleAccount.getId());
            body.put("code", googleAccount.getServerAuthCode());
            body.put("expireTime", "");

            String thirdAppId = "";
            try {
                // If the package lookup fails, thirdAppId stays empty. A missing metadata bundle
                // throws instead, and the outer catch then skips thirdAppId and redirectUrl.
                Bundle metaData = MemberSdk.getInstance().getContext().getPackageManager()
                        .getApplicationInfo(MemberSdk.getInstance().getContext().getPackageName(), PackageManager.GET_META_DATA)
                        .metaData;
                // Same metadata key as GoogleLoginHelper.SERVER_CLIENT_ID_KEY, so the server sees
                // the client id the auth code was issued for.
                thirdAppId = metaData.getString("com.google.sdk.acc.ServerClientId");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            body.put("thirdAppId", thirdAppId);

            // The host comes from the server config's coreMainHost, giving an https URL ending in
            // /xluser.core.login/v3/thirdlogin.
            body.put("redirectUrl", String.format("https://%s/xluser.core.login/v3/thirdlogin",
                    ServerConfigManager.getInstance().getServerConfig().coreMainHost));
        } catch (Exception e) {
            // Failures are only logged; the request is still posted with the fields set before the
            // error.
            e.printStackTrace();
        }
        getUserUtil().getHttpProxy().post(body.toString().getBytes(), 11, new AsyncHttpProxyListener() {
            @Override
            public void onSuccess(int statusCode, Map<String, String> headers, String response, byte[] rawData) {
                XLLog.v("UserGoogleLoginTask", "login request response = " + response);
                // A successful HTTP exchange hands the raw response to the shared parser, which
                // decides the login result.
                processLoginResult(response);
            }

            @Override
            public void onFailure(Throwable error) {
                XLLog.e("UserGoogleLoginTask", "error = " + error.getMessage());
                // Transport errors are mapped to a login error code and end the task through the
                // callback path.
                deliveryCallBackMessage(MemberTask.processLoginTaskException(error));
            }
        });
    }

    /**
     * Resetting the step makes a reused task start again from the login activity. The cast throws
     * for any other param type; null passes.
     */
    public void setLoginParam(Object param) {
        mCurrentStep = STEP_LAUNCH_ACTIVITY;
        googleParam = (XLGoogleParam) param;
    }

    @Override
    public boolean execute() {
        if (mCurrentStep == STEP_LAUNCH_ACTIVITY) {
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a non-activity
            // context.
            Intent intent = new Intent(MemberSdk.getInstance().getContext(), GoogleLoginActivity.class)
                    .putExtra("gg_task_id", getTaskId())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getUserUtil().getContext().startActivity(intent);
        }

        // Separate checks rather than else-if; mCurrentStep holds one value, so at most one branch
        // runs per call.
        if (mCurrentStep == STEP_REQUEST_LOGIN) {
            requestGoogleLogin();
        }

        return false;
    }

    @Override
    public boolean fireEvent(XLOnUserListener listener, Bundle data) {
        // With a null listener or bundle nothing is reported. A missing errorCode reads as 0, the
        // Bundle default.
        if (null != listener && null != data) {
            return listener.onUserThirdLogin(data.getInt("errorCode"),
                    data.getString("errorDesc"), mErrorDescUrl, getUser(),
                    32, mFirstLoginFlag, getUserData(), getTaskId());
        } else {
            return false;
        }
    }

    @Override
    public void acceptGoogleLoginResult(int result, GoogleSignInAccount googleAccount) {
        // Zero is success; any other value is passed on unchanged as the task's error code.
        if (result == 0) {
            this.googleAccount = googleAccount;
            // mCurrentStep is updated before next, so execute takes the request branch for this
            // step.
            mCurrentStep = STEP_REQUEST_LOGIN;
            next(mCurrentStep);
        } else {
            deliveryCallBackMessage(result);
        }
    }

    @Override
    public String getThirdAppId() {
        // Returns the Google account id, not the metadata client id, or an empty string before
        // sign-in succeeds.
        return googleAccount != null ? googleAccount.getId() : "";
    }

    @Override
    public void beforeCallBack() {
        // do nothing
    }

    @Override
    public void onReview(int errorCode, String errorMsg, String clientIntent) {
        // The base handling runs first. A zero code marks the task as doing and restarts from the
        // launch step, and any other code ends the task with that code.
        super.onReview(errorCode, errorMsg, clientIntent);
        if(errorCode == 0) {
            putTaskState(MemberTask.TaskState.TS_DOING);
            next(STEP_LAUNCH_ACTIVITY);
        } else {
            deliveryCallBackMessage(errorCode);
        }
    }

    @Override
    public void onThirdLoginBindMobile(int errorCode, String errorDesc, String errorDescUrl,
                                       String protocolResponse, int pollNumber) {
        // Records a final statistics entry for the bind-mobile outcome, with the current time as
        // its flow id.
        XLStatPack data = new XLStatPack();
        data.mCommandID = 100904;
        data.mErrorCode = errorCode;
        data.mFlowId = System.currentTimeMillis();
        data.mNetType = getUserUtil().getNetType();
        data.mFinal = 1;

        // Keyed by task id plus a fixed offset; task 3, for example, is stored under 9530.
        int idx = getTaskId() + 9527;
        MemberSdk.getInstance().putStatPack(idx, data);

        // A successful bind returns a response parsed like a normal login; other codes are
        // translated before delivery.
        if (errorCode == 0) {
            processLoginResult(protocolResponse);
        } else {
            deliveryCallBackMessage(translateThirdLoginBindMobileErrorCode(errorCode));
        }
    }

}
