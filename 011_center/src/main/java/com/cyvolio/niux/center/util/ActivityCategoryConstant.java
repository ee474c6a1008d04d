package com.cyvolio.niux.center.util;

/**
 * 活动分类的常量
 */
public class ActivityCategoryConstant {

	/** 积分商城活动缓存的键 */
	public static final String CACHE_KEY = "activityCategory";
}
