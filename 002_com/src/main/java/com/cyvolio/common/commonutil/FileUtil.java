/*
 * Static helpers for local files on Android: path and suffix parsing, recursive size, delete and
 * copy, text read and write, zip extraction, turning file or content URIs into paths, listing
 * cache directories, and computing a "gcid" hex string. Most methods report failure by returning
 * false, null or an empty string and printing the stack trace, not by throwing; copyWithoutCatch
 * is the exception. The gcid helpers split data into size-dependent blocks, hash each block with
 * SHA-1, and feed those block digests into a second SHA-1. The one taking a FileDescriptor instead
 * hashes the whole stream once. No state is shared between calls.
 */
package com.cyvolio.common.commonutil;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyvolio.common.androidutil.XLLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Returns the text from the last dot onward, lowercased and including the dot, e.g. "a/b.TXT"
     * gives ".txt"; null when the input is null, empty or has no dot.
     */
    public static String getFileSuffix(String str){
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        int pos = str.lastIndexOf(".");
        if (pos < 0) {
            return null;
        }
        return str.substring(pos).toLowerCase();
	}
    
	/**
	 * Sums file lengths depth-first; a plain file returns its own length. A missing path logs and
	 * counts as 0, and a directory whose listFiles() returns null (for example unreadable) also
	 * counts as 0.
	 */
	public static long getDirSize(@NonNull File dir) {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                long result = 0;
                File[] fileList = dir.listFiles();
                if (fileList != null) {
                    for (File aFileList : fileList) { // 递归累加子项大小
                        result += getDirSize(aFileList);
                    }
                }
                return result;
            } else {
                return dir.length();
            }
        } else {
            XLLog.d(TAG, "文件或者文件夹不存在，请检查路径是否正确！");
            return 0;
        }
    }

    /**
     * Logs only the direct children's names, without recursing; null, missing or non-directory
     * input does nothing.
     */
    public static void printFileName(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    XLLog.d("printFileName", file.getName());
                }
            }
        }
    }

    /**
     * 指定target创建目录
     *
     * @param targetFilePathWithName 目标文件路径名
     * @return true：创建成功，或者已存在；false：创建失败
     */
    public static boolean makeDirs(String targetFilePathWithName) {
        // Only the parent part is created, so a directory path passed without a trailing separator
        // creates its parent and not itself; use ensureDir for that.
        String dirPath = getFolderName(targetFilePathWithName);
        if (StringUtil.isEmpty(dirPath))
            return false;
        File file = new File(dirPath);
        return (file.exists() && file.isDirectory()) || file.mkdirs();
    }

    /**
     * 获取文件的父路径
     *
     * @param filePath 文件路径
     * @return 父路径
     */
    public static String getFolderName(String filePath) {

        if (StringUtil.isEmpty(filePath)) {
            return filePath;
        }
        // Splits on the platform separator, e.g. "/sdcard/a/b.txt" gives "/sdcard/a". A bare name
        // such as "b.txt" gives "", which makes makeDirs return false.
        int filePos = filePath.lastIndexOf(File.separator);

        return (filePos == -1) ? "" : filePath.substring(0, filePos);
    }


    /**
     * 判断文件是否存在
     *
     * @param fileName 文件名
     * @return 是否存在
     */
    public static boolean isFileExist(String fileName) {
        if (StringUtil.isEmpty(fileName)) {
            return false;
        }

        File file = new File(fileName);
        return file.exists() && file.isFile();
    }

    /**
     * 读取文本文件，指定文本文件的字符集
     *
     * @param FileName  文件名
     * @param chartName 字符集
     * @return 读取内容
     */
    public static StringBuilder readFile(String FileName, String chartName) {
        // Returns null for a missing path or a directory, and for any read or decode error; an
        // existing empty file gives an empty builder.
        File file = new File(FileName);
        StringBuilder result = new StringBuilder("");
        if (!file.isFile()) {
            return null;
        }
        InputStreamReader read = null;
        BufferedReader buffreader = null;
        try {
            read = new InputStreamReader(new FileInputStream(file), chartName);
            buffreader = new BufferedReader(read);

            String linestr;
            while ((linestr = buffreader.readLine()) != null) {
                // Lines are rejoined with "\r\n" whatever their original terminators were, and no
                // separator follows the last line.
                if (!result.toString().equals(""))
                    result.append("\r\n");
                result.append(linestr);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The BufferedReader is closed first; closing the wrapped reader again afterwards is
            // harmless.
            close(buffreader);
            close(read);
        }
        return result;
    }

    /**
     * 删除文件或文件夹
     * 支持文件或文件夹
     *
     * @param filePath 需要删除的文件或文件夹
     * @return true：删除成功；false：失败
     */
    public static boolean deleteFile(String filePath) {
        // Empty input and an already missing path both count as success, so callers cannot tell
        // "deleted" from "nothing there".
        if (TextUtils.isEmpty(filePath))
            return true;

        File file = new File(filePath);
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }

        if (!file.isDirectory()) {
            return false;
        }

        File[] files = file.listFiles();
        if (files == null) {
            return false;
        }

        // Results of deleting children are not checked. If any child survives, the directory stays
        // non-empty and the final delete returns false.
        for (File f : files) {
            if (f.isFile()) {
                f.delete();
            } else if (f.isDirectory()) {
                deleteFile(f.getAbsolutePath());
            }
        }
        return file.delete();
    }


    public static boolean writeFile(String filePathWithName, String str) {
        return writeFile(filePathWithName, str, false);
    }

    /**
     * An empty or null string returns false without touching the file. The makeDirs result is
     * ignored; if the parent cannot be created, the FileWriter constructor throws and false is
     * returned. FileWriter encodes with the platform default charset.
     */
    public static boolean writeFile(String filePathWithName, String str, boolean append) {
        if (TextUtils.isEmpty(str))
            return false;
        FileWriter writer = null;
        try {
            makeDirs(filePathWithName);
            writer = new FileWriter(filePathWithName, append);
            writer.write(str);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(writer);
        }
        return true;
    }

    /**
     * Null-tolerant close that swallows IOException, used by the finally blocks in this class.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //region Gcid计算

    /**
     * @param pathName 文件路径
     * @return gcid
     */
    public static String calcGcid(String pathName) {
        return calcGcid(new File(pathName));
    }

    /**
     * @param file 计算的文件
     * @return gcid
     */
    public static String calcGcid(File file) {
        return GcidCalculator.calcGcid(file);
    }

    public static String calcGcid(byte[] bs) {
        return GcidCalculator.calcGcid(bs);
    }

    /**
     * Holds the block-wise gcid scheme; the byte-array and File overloads use the same block sizes
     * and chaining, so equal content should give equal strings.
     */
    public static class GcidCalculator {
        private GcidCalculator() {}

        /**
         * Picks the block size from the total length: up to 128 MiB gives 256 KiB blocks, up to
         * 256 MiB gives 512 KiB, up to 512 MiB gives 1 MiB, and anything larger or negative gives
         * 2 MiB. For example, a 300 MiB file gets 1 MiB blocks.
         */
        private static long calcBlockSize(long fileSize) {
            if (fileSize >= 0 && fileSize <= 128 * 1024 * 1024) {
                return 256 * 1024;
            } else if (fileSize > 128 * 1024 * 1024 && fileSize <= 256 * 1024 * 1024) {
                return 512 * 1024;
            } else if (fileSize > 256 * 1024 * 1024 && fileSize <= 512 * 1024 * 1024) {
                return 1024 * 1024;
            } else {
                return 2048 * 1024;
            }
        }

        public static String calcGcid(byte[] bs) {
            int nSize = bs.length;
            int nBlockSize = (int) calcBlockSize(nSize);
            try {
                MessageDigest shaGcid = MessageDigest.getInstance("SHA-1");
                MessageDigest shaBlock = MessageDigest.getInstance("SHA-1");

                int assign = 0;
                // Hashes whole blocks; digest() also resets shaBlock, so each block is hashed on
                // its own before its digest is fed to shaGcid. For a 600 KiB array the blocks are
                // 256 KiB, cnt is 2, assign ends at 512 KiB, and the remaining 88 KiB becomes a
                // third block.
                for (int i = 0, cnt = nSize / nBlockSize; i < cnt; i++, assign += nBlockSize) {

                    shaBlock.update(bs, nBlockSize * i, nBlockSize);
                    shaGcid.update(shaBlock.digest());
                }
                int remain = nSize - assign;
                if (remain > 0) {
                    shaBlock.update(bs, nSize - remain, remain);
                    shaGcid.update(shaBlock.digest());
                }
                // An empty array feeds no block digests, so the result is the hex form of SHA-1
                // over no input.
                return com.cyvolio.common.commonutil.Base64Util.encodeToHexString(shaGcid.digest(), 1);

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public static String calcGcid(File file) {
            int bytesRead;
            int bytesSum = 0;
            int blockSize;
            byte[] buffer;

            InputStream inputSream = null;
            MessageDigest shaGcid, shaBlock;
            try {
                shaGcid = MessageDigest.getInstance("SHA-1");
                shaBlock = MessageDigest.getInstance("SHA-1");

                // The block size is chosen from file.length() before reading, so the file must not
                // change size during hashing for the blocks to match the byte-array overload.
                blockSize = (int) calcBlockSize(file.length());
                buffer = new byte[blockSize]; // 缓冲区大小
                inputSream = new FileInputStream(file);
                while (true) {
                    // 每个分块重新从缓冲区起始位置填充
                    bytesSum = 0;
                    // read() may return fewer bytes than asked, so this inner loop keeps filling
                    // the same buffer until a whole block is collected or the stream ends.
                    while ((bytesRead = inputSream.read(buffer, bytesSum, blockSize - bytesSum)) != -1) {
                        bytesSum += bytesRead;
                        if (bytesSum == blockSize) {
                            shaBlock.update(buffer, 0, bytesSum);
                            shaGcid.update(shaBlock.digest());
                            break;
                        }
                    }
                    // After a full block, bytesRead is positive and the outer loop starts the next
                    // block. At end of stream, a partial block is hashed; a file that is an exact
                    // multiple of the block size ends with bytesSum 0, so no empty block is added.
                    if (bytesRead == -1) {
                        if (bytesSum > 0) {
                            shaBlock.update(buffer, 0, bytesSum);
                            shaGcid.update(shaBlock.digest());
                        }
                        break;
                    }
                }

                return com.cyvolio.common.commonutil.Base64Util.encodeToHexString(shaGcid.digest(), 1);

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputSream != null)
                        inputSream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Reached only when SHA-1 is unavailable or opening or reading the file failed.
            return null;
        }
    }

    //endregion


    public static boolean isApkFile(String fileName) {
        String fileSuffix = getFileSuffix(fileName);
        // getFileSuffix already lowercases, so the case-insensitive compare only covers the
        // literal here; the same holds for the two checks below.
        return fileSuffix != null && fileSuffix.equalsIgnoreCase(".apk");
    }

    @SuppressLint("DefaultLocale")
    public static boolean isTorrentFile(String fileName) {
        String fileSuffix = getFileSuffix(fileName);
        return fileSuffix != null && fileSuffix.equalsIgnoreCase(".torrent");
    }


    public static boolean isTxtFile(String filePathWithName) {
        String fileSuffix = getFileSuffix(filePathWithName);
        return fileSuffix != null && fileSuffix.equalsIgnoreCase(".txt");
    }

    /**
     * Unlike makeDirs, this creates the given path itself as a directory; a SecurityException from
     * mkdirs is caught and reported as false.
     */
    public static boolean ensureDir(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (file.exists() && file.isDirectory()) {
            return true;
        }
        boolean ret = false;
        try {
            ret = file.mkdirs();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getFileNameFromPath(String path) {
        if (path != null) {
            // top > 0 leaves a path whose only slash is at index 0 unchanged, e.g. "/a", and also
            // leaves it in its original case; otherwise "/x/Y.Txt" gives "y.txt".
            int top = path.lastIndexOf("/");
            if (top > 0) {
                path = path.substring(top + 1, path.length()).toLowerCase();
            }
        }
        return path;
    }


    public static void unzip(String zipFolderName, String desDirectory) {
        byte[] buffer = new byte[1024];

        // mkdir creates one level only, so the parent of desDirectory must already exist.
        File folder = new File(desDirectory);
        if (!folder.exists()) {
            folder.mkdir();
        }

        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFolderName));) {

            // The canonical base gets a trailing separator so the prefix test below does not
            // accept a sibling such as "/outside" for a base "/out".
            String basePath = new File(desDirectory + File.separator).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }

            ZipEntry ze = zipIn.getNextEntry();
            while (ze != null) {
                String fileName = ze.getName();
                File newFile = new File(desDirectory + File.separator + fileName);
                // Entries whose canonical target falls outside the destination, for example names
                // with "..", are logged and skipped, and extraction continues.
                if (!newFile.getCanonicalPath().startsWith(basePath)) {
                    XLLog.d(TAG, "skip zip entry outside destination: " + fileName);
                    ze = zipIn.getNextEntry();
                    continue;
                }
                System.out.println("file unzip : " + newFile.getAbsoluteFile());

                if (ze.isDirectory()) {
                    newFile.mkdirs();
                } else {
                    new File(newFile.getParent()).mkdirs();

                    // Each file entry is copied through the shared 1 KiB buffer until zipIn
                    // reports the end of that entry; a write error on one entry is printed and the
                    // loop moves on to the next.
                    try (FileOutputStream fos = new FileOutputStream(newFile);) {

                        int len;
                        while ((len = zipIn.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                ze = zipIn.getNextEntry();
            }
            zipIn.closeEntry();
            System.out.println("Done");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean isPathEqual(String oneFolder, String twoFolder, boolean caseSensitive) {
        // Adds a trailing separator to both sides so "/a/b" and "/a/b/" compare equal; no other
        // normalisation such as resolving ".." is done.
        if (TextUtils.isEmpty(oneFolder) || TextUtils.isEmpty(twoFolder))
            return false;

        String s = File.separator;
        if (!twoFolder.endsWith(s)) {
            twoFolder = twoFolder + s;
        }

        if (!oneFolder.endsWith(s))
            oneFolder = oneFolder + s;

        if (!caseSensitive) {
            return oneFolder.equalsIgnoreCase(twoFolder);
        }

        return oneFolder.equals(twoFolder);
    }

    public static void copyDir(String fromFolder, String toFolder) {

        File fromDir = new File(fromFolder);
        String[] file;
        if (!fromDir.exists()) {
            return;
        }

        file = fromDir.list();
        File temp = null;
        // mkdir makes only the last level; recursion for each subfolder creates the nested target
        // levels one at a time.
        File temp_dir = new File(toFolder);
        if (!temp_dir.exists()) {
            temp_dir.mkdir();
        }

        if (file != null) {
            for (String aFile : file) {
                temp = new File(fromFolder + File.separator + aFile);
                if (temp.isDirectory()) {//如果是子文件夹
                    copyDir(fromFolder + File.separator + aFile, toFolder + File.separator + aFile);
                } else if (temp.isFile()) {
                    copy(new File(fromFolder + File.separator + aFile), new File(toFolder + File.separator + aFile));
                }
            }
        }
    }

    /**
     * Same as copyWithoutCatch, but an IOException is only printed, so callers cannot detect a
     * failed copy.
     */
    public static void copy(File srcFile, File destFile) {
        try {
            copyWithoutCatch(srcFile, destFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites destFile; both streams are closed by try-with-resources even when a read or write
     * throws, which then reaches the caller.
     */
    public static void copyWithoutCatch(File srcFile, File destFile) throws IOException {
        try (FileInputStream in = new FileInputStream(srcFile)) {
            try (FileOutputStream out = new FileOutputStream(destFile)) {
                byte[] b = new byte[1024];
                int len;
                while ((len = in.read(b)) > 0) {
                    out.write(b, 0, len);
                }
            }
        }
    }

    /**
     * Returns the input string unchanged for other schemes, a null cursor or an empty query
     * result.
     */
    public static String getAbsPathFromContentURI(Context context, String urisstr) {
        String path = urisstr;
        Uri uris = Uri.parse(urisstr);

        String scheme = uris.getScheme();
        if (TextUtils.equals(scheme, ContentResolver.SCHEME_FILE)) {
            path = uris.getEncodedPath();
            try {
                // "+" is escaped first because URLDecoder turns "+" into a space, which would
                // corrupt file names containing a literal plus. A malformed escape leaves the raw
                // encoded path.
                path = URLDecoder.decode(path.replace("+", "%2B"), "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(scheme, ContentResolver.SCHEME_CONTENT)) {
            Cursor cursor = context.getContentResolver().query(uris, null, null, null, null);
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return path;
                }
                int nameIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                String name = nameIdx >= 0 ? cursor.getString(nameIdx) : null;
                int sizeIdx = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                long size = sizeIdx >= 0 ? cursor.getLong(sizeIdx) : 0;
                // The DATA column gives a filesystem path when the provider exposes it; otherwise
                // the URI's decoded raw path is returned, which is a provider path and not
                // necessarily a real file location.
                int nidx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (nidx >= 0)
                    path = cursor.getString(nidx);
                else {
                    URI urifile = URI.create(urisstr);
                    String rawPath = urifile.getRawPath();
                    if (!TextUtils.isEmpty(rawPath)) {
                        try {
                            path = URLDecoder.decode(rawPath, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            path = rawPath;
                        }
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Unlike the block-wise overloads, this hashes the whole stream with a single SHA-1, so its
     * result differs from calcGcid(File) for the same content. A null descriptor gives null, and a
     * hashing or read failure gives "".
     */
    public static String calcGcid(FileDescriptor fd) {
        if (null == fd) {
            return null;
        }
        String result = "";

        InputStream inputSream = null;
        BufferedInputStream bufferedInputStream = null;
        MessageDigest shaGcid;
        try {
            shaGcid = MessageDigest.getInstance("SHA-1");
            inputSream = new FileInputStream(fd);
            bufferedInputStream = new BufferedInputStream(inputSream);

            byte[] byteBuffer = new byte[8196];
            int length;
            while (-1 != (length = bufferedInputStream.read(byteBuffer))) {
                shaGcid.update(byteBuffer, 0, length);
            }
            return Base64Util.encodeToHexString(shaGcid.digest(), 1);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The buffered wrapper is closed before the underlying stream; reading consumed the
            // descriptor's position.
            FileUtil.close(bufferedInputStream);
            FileUtil.close(inputSream);
        }
        return result;
    }

    public static String getSdCardPath() {
        File sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        String pathString = sdDir.getPath();
        // Always ends with a separator, so callers can append a file name directly.
        return pathString + File.separator;
    }

    @NonNull
    public static List<File> getCacheDirs(Context context) {
        List<File> cacheDirs = new ArrayList<>();
        // External cache directories are added only when primary external storage is mounted;
        // entries for unavailable volumes come back null and are skipped.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                for (File cacheDir : context.getExternalCacheDirs()) {
                    if (cacheDir != null)
                        cacheDirs.add(cacheDir);
                }
            } else {
                File file = context.getExternalCacheDir();
                if (file != null)
                    cacheDirs.add(file);
            }
        }
        // The internal cache directory is always appended last, so the returned list is never
        // empty.
        cacheDirs.add(context.getCacheDir());
        XLLog.d("getCacheSize", "cache dir Size: " + cacheDirs.size());
        return cacheDirs;
    }

}
