/*
 * Activity shown as a dialog that asks the player for a name and an ID number and submits them to
 * RealNameVerifier. start builds the launch intent with the tip text and a close type, where 1
 * hides the close button. The static popupSource, set beforehand through setPopupSource, tags the
 * reports sent through HubbleReportBuilder and is reset to empty when the activity is destroyed. A
 * verification status of 0 or 1 finishes the dialog; for a logged-in user it also requests the
 * authorization state, passed to the game listener, and the indulge state, which may open
 * LimitToLeaveDialog. Any other status shows the returned text in the error view.
 */
package com.cyvolio.niux.mobilegame.sdk.zenvario;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.NiuxGameProxy;

import com.zenriro.common.base.XLLog;
import com.cyvolio.niux.mobilegame.sdk.platform.AuthorizationData;
import com.cyvolio.niux.mobilegame.sdk.ui.ResUtil;
import com.cyvolio.niux.mobilegame.sdk.util.report.HubbleReportBuilder;

import auth.AuthorizationRequest;
import auth.GameIndulgeRequest;
import auth.RealNameVerifier;

import model.ZenvaRioState;
import model.AuthorizationState;

public class AuthRealNativeDialog extends Activity implements View.OnClickListener {

    /**
     * Set to this in onCreate and used for every lookup of resources by name.
     */
    public Context context;
    public static final String TAG = "AuthRealNativeDialog";

    /**
     * Static, so it is shared by all instances; a popup started without setPopupSource after an
     * earlier one was destroyed reports an empty source.
     */
    public static String popupSource = "";

    public static void start(Context context, String tips, int closeType) {
        Intent intent = new Intent(context, AuthRealNativeDialog.class);
        intent.putExtra("Extra_tips_text", tips);
        intent.putExtra("Extra_tips_close", closeType);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void setPopupSource(String source) {
        popupSource = source;
    }


    public View closeView;
    public View clearNumView;
    public View clearNameView;
    public EditText nameEdit;
    public EditText numEdit;
    public TextView errorView;
    public TextView tipsView;

    public int closeType = 0;
    public View sureView;

    public boolean finishOnOutsideTouch = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        XLLog.d(TAG, "onCreate");
        // The theme is set before super.onCreate and setContentView so the window and the inflated
        // layout pick it up.
        setTheme(ResUtil.xlGetRes(context, "style", "nx_bt_dialog"));
        super.onCreate(savedInstanceState);
        // Must be assigned before initViews, because findViewByName resolves view ids through it.
        context = this;

        setContentView(ResUtil.xlGetRes(context, "layout", "activity_auth_real"));
        initViews();
        if (getIntent() != null) {
            String tips = getIntent().getStringExtra("Extra_tips_text");
            if (tips != null) {
                XLLog.d(TAG, "onCreate tips " + tips);
            }
            closeType = getIntent().getIntExtra("Extra_tips_close", 0);
        }
        // Close type 1 uses INVISIBLE rather than GONE, so the button keeps its space in the
        // layout but can't be tapped.
        if (closeType == 1) {
            closeView.setVisibility(View.INVISIBLE);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        popupSource = "";
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        if (getIntent() != null) {
            intent.getStringExtra("Extra_tips_text");
            // When the running instance receives a new launch intent, the close type is refreshed;
            // a missing extra falls back to 0, which shows the close button.
            closeType = intent.getIntExtra("Extra_tips_close", 0);
        }
        if (closeType == 1) {
            closeView.setVisibility(View.INVISIBLE);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside touches never reach super.onTouchEvent, which would finish the activity if the
        // window were set to close on outside touch; with finishOnOutsideTouch false they are
        // returned as unhandled and the dialog stays.
        if(isTouchOutside(this,event)) {
            if (finishOnOutsideTouch) {
                finish();
                return true;
            } else {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (v == closeView) {
            HubbleReportBuilder.verificationPopupClick(popupSource, "close");
            // The listener receives -2 with age stage 0 and no data when the close button is used.
            NiuxGameProxy.getInstance().getListener().onAuthorizationReal(-2, 0,null);
            finish();
        } else if (v == clearNameView) {
            nameEdit.setText("");
        } else if (v == clearNumView) {
            numEdit.setText("");
        } else if (v == sureView) {
            HubbleReportBuilder.verificationPopupClick(popupSource, "confirm");
            String nameStr = nameEdit.getText().toString();
            // The name is checked before the number, and each is trimmed first, so input of only
            // spaces counts as empty and shows the matching prompt in errorView.
            if (!TextUtils.isEmpty(nameStr)) {
                nameStr = nameStr.trim();
            }
            if (TextUtils.isEmpty(nameStr)) {
                errorView.setText("请输入姓名");
                return;
            }
            String numberStr = numEdit.getText().toString();
            if (!TextUtils.isEmpty(numberStr)) {
                numberStr = numberStr.trim();
            }

            if (TextUtils.isEmpty(numberStr)) {
                errorView.setText("请输入身份证号码");
                return;
            }

            XLLog.d(TAG, "onClick setAuth");
            RealNameVerifier.verifyRealName(nameStr, numberStr, new RealNameVerifier.VerifyCallback() {
                @Override
                public void onResult(int status, String scode) {
                    HubbleReportBuilder.verificationResult(getPopupSource(), RealNameVerifier.getStatusText(status));
                    XLLog.d(TAG, "onClick setAuth result " + status);
                    // Statuses 0 and 1 both count as success. The dialog finishes right after both
                    // requests are started, logged in or not, so their callbacks may run after it
                    // is gone.
                    if (status == 0 || status == 1) {
                        if (NiuxGameProxy.getInstance().isLoggedIn()) {
                            AuthorizationRequest.requestAuthorization(new AuthorizationRequest.AuthorizationCallback() {
                                @Override
                                public void onResult(AuthorizationState state) {
                                    // A null state is still forwarded, as isAuth -1, ageStage 0
                                    // and null data, so the listener gets a call either way.
                                    int isAuth = -1;
                                    int ageStage = 0;
                                    AuthorizationData data = null;
                                    if (state != null) {
                                        isAuth = state.isAuth;
                                        ageStage = state.ageStage;
                                        data = state.toAuthorizationData();
                                    }
                                    NiuxGameProxy.getInstance().getListener().onAuthorizationReal(isAuth, ageStage, data);
                                }
                            }, true);
                            GameIndulgeRequest.fetchIndulge(new GameIndulgeRequest.IndulgeCallback() {
                                @Override
                                public void onIndulge(ZenvaRioState state) {
                                    // The leave dialog appears only when an overtime message is
                                    // present. Its static rule status and age are set before it is
                                    // shown, and it opens on the proxy's context because this
                                    // activity may already be finishing. The reported age is empty
                                    // when no user is logged in.
                                    if (state != null && !TextUtils.isEmpty(state.getOvertimeMessage())) {
                                        LimitToLeaveDialog.ruleStatus = state.getStatusReason();
                                        LimitToLeaveDialog.userAge = 0L;
                                        String age = "";
                                        if(NiuxGameProxy.getInstance().getLoginUser()!=null)
                                            age=NiuxGameProxy.getInstance().getLoginUser().age+"";
                                        HubbleReportBuilder.zenvaRioPopupShow(LimitToLeaveDialog.ruleStatus, age);
                                        LimitToLeaveDialog.show(NiuxGameProxy.getInstance().getContext(), state.getOvertimeMessage(), "离开游戏", state.isClose);
                                    }

                                }
                            });
                        }
                        finish();
                    } else {
                        // Any other status keeps the dialog open and puts scode in the error line
                        // so the input can be corrected.
                        getErrorView(AuthRealNativeDialog.this).setText(scode);
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so this key never dismisses the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final <T extends View> T findViewByName(String name) {
        // Unchecked cast: the caller's declared type must match the view in the layout, or a
        // ClassCastException surfaces at the assignment.
        return (T) findViewById(ResUtil.xlGetResId(name, context));
    }

    public final boolean isTouchOutside(Activity activity, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Coordinates are relative to the window, and a point counts as outside only past the
        // decor view's edges plus the window touch slop; with width 600 and slop 16, x 617 is
        // outside and x 610 is not.
        int slop = ViewConfiguration.get(activity).getScaledWindowTouchSlop();
        View decorView = activity.getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public final void initViews() {
        closeView = findViewByName("iv_close");
        clearNumView = findViewByName("iv_num_del");
        clearNameView = findViewByName("iv_name_del");
        closeView.setOnClickListener(this);
        clearNameView.setOnClickListener(this);
        clearNumView.setOnClickListener(this);

        nameEdit = findViewByName("et_name");
        numEdit = findViewByName("et_num");
        errorView = findViewByName("tv_error");
        tipsView = findViewByName("tv_tips");
        sureView = findViewByName("btn_sure");
        sureView.setOnClickListener(this);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden while the field is empty and shown once it has text;
                // this runs only on edits, so the starting visibility comes from the layout.
                getClearNameView(AuthRealNativeDialog.this).setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getClearNumView(AuthRealNativeDialog.this).setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Static accessors that the anonymous watchers and the verification callback use to reach this
     * instance's views.
     */
    public static View getClearNameView(AuthRealNativeDialog authRealNativeDialog) {
        return authRealNativeDialog.clearNameView;
    }

    public static View getClearNumView(AuthRealNativeDialog authRealNativeDialog) {
        return authRealNativeDialog.clearNumView;
    }

    public static String getPopupSource() {
        return popupSource;
    }

    public static TextView getErrorView(AuthRealNativeDialog authRealNativeDialog) {
        return authRealNativeDialog.errorView;
    }
}
