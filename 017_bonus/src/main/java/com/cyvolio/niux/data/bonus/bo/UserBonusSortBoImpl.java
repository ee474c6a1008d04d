/*
 * Thin layer over the shared BaseDao for the ranking table: execSql runs caller-built SQL with an
 * empty parameter list, and the lookups go through query-by-example finds.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.UserBonusSort;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分排名表 userbonussort：排名任务用 execSql 整表写入，查询按用户或名次区间
 */
public class UserBonusSortBoImpl implements UserBonusSortBo {

	private BaseDao baseDao;

	@Override
	public void execSql(String sql) {
		baseDao.execute(sql, new ArrayList<Object>());
	}

	@Override
	public UserBonusSort findByUserId(String userId) {
		UserBonusSort query = new UserBonusSort();
		query.setUserId(userId);
		// An empty Page is passed, so this code sets no paging; when several rows share the userId
		// only the first is returned, and a null or empty result gives null.
		List<UserBonusSort> list = finds(query, new Page());
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	@Override
	public UserBonusSort findByUserId(int userId) {
		return findByUserId(String.valueOf(userId));
	}

	@Override
	public int count(UserBonusSort userBonusSort) {
		return baseDao.count(userBonusSort);
	}

	@Override
	public List<UserBonusSort> finds(UserBonusSort userBonusSort, Page page) {
		return baseDao.findByObject(UserBonusSort.class, userBonusSort, page);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
