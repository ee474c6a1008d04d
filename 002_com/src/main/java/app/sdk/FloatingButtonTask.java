/*
 * Adds a DragView icon on top of an activity's content and opens the user-center web page when the
 * icon is clicked. run reads the display size from the window's metrics and wraps a 42 dp icon in
 * a transparent FrameLayout sized to that display. It adds this layer with addContentView and
 * passes the icon to the proxy through NiuxGameProxy.setFloatView. The click listener holds the
 * task so it can start H5GameActivity from the same activity.
 */
package app.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenriro.common.base.XLLog;
import com.cyvolio.niux.mobilegame.sdk.R;
import com.cyvolio.niux.mobilegame.sdk.ui.DragView;
import com.cyvolio.niux.mobilegame.sdk.util.CommonUtils;
import com.cyvolio.niux.mobilegame.sdk.web.H5GameActivity;

import android.net.Uri;

public class FloatingButtonTask implements Runnable {

    public final NiuxGameProxy proxy;

    public final Activity activity;

    public FloatingButtonTask(NiuxGameProxy proxy, Activity activity) {
        this.proxy = proxy;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity != null) {
            // The content view's sizes are only logged and read as zero before the first layout
            // pass.
            View cView = activity.findViewById(Window.ID_ANDROID_CONTENT);
            int contentWidth = cView.getWidth();
            int contentHeight = cView.getHeight();
            XLLog.d("XLAuth.NiuxGameProxy", "content with " + contentWidth);
            XLLog.d("XLAuth.NiuxGameProxy", "content height " + contentHeight);

            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            XLLog.d("XLAuth.NiuxGameProxy", "screenWidth " + screenWidth);
            XLLog.d("XLAuth.NiuxGameProxy", "screenHeight " + screenHeight);

            final FrameLayout contentParent = new FrameLayout(activity);
            contentParent.setBackgroundColor(Color.TRANSPARENT);
            final DragView floatView = new DragView(activity);
            // The container is the display size from the metrics above, which matches the
            // FrameLayout the icon sits in.
            floatView.setContainer(new Point(screenWidth, screenHeight));
            floatView.setUserOnClickListener(new FloatingButtonClickListener(this));
            floatView.setImageResource(R.drawable.small_float_bg);
            floatView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // 42 dp is converted to pixels for this activity's density, which gives the icon a
            // fixed square size.
            ViewGroup.LayoutParams iconParams = new ViewGroup.LayoutParams(
                    CommonUtils.dip2px(activity, 42.0F),
                    CommonUtils.dip2px(activity, 42.0F));

            ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(
                    screenWidth,
                    screenHeight);

            contentParent.addView(floatView, iconParams);
            // Each run adds another full-size layer above the existing content. Nothing here
            // removes a layer added earlier.
            activity.addContentView(contentParent, contentParams);
            NiuxGameProxy.setFloatView(proxy, floatView);

            // The measured sizes are read right after adding the layer, before any layout pass, so
            // they can log as zero.
            XLLog.d("XLAuth.NiuxGameProxy", "contentParent.getWidth " + contentParent.getMeasuredWidth());
            XLLog.d("XLAuth.NiuxGameProxy", "contentParent.getHeight " + contentParent.getMeasuredHeight());
        }
    }

    public static class FloatingButtonClickListener implements View.OnClickListener {

        public final FloatingButtonTask task;

        public FloatingButtonClickListener(FloatingButtonTask task) {
            this.task = task;
        }

        @Override
        public void onClick(View v) {
            // 点击启动h5页面
            Uri.Builder builder = Uri.parse("https://portal.example/sdk/android/user-center").buildUpon();
            // appendQueryParameter encodes the pair and adds it after any query already in the
            // base address.
            builder.appendQueryParameter("windowTransparentMode", "true");
            H5GameActivity.start(task.activity, builder.toString());
        }
    }
}
