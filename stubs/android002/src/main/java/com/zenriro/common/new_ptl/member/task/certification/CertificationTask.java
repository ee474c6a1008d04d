package com.zenriro.common.new_ptl.member.task.certification;

import android.os.Bundle;

import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.task.MemberTask;

/** Stand-in for the in-house member library's certification task: the answer of the certification page. */
public class CertificationTask extends MemberTask {

	public CertificationTask(MemberSdk sdk) {
		super(sdk);
	}

	public void onH5Certificate(int errorCode, String errorMsg) {
		deliveryCallBackMessage(errorCode, errorMsg);
	}

	@Override
	public boolean execute() {
		return true;
	}

	@Override
	public boolean fireEvent(XLOnUserListener listener, Bundle bundle) {
		return listener != null && listener.onUserRealNameCertificated(bundle.getInt("errorCode"),
				bundle.getString("errorDesc"), "", getUserData(), getTaskId());
	}

	@Override
	public void beforeCallBack() {
	}
}
