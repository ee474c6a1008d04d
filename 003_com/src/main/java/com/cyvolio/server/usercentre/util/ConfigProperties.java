/*
 * Loads the settings file once, when the class is first initialized, into one shared static
 * Properties.
 */
package com.cyvolio.server.usercentre.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 用户中心服务的设置：classpath 根下的 usercentre.properties(可没有，没有时为空)
 */
public class ConfigProperties {
	public static Properties prop = new Properties();

	static {
		InputStream in = ConfigProperties.class.getResourceAsStream("/usercentre.properties");
		if (in != null) {
			try {
				prop.load(in);
			} catch (IOException e) {
				// A read error fails class initialization, so the first access to ConfigProperties
				// throws.
				throw new IllegalStateException("cannot read usercentre.properties", e);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
