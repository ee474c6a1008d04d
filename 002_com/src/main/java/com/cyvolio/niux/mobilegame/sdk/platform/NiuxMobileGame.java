/*
 * Connects the game's calls to the SDK's parts through the NiuxGameProxy singleton. init stores
 * the config and listener there and wires analytics, login and lifecycle tracking, then either
 * starts at once or waits behind the privacy dialog. Its own session listener runs alongside the
 * game's, keeping the proxy's user and the play-time timer in step with sign-in and sign-out. Each
 * public UI method first records the Activity on the proxy, so later dialogs use the current one.
 */
package com.cyvolio.niux.mobilegame.sdk.platform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.sdk.ActivityLifecycleTracker;
import app.sdk.FloatingButtonTask;
import app.sdk.GuidUpdaterImpl;
import app.sdk.NiuxGameProxy;
import app.sdk.NxConfig;
import app.sdk.PrivacyDialogActivityHelper;
import app.sdk.PrivacyInfoProvider;
import app.zenvario.TimerManager;

import auth.AuthorizationRequest;
import auth.DailyTaskListRequest;
import auth.GameConfigRequest;
import auth.GameDataReportRequest;
import auth.UserInfoRequest;

import com.zenriro.common.auth.base.SendAuth;
import com.zenriro.common.base.XLLog;
import com.cyvolio.analytics.config.DeviceConfig;
import com.cyvolio.analytics.utils.newguid.GuidManager;
import com.cyvolio.analytics.utils.privacy.PrivacyDeviceInfo;
import com.cyvolio.common.XLCommonModule;
import com.cyvolio.niux.mobilegame.sdk.login.LoginActivity;
import com.cyvolio.niux.mobilegame.sdk.login.LoginHelper;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.util.CommonUtils;
import com.cyvolio.niux.mobilegame.sdk.vo.LoginUser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import login.dialog.ExitGameDialog;
import login.dialog.LoginEntryView;
import login.dialog.PrivacyAgreeDialog;
import model.GameInfo;

/**
 * 游戏接入入口. A game calls, from its Activity:
 * init (in onCreate: the privacy dialog on first use, then the device guid, the game config), showLogin (the login
 * entry over the Activity; results go to the listener), onLogout (switch account), showExitDialog (stay or leave,
 * with the daily tasks), showFloatView (the button that opens the user centre). Play time is reported while the game
 * is in front and a user is signed in.
 */
public class NiuxMobileGame {

    public static final String TAG = "NiuxMobileGame";
    public static final int CODE_OK = 200;
    public static final int CODE_NO_USER = 500;

    private static final NiuxMobileGame INSTANCE = new NiuxMobileGame();

    /**
     * On success it stores the user on the proxy before resuming the timer and reporting the
     * login, so both see a signed-in proxy. A failed login changes nothing here.
     */
    private final NiuxMobileGameLoginListener session = new NiuxMobileGameLoginListener() {
        @Override
        public void onUserLoginResult(boolean success, int errorCode, String errorDesc, LoginUser user) {
            if (success) {
                NiuxGameProxy.getInstance().setLoginUser(user);
                TimerManager.getInstance().resume();
                GameDataReportRequest.reportLogin(null);
            }
        }

        @Override
        public void onUserLogout() {
            // 退出前先上报本次游戏时长
            TimerManager.getInstance().onGameQuit();
            // Cleared after onGameQuit. The three cache clears drop the stored results of those
            // requests, so nothing fetched for this user is reused after logout.
            NiuxGameProxy.getInstance().setLoginUser(null);
            AuthorizationRequest.clearCache();
            UserInfoRequest.clearCache();
            DailyTaskListRequest.clearCache();
        }
    };

    /**
     * Times play only while the app is in front: going to the background stops and reports the
     * timer, and coming back resumes it. The all-destroyed hook does nothing.
     */
    private final ActivityLifecycleTracker.Listener playTime = new ActivityLifecycleTracker.Listener() {
        @Override
        public void onEnterForeground() {
            TimerManager.getInstance().resume();
        }

        @Override
        public void onEnterBackground() {
            TimerManager.getInstance().onGameQuit();
        }

        @Override
        public void onAllActivitiesDestroyed() {
        }
    };

    public static NiuxMobileGame getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化, from the game Activity's onCreate. Until the player agrees to the privacy terms nothing else starts;
     * declining ends the game process.
     */
    public void init(Activity activity, NxConfig config, NiuxGameListener listener) {
        final NiuxGameProxy proxy = NiuxGameProxy.getInstance();
        // Must come first, because the registrations below and start read the config, the listener
        // and the application context from the proxy.
        proxy.attach(activity, config, listener);
        final Context app = activity.getApplicationContext();
        XLCommonModule.init(app);
        DeviceConfig.setAppId(config.appID);
        DeviceConfig.setAppVersion(CommonUtils.getAPKVersion(app));
        PrivacyDeviceInfo.getInstance().setPrivacyCallback(new PrivacyInfoProvider(app));
        LoginHelper.getInstance().setContext(app);
        LoginHelper.getInstance().addLoginListener(session);
        LoginHelper.getInstance().addLoginListener(listener);
        ActivityLifecycleTracker.getInstance().init(app);
        ActivityLifecycleTracker.getInstance().addListener(playTime);

        // The flag lives in the "AgreePrivacy" preferences under the dialog's key. A missing value
        // counts as not agreed, so a first run always goes through the dialog.
        boolean agreed = app.getSharedPreferences("AgreePrivacy", Context.MODE_PRIVATE)
                .getBoolean(PrivacyAgreeDialog.keyAgreedPrivacy, false);
        if (agreed) {
            start(app);
            return;
        }
        // 隐私弹窗由专用的 LoginActivity 承载, 同意后关闭它再继续初始化
        final Application application = (Application) app;
        // A one-element array, so the agree listener, created inside the helper's own constructor
        // call, can refer to the helper and unregister it.
        final PrivacyDialogActivityHelper[] helper = new PrivacyDialogActivityHelper[1];
        helper[0] = new PrivacyDialogActivityHelper(proxy, new PrivacyAgreeDialog.OnAgreeListener() {
            @Override
            public void onAgree() {
                // Unregistering first stops the helper from receiving later Activity lifecycle
                // events once consent is given.
                application.unregisterActivityLifecycleCallbacks(helper[0]);
                start(app);
            }
        });
        application.registerActivityLifecycleCallbacks(helper[0]);
        // init returns after this. start runs only from onAgree on this path, so nothing else
        // begins until the player agrees.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Shared by both paths of init. The order is: guid manager, then config delivery with no
     * callback, then the first ad attribution attempt, numbered 1.
     */
    private void start(Context app) {
        NiuxGameProxy proxy = NiuxGameProxy.getInstance();
        GuidManager.getInstance(app, new GuidUpdaterImpl(proxy));
        GameConfigRequest.deliverConfig(null);
        NiuxGameProxy.invokeAttribution(proxy, app, 1);
    }

    /**
     * 显示登录入口: a stored sign-in is renewed at once; else the login entry covers the Activity until the player
     * authorizes (in the companion app, or the browser page).
     */
    public void showLogin(Activity activity) {
        NiuxGameProxy.getInstance().setActivity(activity);
        // Returns early in two cases. If the entry view is already attached, a second call does
        // not stack another. If tryAutoLogin returns true, the renewal's result reaches the
        // listeners instead.
        if (LoginEntryView.isAttached || LoginHelper.getInstance().tryAutoLogin()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "user verified offline check query report";
        // A fresh random state for each attempt, stored with the request on LoginHelper before the
        // entry view receives it.
        req.state = UUID.randomUUID().toString();
        // 授权码(authorization code)方式
        req.responseType = "code";
        LoginHelper.getInstance().setAuthRequest(req);
        LoginEntryView entry = new LoginEntryView(activity);
        entry.setAuthParams(req, new LoginHelper.AppAuthListener(LoginHelper.getInstance()));
        entry.attachToActivity();
    }

    public void onLoginStart() {
        XLLog.d(TAG, "login entry shown");
    }

    /**
     * 切换帐号: signs the user out (the listener hears onUserLogout); CODE_OK, or CODE_NO_USER when nobody is
     * signed in.
     */
    public int onLogout() {
        // Goes through LoginService to the proxy's user, so a user without an access token also
        // gets CODE_NO_USER.
        if (!LoginService.getInstance().isLogin()) {
            return CODE_NO_USER;
        }
        LoginHelper.getInstance().logout();
        return CODE_OK;
    }

    public LoginUser getLoginUser() {
        return NiuxGameProxy.getInstance().getLoginUser();
    }

    /** 退出挽留弹窗, with the first two daily tasks; leaving calls the listener's onExitGame */
    public void showExitDialog(final Activity activity) {
        NiuxGameProxy.getInstance().setActivity(activity);
        DailyTaskListRequest.load(new DailyTaskListRequest.TaskListCallback() {
            @Override
            public void onTasks(GameInfo taskList) {
                // The task list arrives later, so an Activity that has begun finishing gets no
                // dialog.
                if (activity.isFinishing()) {
                    return;
                }
                // A null list or null tasks give the dialog an empty list rather than null.
                List<GameInfo.TaskInfo> tasks = taskList == null ? null : taskList.getTasks(2);
                ExitGameDialog dialog = new ExitGameDialog(activity);
                dialog.setTasks(tasks == null ? new ArrayList<GameInfo.TaskInfo>() : tasks);
                dialog.show();
            }
        });
    }

    /** 悬浮按钮, placed once the Activity is laid out; a click opens the user centre */
    public void showFloatView(Activity activity) {
        NiuxGameProxy.getInstance().setActivity(activity);
        // post queues the task on the main thread behind any pending layout of the decor view, so
        // the button can be placed using the Activity's laid-out size.
        activity.getWindow().getDecorView().post(new FloatingButtonTask(NiuxGameProxy.getInstance(), activity));
    }
}
