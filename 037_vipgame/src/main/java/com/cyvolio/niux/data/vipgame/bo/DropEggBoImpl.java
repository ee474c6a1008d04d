/*
 * Thin wrapper that maps each DropEgg operation onto an injected BaseDao. Writes use insert and
 * updateById. Delete removes a row by sequence id. findAll runs one fixed query.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.DropEgg;

import java.util.List;

public class DropEggBoImpl implements DropEggBo {
	
	
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public void update(DropEgg info) {
		baseDao.updateById(info);
	}

	public void insert(DropEgg info) {
		baseDao.insert(info);
	}
	
	@SuppressWarnings("unchecked")
	public void delete(Long seqId){
		baseDao.deleteById(DropEgg.class, seqId);
	}

	@SuppressWarnings("unchecked")
	public List<DropEgg> findAll() {
		// Returns every row of the dropegg table sorted by its no column, with no paging, so the
		// result grows with the table.
		return baseDao.findBySql(DropEgg.class, "select * from dropegg order by no");
	}
}
