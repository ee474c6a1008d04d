/*
 * Lists four int source codes, 0 to 3, as plain constants rather than as an enum.
 */
package com.cyvolio.niux.data.vipgame.enums.game;

public class CPSGameSouceType {
	public static final int _OTHER = 0;
	public static final int _XIAOMI = 1;
	public static final int _360 = 2;
	public static final int _WANDOUJIA = 3;
}
