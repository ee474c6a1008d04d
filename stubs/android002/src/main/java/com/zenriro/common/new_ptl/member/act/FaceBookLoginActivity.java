package com.zenriro.common.new_ptl.member.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.new_ptl.member.task.thirdlogin.callback.ThirdLoginCallback;
import com.zenriro.common.new_ptl.member.task.thirdlogin.social.FacebookLoginHelper;

/**
 * Stand-in for the in-house member library's Facebook sign-in page: runs FacebookLoginHelper (whose Facebook
 * stand-in refuses) and hands the answer to the task.
 */
public class FaceBookLoginActivity extends Activity {
	private final FacebookLoginHelper helper = new FacebookLoginHelper();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final MemberTask task = MemberSdk.getInstance().getTask(getIntent().getIntExtra("fb_task_id", 0));
		helper.registerCallback(new com.facebook.FacebookCallback<Object>() {
			public void onSuccess(Object result) {
				answer(task, 0);
			}

			public void onCancel() {
				answer(task, 16781262);
			}

			public void onError(Exception error) {
				answer(task, 16781261);
			}
		});
		helper.login(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		helper.onActivityResult(requestCode, resultCode, data);
	}

	private void answer(MemberTask task, int code) {
		helper.unregisterCallback();
		if (task instanceof ThirdLoginCallback) {
			((ThirdLoginCallback) task).acceptFacebookLoginResult(code, helper.getAccessToken());
		}
		finish();
	}
}
