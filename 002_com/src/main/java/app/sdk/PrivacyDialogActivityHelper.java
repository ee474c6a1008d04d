/*
 * An ActivityHelper that shows a PrivacyAgreeDialog as soon as its activity is created. When the
 * user agrees, AgreeListener first forwards onAgree to the listener given to the helper and then
 * finishes the activity, so the caller's code runs while the activity still exists.
 */
package app.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.cyvolio.niux.mobilegame.sdk.util.system.ActivityHelper;

import login.dialog.PrivacyAgreeDialog;

/**
 * 专用于处理展示隐私政策弹窗的Activity
 */
public class PrivacyDialogActivityHelper extends ActivityHelper {

    public final NiuxGameProxy proxy;

    public final PrivacyAgreeDialog.OnAgreeListener listener;

    public PrivacyDialogActivityHelper(NiuxGameProxy proxy, PrivacyAgreeDialog.OnAgreeListener listener) {
        this.proxy = proxy;
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);

        PrivacyAgreeDialog dialog = new PrivacyAgreeDialog(activity);
        // Each dialog gets a listener bound to this activity, so agreeing finishes the activity
        // that showed the dialog.
        dialog.setListener(new AgreeListener(this, activity));
        dialog.show();
    }

    public static class AgreeListener implements PrivacyAgreeDialog.OnAgreeListener {

        public final PrivacyDialogActivityHelper helper;

        public final Activity activity;

        public AgreeListener(PrivacyDialogActivityHelper helper,
                             Activity activity) {
            this.helper = helper;
            this.activity = activity;
        }

        @Override
        public void onAgree() {
            helper.listener.onAgree();
            activity.finish();
        }
    }
}
