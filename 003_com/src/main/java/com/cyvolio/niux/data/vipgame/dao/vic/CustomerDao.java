package com.cyvolio.niux.data.vipgame.dao.vic;

import java.util.Map;

import org.springframework.jdbc.support.rowset.SqlRowSet;

/**
 * Read-only queries over customer VIP and churn data. Status filters and login-time bounds are
 * passed as strings, not as typed dates or enums, so their format rests on the implementation.
 */
public interface CustomerDao {

	/**
	 * 根据LostLogin状态查询VIP等分组统计数量
	 * @param vipType
	 * @param lostLogin
	 * @param lostPay
	 * @param loginTimeStart
	 * @param loginTimeEnd
	 * @return
	 */
	public Map<Integer, Integer> getVipGradeGroupByLost(Integer vipType, String lostLogin, String lostPay, String loginTimeStart, String loginTimeEnd);
	
	/**
	 * 根据流失状态分组查询用户数
	 * @return
	 */
	public abstract SqlRowSet getLostPayGroupByLost(Integer vipType, String lostLogin, String lostPay, String loginTimeStart, String loginTimeEnd);
	
	/**
	 * 判断用户是否有15天<br>
	 * 1、15天VIP等级达到指定等级<br>
	 * 2、且15天内没有服务的记录的记录
	 * @param uid
	 * @param vipType
	 * @param day
	 * @param level
	 * @return
	 */
	int countHightVipGradeWithin15Days(String uid, String vipType, String day, String level);
}
