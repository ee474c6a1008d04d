/*
 * Converts between pixels and dp using the display density of the given context's resources.
 */
package com.zenriro.common.new_ptl.member.task.certification.auth;

import android.content.Context;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

public final class DensityUtil {
    public static float pxToDp(@NonNull Context ctx, @FloatRange(from=0.0) float px) {
        return px / ctx.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static float dpToPx(@NonNull Context ctx, @FloatRange(from=0.0) float dp) {
        // The added 0.5 makes a later int cast round to nearest; e.g. 314.8 dp at density 2 gives
        // 630.1, cast to 630.
        return dp * ctx.getResources().getDisplayMetrics().density + 0.5f;

    }
}
