/*
 * Stores user feedback through the injected baseDao: inserts and a filtered, paged read.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.UserFeedback;

import java.util.List;

/**
 * 用户反馈（userfeedback）；start/limit 即 Page 的页号与每页条数
 */
public class UserFeedbackBoImpl implements UserFeedbackBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void insert(UserFeedback uf) {
		baseDao.insert(uf);
	}

	@Override
	public List<UserFeedback> find(UserFeedback uf, int start, int limit) {
		Page page = new Page(start, limit);
		// Newest first: rows sort by inputtime descending, so page 1 holds the most recent
		// feedback that matches the example.
		page.addOrder("inputtime", OrderType.DESC);
		return baseDao.findByObject(UserFeedback.class, uf, page);
	}
}
