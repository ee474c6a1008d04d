/*
 * Shows a login advertisement dialog only after its ad has been fetched. show() builds the dialog
 * from named layout resources, then starts a LoginAdLoader with a LoginAdInfoHandler. When the
 * handler gets a message whose what is 0, it loads the image URL into the ad view and makes the
 * enter button open the ad link in GameWebViewActivity. It then sets the window alpha and shows
 * the dialog. The close button and the back key both end up reporting onLoginAdDialogClosed to the
 * platform listener.
 */
package com.cyvolio.niux.mobilegame.sdk.common.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.cyvolio.niux.mobilegame.sdk.task.LoginAdLoader;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.ui.GameWebViewActivity;
import com.cyvolio.niux.mobilegame.sdk.util.image.ImageLoader;
import com.cyvolio.niux.mobilegame.sdk.util.state.LoginStateHolder;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.lang.ref.WeakReference;

public class XLLoginAdDialog extends Dialog {

    /**
     * 构造函数
     * 
     * @param context
     *            上下文
     */
    public XLLoginAdDialog(Context context, int theme) {
        // theme is a style resource id; show() passes the id found for the style named Dialog.
        super(context, theme);

    }

    /**
     * 监听用户点击返回键的事件
     * 
     * @see android.app.Dialog#onBackPressed()
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public void onBackPressed() {
        // 键盘返回也要通知
        NiuxMobileGame.getInstance().getListener()
        .onLoginAdDialogClosed();
        // The listener is told first, and then the default back handling cancels the dialog.
        super.onBackPressed();
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {
        private Context context;
        /**
         * adImage and enterButton are filled by setupView and read by the handler through the
         * getters, so they stay null until setupView has run.
         */
        private ImageView adImage;
        private Button enterButton;

        /**
         * Set by show(); the handler reads this field directly through its enclosing Builder
         * rather than through a weak reference.
         */
        private ImageLoader imageLoader; // 用于加载图片的工具类
        private OnClickListener negativeButtonClickListener;

        /**
         * 构造函数
         * 
         * @param context
         *            上下文
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set a custom negative button listener
         */
        public Builder setNegativeListener(OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * show the custom dialog
         */
        public void show(final ImageLoader imageLoader) {
            this.imageLoader = imageLoader;

            // instantiate the dialog with the custom Theme
            final int dialog_theme = getResources().getIdentifier("Dialog",
                    "style", getPackageName());
            final XLLoginAdDialog dialog = new XLLoginAdDialog(context,
                    dialog_theme);

            // 设置UI布局
            setupView(dialog); // 必须要在下一步中从服务器中获取到图片和图片所代表的链接后调用dialog.show()

            // 开一线程去拿网络上广告图片链接及点击图片要打开的链接
            new LoginAdLoader(new LoginAdInfoHandler(dialog, this)).start();
        }

        /**
         * @param dialog
         */
        private void setupView(final XLLoginAdDialog dialog) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // All names are resolved in the package of the given context, so the host app must
            // provide this layout and these ids; getIdentifier returns 0 for a missing name.
            final View layout = inflater.inflate(
                    this.getResources().getIdentifier(
                            "xldialog_bootad_layout", "layout",
                            this.getPackageName()), null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // 初始化广告UI相关控件
            adImage = (ImageView) layout.findViewById(getResources()
                    .getIdentifier("loginad_bg_imageview", "id",
                            getPackageName()));

            Button closeButton = (Button) layout
                    .findViewById(getResources().getIdentifier(
                            "btn_loginad_close", "id", getPackageName()));

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first and then notifies the listener, the same order the back key
                    // follows in onBackPressed.
                    dialog.dismiss();
                    NiuxMobileGame.getInstance()
                            .getListener().onLoginAdDialogClosed();
                }
            });

            enterButton = (Button) layout.findViewById(getResources()
                    .getIdentifier("btn_loginad_enter", "id", getPackageName()));
            dialog.setContentView(layout);

        }

        /**
         * Holds the dialog and builder weakly. Because it is non-static, it also reaches
         * imageLoader and startWebView of the enclosing Builder.
         */
        public class LoginAdInfoHandler extends Handler {
            public WeakReference<Builder> buidlerRef;
            public WeakReference<XLLoginAdDialog> dialogRef;

            LoginAdInfoHandler(XLLoginAdDialog dialog, Builder builder) {
                this.dialogRef = new WeakReference<XLLoginAdDialog>(dialog);
                this.buidlerRef = new WeakReference<Builder>(builder);
            }

            @Override
            public void handleMessage(Message msg) {
                Builder builder = buidlerRef.get();
                final XLLoginAdDialog dialog = dialogRef.get();
                ImageView adImgView = builder.getAdImage();
                Button enterBtn = builder.getEnterButton();
                // The loader must put loginAdLinkUrl and loginAdImgUrl into the message bundle;
                // the values are read before the switch, whatever msg.what is.
                Bundle b = msg.getData();
                final String linkUrl = (String) b
                        .get("loginAdLinkUrl");
                final String imgUrl = (String) b.get("loginAdImgUrl");
                // Only what 0 loads the ad and shows the dialog; every other value falls to
                // default and leaves the dialog hidden.
                switch (msg.what) {
                case 0:
                    imageLoader.loadImage(imgUrl, adImgView);
                    enterBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The ad dialog is dismissed before the web page opens, so it is not
                            // left behind the new activity.
                            dialog.dismiss();                            
                            String title = "活动";
                            // 统计这次展示活动页面是通过广告推荐展示的
                            LoginStateHolder.getInstance().setFromAd(true);
                            startWebView(linkUrl, title);
                        }
                    });
                    Window dlgWin = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = dlgWin
                            .getAttributes();
                    // An alpha of 0.9f makes the whole dialog window 90 percent opaque.
                    layoutParams.alpha = 0.9f;
                    dlgWin.setAttributes(layoutParams);
                    // This is the only place the dialog is shown, after the image load has been
                    // started and the enter button wired.
                    dialog.show();
                    break;
                default:
                    break;
                }
            }
        }
        
        /**
         * 通用打开webview的方法
         * 
         * @param linkUrl
         * @param title
         */
        private void startWebView(String linkUrl, String title) {
            // Builds the same jump address as XLCancelDialog: jump_key is added only for a
            // logged-in user, and the encoded link goes in u1.
            String loadUrl = "";
            User currUser = NiuxMobileGame.getInstance()
                    .getLoginUser();
            if (null != currUser) {
                loadUrl = "https://jump.accounts.example/jump/?" + "jump_key="
                        + currUser.getJumpKey() + "&u1=" + Uri.encode(linkUrl);
            } else {
                loadUrl = "http://jump.accounts.example/jump/?" + "u1=" + Uri.encode(linkUrl);
            }
            Intent intent = new Intent(context, GameWebViewActivity.class);
            // Needed because the Context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("loadurl", loadUrl);
            intent.putExtra("loadtitle", title);
            // Adds webViewType with the value loginad, which the XLCancelDialog version does not
            // send, so pages opened from here can be told apart.
            intent.putExtra("webViewType",
                    "loginad");
            context.startActivity(intent);
        }

        /**
         * 获取广告图片视图
         * 
         * @return the adImage
         */
        public ImageView getAdImage() {
            return adImage;
        }

        /**
         * 获取进入按钮
         * 
         * @return the enterButton
         */
        public Button getEnterButton() {
            return enterButton;
        }

        private Resources getResources() {
            return context.getResources();
        }

        private String getPackageName() {
            return context.getPackageName();
        }
    }
}
