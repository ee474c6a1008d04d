/*
 * Reads the ranking table through a generic BaseDao, either by user or by rank position. Both
 * single-row lookups build a query object with one field set and take the first match from finds.
 * execSql passes a caller's SQL straight through with no parameters.
 */
package com.cyvolio.niux.data.coin.bo;

import com.cyvolio.niux.data.coin.vo.UserCoinSort;
import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户欢乐券排名表 usercoinsort
 */
public class UserCoinSortBoImpl implements UserCoinSortBo {

	private BaseDao baseDao;

	@Override
	public void execSql(String sql) {
		// The statement runs exactly as given, with an empty parameter list, so it must hold no
		// placeholders.
		baseDao.execute(sql, new ArrayList<Object>());
	}

	@Override
	public UserCoinSort findByUserId(String userId) {
		UserCoinSort so = new UserCoinSort();
		so.setUserId(userId);
		return first(so);
	}

	/**
	 * 排第 topNum 名的用户
	 */
	@Override
	public UserCoinSort findByUserId(int topNum) {
		UserCoinSort so = new UserCoinSort();
		// Only sortNum is set, so the lookup matches on rank alone, even though the method shares
		// the findByUserId name.
		so.setSortNum(topNum);
		return first(so);
	}

	@Override
	public int count(UserCoinSort so) {
		return baseDao.count(so);
	}

	@Override
	public List<UserCoinSort> finds(UserCoinSort so, Page page) {
		return baseDao.findByObject(UserCoinSort.class, so, page);
	}

	private UserCoinSort first(UserCoinSort so) {
		List<UserCoinSort> list = finds(so, new Page());
		// Yields null when nothing matches; if several rows match, only the first one returned is
		// used.
		return list.isEmpty() ? null : list.get(0);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
