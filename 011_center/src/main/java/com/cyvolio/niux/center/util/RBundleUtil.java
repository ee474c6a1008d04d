/*
 * Reads trimmed strings from named resource bundles; getInteger parses the same trimmed text and
 * throws NumberFormatException when it is not an integer.
 */
package com.cyvolio.niux.center.util;

import java.util.ResourceBundle;

public class RBundleUtil {
    
    public static String getString(String rName,String key) {
	String value = ResourceBundle.getBundle(rName).getString(key);
	return value == null ? "" : value.trim();
    }
    
    public static Integer getInteger(String rName,String key) {
	String value = getString(rName, key);
	return Integer.valueOf(value);
    }

}
