package com.zenriro.common.new_ptl.member.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.new_ptl.member.task.thirdlogin.callback.ThirdLoginCallback;
import com.zenriro.common.new_ptl.member.task.thirdlogin.social.GoogleLoginHelper;

/**
 * Stand-in for the in-house member library's Google sign-in page: runs GoogleLoginHelper (whose Google stand-in
 * refuses) and hands the answer to the task.
 */
public class GoogleLoginActivity extends Activity implements GoogleLoginHelper.GoogleLoginListener {
	private final GoogleLoginHelper helper = new GoogleLoginHelper();
	private MemberTask task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		task = MemberSdk.getInstance().getTask(getIntent().getIntExtra("gg_task_id", 0));
		helper.signIn(this, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		helper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onGoogleLogin(int code, GoogleSignInAccount account) {
		if (task instanceof ThirdLoginCallback) {
			((ThirdLoginCallback) task).acceptGoogleLoginResult(code, account);
		}
		finish();
	}
}
