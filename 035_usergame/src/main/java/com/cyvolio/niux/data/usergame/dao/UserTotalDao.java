/*
 * Data access contract for the single User_total result, plus the BaseDao lookups.
 */
package com.cyvolio.niux.data.usergame.dao;

import com.cyvolio.niux.data.usergame.vo.User_total;

public interface UserTotalDao extends BaseDao {

	public User_total getUserTotalList();

}
