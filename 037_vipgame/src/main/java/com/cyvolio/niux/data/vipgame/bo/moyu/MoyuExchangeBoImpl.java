/*
 * Persists and lists exchange records through the injected BaseDao; find filters by the example
 * object's values and pages with start and limit.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuExchange;

import java.util.List;

/**
 * 魔域兑换记录（myexchange）；start/limit 即 Page 的页号与每页条数
 */
public class MoyuExchangeBoImpl implements MoyuExchangeBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<MoyuExchange> find(MoyuExchange exchange, int start, int limit) {
		Page page = new Page(start, limit);
		// 最近的兑换在前
		page.addOrder("exchangetime", OrderType.DESC);
		return baseDao.findByObject(MoyuExchange.class, exchange, page);
	}

	@Override
	public void insert(MoyuExchange moyuExchange) {
		baseDao.insert(moyuExchange);
	}

	@Override
	public void update(MoyuExchange moyuExchange) {
		baseDao.updateById(moyuExchange);
	}

	@Override
	public void updateStatus(String id) {
		// Every call throws UnsupportedOperationException naming the interface and method; a
		// status can still be changed through update with the full object.
		throw new UnsupportedOperationException("MoyuExchangeBo.updateStatus");
	}
}
