/*
 * Opens a new connection on each call, using the driver, url, user and password from the conn
 * bundle. The caller must close it, and a missing key throws MissingResourceException before
 * anything connects.
 */
package com.cyvolio.niux.jinzuan.task;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ResourceBundle;

/**
 * 定时任务用的数据库连接，配置在 conn.properties（driver、url、user、password）
 */
public class ConnUtil {

	public static Connection getConn() throws Exception {
		ResourceBundle bundle = ResourceBundle.getBundle("conn");
		Class.forName(bundle.getString("driver"));
		return DriverManager.getConnection(bundle.getString("url"), bundle.getString("user"),
				bundle.getString("password"));
	}
}
