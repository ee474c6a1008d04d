package com.zenriro.common.new_ptl.member.task;

import android.os.Bundle;

import com.zenriro.common.new_ptl.member.XLErrorCode;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.task.userinfo.UserAccount;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the in-house member library's task: execute() does the work; deliveryCallBackMessage hands the result
 * (errorCode, errorDesc) on the main thread to fireEvent for the task's listener (the SDK's keep-alive listener when
 * it has none) and for every attached listener.
 */
public abstract class MemberTask extends BaseUserTask {
	protected int taskId;
	protected int mErrorCode;
	protected String mErrorDesc = "";
	protected String mErrorDescLegacy = "";
	protected String mErrorDescUrl = "";
	private final MemberSdk sdk;
	private XLOnUserListener listener;
	private Object userData;

	public MemberTask(MemberSdk sdk) {
		this.sdk = sdk;
		this.taskId = sdk.register(this);
	}

	public abstract boolean execute();

	public abstract boolean fireEvent(XLOnUserListener listener, Bundle bundle);

	public abstract void beforeCallBack();

	public MemberSdk getUserUtil() {
		return sdk;
	}

	public UserAccount getUser() {
		return sdk.getUserInfo();
	}

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public Object getUserData() {
		return userData;
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	public void setListener(XLOnUserListener listener) {
		this.listener = listener;
	}

	public String getLogTag() {
		return getClass().getSimpleName();
	}

	/** the fields every protocol command carries */
	public JSONObject generateBaseProtocolBody() {
		JSONObject body = new JSONObject();
		try {
			body.put("protocolVersion", "300");
			body.put("sequenceNo", String.valueOf(taskId));
			body.put("platformVersion", "10");
			body.put("appid", sdk.getAppId());
			body.put("appName", sdk.getAppName());
			body.put("clientVersion", sdk.getClientVersion());
			body.put("devicesign", sdk.getDeviceSign());
			body.put("peerID", sdk.getPeerId());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return body;
	}

	public static String long2String(long value) {
		return String.valueOf(value);
	}

	public static String integer2String(int value) {
		return String.valueOf(value);
	}

	public void deliveryCallBackMessage(int errorCode) {
		deliveryCallBackMessage(errorCode, XLErrorCode.getErrorDesc(errorCode));
	}

	public void deliveryCallBackMessage(int errorCode, String errorDesc) {
		final Bundle bundle = new Bundle();
		bundle.putInt("errorCode", errorCode);
		bundle.putString("errorDesc", errorDesc);
		sdk.deliver(listener, new MemberSdk.Event() {
			@Override
			public void before() {
				beforeCallBack();
			}

			@Override
			public boolean fire(XLOnUserListener l) {
				return fireEvent(l, bundle);
			}
		});
	}

	/** errorCode, errorDesc (and its older label) and errorDescUrl of a protocol answer */
	public void fetchXbaseErrorMessage(JSONObject json) {
		mErrorCode = json.optInt("errorCode", 16781314);
		mErrorDesc = json.optString("errorDesc");
		mErrorDescLegacy = json.optString("error");
		mErrorDescUrl = json.optString("errorDescUrl");
	}

	public String fetchErrorLabel(JSONObject json) {
		String desc = json.optString("errorDesc");
		return desc.length() > 0 ? desc : XLErrorCode.getErrorDesc(mErrorCode);
	}

	/** a human check the server asks for; the stand-in has no review panel, so the task reports it */
	public boolean review(JSONObject json) {
		return false;
	}

	public void onReview(int errorCode, String data, String reviewNo) {
		mErrorCode = errorCode;
	}

	public static int processLoginTaskException(Throwable error) {
		return error instanceof SocketTimeoutException || error instanceof IOException ? 16781295 : 16781312;
	}
}
