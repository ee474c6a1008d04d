/*
 * Shows a floating button as a window-manager overlay that can be dragged, snapped to a screen
 * edge, dropped on a removal area, or tapped open into a wide menu strip. Touch events drive all
 * of it. Down records where the finger is. Move makes the window follow the finger and asks
 * MyWindowManager for the launcher. Up either dismisses the window, snaps it to an edge, or
 * toggles between the small icon and the strip. In strip mode a tap is mapped to a cell, and each
 * cell opens a page in GameWebViewActivity. setParams must supply the overlay's layout params
 * before the first touch, since every position change writes into them.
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
import com.cyvolio.niux.mobilegame.sdk.vo.User;

import java.net.URLEncoder;

/**
 * 自定义的控件类：小浮窗布局
 * 
 */
public class FloatWindowSmallView extends LinearLayout {

	private Context context;

	/**
	 * 小浮窗布局的宽度
	 */
	public static int viewWidth;

	/**
	 * 小浮窗布局的高度
	 */
	public static int viewHeight;

	private ImageView smallImage;
	private ImageView halfLeftImage;
	private ImageView halfRightImage;
	private ImageView bigLeftImage;
	private ImageView bigRightImage;

	/**
	 * Overlay params handed in by setParams; x and width are edited in place and then pushed back
	 * with updateViewLayout.
	 */
	private WindowManager.LayoutParams layoutParams;
	/**
	 * Set when the strip opened from the left half; collapseToSmall and openMenuItem read it to
	 * keep the right edge fixed and to find the collapse cell.
	 */
	private boolean leftDocked = false;
	private int screenWidth;
	/**
	 * Also the width of one menu cell when a tap is mapped to a position.
	 */
	private int smallWidth;
	private int smallHeight;

	private int bigWidth;
	/**
	 * Raw finger position, set on down and on each dragged move, so in strip mode it still holds
	 * the down position.
	 */
	private float touchRawX;
	private float touchRawY;
	private boolean touchDown;
	private float downRawX;
	private float downRawY;
	/**
	 * Touch offset inside the view, subtracted from raw positions so the grabbed point stays under
	 * the finger.
	 */
	private float downX;
	private float downY;
	private boolean smallMode;

	public FloatWindowSmallView(Context context) {
		super(context);
		this.context = context;
		View view = LayoutInflater.from(this.context).inflate(
				this.context.getResources().getIdentifier("float_window_small",
						"layout", this.context.getPackageName()), null);

		smallImage = (ImageView) view.findViewById(this.context.getResources()
				.getIdentifier("small_float_img", "id",
						this.context.getPackageName()));

		halfLeftImage = (ImageView) view.findViewById(this.context
				.getResources().getIdentifier("half_float_img_left", "id",
						this.context.getPackageName()));
		halfRightImage = (ImageView) view.findViewById(this.context
				.getResources().getIdentifier("half_float_img_right", "id",
						this.context.getPackageName()));

		bigLeftImage = (ImageView) view.findViewById(this.context
				.getResources().getIdentifier("big_float_img_left", "id",
						this.context.getPackageName()));
		bigRightImage = (ImageView) view.findViewById(this.context
				.getResources().getIdentifier("big_float_img_right", "id",
						this.context.getPackageName()));

		// Sizes come from the images' declared layout params, so these need fixed pixel sizes;
		// WRAP_CONTENT or MATCH_PARENT would leave the negative constants -2 or -1 here.
		smallWidth = smallImage.getLayoutParams().width;
		smallHeight = smallImage.getLayoutParams().height;
		bigWidth = bigLeftImage.getLayoutParams().width;

		// Static, so every instance overwrites the same pair with its small size.
		viewWidth = smallWidth;
		viewHeight = smallHeight;

		addView(view);
		screenWidth = MyWindowManager.getScreenWidth(this.context);

		smallMode = true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDown = true;
			downX = event.getX();
			downY = event.getY();
			downRawX = event.getRawX();
			downRawY = event.getRawY();
			touchRawX = event.getRawX();
			touchRawY = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves within 20 pixels of the down point count as a tap and leave the window still;
			// the open strip never drags.
			if (smallMode && isDragged(event)) {
				touchRawX = event.getRawX();
				touchRawY = event.getRawY();
				applyWindowMode();
				updateWindow();
			}
			break;
		case MotionEvent.ACTION_UP:
			touchDown = false;
			if (smallMode) {
				// Over the removal area the window is dismissed only when MyWindowManager reports
				// it ready, otherwise that class handles the release; elsewhere the window snaps
				// to an edge and the launcher is hidden.
				if (MyWindowManager.isRemoveAreaShowing()) {
					if (MyWindowManager.isReadyToCancel()) {
						dismissWindow();
					} else {
						MyWindowManager.onDragReleased(context);
					}
				} else {
					updateWindow();
					MyWindowManager.removeLauncher(context);
				}
				// 手指未拖动时切换展开与收起
				if (!isDragged(event)) {
					toggleDock();
				}
			} else {
				// Cells are smallWidth wide from the strip's left edge: strip at x 0, smallWidth
				// 100, tap at raw x 250 gives (250 - 0) / 100 = cell 2.
				int position = (int) (touchRawX - layoutParams.x) / smallWidth;
				openMenuItem(position);
			}
			break;
		}
		return true;
	}

	// 判断手指是否拖动
	private boolean isDragged(MotionEvent event) {
		float x = event.getRawX();
		float y = event.getRawY();
		int distanceX = (int) Math.abs(x - downRawX);
		int distanceY = (int) Math.abs(y - downRawY);
		// Either axis above 20 pixels counts, so a move of 20 stays a tap and 21 is a drag.
		if (distanceX > 20 || distanceY > 20) {
			return true;
		}
		return false;
	}

	/**
	 * 将小浮窗的参数传入，用于更新小浮窗的位置。
	 * 
	 * @param params
	 *            小浮窗的参数
	 */
	public void setParams(WindowManager.LayoutParams params) {
		layoutParams = params;
	}

	/**
	 * 根据手指是否按下切换浮窗状态。
	 */
	private void applyWindowMode() {
		if (touchDown) {
			MyWindowManager.createLauncher(context);
		} else if (!touchDown) {
			MyWindowManager.removeLauncher(context);
		}
	}

	/**
	 * 更新浮窗控件位置。
	 */
	public void updateWindow() {
		int width = MyWindowManager.getScreenWidth(context);
		if (touchDown) {
			layoutParams.x = (int) (touchRawX - downX);
			layoutParams.y = (int) (touchRawY - downY);
		} else {
			// After release the window snaps to the nearer edge: width 1080, window width 100, x
			// 600 becomes 980 while x 540 becomes 0, since only x strictly above half goes right.
			layoutParams.x = layoutParams.x > (width / 2) ? width
					- layoutParams.width : 0;
		}

		MyWindowManager.updateViewLayout(this, layoutParams);
		MyWindowManager.updateLauncher();
	}

	/**
	 * 移除浮窗
	 */
	private void dismissWindow() {
		try {
			MyWindowManager.removeSmallWindow(context);
			MyWindowManager.removeLauncher(context);
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so the touch handler never throws from here.
			e.printStackTrace();
		}
	}

	/**
	 * 切换停靠展开与收起
	 */
	private void toggleDock() {
		if (smallMode) {
			expandDocked();
			smallMode = false;
		} else {
			collapseToSmall();
			smallMode = true;
		}
		MyWindowManager.updateViewLayout(this, layoutParams);
	}

	private void expandDocked() {
		smallImage.setVisibility(View.GONE);
		syncPosition();
		// The left half includes the exact middle. On the right the strip grows leftward to keep
		// its right edge: screen 1080, smallWidth 100, bigWidth 600, x 980 gives x 480, clamped at
		// 0.
		if (layoutParams.x <= screenWidth / 2) {
			layoutParams.width = bigWidth;
			bigLeftImage.setVisibility(View.VISIBLE);
			leftDocked = true;
		} else {
			layoutParams.x = layoutParams.x - (bigWidth - smallWidth);
			if (layoutParams.x < 0) {
				layoutParams.x = 0;
			}
			layoutParams.width = bigWidth;
			bigRightImage.setVisibility(View.VISIBLE);
			leftDocked = false;
		}
	}

	private void collapseToSmall() {
		syncPosition();
		if (!leftDocked) {
			// A right-docked strip shrinks toward its right edge: x 480, width 600, smallWidth 100
			// gives x 980.
			layoutParams.x = layoutParams.x + layoutParams.width - smallWidth;
		}
		layoutParams.width = smallWidth;
		smallImage.setVisibility(View.VISIBLE);
		bigLeftImage.setVisibility(View.GONE);
		bigRightImage.setVisibility(View.GONE);
	}

	private void syncPosition() {
		// Recomputes x from the finger and rereads the screen width before each dock decision.
		layoutParams.x = (int) (touchRawX - downX);
		screenWidth = MyWindowManager.getScreenWidth(context);
	}

	private void openMenuItem(int position) {
		// Left-docked, the collapse cell is first and cells 1 to 5 shift down to 0 to 4;
		// right-docked, cells 0 to 4 stay and cell 5 collapses.
		if (leftDocked) {
			if (position == 0) {
				toggleDock();
				return;
			}
			position--;
		} else {
			if (position == 5) {
				toggleDock();
				return;
			}
		}
		// Positions outside 0 to 4 leave title and address empty and still start the activity.
		String loadtitle = "";
		String loadurl = "";
		switch (position) {
		case 0:
			// 打开账户中心
			loadtitle = "帐号中心";
			// The t parameter carries the current time in milliseconds, giving each request a
			// distinct address.
			loadurl = "http://portal.example/mobile/account/index.html?gameId="
					+ NiuxMobileGame.getInstance().getGameID()
					+ "&gameName="
					+ URLEncoder.encode(NiuxMobileGame.getInstance()
							.getGameName()) + "&t="
					+ System.currentTimeMillis();
			break;
		case 1:
			// 打开礼包
			loadtitle = "礼包";
			loadurl = "http://mall.example/scoremall/gamegift/sdk/detail.html?gameid="
					+ NiuxMobileGame.getInstance().getGameID();

			break;
		case 2:
			// 打开游戏活动
			loadtitle = "活动";
			loadurl = "http://mall.example/scoremall/activities/sdk_actlist.html?advno=201508170092944124";
			break;
		case 3:
			// 打开游戏中心
			loadtitle = "游戏中心";
			loadurl = "http://mall.example/scoremall/gamecenter/sdk/index.html?advno=201508273917261287";
			break;
		case 4:
			// 打开客服中心
			loadtitle = "客服中心";
			loadurl = "http://portal.example/mobile/kf/index.html?gameId="
					+ NiuxMobileGame.getInstance().getGameID() + "&t="
					+ System.currentTimeMillis();
			break;
		default:
			break;
		}

		User user = NiuxMobileGame.getInstance().getLoginUser();

		// With a logged-in user the target is wrapped in the jump address as the URL-encoded u1
		// parameter; GameWebViewActivity reads u1 back to trust the landing page.
		String jumpurl = user == null ? loadurl : "https://jump.example/jump/?jump_key="
				+ user.getJumpKey() + "&u1=" + URLEncoder.encode(loadurl);

		Intent intent = new Intent(context, GameWebViewActivity.class);
		// Android requires NEW_TASK to start an activity from a context that is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// The activity reads only loadurl; its title bar follows the page's own title.
		intent.putExtra("loadurl", jumpurl);
		intent.putExtra("loadtitle", loadtitle);

		context.startActivity(intent);
	}
}
