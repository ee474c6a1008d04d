/*
 * Drives a screen that either registers a phone number or logs in with one without registering,
 * with the mode taken from the "phoneRegisterOrLogin" intent extra. The activity attaches a
 * listener built from three handlers to the shared XLRegisterUtil singleton, then asks whether an
 * image verify code is needed. Results come back as Messages whose handlers write into the
 * activity's fields and views. Submitting checks the phone number and the six-digit SMS code
 * before calling phoneRegister. The result handler either finishes the screen or shows a tip popup
 * beside the relevant field, and onDestroy detaches the listener.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvolio.common.register.XLRegisterUtil;
import com.cyvolio.niux.mobilegame.sdk.constants.RegisterResult;
import com.cyvolio.niux.mobilegame.sdk.handler.IIsNeedVerifyCodeHandler;
import com.cyvolio.niux.mobilegame.sdk.handler.IRegisterHandler;
import com.cyvolio.niux.mobilegame.sdk.handler.IVerifyCodeHandler;
import com.cyvolio.niux.mobilegame.sdk.listener.NiuxMobileRegisterListener;
import com.cyvolio.niux.mobilegame.sdk.services.StatReporter;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.util.AppUtils;
import com.cyvolio.niux.mobilegame.sdk.util.RegexUtils;
import com.cyvolio.niux.mobilegame.sdk.util.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * 手机号注册
 */
public class PhoneRegisterActivity extends Activity {
	private static final String TAG = PhoneRegisterActivity.class.getSimpleName();
	private EditText etPhone;
	private LinearLayout llVerifyCode;
	private EditText etVerifyCode;
	private EditText etSmsVerifyCode;
	private ImageView ivVerifyCode;
	/**
	 * Filled from the verify-code result bundle together with verifyType; stays empty until an
	 * image code has arrived.
	 */
	private String verifyKey ="";
	private String verifyType = "";
	private LinearLayout llSubmitRegister;
	private LinearLayout llSubmitLogin;
	private PopupWindow  mPopupWindow;
	/**
	 * Id of the view the tip popup is anchored to, with -1 meaning no popup; the text watchers
	 * compare against it so typing only closes a tip belonging to that field.
	 */
	private int mPopupWindowParentViewId = -1;
	private TextView tvTitle;
	private TextView tvBack;
	private TextView tvRegisterTitle;
	private Button btnGetSmsVerifycode;
	private String mUserName;
	/**
	 * Set from the isNeedVerifyCode result and checked before refreshing the image code on tap.
	 */
	private boolean isNeedVerifyCode;
	private XLRegisterUtil xlRegisterUtil;
	private NiuxMobileRegisterListener phoneRegisterListener;
	/**
	 * Type argument passed to every getVerifyCode request made here.
	 */
	private static final String VerifyCodeType = "m";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is resolved by resource name at runtime rather than through a generated R
		// constant.
		int mainLayoutID = getResources().getIdentifier("xlniu_phone_register", "layout", getPackageName());
		setContentView(mainLayoutID);
		//1--手机号注册   2---手机号无需注册登录
		Intent intent = getIntent();
		// Defaults to 0 when the extra is absent, which falls into the logging branch of initUI
		// where neither submit layout is made visible.
		int phoneRegisterOrLogin = intent.getIntExtra("phoneRegisterOrLogin", 0);
		// initUI must run first because initUIListener attaches listeners to the views it looks
		// up.
		initUI(phoneRegisterOrLogin);
		initUIListener(phoneRegisterOrLogin);
		
		isNeedVerifyCode = false;
		xlRegisterUtil = XLRegisterUtil.getInstance();

		IsNeedVerifyCodeHandler isNeedVerifyCodeHandler = new IsNeedVerifyCodeHandler(this);
		VerifyCodeHandler verifyCodeHandler = new VerifyCodeHandler(this);
		PhoneRegisterHandler phoneRegisterHandler = new PhoneRegisterHandler(this);
		
		// The listener routes the three kinds of results to the handlers; it is attached before
		// checkIsNeedVerifyCode so that answer reaches this activity.
		phoneRegisterListener = new NiuxMobileRegisterListener(isNeedVerifyCodeHandler, verifyCodeHandler, phoneRegisterHandler);
		xlRegisterUtil.attachListener(phoneRegisterListener);
		//checkIsNeedVerifyCode
		XLRegisterUtil.getInstance().checkIsNeedVerifyCode();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching stops the singleton delivering results to handlers that point back at a
		// destroyed activity.
		xlRegisterUtil.dettachListener(phoneRegisterListener);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initUI(int phoneRegisterOrLogin) {
		etPhone = ViewUtils.findViewByName(EditText.class, "xlniu_phoneregister_et_phone", this);
		llVerifyCode =  ViewUtils.findViewByName(LinearLayout.class, "xlniu_phoneregister_ll_verifycode", this);
		etVerifyCode =  ViewUtils.findViewByName(EditText.class, "xlniu_phoneregister_et_verifycode", this);
		etSmsVerifyCode =  ViewUtils.findViewByName(EditText.class, "xlniu_phoneregister_et_smsverifycode", this);
		ivVerifyCode =  ViewUtils.findViewByName(ImageView.class, "xlniu_phoneregister_iv_verifycode", this);
		
		llSubmitRegister =  ViewUtils.findViewByName(LinearLayout.class, "xlniu_phoneregister_ll_submit", this);
		llSubmitLogin = ViewUtils.findViewByName(LinearLayout.class, "layout_login", this);

		btnGetSmsVerifycode =  ViewUtils.findViewByName(Button.class, "xlniu_phoneregister_btn_getsmsverifycode", this);
		
		tvRegisterTitle =  ViewUtils.findViewByName(TextView.class, "xlniu_phoneregister_tv_title", this);
		tvTitle = ViewUtils.findViewByName(TextView.class, "titlebar_title", this);
		tvBack = ViewUtils.findViewByName(TextView.class, "titlebar_left", this);
		
		// Mode 2 shows the login submit layout and mode 1 shows the register submit layout; each
		// sets both title views to the matching text.
		if (phoneRegisterOrLogin == 2) {
			tvTitle.setText("手机号登录(无需注册)");
			tvRegisterTitle.setText("手机号登录(无需注册)");
			llSubmitLogin.setVisibility(View.VISIBLE);
		} else if (phoneRegisterOrLogin == 1){
			tvTitle.setText("手机号注册");
			tvRegisterTitle.setText("手机号注册");
			llSubmitRegister.setVisibility(View.VISIBLE);
		} else {
			Log.d(TAG, "phoneRegisterOrLogin传参出错");
		}
		
	}

	private void initUIListener(int phoneRegisterOrLogin) {
		etPhone.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
			}
			});
		  
		// Editing a field closes the tip popup only if the popup is anchored to that same field.
		etPhone.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				dismissPopupWindow(etPhone.getId());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				}});
		
		etSmsVerifyCode.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				dismissPopupWindow(etSmsVerifyCode.getId());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				}});
		// Done, or IME_NULL as sent for the enter key, submits straight from the SMS code field.
		etSmsVerifyCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
					submitRegister();
					return true;
				}
				return false;
			}
		});


		etVerifyCode.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				dismissPopupWindow(etVerifyCode.getId());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				}});
		// This field also treats Next and Unspecified actions as submit.
		etVerifyCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
						|| actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_NULL) {
					submitRegister();
					return true;
				}
				return false;
			}
		});

		// Tapping the image fetches a fresh code only after the server has reported that one is
		// needed.
		ivVerifyCode.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if (isNeedVerifyCode) {
					XLRegisterUtil.getInstance().getVerifyCode(VerifyCodeType);
				}
			}
		});

		// Both the register and the login layouts run the same submitRegister, so both modes end
		// in phoneRegister.
		llSubmitRegister.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				submitRegister();
			}
			});
		
		llSubmitLogin.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				submitRegister();
			}
			});
		
		tvBack.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btnGetSmsVerifycode.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// sendPhoneMessage returns false when the phone number is invalid, in which case
				// no countdown starts and the button stays clickable.
				if (!sendPhoneMessage()) return;
				btnGetSmsVerifycode.setClickable(false);
				// 120000 ms with 1000 ms ticks; the button stays unclickable until onFinish
				// restores its label and re-enables it.
				CountDownTimer timer = new CountDownTimer(120*1000, 1000){
					int leftTime = 120;
					@Override
					public void onFinish() {
						btnGetSmsVerifycode.setText("获取验证码");
						btnGetSmsVerifycode.setClickable(true);
					}
					@Override
					public void onTick(long millisUntilFinished) {
						// Shows leftTime and then decrements it, so the first tick reads 120s, the
						// next 119s, and so on.
						btnGetSmsVerifycode.setText((leftTime--) +"s后重新发送");
						
					}};
				timer.start();
			}
		});
	}

	/**
	 * Validates in order, stopping at the first failure with a tip: phone first, then the SMS
	 * code.
	 */
	private void submitRegister() {
		String phoneNo = etPhone.getText().toString().trim();
		if (!verifyPhoneFormat(phoneNo)) return;

		String smsVerifyCode = etSmsVerifyCode.getText().toString().trim();
		// Exactly six digits are required after trimming, so "123456" passes while "12345" or
		// "12a456" shows the tip on the SMS field.
		if (!RegexUtils.matches(smsVerifyCode, "^\\d{6}$")) {
			showPopupWindowAndFocusParent("验证码由6位数字组成", etSmsVerifyCode);
			return;
		}

		String verifyCode = etVerifyCode.getText().toString().trim();
		// Stored before the request so getUserName can return the submitted phone number.
		mUserName = phoneNo;
		XLRegisterUtil.getInstance().phoneRegister(phoneNo, smsVerifyCode);
	}


	private boolean sendPhoneMessage() {
		String phoneNo = etPhone.getText().toString().trim();
		if (!verifyPhoneFormat(phoneNo)) return false;

		// Phone validation has already passed here, so an SMS is only requested for a well-formed
		// number.
		XLRegisterUtil.getInstance().sendPhoneMessage(phoneNo, 1);
		return true;
	}

	/**
	 * Ignores calls from views other than the popup's anchor.
	 */
	private  void dismissPopupWindow(int parentId) {
		if (parentId == mPopupWindowParentViewId) {
			dismissPopupWindow();
		}
	}
	
	 private void dismissPopupWindow() {
		 // The reference and anchor id are cleared even if the popup was no longer showing;
		 // exceptions are printed and swallowed.
		 if (mPopupWindow == null) return;
		 try {
			 if (mPopupWindow.isShowing()) {
				 mPopupWindow.dismiss();
			 }
			 mPopupWindow = null;
			 mPopupWindowParentViewId = -1;
		 }
		 catch (Exception e) {
			 e.printStackTrace();
		 }
	 }
	 
	 private void showPopupWindowAndFocusParent(String showText,final View parentView) {
		 try {
			 // Any previous tip is closed first, so only one popup exists at a time.
			 dismissPopupWindow();
			 // The tip layout and its "tip" text view are looked up by resource name.
			 int layoutID = getResources().getIdentifier ("login_error_tip", "layout", getPackageName()); 
			 View v = LayoutInflater.from(this).inflate(layoutID, null);
			 int tip_view_id = getResources().getIdentifier("tip", "id",getPackageName());
			 TextView tip_view = (TextView) v.findViewById(tip_view_id);
			 tip_view.setText(showText);
			 int[] ret = new int[2];
			 //矫正y坐标，将控件高度考虑进来
			 parentView.getLocationInWindow(ret);
			 // Moves the popup up by the field's height so it sits above the field, e.g. a field
			 // at y=400 with height 80 puts the popup at y=320.
			 ret[1] -= parentView.getMeasuredHeight();
			 // Created non-focusable, so the keyboard and input stay with the field.
			 mPopupWindow = new PopupWindow(v, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
			 mPopupWindow.setOutsideTouchable(true);
			 mPopupWindow.showAtLocation(parentView,Gravity.LEFT | Gravity.TOP,ret[0],ret[1]);
			 mPopupWindowParentViewId = parentView.getId();
			 mPopupWindowParentViewId = parentView.getId();
 
			 // Focus returns to the field the tip refers to.
			 parentView.requestFocus();
		 }
		 catch (Exception e) {
			 e.printStackTrace();
		 }
	 }
	 
	 /**
	  * Stores the answer to checkIsNeedVerifyCode on the activity; when a code is needed it
	  * requests the first image at once. A missing key reads as false, so no image is fetched.
	  */
	 public static class IsNeedVerifyCodeHandler extends IIsNeedVerifyCodeHandler{
		 PhoneRegisterActivity phoneRegisterActivity;
		 public IsNeedVerifyCodeHandler(PhoneRegisterActivity phoneRegisterActivity) {
			this.phoneRegisterActivity = phoneRegisterActivity;
		}
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle bundle = msg.getData();
				phoneRegisterActivity.isNeedVerifyCode = bundle.getBoolean("isNeedVerifyCode");
				if (phoneRegisterActivity.isNeedVerifyCode) {
					XLRegisterUtil.getInstance().getVerifyCode(VerifyCodeType);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	 }

	 /**
	  * Shows the received bitmap, keeps its verifyKey and verifyType, and only then reveals the
	  * verify-code row.
	  */
	 public static class VerifyCodeHandler extends IVerifyCodeHandler{
		 PhoneRegisterActivity phoneRegisterActivity;
		public VerifyCodeHandler(PhoneRegisterActivity phoneRegisterActivity) {
			this.phoneRegisterActivity = phoneRegisterActivity;
		}
		@Override
		public void handleMessage(Message msg) {
			try {
				Bundle bundle = msg.getData();
				Bitmap bitmap = bundle.getParcelable("verifyCodeBitMap");
				phoneRegisterActivity.ivVerifyCode.setImageBitmap(bitmap);
				phoneRegisterActivity.verifyKey = bundle.getString("verifyKey");
				phoneRegisterActivity.verifyType = bundle.getString("verifyType");
				phoneRegisterActivity.llVerifyCode.setVisibility(View.VISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	 }
	 
	 /**
	  * Opens a new instance of this screen in register mode with request code 10000.
	  */
	 private void phoneRegister() {
		 Intent intent=new Intent (PhoneRegisterActivity.this,PhoneRegisterActivity.class);
		 intent.putExtra("phoneRegisterOrLogin", 1);
		 startActivityForResult(intent, 10000);
	 }

	 /**
	  * Rejects an empty number with one tip, then requires a 1 followed by ten more digits, eleven
	  * digits in all. "12345678901" passes, while "2345678901" or "1234567890" shows the format
	  * tip on the phone field.
	  */
	 private boolean verifyPhoneFormat(final String phoneNo) {
		 if (TextUtils.isEmpty(phoneNo)) {
			 showPopupWindowAndFocusParent("手机号不能为空", etPhone);
			 return false;
		 }
		 if (!RegexUtils.matches(phoneNo, "^1\\d{10}$")) {
			 showPopupWindowAndFocusParent("手机号码格式不正确", etPhone);
			 return false;
		 }
		 return true;
	 }

	 /**
	  * Holds the activity only through a weak reference. Reads the result code from arg1 and the
	  * user details from the data bundle. Exceptions are logged rather than thrown.
	  */
	 public static class PhoneRegisterHandler extends IRegisterHandler {
		 public WeakReference<PhoneRegisterActivity> mContextRef; 
		 
		 public PhoneRegisterHandler(PhoneRegisterActivity phoneRegisterActivity) {
			 mContextRef = new WeakReference<PhoneRegisterActivity>(phoneRegisterActivity);
		 }
		@Override
		public void handleMessage(Message msg) {
			try {
				PhoneRegisterActivity phoneRegisterActivity = mContextRef.get();

				int result = msg.arg1;
				Bundle bundle = msg.getData();
				String sessionKey = bundle.getString("sessionkey");
				String nickName = bundle.getString("nickname");
				String userName = bundle.getString("username");
				int userId = bundle.getInt("userid");
				// The register statistic is reported for every result, failures included, before
				// branching.
				StatReporter.reportRegister(String.valueOf(userId), "", result);
			    String errorMsg ="";
			    View parentView = null;
				// On success the login state and user info are stored in LoginService and the
				// credentials are saved before the screen finishes; the return skips the error
				// branches.
				if (result == 0) {	// 注册成功
					LoginService.getInstance().setIsLogin(true);
					LoginService.getInstance().setLoginUserInfo(bundle);
    		    	AppUtils.saveLoginUser(phoneRegisterActivity, bundle.getInt("userid"), userName, bundle.getString("password"), bundle.getString("checkSum"), 1);
    		    	phoneRegisterActivity.finish();
    		    	return;
		 		}
				else if (result == RegisterResult.BAD_VERIFY_CODE) {
			    	errorMsg = RegisterResult.getResultMessage(result);
			    	parentView = phoneRegisterActivity.etSmsVerifyCode;
			    	phoneRegisterActivity.showPopupWindowAndFocusParent(errorMsg, parentView);
				}
				else {
			    	errorMsg = RegisterResult.getResultMessage(result);
			    	parentView = phoneRegisterActivity.etPhone;
			    	phoneRegisterActivity.showPopupWindowAndFocusParent(errorMsg, parentView);
				}
			} catch (Exception e) {
				Log.e(TAG, "手机注册失败" + e);
			}
		}
	}

	/**
	 * Returns the phone number from the last submit that passed validation, or null before any
	 * such submit.
	 */
	public String getUserName() {
		return mUserName;
	}

}
