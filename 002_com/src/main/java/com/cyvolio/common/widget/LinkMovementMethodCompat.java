/*
 * Turns taps on ClickableSpan text into clicks and hands every other touch to Touch for scrolling.
 * getInstance lazily creates one shared instance. onTouchEvent maps a down or up event to a
 * character offset, highlights the span under the finger on down, and fires its onClick on up.
 */
package com.cyvolio.common.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 点击链接时触发 ClickableSpan，其余触摸交给 Touch 处理
 */
public class LinkMovementMethodCompat extends LinkMovementMethod {

    public static LinkMovementMethodCompat sInstance;

    /**
     * Creates the shared instance on the first call; later calls return the same object held in
     * sInstance.
     */
    public static LinkMovementMethodCompat getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementMethodCompat();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            int action = event.getAction();

            // Only down and up are hit-tested; move, cancel and other actions go straight to Touch
            // at the end.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll, so a tap at y=50 with 10px top padding and 20px scrolled lands on layout
                // y=60.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-length range at off returns the spans covering that character; when
                // several overlap, only the first one returned is used.
                ClickableSpan[] links = buffer.getSpans(off, off,
                        ClickableSpan.class);

                if (links.length != 0) {
                    // The up event is hit-tested on its own, so the link that gets clicked is the
                    // one under the finger on release.
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                        Selection.removeSelection(buffer);
                        return true;
                    } else {
                        // On down the span's full range is selected so it shows as pressed, and
                        // the event is reported as handled.
                        Selection
                                .setSelection(buffer,
                                        buffer.getSpanStart(links[0]),
                                        buffer.getSpanEnd(links[0]));
                        return true;
                    }
                } else {
                    // Outside any link the selection is cleared and Touch gets the event, but
                    // false is returned, so the touch is not reported as handled.
                    Selection.removeSelection(buffer);
                    Touch.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }
        } catch (Throwable ignored) {

        }
        // Reached for actions other than down and up, and whenever hit-testing threw, since the
        // catch swallows every Throwable.
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
