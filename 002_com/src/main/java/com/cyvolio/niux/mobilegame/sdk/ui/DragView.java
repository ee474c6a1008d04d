/*
 * Turns raw touches into either a drag that moves the view, clamped to the container size, or a
 * click when the finger stays within the touch slop. The container is unbounded until setContainer
 * supplies the screen size.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 可拖动的悬浮按钮: a drag moves it within the container (the screen); a touch that does not move is a click.
 */
public class DragView extends ImageView {

    private Point container = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setContainer(Point size) {
        container = size;
    }

    public void setUserOnClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the finger's offset from the view's top-left corner, so the view moves
                // with the finger without jumping to it.
                downX = event.getRawX() - getX();
                downY = event.getRawY() - getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - downX;
                float y = event.getRawY() - downY;
                // Moves shorter than the slop keep it a possible click. Once past the slop,
                // dragging stays on until the next down.
                if (!dragging && Math.hypot(x - getX(), y - getY()) < touchSlop) {
                    return true;
                }
                dragging = true;
                // Clamped between 0 and container size minus view size. For example, a container
                // 1080 wide, a view 150 wide and a target x of 1000 give x 930.
                setX(Math.max(0, Math.min(x, container.x - getWidth())));
                setY(Math.max(0, Math.min(y, container.y - getHeight())));
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // A click fires on up only when no drag happened, so the listener from
                    // setUserOnClickListener is not told about drags.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
