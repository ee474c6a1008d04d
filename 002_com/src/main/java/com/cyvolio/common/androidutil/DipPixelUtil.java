package com.cyvolio.common.androidutil;

import android.content.res.Resources;
import android.util.TypedValue;

import com.cyvolio.common.XLCommonModule;

/**
 * Converts between dp, sp and pixels using the display metrics from XLCommonModule's resources. It
 * adds 0.5 before truncating, so positive results round to the nearest whole value.
 */
public class DipPixelUtil
{
    private static final String TAG = "DipPixelUtil";

    public static int dip2px( float dip ) {
        // For example, 10 dp at density 2.75 gives 27.5, which becomes 28 after adding 0.5 and
        // truncating.
        return (int)( TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics() ) + 0.5f );
    }

    public static int sp2pix( float sp ) {
        return (int) ( sp * getResources().getDisplayMetrics().scaledDensity + 0.5f );
    }

    public static int px2dip( int pix ) {
        // 100 px at density 3 gives 33.33, which rounds to 33.
        return (int) ( pix / getResources().getDisplayMetrics().density + 0.5f );
    }

    private static Resources getResources(){
        return XLCommonModule.getResources();
    }
}
