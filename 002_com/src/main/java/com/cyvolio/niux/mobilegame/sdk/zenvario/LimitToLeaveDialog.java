/*
 * Shows the anti-addiction limit as an AlertDialog that back presses and outside touches cannot
 * cancel. show first checks that the context is a live Activity. If a dialog is already showing on
 * that activity, show only replaces its message; otherwise it builds a new dialog and keeps it in
 * showing. The positive button hands leaving to the game listener.
 */
package com.cyvolio.niux.mobilegame.sdk.zenvario;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.sdk.NiuxGameProxy;

import com.zenriro.common.base.XLLog;

/**
 * 防沉迷离开游戏弹窗: the limit's message and a button that leaves the game (the listener's onExitGame).
 * closeType 1: leaving is the only way out; otherwise the player may close it. One at a time: a new limit replaces
 * the message of the one shown.
 */
public class LimitToLeaveDialog {

    /** 触发原因 (ZenvaRioState.getStatusReason) and the player's age, as the popup report gives them */
    public static String ruleStatus = "";
    public static long userAge;

    /**
     * The last dialog built; it is read only to reuse a visible dialog on the same activity, so
     * another activity gets a new dialog and this reference moves to it.
     */
    private static AlertDialog showing;

    public static void show(final Context context, String message, String leaveLabel, int closeType) {
        // A non-Activity context or a finishing activity cannot host the dialog; the message is
        // only logged and the player sees nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            XLLog.w("LimitToLeaveDialog", "no game window for: " + message);
            return;
        }
        // Matching the owner activity keeps one limit dialog per window: a second limit updates
        // the text instead of stacking a second dialog.
        if (showing != null && showing.isShowing() && showing.getOwnerActivity() == context) {
            showing.setMessage(message);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("健康游戏提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(leaveLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        XLLog.d("LimitToLeaveDialog", "leave, reason " + ruleStatus);
                        NiuxGameProxy.getInstance().getListener().onExitGame(context);
                    }
                });
        if (closeType != 1) {
            builder.setNegativeButton("知道了", null);
        }
        showing = builder.create();
        showing.setOwnerActivity((Activity) context);
        showing.show();
    }
}
