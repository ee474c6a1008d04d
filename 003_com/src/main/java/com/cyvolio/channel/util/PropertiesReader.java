/*
 * Loads one properties file from the classpath root when constructed and serves lookups from it;
 * later changes to the file are not seen.
 */
package com.cyvolio.channel.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取 classpath 根下的 properties 文件
 */
public class PropertiesReader {
	private final Properties props = new Properties();

	public PropertiesReader(String fileName) throws IOException {
		// The added slash makes fileName relative to the classpath root, e.g. "app.properties"
		// reads /app.properties.
		InputStream in = PropertiesReader.class.getResourceAsStream("/" + fileName);
		if (in == null) {
			throw new IOException("not found in classpath: " + fileName);
		}
		try {
			props.load(in);
		} finally {
			in.close();
		}
	}

	/**
	 * 没有该键时返回 null
	 */
	public String getProperty(String key) {
		return props.getProperty(key);
	}
}
