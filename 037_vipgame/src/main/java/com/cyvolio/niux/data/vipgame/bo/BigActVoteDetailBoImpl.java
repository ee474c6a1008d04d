/*
 * Finds, looks up and inserts BigActVoteDetail rows, handing each call unchanged to the
 * setter-injected baseDao.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BigActVoteDetail;

import java.util.List;

/**
 * BigActVoteDetail persistence through the injected baseDao.
 */
public class BigActVoteDetailBoImpl implements BigActVoteDetailBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * Find-by-example: bus supplies the values to match and page supplies the paging.
	 */
	public List<BigActVoteDetail> find(BigActVoteDetail bus, Page page) {
		return baseDao.findByObject(BigActVoteDetail.class, bus, page);
	}

	public BigActVoteDetail findById(Long seqId) {
		return baseDao.findById(BigActVoteDetail.class, seqId);
	}

	public void insert(BigActVoteDetail bus) {
		baseDao.insert(bus);
	}
}
