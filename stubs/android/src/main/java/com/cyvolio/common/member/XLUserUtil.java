package com.cyvolio.common.member;

import android.content.Context;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the old member SDK's sign-in client (com.cyvolio.common.member, no registry serves
 * it). It keeps its accounts on the device instead of asking the account servers: XLRegisterUtil
 * adds them, and a login checks the name and password (or the saved check number) against them.
 * Answers come on a worker thread, through the caller's XLOnUserListener, as the real client's do.
 */
public class XLUserUtil {

	/** 登录结果码: 成功, 帐号不存在, 密码错误, 会话无效 */
	public static final int OK = 0, NO_ACCOUNT = 2, WRONG_PASSWORD = 3, BAD_SESSION = 4;

	private static final XLUserUtil INSTANCE = new XLUserUtil();

	private final Map<String, XLUserInfo> accounts = new HashMap<String, XLUserInfo>();
	private final Map<String, String> rawPasswords = new HashMap<String, String>();
	private final Map<String, XLUserInfo> sessions = new HashMap<String, XLUserInfo>();
	private final AtomicInteger nextUid = new AtomicInteger(100000);
	private final AtomicInteger nextTask = new AtomicInteger();
	private XLUserInfo current;
	private String peerId = "";

	public static XLUserUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * In this stub only peerId is kept, with null turned into ""; context, businessType and
	 * sdkVersion are ignored.
	 */
	public void Init(Context context, int businessType, String sdkVersion, String peerId) {
		this.peerId = peerId == null ? "" : peerId;
	}

	/**
	 * Uninit here forgets only the signed-in account; accounts and open sessions stay in memory
	 * for the life of the process.
	 */
	public void Uninit() {
		synchronized (this) {
			current = null;
		}
	}

	public String getPeerId() {
		return peerId;
	}

	/**
	 * 新增帐号(注册用), 返回其用户ID; 帐号已存在时返回 -1
	 */
	public synchronized int addAccount(String userName, String password) {
		if (accounts.containsKey(userName)) {
			return -1;
		}
		int uid = nextUid.incrementAndGet();
		XLUserInfo info = new XLUserInfo();
		info.setValue(XLUserInfo.USERINFOKEY.UserID, uid);
		info.setValue(XLUserInfo.USERINFOKEY.UserName, userName);
		info.setValue(XLUserInfo.USERINFOKEY.NickName, userName);
		info.setValue(XLUserInfo.USERINFOKEY.UserNewNo, String.valueOf(uid));
		String encrypted = md5(password);
		info.setValue(XLUserInfo.USERINFOKEY.EncryptedPassword, encrypted);
		info.setValue(XLUserInfo.USERINFOKEY.PasswordCheckNum, md5(encrypted + uid));
		accounts.put(userName, info);
		rawPasswords.put(userName, password);
		return uid;
	}

	/**
	 * 新开一个会话, 返回会话ID
	 */
	public synchronized String openSession(String userName) {
		XLUserInfo info = accounts.get(userName);
		String sessionId = UUID.randomUUID().toString().replace("-", "");
		info.setValue(XLUserInfo.USERINFOKEY.SessionID, sessionId);
		info.setValue(XLUserInfo.USERINFOKEY.JumpKey, md5(sessionId));
		sessions.put(sessionId, info);
		return sessionId;
	}

	/**
	 * 帐号登录: password 为明文或加密后的密码, checkNum 为上次登录保存的校验码(可为空)
	 */
	public int userLogin(final String userName, final String password, final String checkNum,
			final XLOnUserListener listener, final Object userData) {
		final int taskId = nextTask.incrementAndGet();
		new Thread() {
			public void run() {
				int code;
				XLUserInfo info;
				synchronized (XLUserUtil.this) {
					info = accounts.get(userName);
					if (info == null) {
						code = NO_ACCOUNT;
						info = new XLUserInfo();
						info.setValue(XLUserInfo.USERINFOKEY.UserName, userName);
					} else if (password.equals(rawPasswords.get(userName))
							|| password.equals(info.getStringValue(XLUserInfo.USERINFOKEY.EncryptedPassword))
							|| (checkNum != null && checkNum.length() > 0
									&& checkNum.equals(info.getStringValue(XLUserInfo.USERINFOKEY.PasswordCheckNum)))) {
						code = OK;
						openSession(userName);
						current = info;
					} else {
						code = WRONG_PASSWORD;
					}
				}
				listener.onUserLogin(code, info, userData,
						code == OK ? info.getStringValue(XLUserInfo.USERINFOKEY.SessionID) : "login failed: " + code,
						taskId);
			}
		}.start();
		return taskId;
	}

	/**
	 * 会话ID登录(注册后)
	 */
	public int userLoginWithSessionid(final int userId, final String sessionId, int businessType, int flags,
			final XLOnUserListener listener, final Object userData) {
		// In this stub businessType and flags are ignored: a session matches only on its ID and
		// the user ID it was opened for.
		final int taskId = nextTask.incrementAndGet();
		new Thread() {
			public void run() {
				XLUserInfo info;
				synchronized (XLUserUtil.this) {
					info = sessions.get(sessionId);
					if (info != null && info.getIntValue(XLUserInfo.USERINFOKEY.UserID) == userId) {
						current = info;
					} else {
						info = null;
					}
				}
				listener.onUserSessionidLogin(info == null ? BAD_SESSION : OK, sessionId,
						info == null ? new XLUserInfo() : info, userData, taskId);
			}
		}.start();
		return taskId;
	}

	/**
	 * 取当前登录帐号的信息
	 */
	public int getUserInfo(final java.util.List<XLUserInfo.USERINFOKEY> keys, final XLOnUserListener listener,
			final Object userData) {
		final int taskId = nextTask.incrementAndGet();
		new Thread() {
			public void run() {
				XLUserInfo info;
				synchronized (XLUserUtil.this) {
					info = current;
				}
				// keys is only handed back to the listener here; the whole stored record is sent,
				// whatever keys were asked for.
				listener.onUserInfoCatched(info == null ? BAD_SESSION : OK, keys, info == null ? new XLUserInfo() : info,
						userData, taskId);
			}
		}.start();
		return taskId;
	}

	/**
	 * 注销当前帐号, 其会话失效
	 */
	public synchronized void userLogout() {
		if (current != null) {
			sessions.remove(current.getStringValue(XLUserInfo.USERINFOKEY.SessionID));
			current = null;
		}
	}

	private static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
