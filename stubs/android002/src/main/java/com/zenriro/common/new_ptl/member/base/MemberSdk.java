package com.zenriro.common.new_ptl.member.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cyvolio.stub.sdk002.StubHttp;
import com.zenriro.common.device.business.XLDeviceID;
import com.zenriro.common.new_ptl.member.XLBusinessHandler;
import com.zenriro.common.new_ptl.member.XLOnUserListener;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;
import com.zenriro.common.new_ptl.member.base.network.AsyncHttpProxy;
import com.zenriro.common.new_ptl.member.base.storage.LoginKeyStore;
import com.zenriro.common.new_ptl.member.config.XLUserOption;
import com.zenriro.common.new_ptl.member.support.ServerInfo;
import com.zenriro.common.new_ptl.member.support.xbase.XbaseAuth;
import com.zenriro.common.new_ptl.member.task.MemberTask;
import com.zenriro.common.new_ptl.member.task.userinfo.UserAccount;
import com.zenriro.common.stat.XLStatPack;
import com.zenriro.common.stat.usercenter.XLUserReporter;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import cloud.welsalia.sdk.oauth.Credentials;

import org.json.JSONObject;

/**
 * Stand-in for the in-house member library's core: its settings, the signed-in user, the running tasks, and the
 * delivery of results to listeners on the main thread. A session is opened with the account server's
 * /session/v1/register from an OAuth access token.
 */
public class MemberSdk {

	/** one result for the listeners */
	public interface Event {
		void before();

		boolean fire(XLOnUserListener listener);
	}

	private static final String TAG = "MemberSdk";
	private static final MemberSdk INSTANCE = new MemberSdk();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final AtomicInteger ids = new AtomicInteger(1000);
	private final Map<Integer, MemberTask> tasks = new ConcurrentHashMap<Integer, MemberTask>();
	private final Map<Integer, Long> taskStarts = new ConcurrentHashMap<Integer, Long>();
	private final Map<Integer, XLStatPack> statPacks = new ConcurrentHashMap<Integer, XLStatPack>();
	private final List<XLOnUserListener> attached = new CopyOnWriteArrayList<XLOnUserListener>();
	private final UserAccount user = new UserAccount();
	private final XbaseAuth xbaseAuth = new XbaseAuth();
	private Context context;
	private XLUserOption option = new XLUserOption(0);
	private XLBusinessHandler distributeListener;
	private XLOnUserListener keepAliveListener;
	private volatile boolean loggedIn;
	private String secureKey = "";

	public static MemberSdk getInstance() {
		return INSTANCE;
	}

	public void init(Context context, XLUserOption option, XLBusinessHandler handler) {
		this.context = context.getApplicationContext();
		this.option = option;
		this.distributeListener = handler;
	}

	public int register(MemberTask task) {
		int id = ids.incrementAndGet();
		tasks.put(id, task);
		taskStarts.put(id, System.currentTimeMillis());
		return id;
	}

	public int nextId() {
		return ids.incrementAndGet();
	}

	public MemberTask getTask(int taskId) {
		for (MemberTask t : tasks.values()) {
			if (t.getTaskId() == taskId) {
				return t;
			}
		}
		return null;
	}

	public long getTaskStartTime(int taskId) {
		Long start = taskStarts.get(taskId);
		return start == null ? System.currentTimeMillis() : start;
	}

	public long getFlowId(int taskId) {
		return getTaskStartTime(taskId);
	}

	/** on the main thread: the listener (the keep-alive one when null), then every attached listener */
	public void deliver(final XLOnUserListener listener, final Event event) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				event.before();
				XLOnUserListener first = listener != null ? listener : keepAliveListener;
				if (first != null) {
					event.fire(first);
				}
				for (XLOnUserListener l : attached) {
					if (l != first) {
						event.fire(l);
					}
				}
			}
		});
	}

	public void setKeepAliveListener(XLOnUserListener listener) {
		keepAliveListener = listener;
	}

	public void attach(XLOnUserListener listener) {
		if (listener != null && !attached.contains(listener)) {
			attached.add(listener);
		}
	}

	public void detach(XLOnUserListener listener) {
		attached.remove(listener);
	}

	public Context getContext() {
		return context;
	}

	public Handler getHandler() {
		return handler;
	}

	public AsyncHttpProxy getHttpProxy() {
		return AsyncHttpProxy.getInstance();
	}

	public XbaseAuth getXbaseAuth() {
		return xbaseAuth;
	}

	public XLBusinessHandler getDistributeListener() {
		return distributeListener;
	}

	public int getBusinessType() {
		return option.businessType;
	}

	public int getAppId() {
		return option.businessType;
	}

	public String getAppName() {
		return context == null ? "" : context.getPackageName();
	}

	public String getClientId() {
		return option.clientId;
	}

	public String getClientVersion() {
		return option.clientVersion;
	}

	public String getPeerId() {
		return option.peerId;
	}

	public String getDeviceSign() {
		return XLDeviceID.getDeviceID();
	}

	public String getNetType() {
		if (context == null) {
			return "NONE";
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		String name = info == null ? null : info.getTypeName();
		return name == null ? "NONE" : name;
	}

	public String getIsp() {
		return "";
	}

	public ServerInfo getServerInfo(int taskId) {
		ServerInfo info = new ServerInfo();
		info.domain = ServerConfigManager.getInstance().getServerConfig().coreMainHost;
		return info;
	}

	public UserAccount getUserInfo() {
		return user;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public boolean isUserLoggedIn() {
		return loggedIn;
	}

	public void setLoginState(boolean loggedIn, int reason) {
		this.loggedIn = loggedIn;
	}

	public void setSecureKey(String secureKey) {
		this.secureKey = secureKey == null ? "" : secureKey;
	}

	/** fields every protocol answer may carry */
	public void handleCommonResponse(JSONObject json) {
		if (json.has("secureKey")) {
			setSecureKey(json.optString("secureKey"));
		}
	}

	public void handleServerResponse(JSONObject json) {
		handleCommonResponse(json);
		Log.d(TAG, "server: errorCode " + json.optInt("errorCode"));
	}

	public void updateSessionInfo(JSONObject json) {
		setSecureKey(json.optString("secureKey"));
	}

	public void onLoginSuccess() {
		if (context != null) {
			user.save(context);
		}
	}

	public void finishFlow() {
		Log.d(TAG, "flow finished");
	}

	public void reportStat(int taskId, XLStatPack pack) {
		Log.d(TAG, "stat " + pack);
	}

	public void putStatPack(int index, XLStatPack pack) {
		statPacks.put(index, pack);
	}

	public void report(XLUserReporter report) {
		Log.d(TAG, "report " + report);
	}

	/** answer: 0 signed in, else the error code */
	public interface SessionAnswer {
		void onSession(int errorCode, String errorDesc);
	}

	/** opens a session for the OAuth credentials and makes its user the signed-in one */
	public void openSession(Credentials credentials, final SessionAnswer answer) {
		String url;
		try {
			url = "https://" + ServerConfigManager.getInstance().getServerConfig().coreMainHost
					+ "/session/v1/register?appid=" + getAppId() + "&token="
					+ URLEncoder.encode(credentials.accessToken, "UTF-8") + "&appname="
					+ URLEncoder.encode("ANDROID-" + getAppName(), "UTF-8") + "&devicesign="
					+ URLEncoder.encode(getDeviceSign(), "UTF-8") + "&securekey=" + secureKey;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		StubHttp.call(url, null, null, null, new StubHttp.Answer() {
			@Override
			public void onAnswer(final int status, Map<String, String> headers, final byte[] body, IOException error) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (status != 200) {
							answer.onSession(status == 0 ? 16781295 : 16781156, "session refused");
							return;
						}
						try {
							JSONObject jo = new JSONObject(new String(body, "UTF-8"));
							jo.put("sessionID", jo.optString("sessionid"));
							jo.put("userID", jo.optString("user_id"));
							jo.put("userName", jo.optString("user_name"));
							jo.put("nickName", jo.optString("nick_name"));
							user.clearUserData();
							user.fillFromJson(jo);
							setSecureKey(jo.optString("secure_key"));
							LoginKeyStore.save(new LoginKeyStore(user.getLongValue(UserAccount.USERINFOKEY.UserID),
									jo.optString("user_name"), "", jo.optString("loginkey")), context,
									LoginKeyStore.Action.OP_BOTH);
							setLoginState(true, 0);
							onLoginSuccess();
							answer.onSession(0, "");
						} catch (Exception e) {
							answer.onSession(16781314, e.toString());
						}
					}
				});
			}
		});
	}
}
