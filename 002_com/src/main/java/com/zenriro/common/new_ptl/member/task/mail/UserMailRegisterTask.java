/*
 * Registers an account by mail and can then log the new user in. setMailInfo and
 * setPasswordAndLogin fill fields that execute copies into a JSON body when it runs, so both
 * setters must come first. The body is posted asynchronously; the listener then reads the server
 * code and does one of three things. On success with login requested, it logs in with the returned
 * session, reports a stat pack, loads and stores the user, and marks the user logged in; on
 * success without login, it reports success at once. On code 1007 it hands off to review, and
 * onReview resets the task and reruns execute.
 */
package com.zenriro.common.new_ptl.member.task.mail;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.XLUserInfo;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.account.AccountRecord;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxyListener;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.stat.XLStatPack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMailRegisterTask extends MemberTask {
    private static final String TAG = "a";

    private String mail;
    private String mailId;
    private String code;
    private String token;
    private String password;
    /**
     * Defaults to false, so without setPasswordAndLogin the request asks for no login and the
     * session login step is skipped.
     */
    private boolean login = false;

    public UserMailRegisterTask(MemberSdk sdk) {
        super(sdk);
    }

    /**
     * Stores the values sent as mail, mailID, code and token; they are read only when execute
     * builds the body.
     */
    public void setMailInfo(String mail, String mailId, String code, String token) {
        this.mail = mail;
        this.mailId = mailId;
        this.code = code;
        this.token = token;
    }

    /**
     * A true login sends nologin 0 and makes a successful reply trigger loginWithSessionId.
     */
    public void setPasswordAndLogin(String pwd, boolean login) {
        this.password = pwd;
        this.login = login;
    }

    @Override
    public boolean execute() {
        XLLog.v("UserMailRegisterTask", "mobile login/register call");
        JSONObject body = generateBaseProtocolBody();
        try {
            body.put("mail", mail);
            body.put("mailID", mailId);
            body.put("code", code);
            body.put("token", token);
            body.put("password", password);
            // "nologin" is 0 when the user should be logged in right after registering
            if (login)
                body.put("nologin", integer2String(0));
            else
                body.put("nologin", integer2String(1));
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put ends the task here with this fixed code and TS_DONE, and returns false
            // without sending anything.
            deliveryCallBackMessage(16781315);
            putTaskState(TaskState.TS_DONE);
            return false;
        }

        String packageJson = body.toString();
        // execute returns true as soon as post returns; the outcome reaches the caller only
        // through one of the listener callbacks below.
        getUserUtil().getHttpProxy().post(packageJson.getBytes(), 14, new AsyncHttpProxyListener() {
            @Override
            public void onSuccess(int statusCode, Map<String, String> headers, String response, byte[] errorResponse) {
                XLLog.v(TAG, "mobile login response status = " + statusCode);
                try {
                    JSONObject json = new JSONObject(response);
                    MemberSdk.getInstance().handleCommonResponse(json);
                    // mErrorCode, tested next, is read only after these calls have processed the
                    // parsed response.
                    UserMailRegisterTask.this.fetchXbaseErrorMessage(json);
                    final String errorDesc = fetchErrorLabel(json);
                    if (mErrorCode == 0) {
                        if (login) {
                            // Taken just before the session login, so mRespTime covers only the
                            // login round trip and not the registration post.
                            final long startTime = System.currentTimeMillis();
                            getUserUtil().getXbaseAuth().loginWithSessionId(json.optString("sessionID"), (loginResut, xbaseSdkErrorInfo) -> {
                                String desc = errorDesc;

                                XLStatPack statPack = new XLStatPack();
                                statPack.mCommandID = 111105;
                                // The stat records 0 or -1 from the login result and carries a
                                // message only when error info came back.
                                statPack.mErrorCode = loginResut ? 0 : -1;
                                if (xbaseSdkErrorInfo != null)
                                    statPack.mErrorMessage = xbaseSdkErrorInfo.getErrorDescription();
                                statPack.mFlowId = MemberSdk.getInstance().getFlowId(getTaskId());
                                statPack.mNetType = getUserUtil().getNetType();
                                statPack.mFinal = 1;
                                statPack.mRespTime = System.currentTimeMillis() - startTime;
                                MemberSdk.getInstance().reportStat(-1, statPack);

                                if (loginResut) {
                                    // Old user data is cleared before loading, so fields missing
                                    // from this response cannot carry over from a previous user.
                                    getUser().clearUserData();
                                    String secureKey = json.optString("secureKey");
                                    getUserUtil().setSecureKey(secureKey);
                                    getUser().loadFromJson(json);
                                    String loginKey = json.optString("loginKey");
                                    if (!TextUtils.isEmpty(loginKey)) {
                                        // An account record is saved only when a non-empty
                                        // loginKey came back; it uses the user ID just loaded from
                                        // the response.
                                        AccountRecord.save(new AccountRecord(getUser().getLongValue(XLUserInfo.USERINFOKEY.UserID), "", "", loginKey), getUserUtil().getContext()
                                                , AccountRecord.Operation.OP_BOTH);
                                    }
                                    getUser().saveToStorage(getUserUtil().getContext());

                                    // A task canceled while the login was pending still stores the
                                    // user and delivers success, but the login state is not set.
                                    if (getTaskState() != TaskState.TS_CANCELED)
                                        getUserUtil().setLoginState(true, 0);

                                    deliveryCallBackMessage(0);
                                    MemberSdk.getInstance().finishFlow();
                                } else {
                                    if (xbaseSdkErrorInfo != null) {
                                        String error = xbaseSdkErrorInfo.getError();
                                        // The message prefers error over the error description,
                                        // and keeps the response's errorDesc when no error info
                                        // came back.
                                        desc = (error == null ? xbaseSdkErrorInfo.getErrorDescription() : error);
                                        mErrorDescLegacy = xbaseSdkErrorInfo.getError();
                                        mErrorDesc = xbaseSdkErrorInfo.getErrorDescription();
                                    }
                                    deliveryCallBackMessage(30011, desc);
                                }
                            });
                        } else {
                            deliveryCallBackMessage(0);
                            MemberSdk.getInstance().finishFlow();
                        }
                    } else {
                        // 1007: the request has to pass a review step first
                        if (mErrorCode == 1007) {
                            // Both outcomes return before the TS_DONE at the end: true leaves the
                            // task waiting for onReview, and false delivers 30000.
                            if (review(json)) {
                                return;
                            }
                            deliveryCallBackMessage(30000);
                            return;
                        } else {
                            deliveryCallBackMessage(mErrorCode, errorDesc);
                        }
                    }
                } catch (JSONException e) {
                    // An unparsable response delivers this fixed code and still falls through to
                    // TS_DONE.
                    deliveryCallBackMessage(16781314);
                }
                // Reached as soon as loginWithSessionId returns, without waiting for its callback.
                putTaskState(TaskState.TS_DONE);
            }

            @Override
            public void onFailure(Throwable error) {
                XLLog.e(TAG, "error = " + error.getMessage());
                deliveryCallBackMessage(processLoginTaskException(error));
                putTaskState(TaskState.TS_DONE);
            }
        }, getTaskId());
        return true;
    }

    @Override
    public void beforeCallBack() {
    }

    @Override
    public boolean fireEvent(XLOnUserListener listener, Bundle data) {
        if (listener != null && data != null) {
            // When listener or data is null, nothing is fired and false is returned; the URL and
            // the login flag come from task fields.
            return listener.onUserMailRegister(data.getInt("errorCode")
                    , data.getString("errorDesc"), mErrorDescUrl, login, getUser(), getUserData(), getTaskId());
        }
        return false;
    }

    @Override
    public void onReview(int errorCode, String data, String reviewNo) {
        super.onReview(errorCode, data, reviewNo);
        if (errorCode == 0) {
            putTaskState(TaskState.TS_UNDO);
            // The retry sends the same field values again.
            execute();
        } else {
            deliveryCallBackMessage(errorCode);
        }
    }
}
