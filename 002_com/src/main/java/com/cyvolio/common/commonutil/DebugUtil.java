/*
 * Asserts a condition, throwing AssertionError only when XLCommonModule.isDebug() is true.
 */
package com.cyvolio.common.commonutil;

import com.cyvolio.common.XLCommonModule;

public class DebugUtil {
    public static boolean xlAssert(boolean expression) {
        return xlAssert(expression, "");
    }

    public static boolean xlAssert(boolean expression, String message) {
        // Outside debug mode a false expression is returned rather than thrown, so callers can
        // still branch on it.
        if (XLCommonModule.isDebug() && !expression) {
            throw new AssertionError(message);
        }
        return expression;
    }
}
