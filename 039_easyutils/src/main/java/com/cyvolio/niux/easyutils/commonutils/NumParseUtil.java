/*
 * Turns raw numeric strings into short display text: download counts above 10000 become a count of
 * 万 with two decimals, and byte sizes become M or K with one decimal. Empty strings, null and
 * values at or below the thresholds come back unchanged, while non-numeric text makes the parse
 * throw NumberFormatException.
 */
package com.cyvolio.niux.easyutils.commonutils;

import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;

public class NumParseUtil {

    /**
     * 解析下载次数
     */
    public static String getDownloadNumStr(String downloadNumStr) {
        if (StringUtils.isNotEmpty(downloadNumStr)) {
            int downloadNum = Integer.parseInt(downloadNumStr);
            // The test is strict, so exactly 10000 stays "10000"; for example, "123456" gives
            // 12.3456 and formats as "12.35万".
            if (downloadNum > 10000) {
                DecimalFormat df = new DecimalFormat("###.00");
                downloadNumStr = df.format(new Double(downloadNum / 10000.0)) + "万";
            }
        }
        return downloadNumStr;
    }
    
    /**
     * 解析应用大小
     */
    public static String getAppSizeStr(String appsize) {
        if (StringUtils.isNotEmpty(appsize)) {
            long size = Long.parseLong(appsize);
            // Megabytes are checked first so large sizes don't fall into the K branch; for
            // example, 1536 bytes gives 1.5, which becomes "1.5K".
            if (size > 1024 * 1024) {
                DecimalFormat df = new DecimalFormat("###.0");
                appsize = df.format(new Double(size / 1024.0 / 1024)) + "M";
            } else if (size > 1024) {
                DecimalFormat df = new DecimalFormat("###.0");
                appsize = df.format(new Double(size / 1024.0)) + "K";
            }
        }
        return appsize;
    }
}
