package com.cyvolio.stub.sdk002;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Part of the stand-ins for the in-house libraries (member, auth, analytics): where their HTTP calls go. Like the
 * SDK's HttpUtils it reads niuxsdk.properties (a Java system property of the same name wins): niuxsdk.server.<path>
 * for one path, niuxsdk.server for every other; an empty value keeps the address in the code.
 */
public final class ServiceHosts {

	private static Properties settings;

	private ServiceHosts() {
	}

	public static String localize(String url) {
		if (url == null || !url.startsWith("http")) {
			return url;
		}
		int hostStart = url.indexOf("://") + 3;
		int pathStart = url.indexOf('/', hostStart);
		int queryStart = url.indexOf('?', hostStart);
		if (pathStart < 0 || (queryStart >= 0 && queryStart < pathStart)) {
			pathStart = queryStart < 0 ? url.length() : queryStart;
		}
		String rest = url.substring(pathStart);
		String path = queryStart > pathStart ? url.substring(pathStart, queryStart) : rest;
		String base = setting("niuxsdk.server." + path);
		if (base == null || base.length() == 0) {
			base = setting("niuxsdk.server");
		}
		return (base == null || base.length() == 0) ? url : base + rest;
	}

	private static synchronized String setting(String key) {
		if (settings == null) {
			settings = new Properties();
			try {
				InputStream in = ServiceHosts.class.getResourceAsStream("/niuxsdk.properties");
				if (in != null) {
					settings.load(in);
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		String value = System.getProperty(key);
		return value != null ? value : settings.getProperty(key);
	}
}
