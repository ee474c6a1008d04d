/*
 * Shows a non-cancelable consent dialog about the user agreement and privacy policy. Confirming
 * saves a flag in the "AgreePrivacy" preferences, notifies the listener and dismisses. Cancelling
 * ends the whole process. The message carries two clickable spans that open the agreement and
 * policy URLs in a web view activity.
 */
package login.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvolio.niux.mobilegame.sdk.R;
import com.cyvolio.niux.mobilegame.sdk.login.LoginActivity;
import com.cyvolio.niux.mobilegame.sdk.ui.BaseDialog;
import com.cyvolio.niux.mobilegame.sdk.web.XLWebViewActivity;

public class PrivacyAgreeDialog extends BaseDialog {

    public OnAgreeListener listener;
    /**
     * This key is written as true on confirm in the "AgreePrivacy" preferences file. It is not
     * final, so any reassignment changes the key used for later writes.
     */
    public static String keyAgreedPrivacy = "key_agreed_privacy";

    public PrivacyAgreeDialog(Context context) {
        super(context, R.style.UI_ThunderTheme_Dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    @Override
    public void initUi() {
        xlFindViewById("confirm").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the flag is stored before the listener runs and
                // the dialog closes.
                getContext().getSharedPreferences("AgreePrivacy", Context.MODE_PRIVATE).edit()
                    .putBoolean(keyAgreedPrivacy, true).commit();
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
            }
        });
        xlFindViewById("cancel").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining offers no way to continue: the process exits without dismissing the
                // dialog.
                System.exit(0);
            }
        });

        TextView messageTexView = (TextView) xlFindViewById("message");

        String showText = "请您在使用本游戏前充分阅读《用户协议》与《隐私政策》各条款,了解我们对您个人信息的处理规则及申请权限"
            + "的目的。点击\"同意"
            + "\"按钮代表你已同意前述协议及本指引。"
            + "\n\n在您使用游戏服务的过程中,我们可能会申请系统设备，请您在使用本游戏前充分阅读《用户协议》与《隐私"
            + "政策》各条款,了解我们对您个人信息的处理规则及申请权限"
            + "的目的。点击\"同意"
            + "\"按钮代表你已同意前述协议及本指引。";
        SpannableString spanText = new SpannableString(showText);

        // 13~19 为第一段中的《用户协议》，20~26 为《隐私政策》
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                XLWebViewActivity.start(getContext(), LoginActivity.userAgreementUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#FF7514"));
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                XLWebViewActivity.start(getContext(), LoginActivity.privacyPolicyUrl);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#FF7514"));
            }
        }, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // A transparent highlight removes the coloured background that would otherwise appear
        // behind a pressed span.
        messageTexView.setHighlightColor(Color.TRANSPARENT);
        messageTexView.setClickable(false);
        messageTexView.setLongClickable(false);
        messageTexView.setFocusable(false);

        //必须要加这一句，否则超链接无效
        messageTexView.setMovementMethod(LinkMovementMethod.getInstance());
        messageTexView.setText(spanText);

    }

    public void setListener(OnAgreeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the layout as a resource name string, not an R id.
     */
    @Override
    public String getLayoutId() {
        return "dialog_agree_privacy";
    }

    /**
     * Called only on confirm, after the preference is saved and before the dialog dismisses.
     */
    public interface OnAgreeListener {
        void onAgree();
    }
}
