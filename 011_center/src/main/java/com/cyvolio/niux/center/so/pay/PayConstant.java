/*
 * Holds two pay-bundle settings, whitevipbizno and whitevipbizpwd, read once when the class is
 * first loaded.
 */
package com.cyvolio.niux.center.so.pay;

import com.cyvolio.niux.center.util.RBundleUtil;

public class PayConstant {

	public static String whitevipbizno = RBundleUtil.getString("pay","whitevipbizno");
	public static String whitevipbizpwd = RBundleUtil.getString("pay","whitevipbizpwd");
}
