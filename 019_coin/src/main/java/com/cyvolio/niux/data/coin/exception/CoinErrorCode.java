/*
 * String error codes in the blocks 1001-1004, 1009-1013, 1020-1022, 1040-1045 and 1050-1051, of
 * the kind CoinRuntimeException takes as its errorCode.
 */
package com.cyvolio.niux.data.coin.exception;

public class CoinErrorCode {
	/**
	 * Each value repeats the digits of its name, e.g. COIN_CODE_1020 is "1020"; keep that pairing
	 * when adding a code.
	 */
	public static final String COIN_CODE_1001 = "1001";
	public static final String COIN_CODE_1002 = "1002";
	public static final String COIN_CODE_1003 = "1003";
	public static final String COIN_CODE_1004 = "1004";
	
	/**
	 * Numbers 1005 to 1008 have no constant; this block starts at 1009.
	 */
	public static final String COIN_CODE_1009 = "1009";
	public static final String COIN_CODE_1010 = "1010";
	public static final String COIN_CODE_1011 = "1011";
	public static final String COIN_CODE_1012 = "1012";
	public static final String COIN_CODE_1013 = "1013";
	
	public static final String COIN_CODE_1020 = "1020";
	public static final String COIN_CODE_1021 = "1021";
	public static final String COIN_CODE_1022 = "1022";
	
	public static final String COIN_CODE_1040 = "1040";
	public static final String COIN_CODE_1041 = "1041";
	public static final String COIN_CODE_1042 = "1042";
	public static final String COIN_CODE_1043 = "1043";
	public static final String COIN_CODE_1044 = "1044";
	public static final String COIN_CODE_1045 = "1045";
	
	public static final String COIN_CODE_1050 = "1050";
	public static final String COIN_CODE_1051 = "1051";
	
	
	
	
	
}
