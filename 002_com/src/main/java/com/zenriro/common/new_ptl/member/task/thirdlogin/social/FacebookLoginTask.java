/*
 * Runs a Facebook third-party login as a two-step member task. setLoginParam, or a passed review,
 * puts the task at STEP_LAUNCH_ACTIVITY, where execute opens FaceBookLoginActivity carrying this
 * task's id. acceptFacebookLoginResult stores the token on success and moves to
 * STEP_REQUEST_LOGIN, where execute posts the token details to the member server. Server responses
 * and successful bind-mobile results both go through processLoginResult, and failures through
 * deliveryCallBackMessage. fireEvent reports the outcome to the listener tagged with third type
 * 31.
 */
package com.zenriro.common.new_ptl.member.task.thirdlogin.social;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.XLThirdTypeId;
import com.zenriro.common.new_ptl.member.act.FaceBookLoginActivity;
import com.zenriro.common.new_ptl.member.act.XLFacebookParam;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxyListener;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.new_ptl.member.task.thirdlogin.BaseThirdLoginTask;
import com.zenriro.common.new_ptl.member.task.thirdlogin.callback.ThirdLoginCallback;
import com.zenriro.common.stat.XLStatPack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginTask extends BaseThirdLoginTask implements ThirdLoginCallback {

    /**
     * Step codes compared against the inherited mCurrentStep; execute acts on the first two.
     */
    public final int STEP_LAUNCH_ACTIVITY = 1000;
    public final int STEP_REQUEST_LOGIN = 1001;
    public final int STEP_COMPLETE = 1002;

    private XLFacebookParam facebookParam;
    /**
     * Set only by a successful acceptFacebookLoginResult; the login request and getThirdAppId read
     * it.
     */
    private AccessToken accessToken;

    public FacebookLoginTask(MemberSdk userUtil) {
        super(userUtil);
    }

    /**
     * Extends the base protocol body with the token's user id, token string, expiry and app id,
     * then posts it asynchronously. expireTime is the expiry Date as epoch milliseconds.
     */
    private void requestFacebookLogin() {
        JSONObject body = generateBaseThirdLoginProtocolBody();
        try {
            body.put("thirdType", XLThirdTypeId.getXLThirdTypeName(31));
            body.put("openId", accessToken.getUserId());
            body.put("thirdToken", accessToken.getToken());
            body.put("expireTime", accessToken.getExpires().getTime());
            body.put("thirdAppId", accessToken.getApplicationId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getUserUtil().getHttpProxy().post(body.toString().getBytes(), 11, new AsyncHttpProxyListener() {
            @Override
            public void onSuccess(int statusCode, Map<String, String> headers, String response, byte[] rawData) {
                XLLog.v("UserFacebookLoginTask", "login request response = " + response);
                // A successful HTTP exchange hands the raw response to the shared parser, which
                // decides the login result.
                processLoginResult(response);
            }

            @Override
            public void onFailure(Throwable error) {
                XLLog.e("UserFacebookLoginTask", "error = " + error.getMessage());
                // Transport errors are mapped to a login error code and end the task through the
                // callback path.
                deliveryCallBackMessage(MemberTask.processLoginTaskException(error));
            }
        });
    }

    /**
     * Resetting the step makes a reused task start again from the login activity. The cast throws
     * if param is some other type; null passes.
     */
    public void setLoginParam(Object param) {
        mCurrentStep = STEP_LAUNCH_ACTIVITY;
        facebookParam = (XLFacebookParam) param;
    }

    @Override
    public boolean execute() {
        if (mCurrentStep == STEP_LAUNCH_ACTIVITY) {
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a non-activity
            // context.
            Intent intent = new Intent(MemberSdk.getInstance().getContext(), FaceBookLoginActivity.class)
                    .putExtra("fb_task_id", getTaskId())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getUserUtil().getContext().startActivity(intent);
        }

        // Separate checks rather than else-if; mCurrentStep holds one value, so at most one branch
        // runs per call.
        if (mCurrentStep == STEP_REQUEST_LOGIN) {
            requestFacebookLogin();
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
                    31, mFirstLoginFlag, getUserData(), getTaskId());
        } else {
            return false;
        }
    }

    @Override
    public void acceptFacebookLoginResult(int result, AccessToken accessToken) {
        // Zero is success; any other value is passed on unchanged as the task's error code.
        if (result == 0) {
            this.accessToken = accessToken;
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
        // Gives an empty string instead of null before a token has arrived.
        return accessToken != null ? accessToken.getApplicationId() : "";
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
        data.mCommandID = 100804;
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
