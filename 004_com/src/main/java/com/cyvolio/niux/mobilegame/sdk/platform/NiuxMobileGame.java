/*
 * Singleton entry point for a mobile game SDK. initMobileGame stores game and channel settings,
 * starts an update check and sets the initialized flag, which most other public methods require
 * before they act. login, relogin, userCenter, chargeCenter and changeUser choose which screen to
 * open from LoginService's login state and from saved users. Results come back through two
 * Handlers: LoginHandler opens a transition or login screen after an auto-login, and UpdateHandler
 * shows a forced-update prompt. mContext is shared state: login, relogin and userCenter overwrite
 * it, and LoginHandler and showLoginAdDialog act on whatever context was passed last.
 */
package com.cyvolio.niux.mobilegame.sdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.cyvolio.niux.mobilegame.sdk.task.UpdateChecker;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLAlarmDialog;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLCancelDialog;
import com.cyvolio.niux.mobilegame.sdk.common.ui.XLLoginAdDialog;
import com.cyvolio.niux.mobilegame.sdk.constants.LoginResult;
import com.cyvolio.niux.mobilegame.sdk.listener.NiuxMobileGameListener;
import com.cyvolio.niux.mobilegame.sdk.listener.UserLoginListener;
import com.cyvolio.niux.mobilegame.sdk.services.FloatWindowController;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.services.SdkInitService;
import com.cyvolio.niux.mobilegame.sdk.services.StatReporter;
import com.cyvolio.niux.mobilegame.sdk.ui.GameWebViewActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.LoginActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.LoginingActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.PhoneRegisterActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.ThirdChannelUtil;
import com.cyvolio.niux.mobilegame.sdk.ui.UserCenterActivity;
import com.cyvolio.niux.mobilegame.sdk.util.DialogUtils;
import com.cyvolio.niux.mobilegame.sdk.util.AppConfig;
import com.cyvolio.niux.mobilegame.sdk.util.AppUtils;
import com.cyvolio.niux.mobilegame.sdk.util.image.ImageLoader;
import com.cyvolio.niux.mobilegame.sdk.util.state.LoginStateHolder;
import com.cyvolio.niux.mobilegame.sdk.version.ApkDownloader;
import com.cyvolio.niux.mobilegame.sdk.vo.Game;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class NiuxMobileGame {
	
	private static final String TAG = NiuxMobileGame.class.getSimpleName();
	
	/**
	 * Passed to XLUserUtil in appInit, appended to every charge URL as sdkversion, and returned by
	 * both version getters.
	 */
	private static final String SDKVERSION = "v2.6.1";
	/**
	 * The same value goes to the user and register utilities in appInit and is returned by
	 * getBusinesstype.
	 */
	public static final int BUSINESSTYPE = 64;
	/**
	 * login runs its body only while this is false, and writes false again when the body ends.
	 */
	private static boolean ISLOGINING=false;
	
	/**
	 * Created lazily by getInstance; the constructor is private, so every caller shares this one
	 * object.
	 */
	private static NiuxMobileGame mGame;

	/**
	 * Becomes true only at the end of a successful initMobileGame. setDelayLogin, login, relogin,
	 * userCenter, chargeCenter, changeUser and logout return early while it is false.
	 */
	private boolean mIsSDKInitialized = false;

	private String mGameAlias = "";
	private String mGameName = "";
	private String mGameID = "";
	private double mExchangeRate = 1d;
	private String mExchangeUnit = "";
	private String mChannelID = "";
	private String apkVersion = "";
	private String deviceId = "";
	private String gameApkVersion = "";

	private NiuxMobileGameListener mPartnerListener;
	private boolean mIsShowDelayLogin = false;

	/**
	 * Both dialogs are dismissed and cleared together by hideWaiting.
	 */
	private ProgressDialog mProgressDialog;
	private XLAlarmDialog mDelayLoginDialog;

	/**
	 * Overwritten by login, relogin and userCenter. LoginHandler starts its activities from it, so
	 * results open on the most recently passed context.
	 */
	private Context mContext;
	//开发平台名称
	private String thirdChannelFlag = "";
	private LoginHandler mLoginHandler;
	private LoginService mLoginService;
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
	 * Set only by initMobileGame and exposed read-only through getPrivateKey.
	 */
	private  String privateKey = "";

	public String getPrivateKey() {
		return privateKey;
	}

	/**
	 * 当前登录的用户
	 */
	private String mUserName;

	/**
	 * Local flag read by getIsLogin and written by setIsLogin. It is separate from isLogin(),
	 * which asks LoginService, and nothing shown keeps the two in step.
	 */
	private boolean isLogin = false;

	private OnLoginFinishedListener mWdjLoginFinishedListener;

	private OnPayFinishedListener mWdjPayFinishedListener;
	
	/**
	 * Built in initMobileGame and handed to the exit dialog and the login ad dialog for their
	 * images.
	 */
	private ImageLoader imageLoader;

	private NiuxMobileGame() {
		mIsSDKInitialized = false;
	}

	/**
	 * Uses double-checked locking, so the handler and user listener are attached exactly once,
	 * when the instance is created.
	 */
	public static NiuxMobileGame getInstance() {
		if (mGame == null) {
			synchronized (NiuxMobileGame.class) {
				if (mGame == null) {
					mGame = new NiuxMobileGame();
					// A Handler with no arguments binds to the Looper of the thread that creates
					// it, so the first getInstance call decides which thread handles login
					// results.
					mGame.mLoginHandler = new LoginHandler(mGame);
					mGame.xlOnUserListener = new UserLoginListener();
				}
			}

		}
		return mGame;
	}
	
	public Context getMContext() {
		return mContext;
	}

	/**
	 * Initializes the user utility and the register utility with the same business type; appUnInit
	 * uninitializes both.
	 */
	public void appInit(Context ctx) {
		XLUserUtil.getInstance().Init(ctx, BUSINESSTYPE, SDKVERSION, AppUtils.getPeerId(ctx));
		// 注册管理器的初始化函数
		XLRegisterUtil.getInstance().init(ctx, BUSINESSTYPE, "niux_sdk");
	}

	public void appUnInit() {
		XLUserUtil.getInstance().Uninit();
		XLRegisterUtil.getInstance().uninit();
	}

	/**
	 * 接入方初始化
	 * 
	 * @param gameID
	 * @param gameName
	 * @param listener
	 */
	public void initMobileGame(String gameID, String gameName,
			double exchangeRate, String exchangeUnit, String channelKey,
			String privateKey, NiuxMobileGameListener listener, Context ctx) {
		// Delegates to the full overload with the channel flag "XL".
		initMobileGame(gameID, gameName, exchangeRate, exchangeUnit,
				channelKey, privateKey, listener, ctx, "XL");
	}

	/**
	 * 接入方初始化
	 * 
	 * @param gameID
	 * @param gameName
	 * @param listener
	 */
	public void initMobileGame(String gameID, String gameName,
			double exchangeRate, String exchangeUnit, String channelKey,
			String privateKey, NiuxMobileGameListener listener, Context ctx,
			String channel_FLAG) {
		// exchangeRate is not validated. On any empty string the listener gets 404 and nothing is
		// stored, so the initialized flag keeps its previous value.
		if (TextUtils.isEmpty(gameID) || TextUtils.isEmpty(gameName)
				|| TextUtils.isEmpty(exchangeUnit)
				|| TextUtils.isEmpty(channelKey) 
				|| TextUtils.isEmpty(privateKey)) {
			Log.e(TAG, "gameID,gameName, exchangeUnit,channelID, appKey 中存在空值");
			listener.onSDKInitialized(404);
			return;
		}
		
		this.mGameID = gameID;
		this.mGameName = gameName;
		this.mExchangeRate = exchangeRate;
		this.mExchangeUnit = exchangeUnit;
		// The stored channel ID is looked up through AppConfig from channelKey rather than taken
		// from it directly.
		this.mChannelID = AppConfig.getChannelId(ctx, channelKey);
		this.privateKey = privateKey;
		this.deviceId = AppUtils.getDeviceId2(ctx);
		this.apkVersion = AppUtils.getAppVersionName(ctx);
		this.thirdChannelFlag = channel_FLAG;
		gameApkVersion = AppConfig.getApkVersion(ctx);
		
		// The update handler holds ctx weakly and is bound to the calling thread's Looper. Its
		// prompt appears when the checker posts a result.
		UpdateHandler updateHandler = new UpdateHandler(ctx);
		UpdateChecker updateChecker = new UpdateChecker(updateHandler,this.mGameID,mChannelID,gameApkVersion);
		updateChecker.start();

		SdkInitService service = new SdkInitService();
		// Called through run() rather than start(), so the service's work begins on the calling
		// thread.
		service.run();
		
		// The listener is stored and the flag set before onSDKInitialized(200) fires, so a partner
		// that calls login or getListener inside that callback finds the SDK ready.
		setListener(listener);
		mIsSDKInitialized = true;
		getListener().onSDKInitialized(200);
		
		imageLoader = new ImageLoader(ctx);
		
		Log.d(TAG, "上报激活APP");
		StatReporter.reportActive();
	}

	public String getApkVersion() {
		return apkVersion;
	}

	public String getDeviceId() {
		return deviceId;
	}
	public static String getSDKVersion(){
		return SDKVERSION;
	}

	public String getGameID() {
		return mGameID;
	}

	public String getGameAlias() {
		return mGameAlias;
	}

	public String getChannelID() {
		return mChannelID;
	}

	public String getGameName() {
		return mGameName;
	}

	public double getExchangeRate() {
		return mExchangeRate;
	}

	public String getExchangeUnit() {
		return mExchangeUnit;
	}

	/**
	 * 开启延时登项目
	 * 
	 * @param flag
	 *            true or false
	 */
	public int setDelayLogin(boolean flag) {
		// Stores the flag and returns 200 only after initialization; before that it returns 500
		// and ignores the value.
		if (mIsSDKInitialized) {
			mIsShowDelayLogin = flag;
			return 200;
		}
		return 500;
	}

	/**
	 * 用户登录
	 * 
	 * @param ctx
	 */
	public int login(Context ctx) {
			// Three outcomes: already logged in opens the user center; a saved user outside a
			// third channel triggers auto-login; otherwise the login form opens. Every path except
			// the uninitialized one returns 200.
			if(!ISLOGINING){
				if (!mIsSDKInitialized) {
					return 500;
				}
	
				//已经登录
				if (LoginService.getInstance().getIsLogin()) {
					userCenter(ctx);
					return 200;
				}
				
				mContext=ctx;
				
				// 尝试自动登录
				LoginUser currentUser = AppUtils.getCurrentLoginUser(ctx);
				// Third-channel builds always get the login form, even when a saved user exists.
				if (currentUser == null || ThirdChannelUtil.isThirdChannel()) {
					showLogin(ctx);
				} else {// 保存过用户信息,自动登录
					mUserName = currentUser.getUserName();
					// The result arrives asynchronously as a message with what 2 on mLoginHandler,
					// which then opens the next screen.
					LoginService.getInstance().autoLogin("", "", xlOnUserListener, mLoginHandler);
				}
				ISLOGINING=false;
			}
		return 200;
	}
	

	
	/**
	 * 展示用登陆框
	 */
	private void showLogin(Context ctx){
		// FLAG_ACTIVITY_NEW_TASK is added only for third channels.
		Intent intent = new Intent(ctx,LoginActivity.class);
		if(ThirdChannelUtil.isThirdChannel()){
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		ctx.startActivity(intent);
	}
	
	/**
	 * 展示用登陆框
	 */
	public void showLoginByLastLoginType(Context ctx){
		Intent intent = null;
		LoginUser currentUser = AppUtils.getCurrentLoginUser(ctx);
		if(null==currentUser){
			 intent = new Intent(ctx,LoginActivity.class);
			ctx.startActivity(intent);
			return;
		}
		// Login type 2 opens the normal login form, and 1 opens the phone screen with
		// phoneRegisterOrLogin=2. Any other value is logged and falls back to the login form.
		int loginType=currentUser.getLoginType();
		if(loginType ==2){
			 intent = new Intent(ctx,LoginActivity.class);
		}else if(loginType ==1){
			 intent = new Intent(ctx,PhoneRegisterActivity.class);
			intent.putExtra("phoneRegisterOrLogin", 2);
		}else{
			Log.e(TAG, "loginType:"+loginType+"未定义");
			 intent = new Intent(ctx,LoginActivity.class);
		}
		ctx.startActivity(intent);
	}

	/**
	 * Logs out an active session with notification, then either logs in again from stored
	 * credentials or falls back to the ordinary login flow.
	 */
	public int relogin(Context ctx) {

		if (!mIsSDKInitialized) {
			return 500;
		}

		if (LoginService.getInstance().getIsLogin()) {
			LoginService.getInstance().logoutWithNotify();
		}

		boolean autoLogin = AppUtils.isAutoLogin(ctx);
		String username = AppUtils.getLastLoginName(ctx);
		String passwd = "";
		String md5Passwd = "";
		String userID = "";
		Log.d(TAG, "isAutoLogin:"+autoLogin+";username="+username);
		mContext = ctx;
		mLoginService = LoginService.getInstance();
		mLoginService.setHandler(mLoginHandler);
		mLoginService.setXlOnUserListener(xlOnUserListener);
		mLoginService.setContext(mContext);
		// Direct re-login happens only when auto-login is enabled and a last username was saved;
		// otherwise login(ctx) decides what to show.
		if (autoLogin && (!"".equals(username))) {
			LoginUser loginUser = AppUtils.getLoginUser(mContext, username);
			// When no stored record exists for the username, the login call still goes ahead, with
			// an empty password, checksum and user ID.
			if (loginUser != null) {
				passwd = loginUser.getPassWord();
				md5Passwd = loginUser.getCheckSum();
				userID = String.valueOf(loginUser.getUid());
			}
			
			// When offline, no login is attempted. The method returns 200 at once, and dismissing
			// the alert opens the login form instead.
			if (!AppUtils.isNetworkConnected(mContext)) {
				DialogUtils.alert(mContext, null, "当前网络不可用,请检查网络设置", null,
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								showLogin(mContext);
							}
						}).show();
						return 200;
			}
			mUserName=username;
			mLoginService.login(userID, username, passwd, md5Passwd, "", "");
			// The non-cancelable waiting dialog stays up until hideWaiting is called.
			showWaiting(mContext, "正在登录");
		} else {
			login(ctx);
		}

		return 200;
	}

	/**
	 * 展示用户中心界面
	 * 
	 * @param ctx
	 */
	public int userCenter(Context ctx) {
		// Unlike most entry points, this returns 404 rather than 500 when the SDK is not
		// initialized.
		if (!mIsSDKInitialized) {
			return 404;
		}
		mContext = ctx;

		if (!LoginService.getInstance().getIsLogin()) {
			Intent intent = new Intent(mContext, LoginActivity.class);
			mContext.startActivity(intent);
			return 200;
		}
		ctx.startActivity(new Intent(ctx, UserCenterActivity.class));

		return 200;
	}

	/**
	 * 充值中心
	 * 
	 * @param ctx
	 * @param cPRoleID
	 * @param serverId
	 */
	public int chargeCenter(Context ctx, String cPRoleID, String serverId) {
		// Defaults the amount to 0, which leads to the amount-selection page.
		return this.chargeCenter(ctx, cPRoleID, serverId, 0);
	}

	public int chargeCenter(Context ctx, String cPRoleID, String serverId,
			int money) {
		// Defaults gameExt to an empty string.
		return this.chargeCenter(ctx, cPRoleID, serverId, money, "");
	}

	/**
	 * 充值中心
	 * 
	 * @param ctx
	 * @param cPRoleID
	 * @param serverId
	 * @param money
	 *            充值的金额
	 * @param gameExt
	 */
	public int chargeCenter(Context ctx, String cPRoleID, String serverId,
			int money, String gameExt) {
		if (!mIsSDKInitialized) {
			return 500;
		}
		if (isLogin()) {
			
			// Negative amounts are clamped to 0, so a call with -5 behaves like a call with 0 and
			// shows amount selection.
			money = money < 0 ? 0 : money;
			
			serverId = (serverId == null) ? "" : serverId;
			Intent intent = new Intent(ctx, GameWebViewActivity.class);
			gameExt = (gameExt == null) ? "" : gameExt;

			String sGameId = getGameID();
			String userName = getLoginUser().getName();
			// In the query built below, userName, roleId and gameExt are URI-encoded. jumpKey,
			// gameId, serverId and the channel ID are not, and the trailing "_" timestamp makes
			// each URL unique.
			String jumpKey = getLoginUser().getJumpKey();

			// 支付固定参数
			String ext = "jump_key=" + jumpKey + "&userName=" + Uri.encode(userName)
					+ "&gameId=" + sGameId + "&serverId=" + serverId
					+ "&roleId=" + Uri.encode(cPRoleID) + "&money=" + money + "&gameext="
					+ Uri.encode(gameExt)
					+ "&niuxAdvNo="
					+ mChannelID + "&sdkversion=" + SDKVERSION + "&_="
					+ System.currentTimeMillis();
			// jump_key 是登录凭证，不写入日志
			String logParams = ext.substring(ext.indexOf("&userName="));
			// Cutting at "&userName=" drops the leading jump_key pair. For example,
			// "jump_key=k1&userName=bob&..." is logged as "&userName=bob&...".
			Log.d("FloatWebActivity", "Start Urlparams: " + logParams);
			String mURLBack = "";
			// 有值时先判断传过来的金额是否大于0
			if (money > 0) {
				// A positive amount goes straight to the payment-type page; 0 opens the
				// amount-selection page.
				mURLBack = "https://pay.example/mobile/paytype.html?" + ext;
			} else {
				mURLBack = "https://pay.example/mobile/selectmoney.html?" + ext;
			}

			intent.putExtra("loadurl", mURLBack);
			intent.putExtra("loadType", "charge");
			intent.putExtra("money", money);
			intent.putExtra("serverId", serverId);
			// For third channels the page is started for a result, which requires ctx to be an
			// Activity because of the cast.
			if(ThirdChannelUtil.isThirdChannel()){
				Log.d(TAG,"startActivityForResult to wdj activity");
				((Activity)ctx).startActivityForResult(intent, 0);
			}else{
				ctx.startActivity(intent);
			}
			// Replacing ext with logParams keeps jump_key out of the logged URL.
			Log.d(TAG, "chargecenter, " + mURLBack.replace(ext, logParams));
		} else {

			// When not logged in, only an alert is shown, and the method still returns 200.
			DialogUtils.alert(ctx, null, "充值前请先登录", null,
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();
		}
		return 200;
	}

	/**
	 * 切换用户
	 * 
	 * @param ctx
	 */
	public int changeUser(Context ctx) {
		// Always logs out with notification before showing the login form, even if nobody was
		// logged in.
		if (!mIsSDKInitialized) {
			return 500;
		}
		LoginService.getInstance().logoutWithNotify();
		
		showLogin(ctx);
		return 200;
	}

	/**
	 * 当前登录用户登出
	 * 
	 * @param ctx
	 */
	public int logout(Context ctx) {
		Log.i(TAG, "call logout method");
		if (!mIsSDKInitialized) {
			return 500;
		}
		LoginService.getInstance().logoutWithNotify();

		return 200;
	}

	/**
	 * 获取当前登陆用户信息
	 */
	public User getLoginUser() {
		return LoginService.getInstance().getUser();
	}

	/**
	 * 登录游戏通报
	 * 
	 * @param ctx
	 * @param serverId
	 * @param roleId
	 * @param roleName
	 */
	public int enterGame(Context ctx, String serverId, String roleId,
			String roleName) {
		// Reports the event without checking initialization and always returns 0.
		StatReporter.reportEnterGame(serverId, roleId, roleName);
		return 0;
	}
	
	/**
	 * 角色创建通报
	 * 
	 * @param ctx
	 * @param serverId
	 * @param roleId
	 * @param roleName
	 */
	public int createRole(Context ctx, String serverId, String roleId,
			String roleName) {
		StatReporter.reportCreateRole(serverId, roleId, roleName);
		return 0;
	}

	/**
	 * 是否已经登录
	 */
	public boolean isLogin() {
		// Asks LoginService rather than reading the local isLogin field.
		return LoginService.getInstance().getIsLogin();
	}

	public NiuxMobileGameListener getListener() {
		return mPartnerListener;
	}

	/**
	 * Holds the game object weakly and handles only messages whose what is 2; other messages are
	 * ignored.
	 */
	public static class LoginHandler extends Handler {
		public WeakReference<NiuxMobileGame> gameRef;

		LoginHandler(NiuxMobileGame game) {
			gameRef = new WeakReference<NiuxMobileGame>(game);
		}

		public void handleMessage(Message msg) {
			NiuxMobileGame game = gameRef.get();
			switch (msg.what) {

			case 2:
				int code = msg.arg1;
				Log.d(TAG, LoginResult.getResultMessage(code));
				// On LoginResult.OK, the message's Bundle is forwarded to the transition screen.
				// Any other code shows a toast (outside third channels) and reopens the login
				// form.
				if (code == LoginResult.OK) {
					Bundle userBd = msg.getData();
					// 启动登录过渡页面
					Intent lIntent = new Intent(game.mContext,LoginingActivity.class);
					lIntent.putExtras(userBd);
					if(ThirdChannelUtil.isThirdChannel()){
						lIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
					game.mContext.startActivity(lIntent);
					break;
				}
				if(!ThirdChannelUtil.isThirdChannel()){
					Toast.makeText(game.mContext, "自动登陆失败，请手动登陆", Toast.LENGTH_SHORT).show();
				}
				Intent loginIntent = new Intent(game.mContext,LoginActivity.class);
				if(ThirdChannelUtil.isThirdChannel()){
					loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				game.mContext.startActivity(loginIntent);
				break;
			}
		}

	}
	
	/**
	 * Inner Handler that reads "isNeedUpdate" and "updateUrl" from the message Bundle and shows an
	 * update prompt that cannot be cancelled.
	 */
	public class UpdateHandler extends Handler{
		public WeakReference<Context> contextRef;
		
		UpdateHandler(Context context){
			contextRef = new WeakReference<Context>(context);
		}
		
		/**
		 * The new Handler binds to the thread running handleMessage, so the downloader posts back
		 * to this handler's Looper.
		 */
		private void startUpdateDownload(Context context,String apkUrl) {    
             android.os.Handler downloadHandler = new android.os.Handler();
				ApkDownloader downloadThread = new ApkDownloader(context, downloadHandler);
				downloadThread.download(apkUrl); 
        }
		
		@Override
		public void handleMessage(Message msg) {
			final Context context = contextRef.get();
			Bundle b = msg.getData();
			Boolean isNeedUpdate = (Boolean)b.get("isNeedUpdate");
			final String updateUrl = (String)b.get("updateUrl");
			// When no update is needed, nothing is shown. Otherwise the only choices are updating
			// or exiting, and exiting finishes the context as an Activity.
			if(isNeedUpdate){
				new AlertDialog.Builder(context)
				.setMessage("亲，全新版本现已发布，请更新后再进行游戏\n")
				.setCancelable(false)
				.setPositiveButton(
						"更新",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								// Off Wi-Fi, a second dialog asks for confirmation before the
								// download starts.
								if(!AppUtils.isWifiConnected(context)){
									new AlertDialog.Builder(context)
									    .setTitle(null)
										.setMessage("检测到您当前的环境不是wifi环境，是否确认更新？")
										.setCancelable(false)
										.setPositiveButton(
												"确定",
												new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog,
															int id) {
														startUpdateDownload(context,updateUrl);	
													}
												})
										.setNegativeButton(
												"退出",
												new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog, int id) {
														((Activity)context).finish();
													}
												}).show();
								}else{
									startUpdateDownload(context,updateUrl);
								}
	                        }
					})
					.setNegativeButton(
							"退出",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									((Activity)context).finish();
								}
							}).show();
			}
		}
	}
	
	
	/**
	 * Both float-view methods delegate to the FloatWindowController singleton with the given
	 * activity.
	 */
	public void createFloatView(Activity act) {
		FloatWindowController.getInstance().showFloatWindow(act);
	}

	public void destoryFloatView(Activity act) {
		FloatWindowController.getInstance().destroyFloatWindow(act);
	}

	public static int getBusinesstype(){
		return BUSINESSTYPE;
	}

	/**
	 * Confirming exit calls LoginService.logout() (not logoutWithNotify) if someone is logged in,
	 * and then tells the partner through onSDKFinish.
	 */
	public void showExitDialog(final Activity activity){
		XLCancelDialog.Builder builder = new XLCancelDialog.Builder(activity);
		builder.setNegativeListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//调用登出
				if(NiuxMobileGame.getInstance().isLogin()){
					LoginService.getInstance().logout();
				}
				NiuxMobileGame.getInstance().getListener().onSDKFinish();
			}
		});
		XLCancelDialog mXLCancelDialog = builder.create(imageLoader);
        //设置背景透明度,是这个对话框没有黑屏效果
        Window mWindow= mXLCancelDialog.getWindow();   
        WindowManager.LayoutParams lpl = mWindow.getAttributes();   
        // An alpha of 0.9 makes the dialog window slightly translucent.
        lpl.alpha = 0.9f;   
        mWindow.setAttributes(lpl); 
        // The login state holder is reset before the dialog appears, whichever button is later
        // pressed.
        LoginStateHolder.getInstance().setState(false, 0);
        mXLCancelDialog.show();
	}
	/**
	 * Shown at most once per day. The day is marked before the dialog is built, so the ad counts
	 * as shown even if building or showing then fails. It uses mContext, the last context passed
	 * to a login or user-center call.
	 */
	public void showLoginAdDialog() {
		//如果今天已经显示过登录框广告了，就直接返回
		if(AppUtils.isAdShownToday(mContext)){
			return;
		}else{
			//标识登录框广告是否今天弹过了
			AppUtils.markAdShownToday(mContext);
		}

		XLLoginAdDialog.Builder builder = new XLLoginAdDialog.Builder(mContext);
		builder.setNegativeListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				NiuxMobileGame.getInstance().getListener().onLoginAdDialogClosed();				
			}
		});
		builder.show(NiuxMobileGame.getInstance().getImageLoader());
	}
	
	private void setListener(NiuxMobileGameListener listener){
		mPartnerListener = listener;
	}
	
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
	 * The dialog cannot be dismissed by the user and is kept in mProgressDialog so hideWaiting can
	 * close it.
	 */
	public void showWaiting(Context ctx, String msg) {
		mProgressDialog = new ProgressDialog(ctx);
		mProgressDialog.setMessage(msg);
		mProgressDialog.setCancelable(false);
		mProgressDialog.setCanceledOnTouchOutside(false);
		mProgressDialog.show();
	}

	/**
	 * Dismisses and clears both dialogs; calling it again does nothing because both fields are
	 * null by then.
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
	 * Returns the local flag set through setIsLogin, not LoginService's state.
	 */
	public boolean getIsLogin() {
		return this.isLogin;
	}

	public void setIsLogin(boolean mIsLogin) {
		this.isLogin = mIsLogin;
	}

	public String getUserName() {
		return mUserName;
	}

	public String getThirdChannelFlag() {
		return thirdChannelFlag;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public void setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}

	/**
	 * 推蛙
	 */
	//退出广告框推蛙数据
	private Map<String, String> exitDialogpushAdInfo;

	//登录广告框推蛙数据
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

	public void setLoginAdDialogpushAdInfo(Map<String, String> loginAdDialogpushAdInfo) {
		this.loginAdDialogpushAdInfo = loginAdDialogpushAdInfo;
	}

	/**
	 * Instance accessor for the same constant that getSDKVersion returns statically.
	 */
	public String getSDKVERSION() {
		return SDKVERSION;
	}

	public String getGameApkVersion() {
		return gameApkVersion;
	}

	public void setGameApkVersion(String gameApkVersion) {
		this.gameApkVersion = gameApkVersion;
	}
	
	
}
