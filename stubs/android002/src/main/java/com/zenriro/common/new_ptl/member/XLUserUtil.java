package com.zenriro.common.new_ptl.member;

import android.content.Context;

import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.config.XLUserOption;
import com.zenriro.common.new_ptl.member.support.xbase.ApiClient;
import com.zenriro.common.new_ptl.member.task.login.LogoutTask;

import cloud.welsalia.sdk.auth.model.SignUpRequest;
import cloud.welsalia.sdk.oauth.Callback;
import cloud.welsalia.sdk.oauth.Credentials;
import cloud.welsalia.sdk.oauth.ErrorException;

/**
 * Stand-in for the in-house member library's entry (no registry serves it). Accounts live on the account server
 * (the SDK's stand-in server on this machine): password and token sign-in and sign-up go to it; a session is opened
 * for the OAuth token; logout runs the library's LogoutTask. Sign-in by SMS, verify code and third parties (WeChat,
 * QQ) are refused with REFUSED.
 */
public class XLUserUtil {

	public static final int REFUSED = 16781300;
	private static final String REFUSED_DESC = "不支持此登录方式";
	private static final XLUserUtil INSTANCE = new XLUserUtil();
	private final MemberSdk sdk = MemberSdk.getInstance();

	public static XLUserUtil getInstance() {
		return INSTANCE;
	}

	public boolean Init(Context context, XLUserOption option, XLBusinessHandler handler) {
		sdk.init(context, option, handler);
		return true;
	}

	public void setKeepAliveListener(XLOnUserListener listener) {
		sdk.setKeepAliveListener(listener);
	}

	public void attachListener(XLOnUserListener listener) {
		sdk.attach(listener);
	}

	public void detachListener(XLOnUserListener listener) {
		sdk.detach(listener);
	}

	public int getBusinessType() {
		return sdk.getBusinessType();
	}

	public String getVersion() {
		return "1.0-standin";
	}

	public boolean userIsLogined() {
		return sdk.isLoggedIn();
	}

	public void userLogout(XLOnUserListener listener, Object userData) {
		LogoutTask task = new LogoutTask(sdk);
		task.setListener(listener);
		task.setUserData(userData);
		task.execute();
	}

	/** 1 when a stored sign-in is being renewed (the answer comes in onUserLogin), 0 when there is none */
	public int userAutoLogin(final XLOnUserListener listener, final Object userData) {
		String refresh = sdk.getContext() == null ? null : ApiClient.getInstance().storedRefreshToken(sdk.getContext());
		if (refresh == null) {
			return 0;
		}
		ApiClient.getInstance().token("refresh_token&refresh_token=" + refresh, login(listener, userData));
		return 1;
	}

	public void userAccountLogin(String account, String password, String verifyKey, String verifyCode,
			XLOnUserListener listener, Object userData) {
		ApiClient.getInstance().token("password&username=" + enc(account) + "&password=" + enc(password),
				login(listener, userData));
	}

	/** makes the account, then signs it in (onUserLogin) */
	public void userXbaseSignUp(SignUpRequest request, XLOnUserListener listener, Object userData) {
		ApiClient.getInstance().token("signup&username=" + enc(request.username) + "&password=" + enc(request.password),
				login(listener, userData));
	}

	public void userXbaseTokenLogin(Credentials credentials, final XLOnUserListener listener, final Object userData) {
		if (credentials == null || !credentials.checkIsValid()) {
			fire(listener, 16781156, "no credentials", userData, Kind.TOKEN);
			return;
		}
		ApiClient.getInstance().getOauth2Client().setCredentials(credentials);
		sdk.openSession(credentials, new MemberSdk.SessionAnswer() {
			@Override
			public void onSession(int errorCode, String errorDesc) {
				fire(listener, errorCode, errorDesc, userData, Kind.TOKEN);
			}
		});
	}

	public void userMobileLogin(String phone, String password, String smsCode, XLOnUserListener listener,
			Object userData) {
		fire(listener, REFUSED, REFUSED_DESC, userData, Kind.MOBILE);
	}

	public void userMobileSendMessage(String phone, int type, String captchaToken, String scene,
			XLOnUserListener listener, Object userData) {
		fire(listener, REFUSED, REFUSED_DESC, userData, Kind.SMS);
	}

	public void userGetVerifyCode(XLOnUserListener listener, Object userData) {
		fire(listener, REFUSED, REFUSED_DESC, userData, Kind.VERIFY_CODE);
	}

	public void userThirdLogin(final int thirdType, Object param, XLOnUserListener listener, Object userData) {
		fire(listener, REFUSED, REFUSED_DESC, userData, Kind.THIRD);
	}

	private enum Kind {
		LOGIN, TOKEN, MOBILE, SMS, VERIFY_CODE, THIRD
	}

	private Callback<Credentials> login(final XLOnUserListener listener, final Object userData) {
		return new Callback<Credentials>() {
			@Override
			public void onSuccess(Credentials credentials) {
				sdk.openSession(credentials, new MemberSdk.SessionAnswer() {
					@Override
					public void onSession(int errorCode, String errorDesc) {
						fire(listener, errorCode, errorDesc, userData, Kind.LOGIN);
					}
				});
			}

			@Override
			public void onError(ErrorException e) {
				fire(listener, "network".equals(e.getError()) ? 16781295 : 16781316, e.getError(), userData,
						Kind.LOGIN);
			}
		};
	}

	private void fire(XLOnUserListener listener, final int code, final String desc, final Object userData,
			final Kind kind) {
		final int id = sdk.nextId();
		sdk.deliver(listener, new MemberSdk.Event() {
			@Override
			public void before() {
			}

			@Override
			public boolean fire(XLOnUserListener l) {
				XLUserInfo user = sdk.getUserInfo();
				switch (kind) {
				case LOGIN:
					return l.onUserLogin(code, desc, "", user, userData, id);
				case TOKEN:
					return l.onUserTokenLogin(code, desc, "", user, userData, id);
				case MOBILE:
					return l.onUserMobileLogin(code, desc, "", user, userData, id);
				case SMS:
					return l.onUserMobileSendMessage(code, desc, "", null, userData, id);
				case VERIFY_CODE:
					return l.onUserVerifyCodeUpdated(code, desc, "", null, 0, null, userData, id);
				default:
					return l.onUserThirdLogin(code, desc, "", user, 0, 0, userData, id);
				}
			}
		});
	}

	private static String enc(String s) {
		try {
			return java.net.URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
