/*
 * Holds the SDK's process-wide state in one instance that every part reads: the game's config and
 * listener from attach, a weak handle on the current Activity, the device guid, the ad id and the
 * signed-in user. NiuxMobileGame.init calls attach first. Until then config is an empty NxConfig
 * and appContext is null, so getApkVersion returns "" and getAppContext returns null. The static
 * accessors take the proxy as an argument, so helpers built with it can read and write its fields
 * without calling getInstance. invokeAttribution sends a JSON body asynchronously and leaves the
 * reply to AdIdCallback, which is given the attempt number.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenriro.common.base.XLLog;
import com.cyvolio.analytics.utils.newguid.GuidInitCallback;
import com.cyvolio.niux.mobilegame.sdk.BuildConfig;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxGameListener;
import com.cyvolio.niux.mobilegame.sdk.ui.DragView;
import com.cyvolio.niux.mobilegame.sdk.util.CommonUtils;
import com.cyvolio.niux.mobilegame.sdk.util.ImageLoader;
import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 内部状态: 游戏的参数与监听, 当前 Activity, 设备 guid (会话标识), 登录用户, 悬浮按钮, 广告归因 ID.
 * The game talks to NiuxMobileGame; the SDK's parts read this. The static accessors take the proxy, as its callers
 * (GuidUpdaterImpl, AdIdCallback, FloatingButtonTask) hand it on.
 */
public class NiuxGameProxy {

    public static final String TAG = "XLAuth.NiuxGameProxy";
    /** 字节广告归因 */
    public static final String AD_ATTRIBUTION_URL = "https://ad-attribution.example/attribution/ad_vid";
    public static final int AD_ID_RETRY_LIMIT = 3;

    /**
     * Created when the class loads. GameProxy can subclass through the protected constructor, but
     * getInstance only ever returns this object.
     */
    private static final NiuxGameProxy INSTANCE = new NiuxGameProxy();

    /**
     * Bound to the main looper, so postToMainThread runs tasks on the UI thread whichever thread
     * calls it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageLoader imageLoader = new ImageLoader();
    private Context appContext;
    /**
     * Weak, so a proxy that lives as long as the process does not keep a finished Activity alive.
     * It starts empty, so getContext falls back to appContext until an Activity is set.
     */
    private WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
    /**
     * Starts as an empty NxConfig, so getGameId and getAppId return null instead of throwing
     * before attach.
     */
    private NxConfig config = new NxConfig();
    private NiuxGameListener listener;
    /**
     * Volatile, so a guid written on one thread is seen on others without locking. Readers go
     * through getAuthToken, which turns null into "".
     */
    private volatile String sessionToken;
    private volatile String msaId;
    private GuidInitCallback guidCallback;
    private String adVid;
    private DragView floatView;
    /**
     * Null means signed out. NiuxMobileGame's session listener sets it on login and clears it on
     * logout.
     */
    private volatile LoginUser loginUser;

    protected NiuxGameProxy() {
    }

    public static NiuxGameProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before anything reads config or appContext. It keeps only the application context
     * for itself, so nothing here outlives the Activity through appContext.
     */
    public void attach(Activity activity, NxConfig config, NiuxGameListener listener) {
        this.appContext = activity.getApplicationContext();
        this.activityRef = new WeakReference<Activity>(activity);
        this.config = config;
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    public void setLoginUser(LoginUser user) {
        loginUser = user;
    }

    public static Context getAppContext() {
        return INSTANCE.appContext;
    }

    /** 游戏当前的 Activity (弹窗用), 没有时为应用 Context */
    public Context getContext() {
        Activity activity = activityRef.get();
        // A finishing Activity can no longer host dialogs, so it is treated like one that has been
        // collected. The result is null when there is no Activity and attach has not run.
        return activity != null && !activity.isFinishing() ? activity : appContext;
    }

    public NiuxGameListener getListener() {
        return listener;
    }

    public NxConfig getNxConfig() {
        return config;
    }

    public String getGameId() {
        return config.gameId;
    }

    public String getAppId() {
        return config.appID;
    }

    public LoginUser getLoginUser() {
        return loginUser;
    }

    public boolean isLoggedIn() {
        // A user object without a non-empty access token counts as signed out.
        return loginUser != null && loginUser.accessToken != null && loginUser.accessToken.length() > 0;
    }

    public String getUserId() {
        // Copied to a local so the checks and the return all use the same read of the volatile
        // field, even if logout clears it in between.
        LoginUser user = loginUser;
        return user == null || user.userId == null ? "" : user.userId;
    }

    /** 设备 guid */
    public String getAuthToken() {
        return sessionToken == null ? "" : sessionToken;
    }

    public String getApkVersion() {
        return appContext == null ? "" : CommonUtils.getAPKVersion(appContext);
    }

    public String getSdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void postToMainThread(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static NxConfig getConfig(NiuxGameProxy proxy) {
        return proxy.config;
    }

    public static String getSessionToken(NiuxGameProxy proxy) {
        return proxy.sessionToken;
    }

    public static void setSessionToken(NiuxGameProxy proxy, String token) {
        proxy.sessionToken = token;
    }

    /** MSA (OAID) 标识; no MSA SDK is built in, so it stays empty and the guid check goes on without it */
    public static String getMsaId(NiuxGameProxy proxy) {
        return proxy.msaId;
    }

    public static GuidInitCallback getGuidCallback(NiuxGameProxy proxy) {
        return proxy.guidCallback;
    }

    public static void setGuidCallback(NiuxGameProxy proxy, GuidInitCallback callback) {
        proxy.guidCallback = callback;
    }

    public static String readAdVid(NiuxGameProxy proxy) {
        return proxy.adVid;
    }

    public static void writeAdVid(NiuxGameProxy proxy, String adVid) {
        proxy.adVid = adVid;
    }

    public static int getRetryLimit(NiuxGameProxy proxy) {
        return AD_ID_RETRY_LIMIT;
    }

    public static void setFloatView(NiuxGameProxy proxy, DragView view) {
        proxy.floatView = view;
    }

    /**
     * 请求字节广告归因 ID (attempt 从 1 起); AdIdCallback 存下结果或按次数重试.
     */
    public static void invokeAttribution(NiuxGameProxy proxy, Context context, int attempt) {
        XLLog.d(TAG, "invokeAttribution attempt " + attempt);
        JSONObject body = new JSONObject();
        // A JSONException here is only logged; the body is still sent with whatever keys were put
        // before it.
        try {
            body.put("app_id", proxy.config.appID);
            body.put("game_id", proxy.config.gameId);
            // The device guid is sent as device_id, so it is "" while no guid has been set.
            body.put("device_id", proxy.getAuthToken());
            body.put("package_name", context.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Sent asynchronously with an empty header map and a JSON content type. The reply and
            // any further attempt are handled in AdIdCallback, not here. Java platforms must
            // support utf-8, so the catch below only satisfies the checked exception.
            HttpUtils.asynPostRequest(AD_ATTRIBUTION_URL, new HashMap<String, String>(), body.toString().getBytes("utf-8"),
                    new AdIdCallback(proxy, attempt, context), new String[]{"application/json"});
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
