/*
 * Account-and-password login screen. A submit checks both fields, then points the shared
 * LoginService at this screen's LoginHandler and starts the login. The service's answer comes back
 * to LoginHandler, which calls loginSucceeded on success. A finished registration reaches the same
 * method through onActivityResult. That method saves the user, opens LoginingActivity with the
 * user's bundle and closes this screen.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvolio.niux.mobilegame.sdk.constants.GlobalKey;
import com.cyvolio.niux.mobilegame.sdk.constants.LoginResult;
import com.cyvolio.niux.mobilegame.sdk.listener.UserLoginListener;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.util.AppUtils;
import com.cyvolio.niux.mobilegame.sdk.util.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * 帐号登录界面: 帐号密码登录, 或转到注册、手机登录
 */
public class LoginActivity extends Activity {

	private EditText etUsername;
	private EditText etPwd;
	private String mUserName = "";
	private LoginHandler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout and every view are looked up by resource name at run time, so renaming a
		// resource breaks the lookup at run time, not the build.
		setContentView(getResources().getIdentifier("xlniu_login", "layout", getPackageName()));
		// The handler is created on the main thread, so login results are handled there. It must
		// exist before the submit button can be pressed.
		mHandler = new LoginHandler(this);

		etUsername = ViewUtils.findViewByName(EditText.class, "xlniu_login_et_username", this);
		etPwd = ViewUtils.findViewByName(EditText.class, "xlniu_login_et_userpwd", this);
		ViewUtils.findViewByName(TextView.class, "titlebar_title", this).setText("帐号登录");
		// Prefills the name field with the last saved login name.
		etUsername.setText(AppUtils.getLastLoginName(this));

		ViewUtils.findViewByName("titlebar_left", this).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		ViewUtils.findViewByName("xlniu_login_ll_submit", this).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				submitLogin();
			}
		});
		ViewUtils.findViewByName("xlniu_login_tv_register", this).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The register screen's answer arrives in onActivityResult.
				startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), 10000);
			}
		});
		ViewUtils.findViewByName("xlniu_login_tv_phonelogin", this).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, PhoneRegisterActivity.class);
				// The phone screen gets extra phoneRegisterOrLogin set to 2. This screen is then
				// finished, so back does not return to it.
				intent.putExtra("phoneRegisterOrLogin", 2);
				startActivity(intent);
				finish();
			}
		});
	}

	private void submitLogin() {
		// The name is trimmed but the password is kept as typed, so a name of only spaces counts
		// as empty. The trimmed name is what getUserName returns.
		mUserName = etUsername.getText().toString().trim();
		String pwd = etPwd.getText().toString();
		if (mUserName.length() == 0 || pwd.length() == 0) {
			Toast.makeText(this, "请输入帐号和密码", Toast.LENGTH_SHORT).show();
			return;
		}
		LoginService service = LoginService.getInstance();
		// The service is shared, so its context, handler and listener are set again on every
		// submit to point at this screen.
		LoginService.setContext(this);
		service.setHandler(mHandler);
		service.setXlOnUserListener(new UserLoginListener());
		service.login("", mUserName, pwd, "", "", "");
	}

	/**
	 * 注册成功(结果码 10000)后, 以注册的帐号进入登录过渡页
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked. A result of 10000 with extras is treated as a finished
		// registration.
		if (resultCode == 10000 && data != null && data.getExtras() != null) {
			loginSucceeded(data.getExtras());
		}
	}

	private void loginSucceeded(Bundle userData) {
		// Stores the user with login type 2, the account login in LoginUser's field comment.
		AppUtils.saveLoginUser(this, userData.getInt(GlobalKey.IE_UserID), userData.getString(GlobalKey.IE_UserName),
				userData.getString(GlobalKey.IE_Password), userData.getString(GlobalKey.IE_CheckSum), 2);
		Intent intent = new Intent(this, LoginingActivity.class);
		intent.putExtras(userData);
		startActivity(intent);
		finish();
	}

	public String getUserName() {
		return mUserName;
	}

	/**
	 * 登录结果: what 2, arg1 为结果码(0 成功, 数据在 bundle 中)
	 */
	public static class LoginHandler extends Handler {
		/**
		 * Weak, so a message still queued after the screen is gone does not keep it alive. If the
		 * screen was collected, the message does nothing.
		 */
		public WeakReference<LoginActivity> activityRef;

		LoginHandler(LoginActivity activity) {
			activityRef = new WeakReference<LoginActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			LoginActivity activity = activityRef.get();
			if (activity == null || msg.what != 2) {
				return;
			}
			// Any other code becomes a toast text through LoginResult, and the screen stays open.
			if (msg.arg1 == LoginResult.OK) {
				activity.loginSucceeded(msg.getData());
			} else {
				Toast.makeText(activity, LoginResult.getResultMessage(msg.arg1), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
