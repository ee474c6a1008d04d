package com.zenriro.common.new_ptl.member.task.thirdlogin;

import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.task.MemberTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the in-house member library's third-party login task: steps (next), the protocol body, and the
 * account server's answer to command 11, which signs the user in.
 */
public abstract class BaseThirdLoginTask extends MemberTask {
	protected int mCurrentStep;
	/** 1 when the account was made by this login */
	protected int mFirstLoginFlag;

	public BaseThirdLoginTask(MemberSdk sdk) {
		super(sdk);
	}

	public abstract String getThirdAppId();

	public void next(int step) {
		mCurrentStep = step;
		execute();
	}

	public JSONObject generateBaseThirdLoginProtocolBody() {
		JSONObject body = generateBaseProtocolBody();
		try {
			body.put("thirdAppId", getThirdAppId());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return body;
	}

	public void processLoginResult(String response) {
		try {
			JSONObject json = new JSONObject(response);
			fetchXbaseErrorMessage(json);
			if (mErrorCode == 0) {
				mFirstLoginFlag = json.optInt("isFirstLogin");
				getUser().clearUserData();
				getUser().fillFromJson(json);
				getUserUtil().setLoginState(true, 0);
				deliveryCallBackMessage(0);
			} else {
				deliveryCallBackMessage(mErrorCode, fetchErrorLabel(json));
			}
		} catch (JSONException e) {
			deliveryCallBackMessage(16781314);
		}
	}

	public void onThirdLoginBindMobile(int errorCode, String errorDesc, String errorDescUrl, String protocolResponse,
			int pollNumber) {
	}

	public int translateThirdLoginBindMobileErrorCode(int errorCode) {
		return errorCode;
	}
}
