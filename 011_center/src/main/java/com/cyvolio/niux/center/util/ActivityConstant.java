/*
 * Activity numbers read once from the niux resource bundle, when the class is first loaded.
 */
package com.cyvolio.niux.center.util;

public class ActivityConstant {
    public static String BIG_ACT_NO = RBundleUtil.getString(
	    "niux", "bigActId");
    public static String SQ_LOTTERY_ACT_NO = RBundleUtil.getString(
	    "niux", "sqLotteryActNo");
}
