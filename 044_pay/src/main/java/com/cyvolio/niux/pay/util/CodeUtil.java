/*
 * Accepts a non-null code only if it has 16 to 20 characters and fully matches the character-class
 * pattern.
 */
package com.cyvolio.niux.pay.util;

/**
 * 卡密验证
 */
public class CodeUtil {
	
	private static final String regEx = "[A-Z,a-z,0-9,-]*";

	public static boolean checkCode(String acode){
		int len = acode.length();
		if(len<16||len>20){
			return false;
		}
		return acode.matches(regEx);
	}
}
