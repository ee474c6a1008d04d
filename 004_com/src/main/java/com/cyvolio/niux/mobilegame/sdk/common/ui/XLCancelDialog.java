/*
 * Builds a dialog from layout resources looked up by name and wires its controls: a dismiss image,
 * an optional negative button, and gift and activity entries that each open GameWebViewActivity
 * through startWebView. create() also starts an ExitDialogAdLoader with a PushAdInfoHandler. When
 * that handler gets a message, it reads an image URL and a link URL from the bundle, loads the
 * image into the dialog_push_ad view and makes that view open the link. The handler holds the view
 * and ImageLoader only through weak references. It is bound to the Looper of the thread that calls
 * create(), so create() must run on a thread that has one.
 */
package com.cyvolio.niux.mobilegame.sdk.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvolio.niux.mobilegame.sdk.constants.Urls;
import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.task.ExitDialogAdLoader;
import com.cyvolio.niux.mobilegame.sdk.ui.GameWebViewActivity;
import com.cyvolio.niux.mobilegame.sdk.util.image.ImageLoader;
import com.cyvolio.niux.mobilegame.sdk.util.state.LoginStateHolder;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.lang.ref.WeakReference;

public class XLCancelDialog extends Dialog {

    /**
     * 构造函数
     * 
     * @param context
     *            上下文
     */
    public XLCancelDialog(Context context, int theme) {
        // theme is a style resource id; create() passes the id found for the style named Dialog,
        // and a value of 0 makes Dialog fall back to the default theme.
        super(context, theme);

    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {
        private Context context;
        /**
         * Stays null unless setNegativeListener is called before create(); when it is null, the
         * negative button gets no click handler at all.
         */
        private OnClickListener negativeButtonClickListener;

        /**
         * Assigned on every create() call and passed to the handler, which fills it in later.
         */
        private ImageView pushAdImage; // 用于展示后台广告图片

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
         * Create the custom dialog
         */
        public XLCancelDialog create(final ImageLoader imageLoader) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            final int dialog_theme = getResources().getIdentifier("Dialog",
                    "style", getPackageName());
            final XLCancelDialog dialog = new XLCancelDialog(context,
                    dialog_theme);

            View layout = inflater
                    .inflate(
                            getResources().getIdentifier("dialog_normal_layout",
                                    "layout", getPackageName()), null);
            // The layout fills the window width and wraps its height.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((ImageView) layout.findViewById(getResources().getIdentifier(
                    "dialog_dismiss_btn", "id", getPackageName())))
                    .setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The dismiss image closes the dialog without calling the negative
                            // listener.
                            dialog.dismiss();
                        }
                    });

            // set the cancel button
            final int negative_btn_id = getResources().getIdentifier(
                    "negativeButton", "id", getPackageName());
            if (negativeButtonClickListener != null) {
                ((Button) layout.findViewById(negative_btn_id))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // Passes the dialog and BUTTON_NEGATIVE to the listener and does
                                // not dismiss anything itself, so closing the dialog is left to
                                // the listener.
                                negativeButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            }

            // 初始化 pushAdImage
            pushAdImage = (ImageView) layout.findViewById(getResources()
                    .getIdentifier("dialog_push_ad", "id", getPackageName()));

            // 开一线程去拿网络上图片链接及点击图片要打开的链接
            new ExitDialogAdLoader(new PushAdInfoHandler(pushAdImage,
                    imageLoader)).start();

            // 设置礼包点击事件
            ((LinearLayout) layout.findViewById(getResources().getIdentifier(
                    "dialog_giftpackage", "id", getPackageName())))
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // For example, a game id of 42 gives giftpackage_center followed by
                            // ?gameid=42, and startWebView then wraps that whole address again.
                            String linkUrl = Urls.giftpackage_center
                                    + "?gameid="
                                    + NiuxMobileGame.getInstance().getGameID();
                            String title = "礼包";
                            // Records the entry point before opening the page: the gift entry
                            // passes type 2, the activity entry 3 and the pushed ad image 1.
                            LoginStateHolder.getInstance().setFromAdWithType(true, 2);
                            startWebView(linkUrl, title);
                        }
                    });

            // 设置活动点击事件
            ((LinearLayout) layout.findViewById(getResources().getIdentifier(
                    "dialog_activity", "id", getPackageName())))
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            String linkUrl = Urls.activity_center;
                            String title = "活动";
                            LoginStateHolder.getInstance().setFromAdWithType(true, 3);
                            startWebView(linkUrl, title);
                        }
                    });

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Non-static, so startWebView in the enclosing Builder is reachable from the click
         * listener it installs.
         */
        public class PushAdInfoHandler extends Handler {
            public WeakReference<ImageView> imageRef;
            public WeakReference<ImageLoader> adRef;

            PushAdInfoHandler(ImageView imgView, ImageLoader imageLoader) {
                this.imageRef = new WeakReference<ImageView>(imgView);
                this.adRef = new WeakReference<ImageLoader>(imageLoader);
            }

            @Override
            public void handleMessage(Message msg) {
                ImageView imgView = imageRef.get();
                final ImageLoader imageLoader = adRef.get();
                // The bundle must carry pushAdLinkUrl and pushAdImgUrl; msg.what is not checked,
                // so any message sent here installs the click handler and starts the image load.
                Bundle b = msg.getData();
                final String linkUrl = (String) b
                        .get("pushAdLinkUrl");
                final String imgUrl = (String) b.get("pushAdImgUrl");
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = "礼包";
                        LoginStateHolder.getInstance().setFromAdWithType(true, 1);
                        
                        startWebView(linkUrl, title);
                    }
                });
                imageLoader.loadImage(imgUrl, imgView);

            }
        }

        /**
         * 通用打开webview的方法。
         * 
         * @param linkUrl
         * @param title
         */
        private void startWebView(String linkUrl, String title) {
            // Wraps the target link in a jump address. With a logged-in user, that user's jump key
            // is added as jump_key; otherwise only u1 is sent. Uri.encode escapes the whole link,
            // so page?id=7 travels as page%3Fid%3D7 inside u1 and cannot mix with the jump
            // address's own parameters.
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
            // Starting an activity from a Context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, and the builder accepts any Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The extra names loadurl and loadtitle are what the web activity is handed. Renaming
            // them here breaks that hand-off.
            intent.putExtra("loadurl", loadUrl);
            intent.putExtra("loadtitle", title);
            context.startActivity(intent);
        }

        private Resources getResources() {
            return context.getResources();
        }

        private String getPackageName() {
            return context.getPackageName();
        }
    }
}
