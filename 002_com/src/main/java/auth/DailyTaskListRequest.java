/*
 * Fetches the daily task list with an unsigned GET and keeps the result in static fields shared by
 * all callers. load serves the in-memory copy for three minutes after a successful response and
 * skips the call while another request is in flight. loadTasks with force set bypasses both
 * checks, and refresh and clearCache reset the timestamp so the next load goes to the network.
 * Only the first element of the response's data array is kept, as a GameInfo whose id is set to 0.
 */
package auth;

import app.sdk.GameProxy;

import com.zenriro.common.base.XLLog;
import com.zenriro.common.okhttpclient.Response;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.cyvolio.niux.mobilegame.sdk.pay.StringResponse;

import model.GameInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyTaskListRequest extends BaseRequest {

	public static final String LIST_URL = "https://api.example/dailytask/list";
	/**
	 * 3 * 60 * 1000 = 180000 ms, measured from the last response that carried code 0.
	 */
	public static final long CACHE_MILLIS = 3 * 60 * 1000;
	/**
	 * Set just before sending and cleared in both listener paths; it is shared by every caller.
	 */
	public static boolean loading = false;
	public static long lastRequestTime = 0;
	public static GameInfo cachedTasks;

	public static void refresh(final TaskListCallback callback) {
		lastRequestTime = 0;
		cachedTasks = null;
		load(callback);
	}

	public static String getCachedString() {
		if (cachedTasks != null) {
			return cachedTasks.sdkDesc;
		}
		return null;
	}

	public static GameInfo getCachedTasks() {
		return cachedTasks;
	}

	public static void clearLastRequestTime() {
		lastRequestTime = 0;
	}

	public static void clearCache() {
		clearLastRequestTime();
		if (cachedTasks != null) {
			cachedTasks = null;
		}
	}

	public static void load(final TaskListCallback callback) {
		loadTasks(callback, false);
	}

	public static void loadTasks(final TaskListCallback callback, boolean force) {
		XLLog.d("DailyTaskListRequest", "sLoading "+loading);
		// A non-forced call made while a request is in flight returns without ever invoking its
		// callback.
		if (loading && !force) {
			return;
		} else {
			// Example: the last success was at t=1,000,000 ms and the call comes at t=1,100,000
			// ms. The gap of 100,000 ms is under 180,000 ms, so cached tasks are returned if
			// present; if the cache is null, a new request is still sent.
			if (force || lastRequestTime <= 0 || (System.currentTimeMillis() - lastRequestTime >= CACHE_MILLIS)) {
				XLLog.d("DailyTaskListRequest", "request3分钟到了 sReqTime "+lastRequestTime);
				XLLog.d("DailyTaskListRequest", "request3分钟到了  now - sReqTime毫秒 "+(System.currentTimeMillis() - lastRequestTime));
			} else if (cachedTasks != null) {
				if (callback != null) {
					callback.onTasks(cachedTasks);
				}
				return;
			}
		}
		DailyTaskListRequest request = new DailyTaskListRequest();
		request.addParam("userid", GameProxy.getInstance().getUserId());
		request.addParam("order", "1");
		request.addParam("game_id", GameProxy.getInstance().getGameId());
		loading = true;
		request.setListener(new Response.Listener<StringResponse>() {
			@Override
			public void onSuccess(StringResponse data) {
				loading = false;
				GameInfo taskList = null;
				try {
					JSONObject jsonObject = new JSONObject(data.body);
					int code = jsonObject.optInt("code");
					XLLog.d("DailyTaskListRequest", "request code " + code);
					if (code == 0) {
						JSONArray array = jsonObject.optJSONArray("data");
						// Any code-0 reply starts the window, even one with an empty array.
						lastRequestTime = System.currentTimeMillis();
						if (array != null && array.length() > 0) {
							JSONObject arrayInner = array.optJSONObject(0);
							if (arrayInner != null) {
								taskList = GameInfo.fromJson(arrayInner);
								taskList.id = 0;
							}
						} else {
							// An empty or missing array caches an empty GameInfo rather than null,
							// so loads within the window return it without a request.
							taskList = new GameInfo();
							taskList.id = 0;
							XLLog.w("DailyTaskListRequest", "no data");
						}
						cachedTasks = taskList;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// A non-zero code or an unparseable body gives the callback null and leaves the
				// cache unchanged.
				if (callback != null) {
					callback.onTasks(taskList);
				}
			}

			@Override
			public void onFail(NetworkException e) {
				loading = false;
				if (callback != null) {
					callback.onTasks(null);
				}
			}
		});

		request.sendSigned(false);
	}

	public DailyTaskListRequest() {
		super(0, LIST_URL);
	}

	public interface TaskListCallback {
		void onTasks(GameInfo taskList);
	}
}
