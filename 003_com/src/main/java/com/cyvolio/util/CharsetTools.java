/*
 * Resolves the GBK charset once, at class load, for shared reuse.
 */
package com.cyvolio.util;

import java.nio.charset.Charset;

public final class CharsetTools {
	public static final Charset GBK = Charset.forName("GBK");

	private CharsetTools() {
	}
}
