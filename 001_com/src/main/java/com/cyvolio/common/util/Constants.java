package com.cyvolio.common.util;

/**
 * 常量
 */
public class Constants {

	/**
	 * 登录时“记住我”的时长选项（秒），页面传其下标：不保存（关闭浏览器即失效）、一天、一周、一月、一年
	 */
	public static final int[] COOKIE_TIME = { -1, 24 * 3600, 7 * 24 * 3600, 30 * 24 * 3600, 365 * 24 * 3600 };

	/**
	 * 保留帐号：不能新增，也不能登录使用
	 */
	public static final String[] EXCLUDE_USERS = { "system", "root" };
}
