/*
 * Message texts looked up by key in the message bundle; the three constants are read once, at
 * class load.
 */
package com.cyvolio.niux.center.util;

public class Message {

    public static String ACT_PREPARE = getMessage("ACT_PREPARE");
    public static String ACT_END = getMessage("ACT_END");
    public static String ERROR = getMessage("ERROR");

    public static String getMessage(String key) {
	return RBundleUtil.getString("message", key);
    }
}
