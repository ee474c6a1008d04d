/*
 * Answers questions about the running process and the device: the current process name, whether a
 * package or process is running, uppercase build fields, the Android ID and a UUID derived from
 * it, and the battery level. getProcessName tries /proc, then ActivityManager, then the ps
 * command, and stops at the first non-blank name. All three lookups share the sProgressName cache
 * keyed by pid, so once any of them stores a name the others return it without doing their own
 * work. Most methods go through XLCommonModule.getContext(), which must be ready before they are
 * called.
 */
package com.cyvolio.common.androidutil;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cyvolio.common.XLCommonModule;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

public final class OSUtil {
    private final static String TAG = "OSUtil";
    /**
     * Pid-to-name cache shared by the three lookups. A failed lookup stores null or an empty name,
     * and since each lookup treats an empty entry as a miss, it is tried again on the next call.
     */
    private static SparseArray<String> sProgressName = new SparseArray<>();

    /**
     * The default process of an Android app is named after its package, so a match means this is
     * the main process; a secondary process such as "pkg:remote", or a null name, gives false.
     */
    public static boolean isInMainProcess() {
        Context context = XLCommonModule.getContext();
        android.os.Process.myPid();
        String processName = getProcessName();

        return context.getPackageName().equals(processName);
    }

    public static String getProcessName() {
        int pid = android.os.Process.myPid();

        // Each fallback runs only when the result before it is null or only whitespace.
        String processName = getProcessNameByProc(pid);
        if (processName == null || processName.trim().equals("")) {
            XLLog.e(TAG, "getProcessNameByProc 获取为空");
            processName = getCurProcessNameByActivityManager(XLCommonModule.getContext(), pid);

            if (processName == null || processName.trim().equals("")) {
                XLLog.e(TAG, "getCurProcessNameByActivityManager 获取为空");
                processName = getProcessNameByCommand(pid);
            }
        }

        // The ActivityManager and ps paths don't trim their result, so this final trim covers
        // them; null is returned when every path fails.
        if (processName != null) {
            processName = processName.trim();
        }
        XLLog.d(TAG, "getCurProcessName : " + processName);
        return processName;
    }

    /**
     * 通过读取系统文件获取当前进程的名字
     */
    private static String getProcessNameByProc(int pid) {
        String processName = sProgressName.get(pid);
        if (TextUtils.isEmpty(processName)) {

            BufferedReader cmdlineReader = null;
            try {
                // cmdline holds NUL-terminated arguments with no newline, so readLine returns the
                // whole content; trim() then drops trailing NULs, since it strips every character
                // up to U+0020.
                cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                processName = cmdlineReader.readLine();
                if (!TextUtils.isEmpty(processName)) {
                    processName = processName.trim();
                }
            } catch (Throwable throwable) {
                XLLog.e(TAG, "getProcessNameByProc, exception1 : " + throwable.getMessage());
                throwable.printStackTrace();
            } finally {
                try {
                    if (cmdlineReader != null)
                        cmdlineReader.close();
                } catch (Exception e) {
                    XLLog.e(TAG, "getProcessNameByProc, exception2 : " + e.getMessage());
                    e.printStackTrace();
                }
            }

            sProgressName.put(pid, processName);
        }

        return processName;
    }

    /**
     * 通过 ActivityManager 获取当前的进程名
     */
    private static String getCurProcessNameByActivityManager(Context context, int pid) {
        if (context == null)
            return null;

        String processName = sProgressName.get(pid);
        if (TextUtils.isEmpty(processName)) {
            // Only the entry whose pid matches is used; if none matches, processName keeps the
            // empty value it got from the cache.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();

            if (infos != null && !infos.isEmpty()) {
                for (final ActivityManager.RunningAppProcessInfo info : infos) {
                    if (info.pid == pid) {
                        processName = info.processName;
                        break;
                    }
                }
            }

            sProgressName.put(pid, processName);
        }

        return processName;
    }

    /**
     * 通过 ps 命令获取当前进程的名字
     */
    private static String getProcessNameByCommand(int pid) {
        String processName = sProgressName.get(pid);
        if (TextUtils.isEmpty(processName)) {
            Scanner in = null;
            try {
                // Reads the ps output line by line; the pid is matched as plain text anywhere in
                // the line, and the name runs from the last occurrence of the prefix to the end of
                // the line.
                Process p = Runtime.getRuntime().exec("ps");
                in = new Scanner(p.getInputStream());
                while (in.hasNextLine()) {
                    String line = in.nextLine();
                    if (line.contains("" + pid)) {
                        int index = line.lastIndexOf("com.cyvolio.downloadprovider");
                        // Only names starting with com.cyvolio.downloadprovider can be found this
                        // way, and the name must not start the line.
                        if (index > 0) {
                            processName = line.substring(index);
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (null != in) {
                    in.close();
                }
            }

            sProgressName.put(pid, processName);
        }

        return processName;
    }

    /**
     * Checks up to 100 running tasks and returns true as soon as one task's base activity belongs
     * to packageName.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(100);
        if (tasksInfo.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo taskInfo : tasksInfo) {
            if (taskInfo.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares every running app process name exactly with processName; false when the
     * ActivityManager or its process list is null.
     */
    public static boolean isProcessRunning(Context context, String processName) {
        boolean result = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> infoList = activityManager.getRunningAppProcesses();
            if (infoList != null) {
                for (ActivityManager.RunningAppProcessInfo info : infoList) {
                    if (processName.equals(info.processName)) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Uppercases with the default locale and passes null through; getBrandUpperCase and
     * getModelUpperCase follow the same pattern.
     */
    public static final String getManufacturerUpperCase() {
        String manufacturer = Build.MANUFACTURER;
        if (null != manufacturer) {
            manufacturer = manufacturer.toUpperCase();
        }

        return manufacturer;
    }

    public static final String getBrandUpperCase() {
        String brand = Build.BRAND;
        if (null != brand) {
            brand = brand.toUpperCase();
        }

        return brand;
    }

    public static final String getModelUpperCase() {
        String model = Build.MODEL;
        if (null != model) {
            model = model.toUpperCase();
        }

        return model;
    }

    public static final int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static final String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    private static String sAndroidId = "";
    /**
     * The ID is queried once and kept; a null or empty answer is queried again on the next call,
     * and null is returned as an empty string.
     */
    public static final String getAndroidID() {
        if (TextUtils.isEmpty(sAndroidId)) {
            sAndroidId = Settings.Secure.getString(XLCommonModule.getContext().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        }
        return sAndroidId != null? sAndroidId: "";
    }

    private static String sUUIDFromAndroidId = "";
    /**
     * Builds a UUID from the Android ID's hashCode h: the high 64 bits are h sign-extended and the
     * low 64 bits are h shifted left by 32. For h = 1 this gives
     * 00000000-0000-0001-0000-000100000000. With no Android ID the empty string is returned and
     * nothing is cached.
     */
    public static final String getUUIDFromAndroidID() {
        if (TextUtils.isEmpty(sUUIDFromAndroidId)) {
            String androidID = getAndroidID();
            if (!TextUtils.isEmpty(androidID)) {
                sUUIDFromAndroidId = new UUID(androidID.hashCode(),
                        (long) androidID.hashCode() << 32).toString();
            }
        }
        return sUUIDFromAndroidId;
    }

    /**
     * 获取剩余电量
     */
    public static int getBatteryPercent(Context context) {
        // -1 means unknown and is returned for a null context, a missing battery intent, or a
        // missing level or scale extra.
        int batteryPercent = -1;
        if (context != null) {
            // Registering a null receiver for the sticky battery broadcast returns its last intent
            // without subscribing to later updates.
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryIntent != null) {
                int level = batteryIntent.getIntExtra("level", -1);
                int scale = batteryIntent.getIntExtra("scale", -1);
                if (level != -1 && scale != -1) {
                    // The ratio is truncated, not rounded: level 1 of scale 3 gives 33, level 45
                    // of scale 100 gives 45.
                    batteryPercent = (int)(((float) level / scale) * 100.0f);
                }

                batteryIntent.getIntExtra("status", 1);
            }
        }
        return batteryPercent;
    }
}
