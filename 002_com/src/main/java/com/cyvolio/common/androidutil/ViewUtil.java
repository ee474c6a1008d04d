/*
 * Static helpers for views: identity strings, detaching and moving views between parents,
 * visible-area percentages from getLocalVisibleRect, measuring at natural size, and editing
 * margins. The visibility methods fill a Rect supplied by the caller, and return 0 when no part of
 * the view is visible. The single-side margin setters read the other three margins from the
 * current MarginLayoutParams and go through setMargins, which creates MarginLayoutParams when a
 * view has none.
 */
package com.cyvolio.common.androidutil;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.cyvolio.common.commonutil.XLThread;

/**
 * 控件帮助类
 *
 */
public class ViewUtil {
    /**
     * 查看一个view的地址
     * @param view
     * @return 0表示null;
     */
    public static String getViewAddress(View view){
        // This is an identity hash shown in hex, not a memory address, and two live views can
        // share a value.
        return Integer.toHexString(System.identityHashCode(view));
    }

    /**
     * 移除自身
     * @param self
     * @return void
     */
    public static void removeViewFromParent(View self){
        // The parent is cast to ViewGroup, so this assumes the view sits inside a ViewGroup.
        if(self != null && self.getParent() != null ){
            ((ViewGroup)self.getParent()).removeView(self);
        }
    }

    /**
     * 延时移除自身
     * @param self
     */
    public static void removeViewFromParentDelay(final View self){
        // Removal runs on the UI thread after 100 ms. The parent is checked again at that moment,
        // because the view may have been detached in the meantime.
        XLThread.runOnUiThreadDelay(new Runnable() {
            @Override
            public void run() {
                if(self != null && self.getParent() != null ){
                    ((ViewGroup)self.getParent()).removeView(self);
                }
            }
        },100);
    }

    /**
     * 将一个View添加到容器里边，碰到已经有parent的View自动帮助从旧parent移除出来
     * @param view
     * @param viewGroup
     * @param index
     * @return void
     */
    public static void addView(View view,ViewGroup viewGroup,int index){
        if(view == null){
            return;
        }

        //判断是否有父亲，如果有，则移除
        ViewParent viewParent = view.getParent();
        if(viewParent != null){
            ViewGroup parent = (ViewGroup) viewParent;
            parent.removeView(view);
        }
        // viewGroup must not be null. index follows ViewGroup.addView, where -1 appends at the
        // end.
        viewGroup.addView(view, index);
    }

    /**
     * 可见面积百分比，Rect由调用方传入复用，防止每次都new个Rect对象
     * @param tempVisibleRect
     * @param view
     * @return
     */
    public static float getVisiblePercent(Rect tempVisibleRect,View view){
        // The Rect is overwritten with the visible part in the view's own coordinates; false means
        // no part is visible.
        if(!view.getLocalVisibleRect(tempVisibleRect)){
            return 0.0f;
        }

        // Visible area is divided by full area. For example, 200×50 visible of a 200×100 view
        // gives 0.5.
        return tempVisibleRect.width() * tempVisibleRect.height() * 1.0f / (view.getWidth() * view.getHeight());
    }

    /**
     * 垂直滚动的View，能不能见，可见面积百分比是多少
     * @param tempVisibleRect
     * @param view
     * @return
     */
    public static int getVerticalVisiblePercent(Rect tempVisibleRect,View view){
        if(!view.getLocalVisibleRect(tempVisibleRect)){
            return 0;
        }

        int percent = 100;
        int screenHeight = view.getHeight();
        // When the top is clipped, rect.top equals the number of hidden rows. For example, height
        // 200 and top 50 give (200−50)×100/200 = 75. With the bottom clipped, bottom 150 of 200
        // also gives 75. Integer division rounds down.
        if (viewIsPartiallyHiddenTop(tempVisibleRect)) {
            percent = (screenHeight - tempVisibleRect.top) * 100 / screenHeight;
        } else if(viewIsPartiallyHiddenBottom(tempVisibleRect,screenHeight)) {
            percent = tempVisibleRect.bottom * 100 / screenHeight;
        }

        return percent;
    }

    /**
     * 水平滚动的View，能不能见，可见面积百分比是多少
     * @param tempVisibleRect
     * @param view
     * @return
     */
    public static int getHorizontalVisiblePercent(Rect tempVisibleRect,View view){
        if(!view.getLocalVisibleRect(tempVisibleRect)){
            return 0;
        }

        int percent = 100;
        int screenWidth = view.getWidth();

        //从左往右, 可见百分比如何计算 可见的left到width, part visible
        if (viewIsPartiallyHiddenLeft(tempVisibleRect)) {
            // Same rule horizontally. For example, width 300 with left 60 gives (300−60)×100/300 =
            // 80. With the right side clipped, right 240 gives 80.
            percent = (screenWidth - tempVisibleRect.left) * 100 / screenWidth;
        } else if(viewIsPartiallyHiddenRight(tempVisibleRect,screenWidth)){
            percent = tempVisibleRect.right * 100 / screenWidth;
        }

        return percent;
    }

    /**
     * 垂直scroll的view底部被遮挡
     * @param tempVisibleRect
     * @param screenHeight
     * @return
     */
    public static boolean viewIsPartiallyHiddenBottom(Rect tempVisibleRect,int screenHeight){
        // A bottom edge inside (0, height) means rows below it are hidden.
        return tempVisibleRect.bottom > 0 && tempVisibleRect.bottom < screenHeight;
    }

    /**
     * 垂直scroll的view顶部被遮挡
     * @param tempVisibleRect
     * @return
     */
    public static boolean viewIsPartiallyHiddenTop(Rect tempVisibleRect) {
        // A positive top means rows above it are hidden.
        return tempVisibleRect.top > 0;
    }

    /**
     * 水平srcoll view左边遮挡
     * @param tempVisibleRect
     * @return
     */
    public static boolean viewIsPartiallyHiddenLeft(Rect tempVisibleRect) {
        // A positive left means columns to its left are hidden.
        return tempVisibleRect.left > 0;
    }

    /**
     * 水平srcoll view右边遮挡
     * @param tempVisibleRect
     * @param screenWidth
     * @return
     */
    public static boolean viewIsPartiallyHiddenRight(Rect tempVisibleRect, int screenWidth) {
        // A right edge inside (0, width) means columns past it are hidden.
        return tempVisibleRect.right > 0 && tempVisibleRect.right < screenWidth;
    }

    /**
     * 测量自身
     * @param view
     * @return void
     */
    public static void measureSelf(View view){
        // UNSPECIFIED in both directions lets the view report its natural size through
        // getMeasuredWidth and getMeasuredHeight. Unlike measure, this does not guard against
        // null.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
    }


    /**
     * 设置某个View左边的Margin px为单位.
     */
    public static void setMarginLeft(View view,int left){
        if (view == null){
            return;
        }

        // The cast assumes the params are MarginLayoutParams or null. With null, the other three
        // margins default to 0.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();

        if(marginLayoutParams!=null){
            setMargins(view,left,marginLayoutParams.topMargin,marginLayoutParams.rightMargin,marginLayoutParams.bottomMargin);
        }else{
            setMargins(view,left,0,0,0);
        }
    }

    /**
     * 设置某个View右边的Margin px为单位.
     */
    public static void setMarginRight(View view,int right){
        if (view == null){
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();

        if(marginLayoutParams!=null){
            setMargins(view,marginLayoutParams.leftMargin,marginLayoutParams.topMargin,right,marginLayoutParams.bottomMargin);
        }else{
            setMargins(view,0,0,right,0);
        }
    }
    /**
     * 设置某个View上边的Margin px为单位.
     */
    public static void setMarginTop(View view,int top){
        if (view == null){
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();

        if(marginLayoutParams!=null){
            setMargins(view, marginLayoutParams.leftMargin, top, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        }else{
            setMargins(view, 0, top, 0, 0);
        }
    }
    /**
     * 设置某个View下边的Margin px为单位.
     */
    public static void setMarginBottom(View view,int bottom){
        if (view == null){
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();

        if(marginLayoutParams!=null){
            setMargins(view, marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, bottom);
        }else{
            setMargins(view, 0, 0, 0, bottom);
        }
    }

    //修改边距, 只有拥有margin的父布局view才能使用
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v != null) {
            // needSet stays false when existing params are not MarginLayoutParams. Those params
            // are left untouched, and the margins are not applied.
            boolean needSet = false;
            //没有的话，默认给一个
            ViewGroup.LayoutParams marginLayoutParams = v.getLayoutParams();
            if(marginLayoutParams == null) {
                // New params use WRAP_CONTENT in both directions.
                marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                needSet = true;
            }

            if(marginLayoutParams instanceof ViewGroup.MarginLayoutParams){
                ((ViewGroup.MarginLayoutParams)marginLayoutParams).setMargins(l, t, r, b);
                needSet = true;
            }

            if(needSet){
                // setLayoutParams installs newly created params, and also makes changed margins on
                // existing params take effect in the next layout.
                v.setLayoutParams(marginLayoutParams);
            }
        }
    }

    /**
     * 测量自己
     * @param view
     */
    public static void measure(View view){
        // A null view is skipped. Otherwise it measures the same way as measureSelf.
        if(view == null){
            return;
        }

        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
    }

}
