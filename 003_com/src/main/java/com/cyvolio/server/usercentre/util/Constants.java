/*
 * Holds the lengths and base value for game internal numbers, plus a master flag read from the
 * loaded configuration once, when the class loads.
 */
package com.cyvolio.server.usercentre.util;

import com.cyvolio.common.tool.PropertiesUtil;

public class Constants {
	/**
	 * 10^14 is the smallest 15-digit number, so 15-digit game internal numbers start here and the
	 * 14-digit old form lies below it.
	 */
	public static long GAME_INTERNALNO_BASE = 100000000000000L;
	public static int OLD_GAMEINTERNALNO_LENGTH = 14;
	public static int GAMEINTERNALNO_LENGTH = 15;
	public static boolean IS_MASTER = PropertiesUtil.getPropertyToBool(ConfigProperties.prop, "master");
}
