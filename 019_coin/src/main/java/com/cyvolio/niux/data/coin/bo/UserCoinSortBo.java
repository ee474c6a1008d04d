/*
 * Contract for the user coin ranking, covering rank lookups, paged queries with a count, and
 * execution of raw SQL text.
 */
package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.vo.UserCoinSort;

import java.util.List;

/**
 * 用户金币排行的Bo接口.
 */
public interface UserCoinSortBo {
	void execSql(String sql);
	UserCoinSort findByUserId(String userId);
	UserCoinSort findByUserId(int topNum);
	int count(UserCoinSort so);
	List<UserCoinSort> finds(UserCoinSort so, Page page);
}
