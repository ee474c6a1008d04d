/*
 * Shows the logged-in user's display name and avatar, with one control that switches user and
 * another that goes back. The screen finishes itself from onCreate or onResume when no one is
 * logged in. Each onResume sets the name and starts a thread that downloads the avatar, falling
 * back to a bundled drawable. The thread posts the bitmap to RefreshHandler with what = 3, and the
 * handler sets it on the main thread. onDestroy notifies the platform listener with false.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvolio.niux.mobilegame.sdk.common.ui.SimpleTitleBar;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 用户中心界面.
 */
public class UserCenterActivity extends Activity {

    private static final String TAG = UserCenterActivity.class.getSimpleName();
    // ====================================================================//
    // 变量声明
    // ====================================================================//

    // 标题栏(view)
    private SimpleTitleBar mTitle = null;

    // 昵称(view)
    private TextView mTextViewNickname = null;

    // 退出(view)
    private LinearLayout mLLayoutLogout = null;

    // 显示头像(view)
    private ImageView mImageViewAvatar = null;

    // 更新界面的handler
    private RefreshHandler mRefreshHandler = null;

    // ====================================================================//
    // 方法定义
    // ====================================================================//

    /**
     * 更新handler这样设计的目的是避免在Activtiy被释放后再对Bitmap等操作，造成空指针...
     */
    private static class RefreshHandler extends Handler {
        /**
         * Only a weak reference is kept, so a bitmap arriving after the activity has been
         * collected is ignored.
         */
        WeakReference<UserCenterActivity> mContextRef = null;

        RefreshHandler(UserCenterActivity userCenterActivity) {
            mContextRef = new WeakReference<UserCenterActivity>(
                    userCenterActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            UserCenterActivity mContext = mContextRef.get();
            if (mContext == null) {
                return;
            }
            switch (msg.what) {

            // Code 3 is the avatar bitmap posted by LoadAvatarThread; any other code is ignored.
            case 3: {
                Bitmap bitmap = (Bitmap) msg.obj;
                mContext.mImageViewAvatar.setImageBitmap(bitmap);
                break;
            }

            default:
                break;
            }
        }

    }

    /**
     * 加载用户头像.
     */
    private static class LoadAvatarThread extends Thread {
        RefreshHandler mHandler = null;
        Context mContext = null;

        public LoadAvatarThread(Context context, RefreshHandler handler) {
            mHandler = handler;
            mContext = context;
        }

        /**
         * Runs on its own thread so the network read stays off the main thread. The user id is
         * substituted into the address, and a ct query holding the current time makes each
         * request's URL unique. The address is passed through HttpUtils.localize before it is
         * opened. IO or URL errors are logged; a null bitmap, from a failed download or
         * undecodable data, is replaced by the "avatar" drawable, so the handler always receives
         * the decoded result of one of the two.
         */
        @Override
        public void run() {
            Bitmap bitmap = null;
            User user = LoginService.getInstance().getUser();

            // 加载用户头像.
            String imageUrl = "http://img.ucenter.cyvolio.com/usrimg/{userid}/50x50".replace("{userid}",
                    String.valueOf(user.getUid()));
            imageUrl = imageUrl.concat("?ct=" + System.currentTimeMillis());
            try {
                bitmap = BitmapFactory
                        .decodeStream((InputStream) new URL(HttpUtils.localize(imageUrl))
                                .getContent());
            } catch (MalformedURLException e) {
                Log.e(TAG, "MalformedURLException : " + e.getMessage());
            } catch (IOException e) {
                Log.e(TAG, "IOException : " + e.getMessage());
            }
            if (null == bitmap) {
                int avatarID = mContext.getResources().getIdentifier(
                        "avatar", "drawable", mContext.getPackageName());
                bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                        avatarID);
            }

            // Message.obtain(mHandler) binds the message to the handler, so sendToTarget delivers
            // it to RefreshHandler on the thread that created it.
            Message msg = Message.obtain(mHandler);
            msg.obj = bitmap;
            msg.what = 3;
            msg.sendToTarget();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        int mainLayoutID = getResources().getIdentifier("userinfo", "layout",
                getPackageName());
        setContentView(mainLayoutID);

        // initUI and the handler are set up only when logged in; otherwise the screen closes
        // before either exists.
        if (LoginService.getInstance().getIsLogin()) {
            initUI();
            mRefreshHandler = new RefreshHandler(this);
        } else {
            // 未登录的情况，退出该界面
            Log.d(TAG, "Didn't Login, finish()");
            finish();
        }
    }

    @Override
    protected void onStart() {
        Log.d(TAG, "onStart()");
        super.onStart();

    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume()");
        super.onResume();

        // Login state is checked again on every resume, and each successful check reloads the name
        // and starts a new avatar thread.
        if (LoginService.getInstance().getIsLogin()) {
            loadUserInfo();
        } else {
            // 未登录的情况，退出该界面
            Log.d(TAG, "Didn't Login, finish()");
            finish();
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop()");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy()");
        // Tells the platform listener that this screen is closing, passing false.
        NiuxMobileGame.getInstance().getListener().onAcitvityFinish(false);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + resultCode + ", " + requestCode + ")");
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initUI() {
        Log.d(TAG, "initUI() -> find views");
        int mTitleID = getResources().getIdentifier("st_title", "id",
                getPackageName());
        mTitle = (SimpleTitleBar) findViewById(mTitleID);
        int mImageViewAvatarID = getResources().getIdentifier(
                "image_view_avatar", "id", getPackageName());
        mImageViewAvatar = (ImageView) findViewById(mImageViewAvatarID);
        int mTextViewNicknameID = getResources().getIdentifier(
                "text_view_nickname", "id", getPackageName());
        mTextViewNickname = (TextView) findViewById(mTextViewNicknameID);
        int mLLayoutLogoutID = getResources().getIdentifier("ll_logout", "id",
                getPackageName());
        mLLayoutLogout = (LinearLayout) findViewById(mLLayoutLogoutID);

        Log.d(TAG, "initUI() -> attach event listener");
        // Switching user goes through the platform with this activity as context, then the user
        // center closes.
        mLLayoutLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换用户.
                NiuxMobileGame.getInstance().changeUser(UserCenterActivity.this);
                finish();
            }
        });
        int mTitleTextID = getResources().getIdentifier("user_center",
                "string", getPackageName());
        mTitle.setTitleText(mTitleTextID);
        mTitle.setBtnLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadUserInfo() {
        // 初始化用户昵称.
        User user = LoginService.getInstance().getUser();

        // When getName returns the literal "nil", the nickname is shown instead.
        String userName = "nil".equals(user.getName()) ? user.getNickname()
                : user.getName();
        mTextViewNickname.setText(userName);

        // The activity is passed as context so the thread can look up the fallback drawable.
        LoadAvatarThread loadAvatarThread = new LoadAvatarThread(this,
                mRefreshHandler);
        loadAvatarThread.start();
    }

}
