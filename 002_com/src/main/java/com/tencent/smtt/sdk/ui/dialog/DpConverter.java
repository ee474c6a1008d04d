/*
 * Converts dp values to whole pixels with a display density read once and cached in static fields.
 * The first conversion fills the cache from a DisplayMetrics held by a host class found through
 * reflection, or from the context's resources when that lookup fails or yields no DisplayMetrics.
 */
package com.tencent.smtt.sdk.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class DpConverter
{
  private static float density = -1.0F;
  private static int screenHeight = -1;
  private static int screenWidth = -1;

  private static void initMetrics(Context context)
  {
    if (density < 0.0F)
      try
      {
        // Prefer the custom metrics of the host's font settings, fall back to the system metrics
        Field customMetricsField = Class.forName("com.tencent.mobileqq.app.FontSettingManager").getDeclaredField("customMetrics");
        customMetricsField.setAccessible(true);
        Object customMetrics = customMetricsField.get(null);
        if ((customMetrics instanceof DisplayMetrics))
        {
          DisplayMetrics metrics = (DisplayMetrics)customMetrics;
          density = metrics.density;
          screenHeight = metrics.heightPixels;
        }
        else
        {
          DisplayMetrics metrics = context.getResources().getDisplayMetrics();
          density = metrics.density;
          screenHeight = metrics.heightPixels;
        }
      }
      catch (Exception e)
      {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        screenHeight = metrics.heightPixels;
      }
  }

  public static int dpToPx(Context context, float dp)
  {
    // The input is halved before scaling: density 2.0 and dp 10 give 5, then 0.5 + 2.0 * 5 = 10.5,
    // truncated to 10.
    return toPixels(context, dp * 160.0F / 320.0F);
  }

  private static int toPixels(Context context, float dp)
  {
    if (density == -1.0F)
      initMetrics(context);
    return (int)(0.5F + density * dp);
  }
}
