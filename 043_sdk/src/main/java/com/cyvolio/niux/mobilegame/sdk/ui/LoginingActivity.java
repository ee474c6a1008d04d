/*
 * Shows the last logged-in user's name for three seconds, then completes an automatic login with
 * the launch intent's extras unless the user switches account first. When the countdown ends, the
 * timer marks LoginService as logged in, stores the extras and finishes. The switch-account button
 * or the back key instead cancels the timer, logs out and opens LoginActivity. In both cases
 * onDestroy reports true to the SDK listener.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.util.AppUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;

/**
 * <strong>Title : LoginingActivity</strong>.
 * <br><strong>Description : </strong>登陆Activity
 * <br>
 */
public class LoginingActivity extends Activity {
    private static final String TAG = LoginingActivity.class.getSimpleName();
    private TextView mChangeAccount;
    private TextView mUserName;

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mainLayoutID = getResources().getIdentifier("logining", "layout", getPackageName());
        setContentView(mainLayoutID);

        initUI();
        initUIListener();

        LoginUser loginUser = AppUtils.getCurrentLoginUser(this);
        // With no saved user the failure is only logged and the name view keeps its layout text;
        // the timer still starts and the login still completes.
        if (loginUser == null) {
            Log.e(TAG, "获取上一次登录用户数据失败");
        } else {
            mUserName.setText(loginUser.getUserName());
        }

        Intent intent = getIntent();
        final Bundle bundle = intent.getExtras();
        // Runs 3000 ms in 1000 ms ticks. onTick does nothing, so only the end of the countdown
        // matters.
        timer = new CountDownTimer(3 * 1000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 计时完成后，回调
                LoginService.getInstance().setIsLogin(true);
                // Stores the extras of the intent that started this screen; bundle is final so
                // that the timer callback can capture it.
                LoginService.getInstance().setLoginUserInfo(bundle);
                Toast.makeText(LoginingActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy()");
        // 通知监听者Activity已关闭
        NiuxMobileGame.getInstance().getListener().onAcitvityFinish(true);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Stops the countdown before the account switch, so onFinish cannot mark the user
            // logged in after logout.
            timer.cancel();
            exchangeAccount();
        }

        return super.onKeyDown(keyCode, event);
    }


    private void initUI() {

        // 切换账号
        int mChangeAccountID = getResources().getIdentifier("text_view_changeaccount", "id", getPackageName());
        mChangeAccount = (TextView) findViewById(mChangeAccountID);

        // 用户名
        int mUserNameID = getResources().getIdentifier("text_view_username", "id", getPackageName());
        mUserName = (TextView) findViewById(mUserNameID);
    }


    private void initUIListener() {
        // 切换账号按钮监听器
        mChangeAccount.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                exchangeAccount();
            }
        });
    }

    private void exchangeAccount() {
        // Must happen before logout, so a pending onFinish cannot set the login state back to true
        // afterwards.
        timer.cancel();
        // 注销登录信息
        LoginService.getInstance().logout();
        // 转到登陆页面
        final Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);

        finish();
    }
}
