/*
 * Answers questions about storage: free, total and used bytes of a directory through StatFs,
 * whether two paths match, and which paths are the primary and the removable card. The size
 * helpers return 0 for empty, missing, non-directory or symlinked paths. SDCard builds on them,
 * choosing a removable card from the output of the df command and falling back to the volume list
 * that StorageManager reports through reflection. SDCard keeps the volume list and the detected
 * card in static fields: init fills the list, and setCheckAgain clears the card cache and scans
 * again. Non-empty card paths carry a trailing slash, so prefix checks and replacements line up.
 */
package com.cyvolio.common.androidutil;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.cyvolio.common.XLCommonModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 存储设备的工具类
 */
public abstract class StorageUtil {

    /**
     * SDCard lookups read the volume list this fills; getSlaveSDCard fills it itself from
     * XLCommonModule's context when it is still empty.
     */
    public static void init(Context context) {
        SDCard.init(context);
    }

    /**
     * 获得可用大小
     *
     * @param storagePath
     * @return
     */
    public static long getAvailableSizeOfPath(String storagePath) {
        // An empty or null path gives 0, the same value every other failure gives, so callers
        // cannot tell a full volume from an unusable path.
        if(TextUtils.isEmpty(storagePath)){
            return 0;
        }

        File dir = new File(storagePath);
        boolean isSymlink = false;
        try {
            // If the symlink check throws, isSymlink stays false and the path is still measured.
            isSymlink = isSymlink(dir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!dir.exists() || !dir.isDirectory() || isSymlink) {
            return 0;
        }

        long availableSize = 0;
        try {
            StatFs statFs = new StatFs(storagePath);
            long blockSize = statFs.getBlockSizeLong();
            long availableBlocks = statFs.getAvailableBlocksLong();
            // Free bytes are block size times the blocks available to the app. For example,
            // 4096-byte blocks with 1,000,000 available give 4,096,000,000. A StatFs failure
            // leaves the result at 0.
            availableSize = blockSize * availableBlocks;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableSize;
    }

    /**
     *  获得总空间大小
     * @param storagePath
     * @return
     */
    public static long getTotalSizeOfPath(String storagePath) {
        if(TextUtils.isEmpty(storagePath)){
            return 0;
        }

        File dir = new File(storagePath);
        boolean isSymlink = false;
        try {
            isSymlink = isSymlink(dir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!dir.exists() || !dir.isDirectory() || isSymlink) {
            return 0;
        }

        long totalSize = 0;
        try {
            StatFs statFs = new StatFs(storagePath);
            long blockSize = statFs.getBlockSizeLong();
            long blockCount = statFs.getBlockCountLong();
            // Total bytes are block size times block count, for example 4096 × 2,000,000 =
            // 8,192,000,000. A StatFs failure leaves 0.
            totalSize = blockSize * blockCount;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalSize;
    }

    /**
     * 获取已使用空间大小
     * @param storagePath
     * @return
     */
    public static long getUsedSizeOfPath(String storagePath) {
        long totalSize = getTotalSizeOfPath(storagePath);
        // Used space is total minus available, for example 64 GB − 10 GB = 54 GB. A path with no
        // measurable total gives 0, not a negative value.
        if (totalSize > 0) {
            return totalSize - getAvailableSizeOfPath(storagePath);
        } else {
            return 0;
        }
    }

    /**
     * This method gives all mounted paths on a Android Device, regardless of its state.
     * So it can be used to identify paths on the device that can be one or ALL of the following:
     * <ul>
     * <li>Internal Storage</li>
     * <li>Shared User Storage</li>
     * <li>External Card/USB Storage</li>
     * <li>USB On-The-Go</li>
     * </ul><br>
     * The above cases may or may not be mounted simultaneously and even accessible by this app.
     *
     * @param context The Context of an App.
     * @return The array of paths, or an empty array if there is no mounted point found.
     */
    public static String[] getVolumePaths(Context context) {
        String[]paths = null;
        try {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            // getVolumePaths is looked up at runtime by reflection on the StorageManager instance.
            // Any of the caught reflection failures is printed, and a null result becomes an empty
            // array, so callers can loop over the return value without a null check.
            Method getVolumePathsMethod = storageManager.getClass().getMethod("getVolumePaths");
            paths = (String[]) getVolumePathsMethod.invoke(storageManager);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        if(paths == null){
            paths = new String[0];
        }
        return paths;
    }

    static public boolean isSymlink(File file) throws IOException
    {
        if (file == null) throw new NullPointerException("File must not be null");
        File canon;
        // Only the parent directory is canonicalized. A link at the last path component therefore
        // changes the canonical form, while links higher up are resolved on both sides and do not
        // count. For example, if /a/b links to /c, the canonical form /c differs from /a/b and the
        // result is true.
        if(file.getParent() == null){
            canon = file;
        }else{
            File canonDir = file.getParentFile().getCanonicalFile();
            canon = new File(canonDir, file.getName());
        }
        return !canon.getCanonicalFile().equals(canon.getAbsoluteFile());
    }

    public static boolean isPathEqual(String path1, String path2) {
        if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(path2)) {
            return false;
        }

        // Both paths get a trailing separator so "/mnt/sd" and "/mnt/sd/" match. The test is
        // otherwise an exact, case-sensitive string comparison with no canonicalization.
        if (!path2.endsWith(File.separator)) {
            path2 += File.separator;
        }

        if (!path1.endsWith(File.separator)) {
            path1 += File.separator;
        }

        return path1.equals(path2);
    }

    /**
     * 获取主存储卡路径
     *
     * @return
     */
    public static String getExternalStorageDirectoryPath() {
        String path = Environment.getExternalStorageDirectory().getPath();
        // The path is returned with a trailing separator, so callers can append file names
        // directly.
        if (!path.endsWith(File.separator)) {
            path += File.separator;
        }
        return path;
    }

    public static boolean isExternalStorageMounted() {
        try {
            String storageStatus = Environment.getExternalStorageState();
            // "mounted" is the value of Environment.MEDIA_MOUNTED; any other state, or an
            // IllegalArgumentException, gives false.
            return "mounted".equalsIgnoreCase(storageStatus);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        return false;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    public static class SDCard {
        private static final String TAG = "SDCard";

        /**
         * Volume list from StorageManager, set by the first init and kept for the life of the
         * process; it is null until init runs.
         */
        private static String[] mVolumePaths;
        /**
         * Once set, later scans are skipped and the cached result is reused even when it is empty;
         * only setCheckAgain clears it.
         */
        private static boolean sHasCheckedSlaverSDCard = false;
        /**
         * Detected removable card path with a trailing separator, or "" when none was found.
         */
        private static String slaverSDCard = "";

        public static void init(Context context) {
            if (mVolumePaths == null) {
                mVolumePaths = getVolumePaths(context);
            }
        }

        private static String findSlaverSDCard() {
            // While the storage state is "checking", the cached value is returned without
            // validation or scanning.
            if (isSDCardChecking()) {
                return slaverSDCard;
            }

            // A cached path is checked again on each call. If it no longer exists or reports no
            // size, "" is returned but the cache is kept, so the card is found again after it
            // comes back, with no new scan.
            if(!TextUtils.isEmpty(slaverSDCard)){
                File file = new File(slaverSDCard);
                if(StorageUtil.getTotalSizeOfPath(slaverSDCard) != 0 && file.exists()){
                    return slaverSDCard;
                }else {
                    return "";
                }
            }

            if (sHasCheckedSlaverSDCard) {
                return slaverSDCard;
            }
            // The flag must be set before getPrimarySDCard runs. That call reaches getSlaveSDCard,
            // which calls back into this method, and the nested call stops at the flag check
            // instead of recursing without end.
            sHasCheckedSlaverSDCard = true;

            String internalPath = getPrimarySDCard();
            long internalSize = StorageUtil.getTotalSizeOfPath(internalPath);


            BufferedReader bufferedReader = null;
            try {
                Process process = Runtime.getRuntime().exec("df");
                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line = null;
                // Each df line is split on single spaces, and every token starting with /mnt or
                // /storage becomes a candidate mount point. Trailing colons are stripped, so
                // "/storage/card1:" becomes "/storage/card1".
                while ((line = bufferedReader.readLine()) != null) {
                    XLLog.d(TAG, "line:" + line);
                    String[] strings = line.split(" ");
                    if(strings == null){
                        continue;
                    }

                    for (int i = 0; i < strings.length; i++) {
                        String path = strings[i].trim();
                        if (path.startsWith(File.separator + "mnt") ||
                                path.startsWith(File.separator + "storage")) {
                            while (path.endsWith(":")) {
                                path = path.substring(0, path.length() - 1);
                            }

                            //不能跟内置存储卡的大小一样，去掉
                            if (isPathEqual(internalPath, path) || "/mnt/secure/asec".equals(path)) {
                                continue;
                            }

                            long totalSize = StorageUtil.getTotalSizeOfPath(path);
                            int emptySize = 0;
                            if (totalSize < 0) {
                                emptySize = -1;
                            } else if (totalSize == 0) {
                                emptySize = 0;
                            } else {
                                emptySize = 1;
                            }
                            // Candidates are skipped when they report zero size (which includes
                            // paths the size helper rejects) or the same total as internal
                            // storage, because a size match is taken to mean the same volume.
                            if (emptySize == 0 ||
                                    totalSize == internalSize ||
                                    emptySize < 0) {
                                continue;
                            }
                            //发现判断不了是ROOT过的还是真实的文件数据，该数据会影响判断第三方SDCard安装,所以判断已软连接方式，再过滤掉ROOT的文件路径
                            File dir = new File(path);
                            // If isSymlink throws here, the outer catch ends the whole scan and
                            // keeps whatever card was found before.
                            if(isSymlink(dir)){
                                continue;
                            }

                            // Only readable and writable directories are kept. A later qualifying
                            // token overwrites an earlier one, so the last match in df order wins.
                            if (dir.exists() && dir.canRead() && dir.canWrite()) {
                                slaverSDCard = path;
                                if (!slaverSDCard.endsWith(File.separator)) {
                                    slaverSDCard = slaverSDCard + File.separator;
                                }
                            }
                            continue;
                        }
                    }
                }
                process.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The reader is closed in finally, so it is released even when the scan ends on an
                // exception.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            XLLog.d(TAG, "slaverSDCard:" + slaverSDCard);
            return slaverSDCard;
        }

        public static void setCheckAgain(){
            // Both cache fields are cleared before the scan. Clearing only the path would leave
            // the flag blocking the scan.
            sHasCheckedSlaverSDCard = false;
            slaverSDCard = "";
            findSlaverSDCard();
        }

        public static String getPrimarySDCard() {
            // While media is being checked, "" is returned, and no scan or volume lookup runs.
            if (isSDCardChecking()) {
                return "";
            }

            String primarySDCard = null;
            try {
                // If getExternalStorageDirectory throws, primarySDCard stays null and null is
                // returned.
                File file = Environment.getExternalStorageDirectory();
                if (file != null) {
                    primarySDCard = file.getAbsolutePath();
                }
            } catch (Exception e) {
                XLLog.d(TAG, "getExternalStorageDirectory:" + e);
            }

            if (primarySDCard != null && !primarySDCard.endsWith("/")) {
                primarySDCard += "/";
            }

            // On the first call this can start the df scan through findSlaverSDCard.
            String slavePath = getSlaveSDCard();
            // 主存储卡路径与外置卡相同时，从卷路径中重新查找主存储卡
            if (slavePath != null && slavePath.equals(primarySDCard) && mVolumePaths != null && mVolumePaths.length > 0) {
                String priPath = primarySDCard;
                for (String vp : mVolumePaths) {
                    if (!TextUtils.isEmpty(vp)) {
                        if (vp.contains("emulated") || vp.contains("sdcard0")) {
                            long size = StorageUtil.getTotalSizeOfPath(vp);
                            if (size != 0) {
                                priPath = vp;
                                break;
                            }
                        }
                    }
                }
                primarySDCard = priPath;
            }

            // Only a path taken from the volume list can still lack the slash here. It gets one,
            // and "" is returned if it reports no size.
            if (primarySDCard != null && !primarySDCard.endsWith("/")) {
                primarySDCard += "/";
                if(StorageUtil.getTotalSizeOfPath(primarySDCard) == 0){
                    return "";
                }
            }

            return primarySDCard;
        }

        public static String getSlaveSDCard() {
            // The df result wins. The volume list is consulted only when that result is empty.
            String slaveSDCardPath = findSlaverSDCard();
            if(!TextUtils.isEmpty(slaveSDCardPath)){
                return slaveSDCardPath;
            }


            if(mVolumePaths == null || mVolumePaths.length == 0){
                init(XLCommonModule.getContext());
            }

            if(mVolumePaths!=null && mVolumePaths.length > 0){
                for (String vp : mVolumePaths) {
                    String path = vp;
                    // The slash is added before the filter and size check, and the returned path
                    // keeps it.
                    if (!path.endsWith("/")) {
                        path += "/";
                    }

                    // Volume paths containing "emulated" or "sdcard0" are treated as primary and
                    // never returned as the removable card. The first remaining path that exists
                    // and has a size is returned.
                    if (path.contains("emulated") || path.contains("sdcard0")) {
                        continue;
                    }
                    File file = new File(path);
                    long drivesize = StorageUtil.getTotalSizeOfPath(path);
                    if (drivesize != 0 && file != null && file.exists()) {
                        return path;
                    }
                }
            }

            // Reached only when neither source found a card, so this returns "".
            return slaveSDCardPath;
        }

        /**
         *  是不是主存储的路径
         * @param path
         * @return
         */
        public static boolean isPrimaryStoragePath(String path) {
            if(path == null){
                return false;
            }
            String slaverPath = getSlaveSDCard();
            String priPath = getPrimarySDCard();

            // A path under the removable card is never primary, even when the primary path is also
            // its prefix. Otherwise the test is a plain prefix check, and an empty primary path
            // makes every non-null path count as primary.
            if (!TextUtils.isEmpty(slaverPath) && path.startsWith(slaverPath)) {
                return false;
            } else {
                return path.startsWith(priPath);
            }
        }

        public static String getReadablePath(String path){
            String normal = "";
            if(!TextUtils.isEmpty(path)){
                if (isPrimaryStoragePath(path)) {
                    // replaceFirst reads the card path as a regular expression and swaps its first
                    // match for a label. For example, with primary "/storage/emulated/0/",
                    // "/storage/emulated/0/Download/a.apk" becomes "主存储卡Download/a.apk".
                    normal = "主存储卡" + path.replaceFirst(getPrimarySDCard(), "");
                } else {
                    normal = "外置存储卡" + path.replaceFirst(getSlaveSDCard(), "");
                }
            }


            return normal;
        }


        private static boolean isSDCardChecking() {
            try {
                String state = Environment.getExternalStorageState();
                return "checking".equalsIgnoreCase(state);// Environment.MEDIA_CHECKING
            } catch (Exception e) {
                return false;
            }
        }
    }


}
