/*
 * Asks the server to send a verification code to a mail address. setMailAndMailId must be called
 * before execute, which posts the address and its ID asynchronously. On a successful reply the
 * returned token is kept in a field, and fireEvent passes it to the listener. Code 1007 hands off
 * to review, and onReview reruns execute after resetting the task state.
 */
package com.zenriro.common.new_ptl.member.task.mail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxyListener;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.new_ptl.member.task.code.VerifyCodeTask;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMailSendVerifyCodeTask extends MemberTask implements VerifyCodeTask {

    private String mail;
    private String mailId;
    /**
     * Null until a successful reply sets it; a later failure keeps any earlier value, and
     * fireEvent passes whatever is held.
     */
    private String token;

    public UserMailSendVerifyCodeTask(MemberSdk sdk) {
        super(sdk);
    }

    public void setMailAndMailId(@NonNull String mail, @NonNull String mailId) {
        this.mail = mail;
        this.mailId = mailId;
    }

    @Override
    public boolean execute() {
        JSONObject params = generateBaseProtocolBody();
        try {
            params.put("mail", mail);
            params.put("mailID", mailId);
        } catch (JSONException e) {
            // A failed put is only logged, and the request below is still sent.
            e.printStackTrace();
        }
        getUserUtil().getHttpProxy().post(params.toString().getBytes(), 13
                , new AsyncHttpProxyListener() {
                    @Override
                    public void onSuccess(int statusCode, Map<String, String> headers, String response, byte[] errorResponse) {
                        // Both an empty response and a parse failure fall through to the fixed
                        // code 16781161.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject json = new JSONObject(response);
                                MemberSdk.getInstance().handleCommonResponse(json);
                                fetchXbaseErrorMessage(json);
                                final String errorDesc = fetchErrorLabel(json);
                                // After storing the token, a 0 code flows on to the shared
                                // delivery below, as does any code other than 1007.
                                if (mErrorCode == 0) {
                                    token = json.optString("token");
                                } else if (mErrorCode == 1007) {
                                    // 1007: the request has to pass a review step first
                                    if (review(json)) {
                                        return;
                                    } else {
                                        deliveryCallBackMessage(30000);
                                        return;
                                    }
                                }
                                deliveryCallBackMessage(mErrorCode, errorDesc);
                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        deliveryCallBackMessage(16781161);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // processLoginTaskException turns the throwable into the code that is
                        // delivered.
                        deliveryCallBackMessage(processLoginTaskException(error));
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
            // The third argument is always empty here, where the register task passes
            // mErrorDescUrl.
            return listener.onUserMailSendVerifyCode(data.getInt("errorCode")
                    , data.getString("errorDesc"), "", token, getUserData(), getTaskId());
        }
        return false;
    }

    @Override
    public void onReview(int errorCode, String data, String reviewNo) {
        super.onReview(errorCode, data, reviewNo);
        if (errorCode == 0) {
            putTaskState(TaskState.TS_UNDO);
            // On a passed review, execute runs again and requests a fresh code for the same mail
            // and mailID.
            execute();
        } else {
            deliveryCallBackMessage(errorCode);
        }
    }
}
