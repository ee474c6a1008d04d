/*
 * Groups three string constants, which are implicitly public static final because they are
 * interface fields.
 */
package com.cyvolio.niux.data.vipgame.enums;

public interface GiftTypeEnum {
	public static String All = "all";
	public static String THANKSJOIN = "NoGift";
	public static String GOTGIFT = "GotGift";
}
