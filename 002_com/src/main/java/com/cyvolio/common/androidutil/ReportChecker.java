/*
 * When XLCommonModule.isDebug() returns true, checks a report value with EnumChecker against the
 * constants of an enum class. A RuntimeException from that check is logged with attr1, key, value
 * and the class's simple name, and the same message is also shown as a toast when a toast is
 * given.
 */
package com.cyvolio.common.androidutil;

import com.cyvolio.common.XLCommonModule;
import com.cyvolio.common.commonutil.EnumChecker;
import com.cyvolio.common.widget.IToast;

public class ReportChecker {
    private static final String TAG = "ReportChecker";

    public static boolean needCheck() {
        return XLCommonModule.isDebug();
    }

    public static void checkReportParam(String attr1, String key, String value, Class anEnumClass, IToast toast) {
        if (needCheck()) {
            try {
                EnumChecker.check(anEnumClass, value);
            } catch (RuntimeException e) {
                showErrorTips(attr1, key, value, anEnumClass.getSimpleName(), e, toast);
            }
        }
    }

    public static void showErrorTips(String attr1, String key, String value, String valueName, Throwable throwable, IToast toast) {
        String msg = String.format("上报参数可能不符合规范, 详情见日志，attr1=%s | key=%s | value=%s | value 一定要是 %s 中的常量", attr1, key, value, valueName);
        XLLog.e(TAG, throwable, msg);

        if (toast != null) {
            toast.showToast(msg);
        }
    }
}
