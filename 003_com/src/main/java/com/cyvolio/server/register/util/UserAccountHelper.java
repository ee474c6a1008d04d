/*
 * Maps a user id to its database and table name from the id's leading digits.
 */
package com.cyvolio.server.register.util;

/**
 * 帐号规则02位数据库 + 02位表号 + 10位自增数
 * 
 */
public class UserAccountHelper {

	/**
	 * 根据帐号找所处的用户表
	 * 
	 * @param userId
	 * @return
	 */
	public static String findUserTableFromUserId(String userId) {
		// Example: "05100000007344" gives db 5 and table 10, hence "userinfo_5.t_userinfo_10"; ids
		// under four characters or with non-digits there throw.
		int dbIndex = Integer.parseInt(userId.substring(0, 2));
		int tableIndex = Integer.parseInt(userId.substring(2, 4));
		String dataBaseName = "userinfo_" + dbIndex;
		String tableName = "t_userinfo_" + tableIndex;
		return dataBaseName + "." + tableName;
	}

	public static void main(String[] args) {

		System.out.println(findUserTableFromUserId("05100000007344"));
	}

}
