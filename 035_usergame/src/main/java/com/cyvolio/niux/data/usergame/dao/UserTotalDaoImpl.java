/*
 * Fetches the user_total row with the highest id through the inherited queryOne; the method
 * returns that one record, not a list.
 */
package com.cyvolio.niux.data.usergame.dao;

import com.cyvolio.niux.data.usergame.vo.User_total;

/**
 * The latest user_total row, or null when the table is empty.
 */
public class UserTotalDaoImpl extends BaseDaoImpl implements UserTotalDao {

	@Override
	public User_total getUserTotalList() {
		return queryOne(User_total.class, "select * from user_total order by id desc limit 1");
	}
}
