/*
 * Builds a full-screen login overlay, adds it to an activity's content frame, and starts
 * authorization when either login button is tapped. The constructor inflates the layout, binds the
 * views, and chooses between a promotional variant and a plain button from cached text.
 * setAuthParams supplies the request and the caller's listener that startAuthorization later uses.
 * After a successful authorization response the overlay removes itself. A static isAttached flag
 * records whether it is attached.
 */
package login.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenriro.common.auth.XLAuthUtil;
import com.zenriro.common.auth.XlOnAuthListener;
import com.zenriro.common.auth.base.SendAuth;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.ui.ResUtil;
import com.cyvolio.niux.mobilegame.sdk.util.report.HubbleReportBuilder;

import auth.DailyTaskListRequest;
import auth.GameConfigRequest;
import model.ServerConfig;

public class LoginEntryView implements View.OnClickListener {

    public final String tag = LoginEntryView.class.getSimpleName();

    public View primaryLoginButton;
    public View secondaryLoginButton;
    public View adContainer;
    public TextView adText;
    public View allLoginContainer;
    public Activity activity;
    public XlOnAuthListener authListener;
    public SendAuth.Req authRequest;
    public View rootView;

    /**
     * Static and shared by all instances. It becomes true when the view is added and false only
     * when a successful authorization removes it.
     */
    public static boolean isAttached = false;

    /**
     * The layout is inflated with a null parent, so its root layout params are dropped. That is
     * why MATCH_PARENT params are set explicitly, so the overlay fills the content frame.
     */
    public LoginEntryView(Activity activity) {
        this.activity = activity;

        //加载view
        rootView = LayoutInflater.from(this.activity).inflate(ResUtil.xlGetRes(activity, "layout", "nx_game_dialog_show_login"), null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(params);

        bindViews();
        refreshLoginButtons();
    }

    /**
     * Both values are only stored here and read later in startAuthorization. Clicking a login
     * button before this call passes a null request to sendAuth.
     */
    public void setAuthParams(SendAuth.Req authReq, XlOnAuthListener listener) {
        this.authListener = listener;
        this.authRequest = authReq;
    }

    /**
     * onLoginStart is reported before the null checks, so it runs even when nothing gets attached.
     * rootView must not already have a parent, because ViewGroup.addView throws if it does.
     */
    public void attachToActivity() {
        NiuxMobileGame.getInstance().onLoginStart();
        if (activity != null) {
            FrameLayout rootLayout = (FrameLayout)activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (rootLayout != null && rootView != null) {
                rootLayout.addView(rootView);
                isAttached = true;
            }

        }
    }

    /**
     * 点击事件,点击登录按钮发起授权
     */
    @Override
    public void onClick(View v) {
        // Ids are resolved by name on each click. The button inside the ad container reports "1"
        // and the plain button reports "0".
        int id = v.getId();
        if (id == ResUtil.xlGetResId("btn_go_login", activity)) {
            //有营销
            HubbleReportBuilder.xlLoginButtonClick("1");
            startAuthorization();
        } else if (id == ResUtil.xlGetResId("btn_go_login2", activity)) {
            //无营销
            HubbleReportBuilder.xlLoginButtonClick("0");
            startAuthorization();
        } else if (id == ResUtil.xlGetResId("rl_all_login", activity)) {
            // 整体区域的点击不做处理
        }
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewByName(View parent, String name) {
        return (T)parent.findViewById(ResUtil.xlGetResId(name, activity));
    }


    public final void bindViews() {

        primaryLoginButton = findViewByName(rootView, "btn_go_login");
        secondaryLoginButton = findViewByName(rootView, "btn_go_login2");
        adContainer = findViewByName(rootView, "rl_with_ads");
        adText = findViewByName(rootView, "tv_login_ad");
        allLoginContainer = findViewByName(rootView, "rl_all_login");

        primaryLoginButton.setOnClickListener(this);
        secondaryLoginButton.setOnClickListener(this);
        allLoginContainer.setOnClickListener(this);


    }


    /**
     * The cached daily-task string takes priority, and the config content is only the fallback.
     * For example, an empty cache with config.content "X" shows the ad container with "X" and
     * reports "1". When both are empty or null, the plain button is shown and "0" is reported.
     * Exactly one of the two variants is visible afterwards.
     */
    public final void refreshLoginButtons() {
        String curActName = DailyTaskListRequest.getCachedString();
        if (TextUtils.isEmpty(curActName)) {
            ServerConfig config = GameConfigRequest.configCache;
            if (config != null) {
                curActName = config.content;
            }
        }


        if (TextUtils.isEmpty(curActName)) {
            secondaryLoginButton.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
            HubbleReportBuilder.xlLoginButtonShow("0");
        } else {
            secondaryLoginButton.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            adText.setText(curActName);
            HubbleReportBuilder.xlLoginButtonShow("1");
        }
    }

    public final void startAuthorization() {
        // Every response is forwarded to the caller's listener first. The overlay is removed only
        // when errCode is 0 and code is non-empty, so failed or cancelled attempts leave it in
        // place for another try.
        XlOnAuthListener listener = new XlOnAuthListener() {
            @Override
            public boolean onAuthCallback(boolean isWeb, SendAuth.Resp resp) {

                Log.d(tag, "onAuthCallback isWeb " + isWeb);


                if (authListener != null) {
                    authListener.onAuthCallback(isWeb, resp);
                }
                if (resp != null && resp.errCode == 0 && !TextUtils.isEmpty(resp.code)) {
                    if (activity != null) {
                        FrameLayout rootLayout = (FrameLayout)activity.getWindow().getDecorView().findViewById(android.R.id.content);
                        if (rootLayout != null && rootView != null) {
                            rootLayout.removeView(rootView);
                            isAttached = false;
                        }

                    }

                }

                // Returns false whatever the forwarded listener returned.
                return false;
            }
        };

        // A state of 1 is reported as "sl_and", and any other value as "web".
        int state = XLAuthUtil.getInstance().sendAuth(authRequest, listener);
        String method = state == 1 ? "sl_and" : "web";
        HubbleReportBuilder.authorRequest(method);
    }
}
