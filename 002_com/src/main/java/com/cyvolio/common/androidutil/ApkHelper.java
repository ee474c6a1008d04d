/*
 * Gathers helpers for APK files: starting the system installer for an APK URI, reading the label,
 * icon and package name of an APK that is not installed, comparing an APK's version with the
 * installed copy, and launching installed apps. The install path goes installApk to sysInstallApk,
 * and an optional OnSynInstallApkListener can first ask for the unknown-sources permission on
 * Android 8.0+ or stop the flow. Archive details come from getPackageArchiveInfo plus a Resources
 * built over a reflectively created AssetManager. They are wrapped in ApkInfo and cached per path
 * in a synchronized map of soft references, so getApkInfo parses a file again only when its entry
 * is absent or has been cleared.
 */
package com.cyvolio.common.androidutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;

import com.cyvolio.common.XLCommonModule;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * apk工具类
 */
public class ApkHelper {
    /**
     * Tag passed to XLLog.d in isApkPackageFileInstalled.
     */
    private static final String TAG = "AppHelper";

    /* 内容类型 */
    public static final String MIME_TYPE_APK = "application/vnd.android.package-archive";

    // 版本号正则
    private final static Pattern mPattern = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * 非强制安装逻辑，提供安装
     * @param context
     * @param file
     * @param uri
     */
    public static void installApk(Context context, String file, Uri uri) {
        // The path string only becomes a File for the listener's callbacks; the installer itself
        // is started from uri.
        installApk(context, new File(file), uri);
    }

    /**
     * 非强制安装逻辑，提供安装
     * @param context
     * @param file file
     * @param uri
     */
    public static void installApk(Context context, File file, Uri uri) {
        // Without a listener there is no permission check and no tips step, so the installer
        // intent is fired straight away.
        installApk(context, file, uri, null);
    }

    /**
     * 安装apk；Android 8.0及以上且有监听器时，若没有安装未知来源应用的权限，先通过监听器申请权限再安装
     */
    public static void installApk(Context context, File file, Uri uri, OnSynInstallApkListener listener) {
        // The permission check runs only on API 26+ and only when a listener exists, because the
        // listener is the only way to ask the user; in every other case the intent is sent
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && listener != null) {
            PackageManager pm = context.getPackageManager();
            boolean permission = pm.canRequestPackageInstalls();

            if (!permission) {
                // Installation is moved into the runnable; the listener must run it once
                // permission is granted or nothing is installed. The runnable calls sysInstallApk
                // directly, so permission is not checked again.
                listener.requestInstallPermission(context, new Runnable() {
                    @Override
                    public void run() {
                        sysInstallApk(context, file, uri, listener);
                    }
                });
                // Returning here keeps the installer from also being started on this call, before
                // permission is granted.
                return;
            }
        }

        sysInstallApk(context, file, uri, listener);
    }

    /**
     * The listener gets the first say; if showInstallGameTips returns true, no intent is sent at
     * all.
     */
    private static void sysInstallApk(Context context, File file, Uri uri, OnSynInstallApkListener listener) {
        if (listener != null) {
            // 监听器返回true时中断安装流程
            if (listener.showInstallGameTips(context, file)) {
                return;
            }
        }

        // ACTION_VIEW with the APK MIME type is what routes the URI to the system package
        // installer.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, MIME_TYPE_APK);
        // Lets the installer read a content URI that this app owns; FLAG_ACTIVITY_NEW_TASK is
        // needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An ActivityNotFoundException thrown here is not caught, so it reaches the caller.
        context.startActivity(intent);
    }

    /**
     * 监听安装apk流程
     */
    public interface OnSynInstallApkListener {

        /**
         * 弹出游戏提示，最后要返回true，外面跳出流程
         * @return true 中断外面的流程
         */
        boolean showInstallGameTips(Context context, File file);

        /**
         * 需要对应的打开权限页面操作，提示用户打开未知来源的应用的权限
         * @param context
         * @param runnable
         */
        void requestInstallPermission(Context context, Runnable runnable);
    }

    /*
     * apk信息缓存
     * */
    private static final Map<String, SoftReference<ApkInfo>> mApkInfoCache = new ArrayMap<>();

    /**
     * 通过反射创建apk文件的Resources，读取apk信息
     */
    private static ApkInfo getApkInfoByPath(String path) {
        // 默认返回空
        ApkInfo info = null;
        // 判断后缀名是否为apk文件
        if (path != null && path.toLowerCase().endsWith(".apk")) {
            // 获取PackageInfo
            PackageManager packageManager = XLCommonModule.getContext().getPackageManager();
            //安装包信息类
            PackageInfo tmpInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            //判断是否为空安装包
            if (tmpInfo != null && tmpInfo.applicationInfo != null) {
                Resources resource = null;
                //获取程序Resource
                try {
                    // A fresh AssetManager pointed at the archive through addAssetPath lets the
                    // APK's own resource IDs, such as labelRes and icon, be resolved. Every step
                    // goes through reflection, and any failure is swallowed by the empty catch.
                    Class<?> assetMagCls = Class.forName("android.content.res.AssetManager");
                    Constructor<?> assetMagCt = assetMagCls.getConstructor();
                    Object assetMag = assetMagCt.newInstance();
                    Method assertMag_addAssertPath = assetMagCls.getDeclaredMethod("addAssetPath", String.class);
                    assertMag_addAssertPath.invoke(assetMag, path);
                    // The host app's Resources supplies display metrics and configuration, so the
                    // new Resources resolves for the current screen and locale.
                    resource = XLCommonModule.getContext().getResources();
                    Constructor<?> resourceCt = Resources.class.getConstructor(assetMagCls, DisplayMetrics.class, Configuration.class);
                    resource = (Resources) resourceCt.newInstance(assetMag, resource.getDisplayMetrics(), resource.getConfiguration());
                } catch (Exception e) {
                }

                // ApkInfo is built only when a Resources was obtained; otherwise info stays null.
                if (resource != null) {
                    //给包赋值
                    info = new ApkInfo(tmpInfo, resource);
                }
            }
        }

        // Null for a null path, a name not ending in .apk (case-insensitive), or an archive the
        // PackageManager cannot parse.
        return info;
    }

    /**
     * 读取apk信息并加入缓存
     */
    private static ApkInfo addApkInfo(String path) {
        // Any exception from parsing is swallowed and treated the same as a null result.
        ApkInfo lastInfo = null;
        try {
            lastInfo = getApkInfoByPath(path);
        } catch (Exception e) {
        }

        // Failures are not cached, so the next getApkInfo call for this path tries parsing again.
        if (lastInfo == null) {
            // 无法添加到缓存
            return null;
        }

        final ApkInfo info = lastInfo;
        final SoftReference<ApkInfo> softReference = new SoftReference<>(lastInfo);
        synchronized (mApkInfoCache) {
            // Keyed by the exact path string; put replaces any earlier entry whose reference was
            // cleared.
            mApkInfoCache.put(path, softReference);
        }

        return info;
    }

    /**
     * 优先从缓存获取apk信息
     */
    public static ApkInfo getApkInfo(String file) {
        final SoftReference<ApkInfo> softReference;
        // ArrayMap is not thread-safe, so every read and write of the cache goes through this
        // lock.
        synchronized (mApkInfoCache) {
            softReference = mApkInfoCache.get(file);
        }

        if (softReference == null) {
            return addApkInfo(file);
        }

        // A soft reference can be cleared under memory pressure, so a cleared entry is treated
        // like a missing one and the file is parsed again.
        if (softReference.get() == null) {
            return addApkInfo(file);
        }

        return softReference.get();
    }

    /**
     * 判断包名对应的应用是否已安装
     */
    public static boolean isApkPackageInstalled(Context context, String packageName) {
        // Null or empty names return false without querying the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 only checks that the package exists; NameNotFoundException below means it is
            // not installed.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * apk信息
     */
    public static final class ApkInfo {
        /**
         * Archive metadata plus a Resources over the APK's assets, used by the getters to resolve
         * label and icon IDs.
         */
        private final PackageInfo mPackageInfo;
        private final Resources mResources;

        public ApkInfo(PackageInfo pack, Resources res) {
            mPackageInfo = pack;
            mResources = res;
        }

        /**
         * Order of lookup: nonLocalizedLabel first, then packageName when labelRes is 0, then the
         * label text from the APK's resources; null when either field is null or the resource is
         * missing.
         */
        public CharSequence getApkLabel() {
            final PackageInfo packageInfo = mPackageInfo;
            final Resources resources = mResources;
            if (packageInfo != null && resources != null) {
                final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo.nonLocalizedLabel != null) {
                    return applicationInfo.nonLocalizedLabel;
                }

                int labelRes = applicationInfo.labelRes;
                if (labelRes == 0) {
                    return applicationInfo.packageName;
                }
                // 主要是Resources.NotFoundException
                try {
                    return resources.getText(labelRes);
                } catch (Resources.NotFoundException e) {
                }
            }
            return null;
        }

        /**
         * An icon ID of 0 means the manifest declares no icon, which yields null just like a
         * missing resource.
         */
        public Drawable getApkIcon() {
            final PackageInfo packageInfo = mPackageInfo;
            final Resources resources = mResources;
            if (packageInfo != null && resources != null) {
                final int icon = packageInfo.applicationInfo.icon;
                if (icon != 0) {
                    try {
                        return resources.getDrawable(icon);
                    } catch (Resources.NotFoundException e) {
                    }
                }
            }
            return null;
        }

        public String getPackageName() {
            final PackageInfo packageInfo = mPackageInfo;
            if (packageInfo != null) {
                return packageInfo.packageName;
            }
            return null;
        }
    }

    /**
     * Result codes of compareLocalApp; "newer" and "older" describe the installed copy relative to
     * the APK.
     */
    public static final int INNER_INVALID_PARAM = 0x01; //非法参数
    public static final int INNER_NOT_INSTALL = 0x02; //未安装
    public static final int INNER_OLDER_VERSION = 0x03; //较老版本
    public static final int INNER_EQUAL_VERSION = 0x04; //相同版本
    public static final int INNER_NEWER_VERSION = 0x05; //较新版本

    /**
     * 比较本地已安装应用与apk的版本
     */
    public static int compareLocalApp(Context context, ApkInfo info) {
        // Example: installed versionCode 12 and APK versionCode 10 give INNER_NEWER_VERSION. Only
        // a versionCode tie falls through to comparing versionName.
        int result = INNER_INVALID_PARAM; //非法参数
        //传入信息包不为空
        if (info != null && info.mPackageInfo != null) {
            try {
                // 查询本地安装包信息
                PackageInfo localPack = context.getPackageManager().getPackageInfo(info.getPackageName(), 0);
                if (localPack == null) {
                    return INNER_INVALID_PARAM;
                }
                if (localPack.versionCode > info.mPackageInfo.versionCode) {
                    result = INNER_NEWER_VERSION; //较新版本
                } else if (localPack.versionCode < info.mPackageInfo.versionCode) {
                    result = INNER_OLDER_VERSION; //较老版本
                } else {
                    // compareVerName is given the installed name first, so a positive score means
                    // the installed copy is newer.
                    long score = compareVerName(localPack.versionName, info.mPackageInfo.versionName);
                    if (score > 0) {
                        result = INNER_NEWER_VERSION;
                    } else if (score < 0) {
                        result = INNER_OLDER_VERSION;
                    } else {
                        result = INNER_EQUAL_VERSION; //相同版本
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // getPackageInfo throws when the package is not installed, and that is the only
                // path to INNER_NOT_INSTALL.
                result = INNER_NOT_INSTALL; //未安装
            }
        }
        return result;
    }

    /**
     * 比较versionName
     *
     * @param localVerName
     * @param remoteVerName
     * @return 正数 当本地安装apk版本号大于外来apk版本号时
     * 负数 当本地安装apk版本号小于外来apk版本号时
     * 0 当外来apk版本号等于本地安装apk版本号时
     */
    private static long compareVerName(String localVerName, String remoteVerName) {

        // Compares dot-separated segments as numbers. Example: "1.2.10" against "1.2.9" gives 10 -
        // 9 = 1. For "1.2" against "1.2.0" all shared segments match, so the result is 2 - 3 = -1
        // and the shorter name counts as older. If either name is null the result is 0.
        long result = 0;

        if (localVerName != null && remoteVerName != null) {
            String[] localVerNums = localVerName.split("\\.");
            String[] remoteVerNums = remoteVerName.split("\\.");
            int len = localVerNums.length;
            int len2 = remoteVerNums.length;
            int minLen = len < len2 ? len : len2;
            boolean isVerNumSame = true;
            for (int i = 0; i < minLen; i++) {
                // getMainVerName trims each segment to its leading digit run, so "3beta" compares
                // as 3 and a segment with no digits compares as 0.
                final String localVersionName = getMainVerName(localVerNums[i]);
                final String remoteVersionName = getMainVerName(remoteVerNums[i]);
                final long localVersionNameLong = Long.parseLong(localVersionName);
                final long remoteVersionNameLong = Long.parseLong(remoteVersionName);
                //防止分隔的版本号首位为0
                if (localVersionNameLong != remoteVersionNameLong) {
                    isVerNumSame = false;
                    // Only the sign is read by compareLocalApp; the size of the difference carries
                    // no meaning.
                    result = localVersionNameLong - remoteVersionNameLong;
                    break;
                }
            }

            //当版本号前面的数字都完全相同时
            if (isVerNumSame) {
                result = len - len2;
            }
        }

        return result;
    }

    /**
     * 获取主版本号
     *
     * @param originalVerNum
     * @return
     */
    public static String getMainVerName(String originalVerNum) {
        // Returns the first match of digits with an optional ".digits" tail: "rc3" gives "3",
        // "2.5rc" gives "2.5", and null or digit-free input gives "0".
        String mainVerName = "0";
        if (originalVerNum != null) {
            final Matcher matcher = mPattern.matcher(originalVerNum);
            if (matcher.find()) {
                mainVerName = matcher.group();
            }
        }
        return mainVerName;
    }

    /**
     * 判断apk文件对应的版本是否已安装
     */
    public static boolean isApkPackageFileInstalled(final Context context, final String path) {
        // Same check without reporting whether the APK is this app itself.
        return isApkPackageFileInstalled(context, path, null);
    }

    /**
     * 判断apk文件对应的版本是否已安装
     *
     * @param context
     * @param path apk文件路径
     * @param samePkg 非空时，[0]记录apk是否为当前应用
     * @return 已安装相同版本时返回true
     */
    public static boolean isApkPackageFileInstalled(final Context context, final String path, final boolean[] samePkg) {
        // Paths without a case-insensitive .apk suffix return false without reading the file.
        if (path == null || !path.toLowerCase().endsWith(".apk")) {
            return false;
        }
        try {
            final PackageManager packageManager = context.getPackageManager();
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (null == packageArchiveInfo) {
                XLLog.d(TAG, "invalid package");
                return false;
            }
            final String packageName = packageArchiveInfo.applicationInfo.packageName;
            final String versionName = packageArchiveInfo.versionName;// 1.0.0
            XLLog.d(TAG, " packageName = " + packageName + ", version = " + versionName);
            // When the package is not installed, getPackageInfo throws NameNotFoundException,
            // which the catch below turns into false.
            PackageInfo pinfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);// 系统安装对该包的信息
            if (null == pinfo) {
                XLLog.d(TAG, "package not found : " + packageName);
                return false;
            }
            // Only versionCode decides the match; versionName is just logged.
            if (pinfo.versionCode == packageArchiveInfo.versionCode) {
                XLLog.d(TAG, "package installed found! apk = " + path + " context.getPackageName() " + context.getPackageName());
                if (samePkg != null && samePkg.length > 0) {
                    // samePkg[0] is written only on a version match and left untouched on every
                    // false path.
                    samePkg[0] = TextUtils.equals(context.getPackageName(), packageName);
                }
                return true;
            } else {
                XLLog.d(TAG, "version not match, installed version = " + pinfo.versionCode + ", apk version = " + packageArchiveInfo.versionCode);
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据包名启动应用
     */
    public static boolean launchAppByPackageName(final Context context, final String packageName) {
        boolean launched = false;
        final PackageManager packageManager = context.getPackageManager();
        // Null when the package is not installed or has no launcher activity; in that case false
        // is returned.
        final Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            try {
                context.startActivity(launchIntent);
                launched = true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        return launched;
    }

}
