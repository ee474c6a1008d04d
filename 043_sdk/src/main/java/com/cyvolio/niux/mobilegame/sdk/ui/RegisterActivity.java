/*
 * Shows an account sign-up form prefilled with a generated account name and random password,
 * checks the input locally and submits it through the shared register utility. Three callback
 * handlers are wrapped in one listener, which is attached in onCreate and detached in onDestroy.
 * The first handler learns whether a captcha is required and, if so, requests one. The second
 * shows the captcha image and stores its key and type for the next submit. The third reports the
 * outcome: on success, account data goes back in a result Intent with code 10000; on failure, an
 * error tip pops up above the field at fault.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvolio.common.member.XLUserUtil;
import com.cyvolio.common.register.XLRegisterUtil;
import com.cyvolio.niux.mobilegame.sdk.constants.RegisterResult;
import com.cyvolio.niux.mobilegame.sdk.handler.IIsNeedVerifyCodeHandler;
import com.cyvolio.niux.mobilegame.sdk.handler.IRegisterHandler;
import com.cyvolio.niux.mobilegame.sdk.handler.IVerifyCodeHandler;
import com.cyvolio.niux.mobilegame.sdk.listener.NiuxMobileRegisterListener;
import com.cyvolio.niux.mobilegame.sdk.services.StatReporter;
import com.cyvolio.niux.mobilegame.sdk.util.RegexUtils;
import com.cyvolio.niux.mobilegame.sdk.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

/**
 * 迅雷用户账号注册
 */
public class RegisterActivity extends Activity {
    private static final String TAG = RegisterActivity.class.getSimpleName();
    // 用户自定义PopupWindow
    private PopupWindow mPopupWindow;
    // PopupWindow显示时，PopupWindow对应的父View
    private int mPopupWindowParentViewId = -1;
    // 用户名
    private EditText etUsername;
    // 密码
    private EditText etPwd;
    // 提交的密码
    private String mPwd;
    // 验证码
    private EditText etVerifyCode;
    // 验证码图片
    private ImageView ivVerifyCode;
    // 验证码布局
    private LinearLayout llVerifyCode;
    // 提交注册布局
    private LinearLayout llSubmitRegister;
    // 验证码key
    private String verifyKey = "";
    // 验证码类型
    private String verifyType = "";
    // 返回按钮
    private TextView tvBack;
    // 注册功能工具
    private XLRegisterUtil xlRegisterUtil;

    // 注册结果接口
    private NiuxMobileRegisterListener registerListener;
    // 标题
    private TextView tvTitle;
    // 是否需要验证码
    private boolean isNeedVerifyCode;

    // 手机注册
    private TextView etPhoneRegister;
    // 获取验证码时使用的类型
    private static final String VerifyCodeType = "m";
    // 初始密码字符集
    private static final String PWD_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    // 初始密码长度
    private static final int INIT_PWD_LENGTH = 10;

    /**
     * Order matters here: views must be found before listeners are attached to them, and the
     * listener must be attached before the captcha check is sent so that the reply has somewhere
     * to go.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is resolved by name at run time, so a resource called xlniu_register must
        // exist in the host package.
        int mainLayoutID = getResources().getIdentifier("xlniu_register",
                "layout", getPackageName());
        setContentView(mainLayoutID);

        initUI();

        initUIListener();

        // Until IsNeedVerifyCodeHandler says otherwise, tapping the captcha image does nothing.
        isNeedVerifyCode = false;

        xlRegisterUtil = XLRegisterUtil.getInstance();

        // 设置回调
        IsNeedVerifyCodeHandler isNeedVerifyCodeHandler = new IsNeedVerifyCodeHandler(
                this);
        VerifyCodeHandler verifyCodeHandler = new VerifyCodeHandler(this);
        RegisterHandler registerHandler = new RegisterHandler(this);
        // The same listener instance must be handed to dettachListener in onDestroy, which is why
        // it is kept in a field rather than a local.
        registerListener = new NiuxMobileRegisterListener(
                isNeedVerifyCodeHandler, verifyCodeHandler, registerHandler);

        // 向SDK 注册回调接口
        xlRegisterUtil.attachListener(registerListener);

        // 检查否需要验证码
        XLRegisterUtil.getInstance().checkIsNeedVerifyCode();

        // 产生用户名密码
        buildUserAndRandmonPwd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the listener attached in onCreate so the utility stops delivering results to
        // this finished screen.
        xlRegisterUtil.dettachListener(registerListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Every view is located by its resource name through ViewUtils; the listeners and handlers
     * below use these fields without null checks, so initUI must run first.
     */
    private void initUI() {
        etUsername = ViewUtils.findViewByName(EditText.class,
                "xlniu_register_et_username", this);
        etPwd = ViewUtils.findViewByName(EditText.class, "xlniu_register_et_userpwd",
                this);
        llVerifyCode = ViewUtils.findViewByName(LinearLayout.class,
                "xlniu_register_ll_verifycode", this);
        etVerifyCode = ViewUtils.findViewByName(EditText.class,
                "xlniu_register_et_verifycode", this);
        ivVerifyCode = ViewUtils.findViewByName(ImageView.class,
                "xlniu_register_iv_verifycode", this);
        llSubmitRegister = ViewUtils.findViewByName(LinearLayout.class,
                "xlniu_register_ll_submit", this);
        tvTitle = ViewUtils.findViewByName(TextView.class, "titlebar_title", this);
        tvBack = ViewUtils.findViewByName(TextView.class, "titlebar_left", this);

        tvTitle.setText("迅雷注册");
        etPhoneRegister = ViewUtils.findViewByName(TextView.class,
                "text_view_bottom_tip", this);
    }

    private void initUIListener() {
        etUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 账号输入变更时候 Dismiss PopupWindow
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                dismissPopupWindow(etUsername.getId());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                dismissPopupWindow(etPwd.getId());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Done, or Enter arriving as IME_NULL, submits from the password field; returning true
        // consumes the key so the IME does nothing further.
        etPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                    KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_NULL) {
                    submitRegister();
                    return true;
                }
                return false;
            }
        });

        // 验证码输入变更时候 Dismsiss PopupWindow
        etVerifyCode.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                dismissPopupWindow(etVerifyCode.getId());
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        // The captcha field also submits on Next, because it is the last input on the form.
        etVerifyCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                    KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_NULL) {
                    submitRegister();
                    return true;
                }

                return false;
            }
        });

        // A tap fetches a fresh captcha only after the server has said one is required.
        ivVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNeedVerifyCode) {
                    XLRegisterUtil.getInstance().getVerifyCode(VerifyCodeType);
                }
            }
        });

        llSubmitRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRegister();
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 手机号码注册
        etPhoneRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneRegister();
            }
        });
    }

    // 跳转至手机注册页面
    private void phoneRegister() {
        Intent intent = new Intent(this, PhoneRegisterActivity.class);
        intent.putExtra(
                "phoneRegisterOrLogin",
                1);
        startActivityForResult(intent, 10000);
        this.finish();
    }

    /**
     * 提交用户注册信息
     */
    private void submitRegister() {
        // 用户名去除首尾空格并转为小写
        String tempUserName = etUsername.getText().toString().trim()
                .toLowerCase();
        // The name is trimmed and lowercased before the check, so " Niu123456 " becomes
        // "niu123456" (9 chars) and passes; it is written back so the user sees the form that is
        // actually sent.
        if (!RegexUtils.matches(tempUserName, "^[0-9a-z]{6,15}$")) {
            showPopupWindowAndFocusParent("帐号由6-15位数字或字母组成", etUsername);
            return;
        }
        etUsername.setText(tempUserName);

        mPwd = etPwd.getText().toString();
        // The password is not trimmed: 6 to 15 letters, digits or the punctuation listed in the
        // class. A space or any non-ASCII character fails.
        if (!RegexUtils.matches(mPwd, "^[0-9a-zA-Z-`=;',./~!@#$%^&*()_+|{}:\"<>?]{6,15}$")) {
            showPopupWindowAndFocusParent("密码由6到15位字符组成", etPwd);
            return;
        }

        // The captcha may be empty when none is required; verifyKey and verifyType stay empty
        // strings until VerifyCodeHandler fills them.
        String verifyCode = etVerifyCode.getText().toString().trim();

        // 提交注册信息
        XLRegisterUtil.getInstance().userNameRegister(tempUserName, mPwd,
                verifyCode, verifyKey, verifyType,
                XLUserUtil.getInstance().getPeerId());
    }

    /**
     * The stored id is -1 while no tip is showing, so calls for any field are then ignored.
     */
    private void dismissPopupWindow(int parentId) {
        if (parentId == mPopupWindowParentViewId) {
            // 仅关闭该父View对应的提示
            dismissPopupWindow();
        }
    }

    /**
     * Both fields are reset together so later per-field dismissals find no match; if dismiss
     * throws, the error is printed and the fields keep their old values.
     */
    private void dismissPopupWindow() {
        if (mPopupWindow == null) {
            return;
        }
        try {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            mPopupWindow = null;
            mPopupWindowParentViewId = -1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*
     * 获得用户名，密码，或是验证码，输入错误时，弹出提示对话框
     */
    private void showPopupWindowAndFocusParent(String showText,
            View parentView) {
        // Any earlier tip is closed first, so at most one tip exists. Example: a field whose
        // top-left corner is at (40, 300) in the window, with a measured height of 96, gets its
        // tip placed at (40, 204) with TOP|LEFT gravity. The popup is created non-focusable, so
        // focus moves to the anchor field afterwards. Any failure, such as a missing
        // login_error_tip layout, is printed and no tip is shown.
        try {
            dismissPopupWindow();
            int layoutID = getResources().getIdentifier("login_error_tip",
                    "layout", getPackageName());
            View v = LayoutInflater.from(this).inflate(layoutID, null);
            int tip_view_id = getResources().getIdentifier("tip", "id",
                    getPackageName());
            TextView tip_view = (TextView) v.findViewById(tip_view_id);
            tip_view.setText(showText);

            int[] ret = new int[2];
            parentView.getLocationInWindow(ret);// 一定要等视图显示出来后再执行该代码,否则拿出来的数据都为0
            ret[1] -= parentView.getMeasuredHeight();// 上移父View的高度，使弹出窗显示在其上方
            mPopupWindow = new PopupWindow(v, LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, false);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.showAtLocation(parentView, Gravity.TOP
                    | Gravity.LEFT, ret[0], ret[1]);
            // 记录父部件id
            mPopupWindowParentViewId = parentView.getId();
            parentView.getId();
            parentView.requestFocus();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With a 13-digit millisecond clock, substring(2) keeps 11 digits, giving a 14-character name
     * such as "niu" plus 11 digits, which fits the 6-15 rule in submitRegister.
     */
    private void buildUserAndRandmonPwd() {
        // 生成用户名和初始密码
        String tempName = "niu"
                + String.valueOf(System.currentTimeMillis()).substring(2);
        String initPwd = randomPwd();
        etUsername.setText(tempName);
        etPwd.setText(initPwd);
    }

    /**
     * Each of the 10 characters is drawn uniformly from the 62 letters and digits, so the
     * generated password always matches the submit pattern.
     */
    private static String randomPwd() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(INIT_PWD_LENGTH);
        for (int i = 0; i < INIT_PWD_LENGTH; i++) {
            sb.append(PWD_CHARS.charAt(random.nextInt(PWD_CHARS.length())));
        }
        return sb.toString();
    }

    // 是否需要验证码的回调实现
    public static class IsNeedVerifyCodeHandler extends
            IIsNeedVerifyCodeHandler {
        RegisterActivity registerActivity;

        public IsNeedVerifyCodeHandler(RegisterActivity registerActivity) {
            this.registerActivity = registerActivity;
        }

        /**
         * Bundle.getBoolean yields false when the key is absent, leaving the captcha off; when it
         * is true a captcha image is requested at once.
         */
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = msg.getData();
                // 记录是否需要验证码
                registerActivity.isNeedVerifyCode = bundle
                        .getBoolean("isNeedVerifyCode");

                if (registerActivity.isNeedVerifyCode) {
                    // 需要验证码时获取验证码
                    XLRegisterUtil.getInstance().getVerifyCode(VerifyCodeType);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static class VerifyCodeHandler extends IVerifyCodeHandler {
        RegisterActivity registerActivity;

        public VerifyCodeHandler(RegisterActivity registerActivity) {
            this.registerActivity = registerActivity;
        }

        /**
         * The new key and type replace the previous ones for the next submit; showing the captcha
         * row also makes RegisterHandler request a fresh captcha after later failures.
         */
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = msg.getData();
                Bitmap bitmap = (Bitmap) bundle
                        .getParcelable("verifyCodeBitMap");
                registerActivity.ivVerifyCode.setImageBitmap(bitmap);
                registerActivity.verifyKey = bundle.getString("verifyKey");
                registerActivity.verifyType = bundle.getString("verifyType");
                // 显示验证码布局
                registerActivity.llVerifyCode.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class RegisterHandler extends IRegisterHandler {
        /**
         * Holds the activity only weakly, unlike the two handlers above, which keep strong
         * references.
         */
        public WeakReference<RegisterActivity> mContextRef = null;

        RegisterHandler(RegisterActivity registerActivity) {
            mContextRef = new WeakReference<RegisterActivity>(registerActivity);
        }

        /**
         * arg1 carries the result code, and 0 means success. Every result is reported to
         * StatReporter before branching. On failure, a new captcha is requested when the captcha
         * row is visible or the code is BAD_VERIFY_CODE, but only if one is required. The tip is
         * anchored to the password field for BAD_PASSWORD, to the captcha field for
         * BAD_VERIFY_CODE, and to the account field for any other code.
         */
        public void handleMessage(Message msg) {
            try {
                RegisterActivity registerActivity = mContextRef.get();
                int result = msg.arg1;
                Bundle bundle = msg.getData();
                String sessionId = bundle.getString("sessionkey");
                // Bundle.getInt returns 0 when "userid" is absent, so a failure is reported with
                // uid "0".
                int uid = bundle.getInt("userid");
                String password = bundle.getString("password");
                String checkSum = bundle.getString("checkSum");
                String userName = bundle.getString("username");

                StatReporter.reportRegister(String.valueOf(uid), "", result);

                if (0 == result) {
                    // 注册结果成功 OK
                    Intent intent = new Intent();
                    Bundle extras = new Bundle();
                    // 用户id
                    extras.putInt("userid", uid);
                    // sessionid
                    extras.putString("sessionkey", sessionId);
                    // 密码
                    extras.putString("password", password);
                    // checksum
                    extras.putString("checkSum", checkSum);
                    // 账号
                    extras.putString("username", userName);
                    intent.putExtras(extras);
                    // The result code 10000 matches the request code used when opening phone
                    // registration.
                    registerActivity.setResult(
                            10000, intent);
                    // 关闭注册界面
                    registerActivity.finish();
                } else {
                    if (registerActivity.llVerifyCode.getVisibility() == View.VISIBLE
                            || result == RegisterResult.BAD_VERIFY_CODE) {
                        if (registerActivity.isNeedVerifyCode) {
                            XLRegisterUtil.getInstance().getVerifyCode(
                                    VerifyCodeType);
                        }

                    }
                    String errorMsg = RegisterResult.getResultMessage(result);
                    View parentView = registerActivity.etUsername;
                    if (result == RegisterResult.BAD_PASSWORD) {
                        parentView = registerActivity.etPwd;
                    } else if (result == RegisterResult.BAD_VERIFY_CODE) {
                        parentView = registerActivity.etVerifyCode;
                    }
                    // 提示用户注册错误
                    registerActivity.showPopupWindowAndFocusParent(errorMsg,
                            parentView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the password read by the latest submitRegister call, or null before the first
     * submit.
     */
    public String getmPwd() {
        return mPwd;
    }
}
