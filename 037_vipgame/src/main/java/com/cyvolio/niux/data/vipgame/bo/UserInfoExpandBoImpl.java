/*
 * Implements UserInfoExpandBo over a BaseDao supplied through the setter. Most methods delegate
 * directly, while find(String) builds a sample object and reuses the paged find.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.UserInfoExpand;

import java.util.List;

public class UserInfoExpandBoImpl implements UserInfoExpandBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void update(UserInfoExpand expand) {
		this.baseDao.updateById(expand);
	}

	@Override
	public void insert(UserInfoExpand expand) {
		this.baseDao.insert(expand);
	}

	@Override
	public void delete(long seqid) {
		this.baseDao.deleteById(UserInfoExpand.class, seqid);
	}

	@Override
	public int count(UserInfoExpand expand) {
		return this.baseDao.count(expand);
	}

	/**
	 * A literal null argument would not compile here, because it matches both find(Long) and
	 * find(String). A long primitive autoboxes to this overload.
	 */
	@Override
	public UserInfoExpand find(Long seqid) {
		return this.baseDao.findById(UserInfoExpand.class, seqid);
	}

	/**
	 * The name is set as userId on an otherwise new sample, which is then searched with a fresh
	 * Page.
	 */
	public UserInfoExpand find(String name) {
		UserInfoExpand expand = new UserInfoExpand();
		expand.setUserId(name);
		List<UserInfoExpand> list = this.find(expand, new Page());
		// Checking for both null and empty lets a missing user come back as null instead of an
		// index error.
		if (list == null || list.size() == 0) {
			return null;
		}
		// When several rows match, the first in the DAO's order is returned and the rest are
		// dropped.
		return list.get(0);
	}

	@Override
	public List<UserInfoExpand> find(UserInfoExpand expand, Page page) {
		return this.baseDao.findByObject(UserInfoExpand.class, expand, page);
	}

}
