package com.cyvolio.niux.data.vipgame.bo;

/**
 * Sign-in statistics counted through a caller-supplied prepared SQL statement.
 */
public interface SignStatisticsBo {
	
	/**
	 * <p>查询签到的统计数据</p>
	 * @param sql	预编译的sql语句
	 * @param args	sql语句中的参数，就是'?'处的参数
	 * @return	返回符合sql语句的个数
	 */
	int count(String sql, Object [] args);

}
