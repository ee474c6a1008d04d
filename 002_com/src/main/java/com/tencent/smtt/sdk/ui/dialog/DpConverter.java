package com.tencent.smtt.sdk.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class DpConverter
{
  private static float density = -1.0F;
  private static int screenHeight = -1;
  private static int screenWidth = -1;

  private static void initMetrics(Context paramContext)
  {
    if (density < 0.0F)
      try
      {
        // Prefer the custom metrics of the host's font settings, fall back to the system metrics
        Field localField = Class.forName("com.tencent.mobileqq.app.FontSettingManager").getDeclaredField("customMetrics");
        localField.setAccessible(true);
        Object localObject = localField.get(null);
        if ((localObject instanceof DisplayMetrics))
        {
          DisplayMetrics localDisplayMetrics = (DisplayMetrics)localObject;
          density = localDisplayMetrics.density;
          screenHeight = localDisplayMetrics.heightPixels;
        }
        else
        {
          DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();
          density = localDisplayMetrics.density;
          screenHeight = localDisplayMetrics.heightPixels;
        }
      }
      catch (Exception localException)
      {
        DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();
        density = localDisplayMetrics.density;
        screenHeight = localDisplayMetrics.heightPixels;
      }
  }

  public static int dpToPx(Context paramContext, float paramFloat)
  {
    return toPixels(paramContext, paramFloat * 160.0F / 320.0F);
  }

  private static int toPixels(Context paramContext, float paramFloat)
  {
    if (density == -1.0F)
      initMetrics(paramContext);
    return (int)(0.5F + density * paramFloat);
  }
}
