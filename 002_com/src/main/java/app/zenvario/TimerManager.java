/*
 * Measures real play time for a logged-in user, reports it in seconds, and shows limit dialogs
 * based on the server's reply. resume and startTimer schedule a java.util.Timer that fires every
 * 10 seconds on its own thread. Each tick reports the seconds since beginTime plus
 * accumulatedSeconds and sends an online report. ReportCallback posts dialog handling to a
 * main-thread handler and moves beginTime forward after a non-null reply. onGameQuit cancels the
 * timer and reports the remaining time. One shared instance is reached through getInstance.
 */
package app.zenvario;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.sdk.NiuxGameProxy;

import auth.GameConfigRequest;
import auth.TimeReportRequest;

import com.zenriro.common.base.XLLog;
import com.cyvolio.niux.mobilegame.sdk.zenvario.AuthRealNativeDialog;
import com.cyvolio.niux.mobilegame.sdk.zenvario.LimitToLeaveDialog;
import com.cyvolio.niux.mobilegame.sdk.services.LoginService;
import com.cyvolio.niux.mobilegame.sdk.util.report.HubbleReportBuilder;

import model.ZenvaRioState;
import model.ServerConfig;

import report.GameServerReporter;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 真实游戏时间计时器
 */
public class TimerManager {

    // 定时上报周期
    public static final long INTERVAL_MS = 10 * 1000;

    public Timer timer;

    public TimerTask timerTask;

    public long beginTime;

    public long accumulatedSeconds;

    /**
     * The handler is bound to the main looper, so replies that arrive on other threads can show
     * dialogs on the UI thread.
     */
    public Handler handler;

    public TimerManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static class InstanceHolder {
        public static TimerManager instance = new TimerManager();
    }

    public static TimerManager getInstance() {
        return InstanceHolder.instance;
    }

    public void resume() {
        if (isTimerRunning()) {
            return;
        }

        if (!LoginService.getInstance().isLogin()) {
            return;
        }
        GameServerReporter.getInstance().reportOnline();
        startTimer();
    }

    public void onGameQuit() {
        XLLog.d("TimerManager", "onGameQuit");
        cancelTimer();
        long endTime = System.currentTimeMillis();
        // With beginTime 1,000,000 ms and a quit at 1,025,000 ms, the report is 25 seconds plus
        // accumulatedSeconds. A beginTime of 0 counts only accumulatedSeconds.
        if (endTime > beginTime || accumulatedSeconds > 10) {
            reportTime((beginTime > 0 ? (endTime - beginTime) / 1000 : 0) + accumulatedSeconds);
            accumulatedSeconds = 0;
        }
    }

    /**
     * 计时器标记是否正在计时
     */
    public final boolean isTimerRunning() {
        // cancelTimer clears both references together, so a null in either one means no schedule
        // is active.
        return  timer != null && timerTask != null;
    }

    public final void startTimer() {
        XLLog.d("TimerManager", "activeTimer ");
        if (isTimerRunning()) {
            return;
        }
        if (!LoginService.getInstance().isLogin()) {
            return;
        }
        // A cancelled Timer or TimerTask cannot be scheduled again, so cancelTimer nulls both and
        // fresh ones are created here.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    long now = System.currentTimeMillis();
                    XLLog.d("TimerManager", "TimerTask run now " + now);
                    XLLog.d("TimerManager", "TimerTask run beginTime " + beginTime);
                    // The tick does not reset beginTime. ReportCallback moves it forward when a
                    // non-null state arrives, and otherwise the next tick measures from the same
                    // start.
                    if (now > beginTime) {
                        reportTime((now - beginTime) / 1000 + accumulatedSeconds);
                        accumulatedSeconds = 0;
                        GameServerReporter.getInstance().reportOnline();
                    }
                }
            };
        }
        // beginTime is set just before scheduling, so the first tick, 10 seconds later, reports
        // about 10 seconds.
        beginTime = System.currentTimeMillis();
        timer.schedule(timerTask, INTERVAL_MS, INTERVAL_MS);

    }

    public final void cancelTimer() {
        XLLog.d("TimerManager", "cancelTimer");
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final boolean isAllowed() {
        ServerConfig config = GameConfigRequest.configCache;
        // A missing config counts as allowed, and otherwise any nonzero isAuthRequired does.
        return config == null || config.isAuthRequired != 0;
    }

    public final void reportTime(long seconds) {
        XLLog.d("TimerManager", "reportTime seconds " + seconds);
        // A total of zero or less is dropped without sending a request.
        if (seconds <= 0) {
            return;
        }
        TimeReportRequest.report(seconds, new ReportCallback(this));
    }

    public static class ReportCallback implements TimeReportRequest.TimeReportCallback {

        public final TimerManager timerManager;

        public ReportCallback(TimerManager tm) {
            this.timerManager = tm;
        }

        @Override
        public void onResult(final ZenvaRioState state) {
            if (state != null) {
                timerManager.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (state == null) {
                            return;
                        }
                        // A close message takes priority: it shows the real-name dialog, and the
                        // overtime message is then not checked.
                        if (!TextUtils.isEmpty(state.getCloseMessage())) {
                            HubbleReportBuilder.verificationPopupShow("overtime");
                            AuthRealNativeDialog.setPopupSource("overtime");
                            AuthRealNativeDialog.start(NiuxGameProxy.getInstance().getContext(), state.getCloseMessage(), state.isClose);
                        } else if (!TextUtils.isEmpty(state.getOvertimeMessage())) {
                            // 时间超长：离开游戏
                            LimitToLeaveDialog.ruleStatus = state.getStatusReason();
                            LimitToLeaveDialog.userAge = 0L;
                            String age = "";
                            // Age stays an empty string when no user is logged in, and the
                            // dialog's userAge is set to 0 in either case.
                            if (NiuxGameProxy.getInstance().getLoginUser() != null){
                                age = NiuxGameProxy.getInstance().getLoginUser().age+"";
                            }
                            HubbleReportBuilder.zenvaRioPopupShow(LimitToLeaveDialog.ruleStatus, age);
                            LimitToLeaveDialog.show(NiuxGameProxy.getInstance().getContext(),
                                    state.getOvertimeMessage(), PopupLabels.LEAVE_GAME, state.isClose);
                        }
                    }
                });
                // This runs on the reply's thread right after the post, so the next tick measures
                // from the moment this reply arrived.
                timerManager.beginTime = System.currentTimeMillis();
            }
        }
    }
}
