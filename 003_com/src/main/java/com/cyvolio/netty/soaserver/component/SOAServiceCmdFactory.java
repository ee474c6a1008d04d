/*
 * Builds the SOA client for one application from a properties file on the classpath. The file is
 * loaded first. For each key in the file, a Java system property of the same name then replaces
 * its value. The merged settings go to SOAClientFactory, whose constructor checks them, so a
 * missing file or server URL fails here at construction.
 */
package com.cyvolio.netty.soaserver.component;

import com.cyvolio.netty.soaserver.client.SOAClientFactory;
import com.cyvolio.util.CloseableHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 某个 SOA 应用的客户端入口：按 classpath 上的配置文件(configUrl)建 SOAClientFactory。
 * 配置项见 SOAClientFactory；同名 Java 系统属性优先于文件中的值。
 */
public class SOAServiceCmdFactory {
	private final SOAClientFactory soaClientFactory;

	public SOAServiceCmdFactory(String appName, String configUrl) {
		Properties config = new Properties();
		// The class loader resolves configUrl from the classpath root, so the name is given
		// without a leading slash.
		InputStream in = SOAServiceCmdFactory.class.getClassLoader().getResourceAsStream(configUrl);
		if (in == null) {
			throw new IllegalStateException("SOA client config not found on classpath: " + configUrl);
		}
		try {
			config.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("SOA client config unreadable: " + configUrl, e);
		} finally {
			CloseableHelper.closeSilently(in);
		}
		// Only keys already in the file can be overridden. A system property such as soa.timeout
		// is ignored if the file does not list that key.
		for (String key : config.stringPropertyNames()) {
			String value = System.getProperty(key);
			if (value != null) {
				config.setProperty(key, value);
			}
		}
		soaClientFactory = new SOAClientFactory(appName, config);
	}

	public SOAClientFactory getSoaClientFactory() {
		return soaClientFactory;
	}
}
