/*
 * Reads string settings by key, checking Java system properties first and then
 * commonconfig.properties, loaded once from the classpath root. Every getter goes through get, so
 * values are trimmed and a missing key reads as an empty string. Typed getters then apply their
 * own defaults, such as the temp directory or 90 days.
 */
package com.cyvolio.common.util;

import com.cyvolio.common.vo.LibConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 应用程序配置：读类路径根上的 commonconfig.properties；同名的 Java 系统属性优先
 */
public class ApplicationConfigUtil {

	private static final String FILE = "commonconfig.properties";

	private static Properties props;

	/**
	 * Loads lazily under the class lock on first use. A missing file leaves an empty Properties
	 * that is cached anyway, so the file is never read again.
	 */
	private static synchronized Properties props() {
		if (props == null) {
			Properties p = new Properties();
			InputStream in = ApplicationConfigUtil.class.getClassLoader().getResourceAsStream(FILE);
			if (in != null) {
				try {
					p.load(in);
				} catch (IOException e) {
					throw new IllegalStateException("读取" + FILE + "失败", e);
				} finally {
					try {
						in.close();
					} catch (IOException e) {
						// ignore
					}
				}
			}
			props = p;
		}
		return props;
	}

	private static String get(String key) {
		String value = System.getProperty(key);
		if (value == null) {
			value = props().getProperty(key, "");
		}
		return value.trim();
	}

	/**
	 * 上传文件保存的根目录，以分隔符结尾
	 */
	public static String getRootFilePath() {
		String root = get("rootfilepath");
		if (root.length() == 0) {
			root = System.getProperty("java.io.tmpdir");
		}
		// The platform separator is appended only when the value ends in neither slash: "/data"
		// gains one, while "/data/" is returned unchanged.
		return root.endsWith("/") || root.endsWith("\\") ? root : root + java.io.File.separator;
	}

	/**
	 * 访问上传文件的域名（地址前缀）
	 */
	public static String getFilesDomain() {
		return get("filesdomain");
	}

	public static String getCssPath() {
		return get("csspath");
	}

	/**
	 * 平台取自字典大类的编号；为空时取自平台表 flattable
	 */
	public static String getFlatclassno() {
		return get("flatclassno");
	}

	public static String getFlattable() {
		return get("flattable");
	}

	public static String getFlatid() {
		return get("flatid");
	}

	public static String getFlatname() {
		return get("flatname");
	}

	public static String getFlatindex() {
		return get("flatindex");
	}

	/**
	 * 平台表中关联记录角色编号的列
	 */
	public static String getRecnofield() {
		return get("recnofield");
	}

	/**
	 * 是否显示左边导航栏
	 */
	public static boolean getShownavi() {
		// Any value other than "false" in any case, including empty, means true.
		return !"false".equalsIgnoreCase(get("shownavi"));
	}

	/**
	 * 登录后是否把用户信息存入 cookie
	 */
	public static boolean isCookies() {
		return "true".equalsIgnoreCase(get("cookies"));
	}

	/**
	 * 功能日志保存的天数
	 */
	public static int getFunctionlogsStoreDay() {
		int days = StringTools.safeToInt(get("functionlogs.storeday"));
		// Zero, negative or non-numeric values fall back to 90.
		return days > 0 ? days : 90;
	}

	/**
	 * 上次清理功能日志的日期（配置项 LogDelDate），从未清理时为空串
	 */
	public static String getFunctionlogsDelDate() {
		return LibConfig.getValue("LogDelDate");
	}
}
