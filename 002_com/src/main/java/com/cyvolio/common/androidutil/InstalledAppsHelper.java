/*
 * Lists installed packages from PackageManager and turns those an IFilter accepts into
 * AppPackageInfo records. Each record holds the name, label, installer, version, install times,
 * uid, data directory, target SDK and flags. getSelfInstalledAPPsPackageInfo and
 * getPreInstalledAPPsPackageInfo supply filters built from isSystemApp and isAndroidSystemApp.
 * getInstalledAPPsPackageInfo does the scan and returns a compact array that holds only the
 * matches.
 */
package com.cyvolio.common.androidutil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class InstalledAppsHelper
{
    /**
     * Decides for each package whether it goes into the result. It receives the ApplicationInfo
     * looked up by name together with the PackageInfo from the listing.
     */
    public interface IFilter
    {
        public boolean filter(ApplicationInfo appInfo, PackageInfo packageInfo);
    }

    private static final String TAG = "InstalledAppsHelper";

    /**
     * 获取本机用户安装的程序
     * 并获取最后更新时间 版本号 versionName versionCode appName packageName
     */
    public static AppPackageInfo[] getSelfInstalledAPPsPackageInfo(Context context) {
        // Keeps packages that have neither the system nor the updated-system flag and whose name
        // does not match the com.android pattern.
        return getInstalledAPPsPackageInfo(context, new IFilter() {
            @Override
            public boolean filter(ApplicationInfo appInfo, PackageInfo packageInfo) {
                //不是安卓预装
                return !isSystemApp(appInfo) && !isAndroidSystemApp(packageInfo);
            }
        });

    }

    /**
     * 获取软件预装信息
     */
    public static AppPackageInfo[] getPreInstalledAPPsPackageInfo(Context context) {
        return getInstalledAPPsPackageInfo(context, new IFilter() {
            @Override
            public boolean filter(ApplicationInfo appInfo, PackageInfo packageInfo) {
                // Pre-installed means the system or updated-system flag is set, minus the packages
                // that match the com.android pattern.
                return isSystemApp(appInfo) && !isAndroidSystemApp(packageInfo);
            }
        });
    }

    /**
     * 是否安卓预装
     */
    public static boolean isAndroidSystemApp(PackageInfo packageInfo) {
        // The match is case-insensitive and anchored at the start of the package name, so
        // com.android.settings matches but a name that has com.android only later does not.
        return Pattern.compile("^\\bcom.android.*$", Pattern.CASE_INSENSITIVE).matcher(packageInfo.packageName).matches();
    }

    public static boolean isSystemApp(@NonNull ApplicationInfo appInfo) {
        // True when either FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP is set, so an updated
        // pre-installed app still counts as system.
        return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM || (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    public static AppPackageInfo[] getInstalledAPPsPackageInfo(Context context, IFilter filter) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> installedPackages;
        try {
            // If listing fails, the scan runs over an empty list and an empty array is returned.
            installedPackages = pm.getInstalledPackages(0);
        } catch (Exception e) {
            installedPackages = new ArrayList<>(0);
        }
        List<PackageInfo> usrAppPackages = new ArrayList<>(installedPackages);

        // The array is sized for every package, and j counts the matches; the array is trimmed to
        // j at the end. For example, 120 packages with 30 matches return an array of length 30.
        AppPackageInfo[] appPackages = new AppPackageInfo[usrAppPackages.size()];
        AppPackageInfo appPackage;
        PackageInfo packageInfo;
        Iterator<PackageInfo> itr = usrAppPackages.iterator();

        int j = 0;
        ApplicationInfo appInfo;
        while (itr.hasNext()) {
            packageInfo = itr.next();
            try {
                // A package that cannot be found by name, such as one removed since the listing,
                // is logged and skipped.
                appInfo = pm.getApplicationInfo(packageInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException exception) {
                XLLog.d(TAG, "exception: " + exception.getLocalizedMessage());
                continue;
            }
            // filter must be non-null, because it is called directly for every package.
            if (filter.filter(appInfo, packageInfo)) {
                appPackage = new AppPackageInfo();
                appPackage.packageName = packageInfo.packageName;
                appPackage.displayName = pm.getApplicationLabel(packageInfo.applicationInfo).toString();
                // The installer name may be null when the platform does not know which package
                // installed this one.
                appPackage.installer = pm.getInstallerPackageName(packageInfo.packageName);
                appPackage.appInfo = appInfo;
                appPackage.versionCode = packageInfo.versionCode;
                appPackage.version = packageInfo.versionName;
                appPackage.firstInstalled = packageInfo.firstInstallTime;
                appPackage.lastUpdated = packageInfo.lastUpdateTime;
                appPackage.uid = packageInfo.applicationInfo.uid;
                appPackage.dataDir = packageInfo.applicationInfo.dataDir;
                appPackage.targetsdk = appInfo.targetSdkVersion;

                int flags = appInfo.flags;
                // FLAG_SYSTEM has the value 1, so comparing the masked flags with 1 tests that
                // bit. The full flags are kept as well.
                appPackage.systemAPP = (flags & ApplicationInfo.FLAG_SYSTEM) == 1;
                appPackage.updateSystemAPP = (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
                appPackage.flags = flags;
                appPackages[j] = appPackage;
                j++;
            }
        }
        AppPackageInfo[] result = new AppPackageInfo[j];
        System.arraycopy(appPackages, 0, result, 0, result.length);
        return result;
    }
}
