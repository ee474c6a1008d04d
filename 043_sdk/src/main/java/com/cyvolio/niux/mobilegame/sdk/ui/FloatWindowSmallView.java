/*
 * A draggable overlay view shown through MyWindowManager that switches between a small icon and a
 * wide menu image. onTouchEvent records where the finger went down. While the small icon is
 * dragged more than 20 pixels, it moves the window. On release it either cancels the window, if
 * MyWindowManager reports the cancel position, or snaps the window to the nearest screen edge; a
 * release without movement counts as a tap and expands the icon. In big mode, a release is mapped
 * to a slot by dividing the finger's x offset inside the window by the small image width, and
 * bigFloatImgClick opens GameWebViewActivity for that slot. setParams must be called before any
 * touch, since every path reads and writes mParams.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvolio.niux.mobilegame.sdk.platform.NiuxMobileGame;
import com.cyvolio.niux.mobilegame.sdk.vo.Game;
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.net.URLEncoder;

public class FloatWindowSmallView extends LinearLayout {

    // 小悬浮窗View的宽度
    public static int windowViewWidth;
    // 小悬浮窗View的高度
    public static int windowViewHeight;
    // 小悬浮小图片对象
    private ImageView smallFloatImg;
    // 小悬浮半图片对象
    private ImageView halfFloatImg_left;
    private ImageView halfFloatImg_right;
    // 小悬浮大图片对象
    private ImageView bigFloatImg_left;
    private ImageView bigFloatImg_right;
    // 记录大图是否显示在屏幕左边
    private boolean isBigFloatLeft = false;
    // 小悬浮窗View的参数
    private WindowManager.LayoutParams mParams;
    // 记录当前手指位置在屏幕上的横坐标
    private float xInScreen;
    // 记录当前手指位置在屏幕上的纵坐标
    private float yInScreen;
    // 记录手指按下时在屏幕上的横坐标
    private float xDownInScreen;
    // 记录手指按下时在屏幕上的纵坐标
    private float yDownInScreen;
    // 记录手指按下时在小悬浮窗口的View上的横坐标
    private float xInView;
    // 记录手指按下时在小悬浮窗口的View上的纵坐标
    private float yInView;
    // 小悬浮窗图片宽度变量
    private int smallImageWidth;
    private int imageHeight;
    private int bigImageWidth;
    // 记录手指是否按下
    private boolean isPressed;
    // 记录当前是否显示小图
    private boolean isSmallFloat;
    // 屏幕的宽度
    private int screenWidth;
    // 小浮动窗口上下文
    private Context context;

    public FloatWindowSmallView(Context mcontext) {
        super(mcontext);
        this.context = mcontext;
        View view = LayoutInflater.from(context).inflate(
                        this.context.getResources()
                                .getIdentifier("float_window_small",
                                                "layout", this.context.getPackageName()),
                        null);

        smallFloatImg = (ImageView) view.findViewById(this.context.getResources()
                .getIdentifier("small_float_img", "id", this.context.getPackageName()));
        halfFloatImg_left = (ImageView) view.findViewById(this.context.getResources()
                .getIdentifier("half_float_img_left", "id", this.context.getPackageName()));
        halfFloatImg_right = (ImageView) view.findViewById(this.context.getResources()
                .getIdentifier("half_float_img_right", "id", this.context.getPackageName()));
        bigFloatImg_left = (ImageView) view.findViewById(this.context.getResources()
                .getIdentifier("big_float_img_left", "id", this.context.getPackageName()));
        bigFloatImg_right = (ImageView) view.findViewById(this.context.getResources()
                .getIdentifier("big_float_img_right", "id", this.context.getPackageName()));
        // These read the sizes declared in the inflated layout, so the images need fixed pixel
        // sizes there. smallImageWidth is later used as a divisor when mapping taps to slots.
        smallImageWidth = smallFloatImg.getLayoutParams().width;
        imageHeight = smallFloatImg.getLayoutParams().height;
        bigImageWidth = bigFloatImg_left.getLayoutParams().width;
        windowViewWidth = smallImageWidth;
        windowViewHeight = imageHeight;
        addView(view);
        // Cached here and refreshed by freshCurrentPosition before each size switch.
        screenWidth = MyWindowManager.getScreenWidth(context);
        isSmallFloat = true;
    }

    /**
     * 设置小悬浮窗的窗口参数
     * 
     * @param mParamss 小悬浮窗的窗口参数
     */
    public void setParams(WindowManager.LayoutParams mParamss) {
        mParams = mParamss;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPressed = true;
                // 手指按下时记录必要数据
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                isPressed = false;
                // 小图下,手指放开后,判断大小图,判断拖动,判断图片
                if (isSmallFloat) {
                    // 若拖到了关闭位置,手指放开后,需要关闭悬浮窗口
                    if (MyWindowManager.isReadyToCancel()) { // 小图判断消失
                        if (MyWindowManager.getNoRemind()) {
                            cancelFloatWindow(); // 设置不再提醒直接关闭悬浮窗口
                        } else {
                            MyWindowManager.createConfirmView(context); // 显示提示关闭浮窗的弹出框
                        }
                    } else {
                        updateViewPosition();
                        MyWindowManager.removeLauncher(context); // 正常状态下,隐藏边缘悬浮
                    }
                    // Uses the last position seen during MOVE. The break below means that in small
                    // mode a release never reaches slot handling.
                    if (!hasMoved()) { // 是否移动来判断变大小图
                        // 没有拖动则视为点击,切换到大图
                        changeFloatImg();
                    }
                    break;
                }
                // 大图下,手指放开后,需要判断是哪个图片被点击,然后执行对应的操作
                int x = (int) (xInScreen - mParams.x);
                int position = x / smallImageWidth;
                bigFloatImgClick(position);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isSmallFloat) { // 只在小图的处理上加上拖动的监听
                    break;
                }
                // 手指移动的时候更新小悬浮窗的位置
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                // 拖动时显示边缘悬浮
                if (hasMoved()) {
                    updateViewStatus();
                    // 更新小悬浮窗的位置
                    updateViewPosition();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean hasMoved() {
        int xDistance = (int) Math.abs(xInScreen - xDownInScreen);
        int yDistance = (int) Math.abs(yInScreen - yDownInScreen);
        // Movement counts only beyond 20 pixels on either axis; anything smaller is treated as a
        // tap.
        return xDistance > 20 || yDistance > 20;
    }

    /**
     * 更新悬浮窗和边缘位置显示情况
     */
    private void updateViewStatus() {
        if (isPressed) {
            MyWindowManager.createLauncher(context);// 小图悬浮拖动时,一直显示边缘悬浮
        } else if (!isPressed) {
            MyWindowManager.removeLauncher(context); // 隐藏边缘悬浮
        }
    }

    /**
     * 实时更新小悬浮窗在屏幕中的位置, 放开手指时贴到屏幕边缘
     */
    public void updateViewPosition() {
        int screenWidth = MyWindowManager.getScreenWidth(context);
        if (isPressed) { // 小图下,拖动图片,悬浮窗口位置变化
            mParams.x = (int) (xInScreen - xInView);
            mParams.y = (int) (yInScreen - yInView);
        } else { // 小图下,拖动图片,放开手指,悬浮窗口位置变化
            // Snaps on release. With screen width 1080, x=700 goes to 1080 minus the window width,
            // and x=300 goes to 0.
            mParams.x = mParams.x > screenWidth / 2 ? screenWidth - mParams.width : 0;
        }
        MyWindowManager.updateViewLayout(this, mParams);
        MyWindowManager.updateLauncher();
    }

    /**
     * 操作跳出，并关闭整个悬浮窗口
     */
    private void cancelFloatWindow() {
        // Failures are printed and swallowed so removing the windows cannot break touch handling.
        try {
            MyWindowManager.removeSmallWindow(context);
            MyWindowManager.removeLauncher(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 小大图切换
     */
    private void changeFloatImg() {
        if (isSmallFloat) {
            showBigFloatImg();
            isSmallFloat = false;
        } else {
            showSmallFloatImg();
            isSmallFloat = true;
        }
        // Pushes the new width and x chosen by the show methods to the window.
        MyWindowManager.updateViewLayout(this, mParams);
    }

    private void showBigFloatImg() { // 切换到单个大图
        smallFloatImg.setVisibility(View.GONE);
        freshCurrentPosition();
        if (mParams.x <= screenWidth / 2) { // 左边的全图
            mParams.width = bigImageWidth;
            bigFloatImg_left.setVisibility(View.VISIBLE);
            isBigFloatLeft = true;
        } else {
            // Keeps the right edge fixed while widening. Example: screen 1080, small 100, big 600,
            // x=980 gives 480. The result is clamped at 0 if the menu is wider than the space
            // available.
            mParams.x = mParams.x - (bigImageWidth - smallImageWidth);
            if (mParams.x < 0) {
                mParams.x = 0;
            }
            mParams.width = bigImageWidth;
            bigFloatImg_right.setVisibility(View.VISIBLE);
            isBigFloatLeft = false;
        }
    }

    private void showSmallFloatImg() { // 切换到单个小图
        freshCurrentPosition();
        if (!isBigFloatLeft) {
            // Reverses the right-side shift: 480 + 600 − 100 = 980, so the small icon returns to
            // the same right edge.
            mParams.x = mParams.x + mParams.width - smallImageWidth;
        }
        mParams.width = smallImageWidth;
        smallFloatImg.setVisibility(View.VISIBLE);
        bigFloatImg_left.setVisibility(View.GONE);
        bigFloatImg_right.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the window origin from the last finger position and the in-view offset taken at
     * ACTION_DOWN.
     */
    private void freshCurrentPosition() {
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView);
        screenWidth = MyWindowManager.getScreenWidth(context);
    }

    private void bigFloatImgClick(int position) {
        String loadTitle = "";
        String loadUrl = "";
        String officialWebsite = "";
        Game game = null;
        // 这里调整下值;
        if (isBigFloatLeft) {
            if (position == 0) {
                changeFloatImg();
                return;
            }
            position--; // 调整到正常的值
        } else if (position == 5) {
            changeFloatImg();
            return;
        }
        // 拼写多个切换的界面URL
        switch (position) {
            case 0:
                loadTitle = "帐号中心";
                // The game name is URL-encoded, and the current time in milliseconds is appended,
                // so each generated URL differs.
                loadUrl = "http://portal.example/mobile/account/index.html?gameId="
                                + NiuxMobileGame.getInstance().getGameID()
                                + "&gameName="
                                + URLEncoder.encode(NiuxMobileGame.getInstance().getGameName()) + "&t="
                                + System.currentTimeMillis();
                break;
            case 1:
                loadTitle = "礼包";
                loadUrl = "http://mall.portal.example/scoremall/gamegift/sdk/index.html?advno=201508271024314997";
                break;
            case 2:
                loadTitle = "活动";
                loadUrl = "http://mall.portal.example/scoremall/activities/sdk_actlist.html?advno=201508170092944124";
                break;
            case 3:
                loadTitle = "游戏中心";
                loadUrl = "http://mall.portal.example/scoremall/gamecenter/sdk/index.html?advno=201508273917261287";
                break;
            case 4:
                loadTitle = "客服中心";
                loadUrl = "http://portal.example/mobile/kf/index.html?gameId="
                        + NiuxMobileGame.getInstance().getGameID()
                        + "&t="
                        + System.currentTimeMillis();
                break;
            // Any other slot leaves the title and URL empty, and they are still passed on.
            default:
                break;
        }

        User user = NiuxMobileGame.getInstance().getLoginUser();
        // With a logged-in user, the page URL is encoded and wrapped into a jump URL carrying the
        // user's jump key; otherwise it is opened as is.
        if (user != null) {
            loadUrl = "https://jump.example/jump/?jump_key=" + user.getJumpKey() + "&u1="
                    + URLEncoder.encode(loadUrl);
        }
        Intent i = new Intent(context, GameWebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the context held here need not be an
        // Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("loadurl", loadUrl);
        i.putExtra("loadtitle", loadTitle);
        context.startActivity(i);
    }
}
