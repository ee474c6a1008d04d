/*
 * Turns ids into table indexes: uid modulo 100, packageId divided by 100 with truncation.
 */
package com.cyvolio.niux.data.developerplatform.util;

public class KeyIndexUtils {
	public static int getUserTableIndex(long uid) {
		return (int) (uid % 100L);
	}
	public static int getKeyTableIndex(long packageId) {
		// For example, packageId 12345 gives 123.
		return (int) (packageId / 100L);
	}
}
