/*
 * Loads whitevipbizno and whitevipbizpwd from the pay properties once, when the class initializes,
 * into public static fields.
 */
package com.cyvolio.niux.center.so.pay;

import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

public class PayConstant {

	public static String whitevipbizno;
	public static String whitevipbizpwd;
	static {
		whitevipbizno = EnvPropertyUtil.loadProperty("pay", "whitevipbizno");
		whitevipbizpwd = EnvPropertyUtil.loadProperty("pay", "whitevipbizpwd");
	}
	
}
