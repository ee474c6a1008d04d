/*
 * Groups int constants for CPS channel codes; the class holds no state.
 */
package com.cyvolio.niux.data.vipgame.enums.game;

/**
 * CPS渠道
 */
public class CPSGameSouceType {
	
	public static final int _OTHER = 0;		//其他
	public static final int _XIAOMI = 1;		//小米
	public static final int _360 = 2;			//360
	
}
