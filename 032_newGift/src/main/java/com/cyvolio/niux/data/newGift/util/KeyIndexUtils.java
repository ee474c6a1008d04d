/*
 * Derives table indexes from ids: packageId / 100 for key tables, uid % 100 for users.
 */
package com.cyvolio.niux.data.newGift.util;

public class KeyIndexUtils {

	/**
	 * 根据packageId得到分码库
	 * 
	 * @param packageId
	 */
	public static int getKeyTableIndex(long packageId) {
		return (int) (packageId / 100L);
	}

	/**
	 * 得到用户表所在位置
	 * @param uid
	 */
	public static int getUserTableIndex(long uid) {
		return (int) (uid % 100L);
	}

}
