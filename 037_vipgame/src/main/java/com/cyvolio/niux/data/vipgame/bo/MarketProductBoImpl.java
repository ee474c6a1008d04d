/*
 * Implements MarketProductBo by forwarding every call unchanged to a BaseDao supplied through
 * setBaseDao. The MarketProduct entity class is supplied for find and delete. execute and
 * executeQuery pass the caller's SQL and parameter lists straight through.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MarketProduct;

import java.util.List;

public class MarketProductBoImpl implements MarketProductBo {
	
	/**
	 * Null until setBaseDao is called. Every method dereferences it, so if the setter is never
	 * called the first use throws NullPointerException.
	 */
	private BaseDao baseDao;
	
	public BaseDao getBaseDao()
	{
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao)
	{
		this.baseDao = baseDao;
	}

	@Override
	public List<MarketProduct> findMarketProduct(MarketProduct cashRule,
			Page page) {
		return baseDao.findByObject(MarketProduct.class, cashRule, page);

	}

	@Override
		public int count(MarketProduct cashRule) {
			return baseDao.count(cashRule);
		}

	@Override
		public void update(MarketProduct cashRule) {
			baseDao.updateById(cashRule);
		}

	@Override
		public void insert(MarketProduct cashRule) {
			baseDao.insert(cashRule);
		}

	@Override
		public void delete(Long seqId) {
			baseDao.deleteById(MarketProduct.class, seqId);			
		}

	@Override
	public void execute(String sql, List<Object> list) {
		baseDao.execute(sql, list);
	}

	@Override
	public List executeQuery(Class entityClass, String sql, List parameters) {
		return baseDao.executeQuery(entityClass, sql, parameters); 
	}
	

}
