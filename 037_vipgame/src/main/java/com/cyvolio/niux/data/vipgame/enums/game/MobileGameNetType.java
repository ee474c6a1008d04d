/*
 * Defines two int net-type codes, 1 and 2, so zero matches neither.
 */
package com.cyvolio.niux.data.vipgame.enums.game;

public class MobileGameNetType {
	public static final int NET_GAME = 1;
	public static final int ALONE_GAME = 2;
}
