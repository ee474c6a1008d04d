/*
 * Builds per-game table names as base name, underscore and game id, padding a five-character id to
 * six characters.
 */
package com.cyvolio.niux.data.clientgame.util;

import org.apache.commons.lang.StringUtils;

/**
 * 分库分表工具类
 *
 */
public class ShardingUtil {
	public static String DATABASE = "xlyouxi";
	public static String DSNAME = "1";
	public static String GAMEID = "000000";
	private static String SLASH = "_";
	
	/**
	 * 获取分表后的表名
	 * @param tablename
	 * @param gameId
	 * @return
	 */
	public static String getTableNameSharding(String tablename,String gameId){
		// Empty or null input returns tablename unchanged, e.g. ("paydetail", "") gives
		// "paydetail".
		if(StringUtils.isEmpty(tablename) || StringUtils.isEmpty(gameId)){
			return tablename;
		}
		// For example, ("paydetail", "12345") gives "paydetail_012345", while ids of other lengths
		// pass through unchanged.
		if(gameId.length() == 5){
			gameId="0"+gameId;
		}
		return tablename + SLASH + gameId;
	}
}
