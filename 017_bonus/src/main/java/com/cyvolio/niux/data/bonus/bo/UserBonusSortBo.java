/*
 * Contract for UserBonusSort data: running a raw SQL statement, lookup by userId given as a String
 * or an int, counting, and paged query-by-example.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.UserBonusSort;

import java.util.List;

public interface UserBonusSortBo {

	void execSql(String sql);

	UserBonusSort findByUserId(String userId);

	UserBonusSort findByUserId(int userId);

	int count(UserBonusSort userBonusSort);

	List<UserBonusSort> finds(UserBonusSort userBonusSort, Page page);

}
