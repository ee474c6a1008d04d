/*
 * Wraps Android calls whose form changed across API levels behind one static call each, picking
 * the newer API by Build.VERSION.SDK_INT and otherwise the older one. The View, Context and
 * Resources overloads all funnel into the Resources form. context2Activity lets Context-based
 * checks reach an Activity through one ContextWrapper layer. The class also reads the overlay
 * permission, the status bar height (through a resource lookup that falls back to reflection on R
 * classes), the screen orientation and window state, and it starts activities with the task flag a
 * non-Activity context needs.
 */
package com.cyvolio.common.widget;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 兼容代码
 */
public class MethodCompat {

    /**
     * Wraps the bitmap with the view's resources so its density comes from them, then sets it
     * through the version switch below.
     */
    public static void setBackgroundBitmap(View view, Bitmap bitmap) {
        setBackgroundDrawable(view, new BitmapDrawable(view.getResources(), bitmap));
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        // setBackground exists from Jelly Bean; older releases only have the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    public static Drawable getDrawable(View view, int id) {
        return getDrawable(view.getResources(), id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return getDrawable(context.getResources(), id);
    }

    public static Drawable getDrawable(Resources res, int id) {
        // Ids of zero or below are not valid resource ids and give null without any lookup.
        if (id <= 0) {
            return null;
        }
        Drawable drawable;
        try {
            // The deprecated one-argument form is tried first. On any Throwable, Lollipop and
            // later try the theme-aware form with a null theme, and earlier releases get null.
            drawable = res.getDrawable(id);
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    drawable = res.getDrawable(id, null);
                } else {
                    drawable = null;
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
                drawable = null;
            }
        }
        return drawable;
    }

    public static int getColor(View view, int id) {
        return getColor(view.getResources(), id);
    }

    public static int getColor(Context context, int id) {
        return getColor(context.getResources(), id);
    }

    public static int getColor(Resources resources, int id) {
        // Marshmallow and later use the theme-aware overload with a null theme, while earlier
        // releases only have the one-argument form. Unlike getDrawable, nothing is caught here, so
        // an unknown id throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColor(id, null);
        } else {
            return resources.getColor(id);
        }
    }

    public static ColorStateList getColorStateList(View view, int id) {
        return getColorStateList(view.getResources(), id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return getColorStateList(context.getResources(), id);
    }

    public static ColorStateList getColorStateList(Resources resources, int id) {
        // Uses the same version split as getColor; a missing id throws rather than returning null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColorStateList(id, null);
        } else {
            return resources.getColorStateList(id);
        }
    }

    public static Drawable tintDrawable(Context context, @DrawableRes int drawableId, @ColorRes int colorId) {
        // Resolves the drawable and the color through this class's own lookups, then tints as
        // below.
        return tintDrawable(getDrawable(context, drawableId), getColor(context, colorId));
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // The tint is set on the object DrawableCompat.wrap returns, so the returned drawable is
        // the one that carries the tint and should be used.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    public static boolean isActivityDestroyed(Context context) {
        // A context that is not an Activity and does not directly wrap one resolves to null, and
        // so counts as destroyed.
        return isActivityDestroyed(context2Activity(context));
    }

    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        // isDestroyed only exists from Jelly Bean MR1, so earlier releases rely on isFinishing and
        // a missing window alone.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) || activity.isFinishing() || (activity.getWindow() == null)) {
            return true;
        }
        return false;
    }

    public static boolean isActive(Activity activity) {
        return !isActivityDestroyed(activity);
    }

    /**
     * 检测悬浮窗权限
     */
    public static boolean canDrawOverlays(Context context) {
        // Marshmallow and later ask Settings; earlier releases read the app-op through checkOp and
        // compare it with MODE_ALLOWED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return checkOp(context, 24) == AppOpsManager.MODE_ALLOWED;
        }
    }

    /**
     * 通过反射调用 AppOpsManager.checkOp 检测权限
     *
     * @param op 权限id
     */
    public static int checkOp(Context context, int op) {
        // Starts at 0, the value of AppOpsManager.MODE_ALLOWED, and stays there below KitKat or if
        // any reflective step throws.
        int mode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Object object = context.getSystemService("appops");
                // Looks up checkOp(int op, int uid, String package) by reflection and invokes it
                // on the service object.
                Method method = object.getClass().getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                if (method != null) {
                    // Outside an incoming binder call, Binder.getCallingUid returns this process's
                    // own uid.
                    int uid = Binder.getCallingUid();
                    String pkgName = context.getPackageName();
                    Object result = method.invoke(object, op, uid, pkgName);
                    // The boxed result of invoke is parsed from its string form back into an int
                    // mode.
                    mode = Integer.parseInt(result.toString());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return mode;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Stays 0 when the dimension cannot be found.
        int statusBarHeight = 0;
        // Asks for a framework dimension, so the reflective fallback below targets
        // com.android.internal.R$dimen.
        int resourceId = getResourceIdentifier(context, "android", "dimen", "status_bar_height");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 获取自身资源 ID
     */
    public static int getResourceIdentifier(Context context, String resType, String resName) {
        // Uses the application's own package name as the lookup package.
        return getResourceIdentifier(context, context.getApplicationInfo().packageName, resType, resName);
    }

    /**
     * 先通过 Resources 查找资源 ID，找不到时反射读取对应 R 类的字段
     */
    public static int getResourceIdentifier(Context context, String pkgName, String resType, String resName) {
        // getIdentifier returns 0 when nothing matches, and that triggers the reflective fallback.
        int identifier = context.getResources().getIdentifier(resName, resType, pkgName);
        if (identifier <= 0) {
            if ("android".equals(pkgName)) {
                // Framework resources live in the internal R class, so "android" with type "dimen"
                // becomes com.android.internal.R$dimen.
                pkgName = "com.android.internal";
            }
            try {
                Class clazz = Class.forName(pkgName + ".R$" + resType);
                Field field = clazz.getDeclaredField(resName);
                field.setAccessible(true);
                // The R field is static, so it is read with a null receiver; any failure leaves
                // identifier at the value getIdentifier returned.
                identifier = (int) field.get(null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return identifier;
    }

    /**
     * Unwraps at most one ContextWrapper layer, so a wrapper around a wrapper around an Activity
     * yields null.
     */
    public static Activity context2Activity(Context context) {
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
            } else {
                activity = null;
            }
        } else {
            activity = null;
        }
        return activity;
    }

    public static boolean isActivityTintMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        return isWindowTintMode(activity.getWindow());
    }

    /**
     * Reports whether the content view starts at the very top of the window. getBottom minus
     * getHeight is its top, so equality means the top is 0. Before KitKat, or when the content
     * view is missing, the result is false.
     */
    public static boolean isWindowTintMode(Window window) {
        if (window == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View root = window.findViewById(android.R.id.content);
            if (root == null) {
                return false;
            }
            return root.getBottom() == root.getHeight();
        }
        return false;
    }

    /**
     * 从父控件上移除
     */
    public static void removeFromParent(View view) {
        // A null view is ignored, and a parent that is not a ViewGroup leaves the view attached.
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * 设置图片透明度
     */
    public static void setImageAlpha(ImageView view, int alpha) {
        if (view == null) {
            return;
        }
        // setImageAlpha exists from Jelly Bean; earlier releases use the deprecated int setAlpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setImageAlpha(alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    /**
     * 获取横竖屏状态
     *
     * @return {@link Configuration#ORIENTATION_LANDSCAPE} or {@link Configuration#ORIENTATION_PORTRAIT}
     */
    @SuppressWarnings("WrongConstant")
    public static int getOrientation(Activity activity) {
        if (activity == null) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        // Explicit landscape or portrait requests decide directly; unspecified, sensor and
        // similar values fall back to the current configuration.
        int orientation = activity.getRequestedOrientation();
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                return Configuration.ORIENTATION_LANDSCAPE;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return Configuration.ORIENTATION_PORTRAIT;
            default:
                // Any configuration other than landscape, including undefined, counts as portrait.
                return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        }
    }

    /**
     * 获取横竖屏状态
     *
     * @return {@link Configuration#ORIENTATION_LANDSCAPE} or {@link Configuration#ORIENTATION_PORTRAIT}
     */
    @SuppressWarnings("WrongConstant")
    public static int getOrientation(Context context) {
        // Activities, and one wrapper layer around an Activity, use the requested orientation; any
        // other context falls back to the display rotation from its window service.
        if (context == null) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        if (context instanceof Activity) {
            return getOrientation((Activity) context);
        } else if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof Activity) {
                return getOrientation((Activity) base);
            } else {
                return getOrientation((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
            }
        } else {
            return getOrientation((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        }
    }

    /**
     * 获取横竖屏状态
     *
     * @return {@link Configuration#ORIENTATION_LANDSCAPE} or {@link Configuration#ORIENTATION_PORTRAIT}
     */
    @SuppressWarnings("WrongConstant")
    public static int getOrientation(WindowManager winMgr) {
        // A missing window manager or display defaults to portrait.
        if (winMgr == null) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        Display display = winMgr.getDefaultDisplay();
        if (display == null) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        int rotation = display.getRotation();
        // Rotations of 90 and 270 count as landscape; 0, 180 and any other value count as
        // portrait.
        switch (rotation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                return Configuration.ORIENTATION_LANDSCAPE;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
            default:
                return Configuration.ORIENTATION_PORTRAIT;
        }
    }

    public static void startActivity(Context context, Class<? extends Activity> activityClazz) {
        startActivity(context, new Intent(context, activityClazz));
    }

    public static void startActivity(Context context, Intent intent) {
        // A context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK
        // is added to the passed Intent itself.
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
