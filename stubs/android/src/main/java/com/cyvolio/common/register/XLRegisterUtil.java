package com.cyvolio.common.register;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.cyvolio.common.member.XLUserUtil;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the old register SDK's client (com.cyvolio.common.register, no registry serves it).
 * Accounts are added to the XLUserUtil stand-in's account book on the device; an SMS code is made
 * here and kept (no message is sent), and no picture code is needed. Answers go to every attached
 * listener on a worker thread.
 */
public class XLRegisterUtil {

	/** 注册结果码: 成功, 验证码错误, 帐号已存在 */
	public static final int OK = 200, BAD_CODE = 600, NAME_TAKEN = 700;

	private static final XLRegisterUtil INSTANCE = new XLRegisterUtil();

	private final List<XLRegisterListener> listeners = new CopyOnWriteArrayList<XLRegisterListener>();
	private final Map<String, String> smsCodes = new HashMap<String, String>();
	private final Map<String, String> pictureCodes = new HashMap<String, String>();
	private final SecureRandom random = new SecureRandom();

	public static XLRegisterUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * The body is empty in this stub: context, businessType and source are ignored, and nothing is
	 * set up.
	 */
	public void init(Context context, int businessType, String source) {
	}

	public void uninit() {
		listeners.clear();
	}

	public void attachListener(XLRegisterListener listener) {
		listeners.add(listener);
	}

	public void dettachListener(XLRegisterListener listener) {
		listeners.remove(listener);
	}

	/**
	 * 注册是否需要图形验证码: 此处不需要
	 */
	public void checkIsNeedVerifyCode() {
		answer(new Answer() {
			public void to(XLRegisterListener l) {
				l.onCheckNeedVerifyCode(0, "", 0, 0);
			}
		});
	}

	/**
	 * 取一张图形验证码
	 */
	public void getVerifyCode(final String type) {
		final String code = String.valueOf(1000 + random.nextInt(9000));
		final String key = UUID.randomUUID().toString();
		synchronized (this) {
			// The picture code kept here is never read again, because no registration call in this
			// stub checks it.
			pictureCodes.put(key, code);
		}
		Bitmap bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setTextSize(28);
		canvas.drawText(code, 20, 30, paint);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		final byte[] bytes = png.toByteArray();
		answer(new Answer() {
			public void to(XLRegisterListener l) {
				l.onGetVerifyCode(0, "", 0, bytes, "120x40", "png", key, type);
			}
		});
	}

	/**
	 * 帐号注册; 成功后可用会话ID登录
	 */
	public void userNameRegister(final String userName, final String password, String verifyCode, String verifyKey,
			String verifyType, String peerId) {
		// verifyCode, verifyKey, verifyType and peerId are ignored in this stub, so a registration
		// succeeds for any name not yet in XLUserUtil's accounts.
		final int uid = XLUserUtil.getInstance().addAccount(userName, password);
		final String session = uid < 0 ? "" : XLUserUtil.getInstance().openSession(userName);
		answer(new Answer() {
			public void to(XLRegisterListener l) {
				l.onOldUserNameRegister(uid < 0 ? NAME_TAKEN : OK, uid < 0 ? "帐号已存在" : "", 0, uid, session, password,
						"");
			}
		});
	}

	/**
	 * 发送短信验证码(此处只记下验证码)
	 */
	public void sendPhoneMessage(String phoneNo, int type) {
		synchronized (this) {
			smsCodes.put(phoneNo, String.valueOf(100000 + random.nextInt(900000)));
		}
		answer(new Answer() {
			public void to(XLRegisterListener l) {
				l.onSendMessage(OK, "", 0, 60);
			}
		});
	}

	/**
	 * 手机号注册, 以发给该号码的短信验证码为凭
	 */
	public void phoneRegister(String phoneNo, String smsCode) {
		String sent;
		synchronized (this) {
			sent = smsCodes.get(phoneNo);
		}
		int code = BAD_CODE;
		int uid = -1;
		String session = "";
		if (sent != null && sent.equals(smsCode)) {
			// In this stub the SMS code itself becomes the new account's password, and the code
			// stays stored after it is used.
			uid = XLUserUtil.getInstance().addAccount(phoneNo, smsCode);
			code = uid < 0 ? NAME_TAKEN : OK;
			session = uid < 0 ? "" : XLUserUtil.getInstance().openSession(phoneNo);
		}
		final int result = code, userId = uid;
		final String sessionId = session;
		answer(new Answer() {
			public void to(XLRegisterListener l) {
				l.onPhoneRegister(result, result == OK ? "" : "注册失败", 0, userId, sessionId);
			}
		});
	}

	private interface Answer {
		void to(XLRegisterListener listener);
	}

	private void answer(final Answer answer) {
		new Thread() {
			public void run() {
				for (XLRegisterListener l : listeners) {
					answer.to(l);
				}
			}
		}.start();
	}
}
