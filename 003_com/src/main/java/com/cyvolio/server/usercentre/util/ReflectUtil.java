/*
 * Copies one key/value pair onto an XLUsrInfo, matching only the keys idcardno and truename,
 * ignoring case, and reports whether it applied the pair.
 */
package com.cyvolio.server.usercentre.util;

import com.cyvolio.server.register.proxy.XLUsrInfo;

public class ReflectUtil {
	/**
	 * keyvalues[0] is the key and keyvalues[1] the value; the value is read only when the key
	 * matches.
	 */
	public static boolean setValue(XLUsrInfo userinfo, String keyvalues[]) {
		if (keyvalues[0].equalsIgnoreCase("idcardno")) {
			userinfo.setIdcardno(keyvalues[1]);
			return true;
		} 
		else if (keyvalues[0].equalsIgnoreCase("truename")) {
			userinfo.setTruename(keyvalues[1]);
			return true;
		} 
		else {
			return false;
		}
	}
}
