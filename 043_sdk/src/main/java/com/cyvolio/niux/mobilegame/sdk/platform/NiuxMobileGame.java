/*
 * Singleton entry point through which a game initializes the SDK, starts login or re-login, opens
 * the user center and the charge page, reports role events and shows exit and ad dialogs.
 * initMobileGame stores the game and channel settings and sets mIsSDKInitialized; login, relogin,
 * userCenter, chargeCenter, changeUser, logout and setDelayLogin check that flag first and answer
 * with a status code. Login state lives in the LoginService singleton, which this class feeds with
 * the shared LoginHandler and xlOnUserListener. LoginHandler turns LoginService's result message
 * into starting LoginingActivity or LoginActivity from mContext, which login, relogin and
 * userCenter overwrite with the latest caller's Context. appInit and appUnInit start and stop
 * XLUserUtil and XLRegisterUtil separately from SDK initialization.
 */
package com.cyvolio.niux.mobilegame.sdk.platform;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.brarofen.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.brarofen.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.cyvolio.common.member.XLOnUserListener;
import com.cyvolio.common.member.XLUserUtil;
import com.cyvolio.common.register.XLRegisterUtil;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLAlarmDialog;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLCancelDialog;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLLoginAdDialog;
import com.cyvolio.niux.mobilegame.sdk.constants.LoginResult;
import com.cyvolio.niux.mobilegame.sdk.listener.NiuxMobileGameListener;
import com.cyvolio.niux.mobilegame.sdk.listener.NiuxMobileOnUserListener;
import com.cyvolio.niux.mobilegame.sdk.services.EventReportService;
import com.cyvolio.niux.mobilegame.sdk.services.FloatWindowService;
import com.cyvolio.niux.mobilegame.sdk.services.GameInfoService;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.ui.GameWebViewActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.LoginActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.LoginingActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.PhoneRegisterActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.ThirdChannelUtil;
import com.cyvolio.niux.mobilegame.sdk.ui.UserCenterActivity;
import com.cyvolio.niux.mobilegame.sdk.util.ChannelIdUtil;
import com.cyvolio.niux.mobilegame.sdk.util.CommonUtils;
import com.cyvolio.niux.mobilegame.sdk.util.DialogUtils;
import com.cyvolio.niux.mobilegame.sdk.util.image.ImageLoader;
import com.cyvolio.niux.mobilegame.sdk.vo.Game;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class NiuxMobileGame {
	private static final String TAG = NiuxMobileGame.class.getSimpleName();

	/** SDK版本代码 */
	private static final String SDKVERSION = "v2.4.0";// 版本号
	/** 业务类型 */
	public final static int BUSINESSTYPE = 64;
	/**
	 * The single instance, created on the first getInstance call and returned unchanged
	 * afterwards.
	 */
	private static NiuxMobileGame mGame;

	/** SDK是否初始化了 */
	private boolean mIsSDKInitialized = false;

	/** 游戏别名 */
	private String mGameAlias = "";
	/** 游戏名称 */
	private String mGameName = "";
	/** 游戏ID */
	private String mGameID = "";
	/** 虚拟币兑换比例 */
	private double mExchangeRate = 1.0d;
	/** 虚拟币单位 */
	private String mExchangeUnit = "";
	/** 渠道ID */
	private String mChannelID = "";
	
	private String apkVersion = "";//apk版本号
	private String deviceId = "";
	
	/** 第三方渠道标识，默认为XL */
	private String thirdChannelFlag = "";// 第三方渠道标识

	private NiuxMobileGameListener mPartnerListener;
	private LoginService mLoginService;	
	private Context mContext;
	private boolean mIsShowDelayLogin = false;
	private ProgressDialog mProgressDialog;
	private XLAlarmDialog mDelayLoginDialog;
	/**
	 * Created once in getInstance and handed to LoginService by login and relogin, so both
	 * auto-login paths report back through LoginHandler.handleMessage.
	 */
	private LoginHandler mLoginHandler;
	private XLOnUserListener xlOnUserListener;
	private static AtomicInteger loginTimes = new AtomicInteger(0);
	
	private Game game;

	public Game getGame() {
		return game;
	}

	public void setGame(Game game) {
		this.game = game;
	}

	/**
	 * Holds the appKey passed to initMobileGame; stays empty until an init call passes validation.
	 */
	private String privateKey = "";// 初始化时传入的appKey
	private String mUserName;
	/**
	 * Only setIsLogin and getIsLogin touch this flag; isLogin() instead asks LoginService, so the
	 * two can disagree.
	 */
	private boolean isLogin = false;

	public String getPrivateKey() {
		return privateKey;
	}

	private NiuxMobileGame() {
		mIsSDKInitialized = false;
	}

	/**
	 * The first call also builds the LoginHandler and the NiuxMobileOnUserListener that every
	 * later login call reuses.
	 */
	public static NiuxMobileGame getInstance() {
		synchronized (new Object()) {
			if (mGame == null) {
                mGame = new NiuxMobileGame();
                mGame.mLoginHandler = new LoginHandler(mGame);
                mGame.xlOnUserListener = new NiuxMobileOnUserListener();
            }
		}
		return mGame;
	}
	
	public Context getMContext() {
		return mContext;
	}

	/** 游戏启动初始化 */
	public void appInit(Context context) {
		// The user utility gets BUSINESSTYPE, SDKVERSION and the peer id from CommonUtils; the
		// register utility gets BUSINESSTYPE and a fixed tag.
		XLUserUtil.getInstance().Init(context, BUSINESSTYPE, SDKVERSION,
				CommonUtils.getPeerID(context));
		XLRegisterUtil.getInstance().init(context, BUSINESSTYPE,
				"niux_sdk");
	}

	/** 游戏退出时调用 */
	public void appUnInit() {
		XLUserUtil.getInstance().Uninit();
		XLRegisterUtil.getInstance().uninit();
	}


	/** SDK初始化 */
	public void initMobileGame(String gameID, String gameName,
			double exchangeRate, String exchangeUnit, String channelID,
			String appKey, NiuxMobileGameListener listener, Context context) {
		// Same as the nine-argument form with the third-channel flag set to "XL".
		initMobileGame(gameID, gameName, exchangeRate, exchangeUnit, channelID,
				appKey, listener, context,"XL");
	}
	
	/** SDK初始化 */
	public void initMobileGame(String gameID, String gameName,
			double exchangeRate, String exchangeUnit, String channelID,
			String appKey, NiuxMobileGameListener listener,
			Context context, String thirdChannelFlag) {
		// If any of these strings is empty, the listener gets 404 and no field changes, so
		// mIsSDKInitialized stays false and gated calls keep returning 500; exchangeRate is not
		// checked.
		if (TextUtils.isEmpty(gameID) || TextUtils.isEmpty(gameName)
				|| TextUtils.isEmpty(exchangeUnit)
				|| TextUtils.isEmpty(channelID) || TextUtils.isEmpty(appKey)) {
			Log.e(TAG, "gameID,gameName, exchangeUnit,channelID, appKey 中存在空值");
			listener.onSDKInitialized(404);
		} else {
			this.mGameID = gameID;
			this.mGameName = gameName;
			this.mExchangeRate = exchangeRate;
			this.mExchangeUnit = exchangeUnit;
			this.mChannelID = ChannelIdUtil.getChannelId(context,
					channelID);
			this.privateKey = appKey;
			this.deviceId = CommonUtils.getDeviceId(context);
			this.apkVersion = CommonUtils.getAPKVersion(context);
			this.thirdChannelFlag = thirdChannelFlag;
			new GameInfoService().getGameInfo();
			// The listener must be stored before the next lines, because the 200 callback is read
			// back through getListener.
			setListener(listener);
			mIsSDKInitialized = true;
			getListener().onSDKInitialized(200);
			// imageLoader stays null until an init call passes validation; showExitDialog and
			// showLoginAdDialog pass it to their dialog builders.
			imageLoader = new ImageLoader(context);
			Log.d(TAG, "上报激活APP");
			// An activation event is reported on every init call that passes validation, not only
			// the first.
			EventReportService.active();
		}
	}
	

	/**
	 * 得到apk的版本号
	 */
	public String getApkVersion() {
		return apkVersion;
	}

	public String getDeviceId() {
		return deviceId;
	}

	/** 得到SDK的版本号 */
	public static String getSDKVersion() {
		return SDKVERSION;
	}

	/** 得到游戏ID */
	public String getGameID() {
		return mGameID;
	}

	/** 得到游戏别名 */
	public String getGameAlias() {
		return this.mGameAlias;
	}

	/** 得到渠道ID */
	public String getChannelID() {
		return this.mChannelID;
	}
	
    /** 得到游戏名称 */
    public String getGameName() {
        return mGameName;
    }

    /** 得到虚拟币兑换人民币的比例 */
    public double getExchangeRate() {
        return mExchangeRate;
    }

    /** 得到虚拟币的名称,游戏方提供 */
    public String getExchangeUnit() {
        return mExchangeUnit;
    }

	/** 设置改变是否要提示用户手动登录 */
	public int setDelayLogin(boolean isDelay) {
		// Before init the value is ignored and 500 comes back; otherwise it is stored and 200
		// returned.
		if (mIsSDKInitialized) {
			mIsShowDelayLogin = isDelay;
			return 200;
		} else {
			return 500;
		}
	}


	
	/** 登录(需要新开页面) */
    public int login(Context paramContext) {
    	// 判断是否初始化
        if (!mIsSDKInitialized) {
            return 500;
        }
        // 判断是否在登录
        if(LoginService.getInstance().getIsLogin()){
        	// An already logged-in user gets the user center instead of a new login, and the call
        	// still returns 200.
        	userCenter(paramContext);
        	return 200;
        }
        // 覆盖当前Context
        mContext = paramContext;
        // 如果之前有上次登录的用户信息，就显示自动登录
        LoginUser lastUser = CommonUtils.getLoginUserByContext(paramContext);
        // A saved last user starts auto-login with empty credentials, unless
        // ThirdChannelUtil.isWdjLogin() is true; the outcome arrives asynchronously at
        // mLoginHandler.
        if(lastUser !=null && !ThirdChannelUtil.isWdjLogin()){
        	mUserName = lastUser.getUserName();
	        LoginService.getInstance().autoLogin("", "", xlOnUserListener,
						mLoginHandler);
        }else{ //没有用户信息，只能手动登录
        	// Without a saved user, or on the wdj path, the login screen is the only way in.
        	showLogin(paramContext);
        }
		
        return 200;

    }
    
    /**
     * The Intent is built from paramContext but started from mContext, the Context saved by the
     * last login, relogin or userCenter call.
     */
    private void showLogin(Context paramContext){
    	Intent intent = new Intent(paramContext, LoginActivity.class);
    	// FLAG_ACTIVITY_NEW_TASK is added only on the wdj path; LoginHandler sets the same flag on
    	// that path.
    	if (ThirdChannelUtil.isWdjLogin()) {
		 	intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
		 }
        mContext.startActivity(intent);
    }
    
    /**
     * 根据最后登录用户的登录类型弹出登录框
     * @param paramContext
     */
    public void showLoginByLastLoginType(Context paramContext){
    	LoginUser lastUser = CommonUtils.getLoginUserByContext(paramContext);
    	Intent intent = null;
    	// With no saved user the plain login screen opens and the login type is not consulted.
    	if(lastUser == null){
    		intent = new Intent(paramContext, LoginActivity.class);
    		paramContext.startActivity(intent);
    		return;
    	}
    	int lastLoginType = lastUser.getLoginType();
    	// Type 2 opens LoginActivity and type 1 opens PhoneRegisterActivity with
    	// phoneRegisterOrLogin set to 2; any other value is logged and falls back to
    	// LoginActivity.
    	if(lastLoginType == 2){
    		intent = new Intent(paramContext, LoginActivity.class);
    	}else if(lastLoginType == 1){
    		intent = new Intent(paramContext, PhoneRegisterActivity.class);
    		intent.putExtra("phoneRegisterOrLogin", 2);
    	}else{
    		Log.e(TAG, "loginType:"+lastLoginType+"未定义");
    		// 暂不处理
    		intent = new Intent(paramContext, LoginActivity.class);
    	}
    	paramContext.startActivity(intent);
    }

    /** 重新登录 **/
    public int relogin(Context paramContext) {
    	// 判断初始化
    	if (!mIsSDKInitialized) {
    		return 500;
    	}
    	// 判断是否已经登录了，如果已经登录了，就先注销
    	if (LoginService.getInstance().getIsLogin()) {
    		// A live session is ended first, with its logout notification, so the new login does
    		// not overlap the old session.
    		LoginService.getInstance().logoutWithNotify();
    	}
    	
    	// 获得是否需要自动登录信息
    	boolean isAutoLogin = CommonUtils.getIsAutoLogin(paramContext);
    	String username = CommonUtils.getLastLoginUser(paramContext);
    	String password = "";
    	String checkSum = "";
    	String userId = "";
    	Log.d(TAG, "isAutoLogin:"+isAutoLogin+";username="+username);
    	mContext = paramContext;
		// The handler, user listener and Context are set on LoginService before
		// mLoginService.login runs, so the result reaches LoginHandler.
		mLoginService = LoginService.getInstance();
		mLoginService.setHandler(mLoginHandler);
		mLoginService.setXlOnUserListener(xlOnUserListener);
		LoginService.setContext(mContext);
		// 得到上次成功登录的用户信息
    	if (isAutoLogin && !"".equals(username)) {
    		LoginUser loginUser = CommonUtils.getLoginUserByUsername(mContext, username);
    		// If no record matches the saved username, password, checksum and userId stay empty
    		// and the login is still sent.
    		if (loginUser != null) {
    			password = loginUser.getPassWord();
    			checkSum = loginUser.getCheckSum();
                userId = String.valueOf(loginUser.getUid());
            }
			// Without a network the login is not attempted; dismissing the alert opens the manual
			// login screen.
			if (!CommonUtils.isNetworkAvailable(mContext)) { // 网络不可用
				DialogUtils.alert(mContext, null, "当前网络不可用,请检查网络设置", null,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								showLogin(mContext);
							}
					}).show();
			} else {
				mUserName = username;
				mLoginService.login(userId, username, password, checkSum, "", "");
				// The non-cancelable waiting dialog stays up until something calls hideWaiting.
				showWaiting(mContext, "正在登录");
			}
		} else {
			// 如果上次没有自动登录模式，则走普通登录流程
            login(paramContext);
		}

		// Returns 200 even when the fallback login call returned 500.
		return 200;
    }
    
    
	/** 用户中心 **/
	public int userCenter(Context paramContext) {
		if (!mIsSDKInitialized) {
			// An uninitialized SDK yields 404 here, unlike the 500 that the other entry points
			// return.
			return 404;
		}
		// 覆盖当前Context
		mContext = paramContext;
		// 判断是否登录了
		if(LoginService.getInstance().getIsLogin()){
			// A logged-in user gets UserCenterActivity; otherwise LoginActivity opens instead.
			Intent intent = new Intent(paramContext, UserCenterActivity.class);
			paramContext.startActivity(intent);
		}else{
			Intent intent = new Intent(paramContext, LoginActivity.class);
			mContext.startActivity(intent);
		}
		
        return 200;
    }

    /** 打开充值中心 */
	public int chargeCenter(Context context, String roleId,  String serverId) {
		// Delegates with money 0, which opens the amount-selection page.
		return chargeCenter(context, roleId, serverId, 0);
	}
	
	/** 打开充值中心,并设置明确要充多少钱 */
	public int chargeCenter(Context context, String roleId,  String serverId, int money) {
		// Delegates with an empty extension parameter.
		return chargeCenter(context, roleId, serverId, money, "");
	}
	
	/** 打开充值中心,并设置明确要充多少钱,和额外扩展参数  
	 * @param extParam  扩展参数
	 * */
	@SuppressWarnings("unused")
	public int chargeCenter(Context context, String roleId,  String serverId, int money,String extParam) {
		// 判断初始化
		if (!mIsSDKInitialized) {
			return 500;
		}
		// 如果用户没有登录
		if(!isLogin()){
			// A user who is not logged in sees only an alert, and the method still returns 200.
			DialogUtils.alert(context, null, "充值前请先登录", null,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();
		}else{
			// 当money小于0，当money=0时不用限制,当money 大于0时，是添加的money参数
			money = money <0?0:money;
			serverId = serverId == null?"":serverId;
			Intent intent = new Intent(context, GameWebViewActivity.class);
			 extParam = extParam==null?"":extParam;
			String gameId = getGameID();
			// The name and jump key come from the user object held by LoginService.
			String userName =getLoginUser().getName();
			String jumpKey = getLoginUser().getJumpKey();
			// Values are joined into the query string as they are; the trailing "_" parameter is
			// the current time in milliseconds, so each call produces a different URL.
			String params = "jump_key="+jumpKey+"&userName="+userName+"&gameId="+gameId+"&serverId="+serverId+"&roleId="+roleId+"&money="+money
									+"&gameext="+extParam
									+"&niuxAdvNo="+mChannelID
									+"&sdkversion="+SDKVERSION
									+"&_="+System.currentTimeMillis();
			 String loadurl = "";
			 // 指定了金额时直接进入支付方式选择，否则先选择金额
			 if (money >0) {
				 loadurl = "https://pay.example/mobile/paytype.html?"+params;
			 }else{
				 loadurl = "https://pay.example/mobile/selectmoney.html?"+params;
			 }
			
			intent.putExtra("loadurl", loadurl);
			// GameWebViewActivity receives the finished URL, the "charge" load type and the
			// clamped amount and server id as separate extras.
			intent.putExtra("loadType", "charge");
			intent.putExtra("money", money); // 充值界面要充多少钱
			intent.putExtra("serverId",serverId);
			context.startActivity(intent);
			Log.d(TAG, "chargecenter, money=" + money);
		}
		
		return 200;
	}

	/**
	 * Ends the session with notification, then opens the login screen through showLogin, which
	 * starts it from the stored mContext.
	 */
	public int changeUser(Context context) {
		if (mIsSDKInitialized) {
			LoginService.getInstance().logoutWithNotify();
			showLogin(context);
			return 200;
		} else {
			return 500;
		}
	}

	public int logout(Context context) {
		Log.i(TAG, "call logout method");
		if (mIsSDKInitialized) {
			// Only the LoginService session is ended here; the local isLogin field is not reset.
			LoginService.getInstance().logoutWithNotify();
			return 200;
		} else {
			return 500;
		}
	}

	public User getLoginUser() {
		return LoginService.getInstance().getUser();
	}

	/**
	 * Reports the event and returns 0 whether or not the SDK was initialized.
	 */
	public int enterGame(Context context, String roleID, String roleName,
			String serverID) {
        EventReportService.enterGame(serverID, roleID, roleName);
        return 0;
	}

	/**
	 * Reports role creation and returns 0 whether or not the SDK was initialized.
	 */
	public int createRole(Context context, String roleID, String roleName,
			String serverID) {
        EventReportService.createRole(serverID, roleID, roleName);
        return 0;
	}

	public boolean isLogin() {
		// Live login state comes from LoginService, not from the isLogin field of this class.
		return LoginService.getInstance().getIsLogin();
	}

	public NiuxMobileGameListener getListener() {
		return mPartnerListener;
	}

	public void createFloatView(Activity activity){
		FloatWindowService.getInstance().createFloat(activity);
	}

	public void destoryFloatView(Activity activity){
		FloatWindowService.getInstance().destoryFloat(activity);
	}

	public void showExitDialog(Activity activity){
		XLCancelDialog.Builder builder = new XLCancelDialog.Builder(activity);
		// Confirming exit calls plain logout without notification when a session exists, then
		// tells the game to finish via onSDKFinish.
		builder.setNegativeButton(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if( NiuxMobileGame.getInstance().isLogin() )
					LoginService.getInstance().logout();
				NiuxMobileGame.getInstance().getListener().onSDKFinish();
			}
		});
		
		XLCancelDialog dialog = builder.create(imageLoader);
		// 设置窗口透明度
		Window windowExit = dialog.getWindow();  
        WindowManager.LayoutParams lp = windowExit.getAttributes();  
        // Gives the exit dialog window 0.9 opacity.
        lp.alpha = 0.9f;  
        windowExit.setAttributes(lp); 
        
        dialog.show();
	}
	
	
	/**
	 * 登录框广告活动窗口
	 */
	public void showLoginAdDialog(){
		// The dialog appears at most once per day as judged by CommonUtils, and the show time is
		// saved before it is built.
		if(!CommonUtils.isTodayShowedAdDialog(mContext)){
			CommonUtils.saveLatestAdShowTime(this.mContext);
			XLLoginAdDialog.Builder builder = new XLLoginAdDialog.Builder(mContext);
	        builder.setNegativeButton(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Closing the ad dialog is reported to the game listener.
					NiuxMobileGame.getInstance().getListener().onLoginAdDialogClosed();
				}
			});
	        // Because the class is a singleton, this is the same loader that initMobileGame
	        // created.
	        ImageLoader imageLoader = getInstance().getImageLoader();
	        builder.showDialog(imageLoader);
		}
		
	}


	private void setListener(NiuxMobileGameListener paramNiuxMobileGameListener) {
		mPartnerListener = paramNiuxMobileGameListener;
	}
	
	/**wdj设置的登录回调接口对象*/
	private OnLoginFinishedListener mWdjLoginFinishedListener;
	/**wdj设置的支付回调接口对象*/
	private OnPayFinishedListener mWdjPayFinishedListener;

	public OnLoginFinishedListener getmWdjLoginFinishedListener() {
		return mWdjLoginFinishedListener;
	}

	public void setmWdjLoginFinishedListener(
			OnLoginFinishedListener mWdjLoginFinishedListener) {
		this.mWdjLoginFinishedListener = mWdjLoginFinishedListener;
	}
	
	public OnPayFinishedListener getmWdjPayFinishedListener() {
		return mWdjPayFinishedListener;
	}

	public void setmWdjPayFinishedListener(
			OnPayFinishedListener mWdjPayFinishedListener) {
		this.mWdjPayFinishedListener = mWdjPayFinishedListener;
	}

	/**
	 * Each call replaces mProgressDialog, so hideWaiting dismisses only the most recent dialog.
	 */
	public void showWaiting(Context context, String msg) {
		mProgressDialog = new ProgressDialog(context);
		mProgressDialog.setMessage(msg);
		mProgressDialog.setCancelable(false);
		mProgressDialog.setCanceledOnTouchOutside(false);
		mProgressDialog.show();
	}

	/**
	 * Both dialog references are nulled after dismissal, so repeated calls do nothing more.
	 */
	public void hideWaiting() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
		if (mDelayLoginDialog != null) {
			mDelayLoginDialog.dismiss();
			mDelayLoginDialog = null;
		}
	}
	
	/**
	 * Holds the game through a WeakReference and handles login results that LoginService posts to
	 * it.
	 */
	public static class LoginHandler extends Handler {
        public WeakReference<NiuxMobileGame> kankanGameRef;

        LoginHandler(NiuxMobileGame kankanGame) {
            kankanGameRef = new WeakReference<NiuxMobileGame>(kankanGame);
        }

        @Override
        public void handleMessage(Message msg) {
            NiuxMobileGame kankanGame = kankanGameRef.get();
            switch (msg.what) {
                // Message what 2 carries the login result code in arg1; 0 means success, and the
                // message bundle is passed on to LoginingActivity.
                case 2:
                    int result = msg.arg1;
                    
                    Log.d(TAG, LoginResult.getResultMessage(result));
                    if (result == 0) {
                    	// 获取Bundle中的捆绑数据
                        Bundle bundle = msg.getData();
                        Intent intent = new Intent(kankanGame.mContext,LoginingActivity.class);
                        intent.putExtras(bundle);
                        if (ThirdChannelUtil.isWdjLogin()) {
        				 	intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        				 }
                        kankanGame.mContext.startActivity(intent);
                    } else {// 失败了，默认需要手动登录
                    	// The failure toast is skipped on the wdj path, but LoginActivity still
                    	// opens with FLAG_ACTIVITY_NEW_TASK.
                    	if( !ThirdChannelUtil.isWdjLogin() )
                    		Toast.makeText(kankanGame.mContext, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
                    	Intent intent = new Intent(kankanGame.mContext, LoginActivity.class);
                    	if (ThirdChannelUtil.isWdjLogin()) {
            				 intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
            			 }
        				kankanGame.mContext.startActivity(intent);
                    }
                    break;
                    default:
                        break;
            }
        }
    }
	
	public static int getBusinesstype() {
		return BUSINESSTYPE;
	}

	/**
	 * Writes only the local flag; LoginService's login state is unaffected.
	 */
	public void setIsLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	public boolean getIsLogin() {
		return isLogin;
	}

	public String getUserName() {
		return mUserName;
	}
	
	public String getThirdChannelFlag() {
		return thirdChannelFlag;
	}

	private ImageLoader imageLoader;

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public void setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	/**
	 * Ad data for the exit and login-ad dialogs, stored and returned for other classes; this class
	 * never reads these maps.
	 */
	private Map<String, String> exitDialogpushAdInfo;
	private Map<String, String> loginAdDialogpushAdInfo;

	public Map<String, String> getExitDialogpushAdInfo() {
		return exitDialogpushAdInfo;
	}
	public void setExitDialogpushAdInfo(Map<String, String> exitDialogpushAdInfo) {
		this.exitDialogpushAdInfo = exitDialogpushAdInfo;
	}

	public Map<String, String> getLoginAdDialogpushAdInfo() {
		return loginAdDialogpushAdInfo;
	}

	public void setLoginAdDialogpushAdInfo(
			Map<String, String> loginAdDialogpushAdInfo) {
		this.loginAdDialogpushAdInfo = loginAdDialogpushAdInfo;
	}
	
	
}
