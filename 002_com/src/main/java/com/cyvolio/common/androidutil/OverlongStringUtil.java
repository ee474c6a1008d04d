/*
 * Collects strings into a bounded list of chunks: add appends each item plus " || " to a builder
 * on the UI thread, and once the builder grows past maxLength its text becomes a new chunk in
 * paths. get flushes the unfinished builder as a chunk, even when it is empty, and returns a copy
 * of every chunk.
 */
package com.cyvolio.common.androidutil;

import androidx.annotation.AnyThread;

import com.cyvolio.common.commonutil.XLThread;

import java.util.ArrayList;
import java.util.List;

public class OverlongStringUtil {
    private static final String TAG = "OverlongStringUtil";

    private int maxLength;
    /**
     * Per instance, so each instance appends to its own builder alongside its own chunk list.
     */
    private StringBuilder sPathBuilder = new StringBuilder();
    private final List<String> paths = new ArrayList<>();

    public OverlongStringUtil(int maxLength) {
        this.maxLength = maxLength;
    }

    private void compact() {
        paths.add(sPathBuilder.toString());
        sPathBuilder.setLength(0);

        // Dropping the oldest chunk when the size reaches 100 leaves at most 99 chunks after each
        // flush.
        if (paths.size() >= 100) {
            paths.remove(0);
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void add(String item) {
        XLThread.runOnUiThread(() -> {
            synchronized (paths) {
                sPathBuilder.append(item).append(" || ");
                if (sPathBuilder.length() > maxLength) {
                    compact();
                }
            }
        });
    }

    @AnyThread
    public List<String> get() {
        synchronized (paths) {
            compact();
            return new ArrayList<>(paths);
        }
    }
}
