/*
 * Singleton whitelist check. Each call fetches the conn bundle, which ResourceBundle caches, and
 * builds a set from the comma-separated ip.whitelist.<type> value with each entry trimmed. A null
 * ip or a type with no key is rejected.
 */
package com.cyvolio.niux.jinzuan.util;

import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * IP白名单校验；名单在 conn.properties 的 ip.whitelist.&lt;type&gt; 中，逗号分隔
 */
public class IpUtil {

	private static final IpUtil instance = new IpUtil();

	private IpUtil() {
	}

	public static IpUtil getInstance() {
		return instance;
	}

	/**
	 * ip 在 type 类白名单中时为 true
	 */
	public boolean validateIp(String ip, int type) {
		if (ip == null) {
			return false;
		}
		ResourceBundle bundle = ResourceBundle.getBundle("conn");
		String key = "ip.whitelist." + type;
		// A type without a key returns false instead of letting getString throw
		// MissingResourceException.
		if (!bundle.containsKey(key)) {
			return false;
		}
		Set<String> ips = new HashSet<String>();
		for (String s : bundle.getString(key).split(",")) {
			ips.add(s.trim());
		}
		return ips.contains(ip.trim());
	}
}
