/*
 * Implements ActivityExchangeProductBo by passing every call unchanged to the BaseDao held in
 * baseDao, and adds no checks or logic of its own. baseDao must be set through setBaseDao before
 * any other method is called, because each method dereferences it directly.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.ActivityExchangeProduct;

import java.util.List;

public class ActivityExchangeProductBoImpl implements ActivityExchangeProductBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public List<ActivityExchangeProduct> findActivityExchangeProduct(
			ActivityExchangeProduct aeprod,Page page) {
		return baseDao.findByObject(ActivityExchangeProduct.class, aeprod, page);
	}

	public int count(ActivityExchangeProduct aeprod) {
		return baseDao.count(aeprod);
	}

	public void update(ActivityExchangeProduct aeprod) {
		baseDao.updateById(aeprod);
	}

	public void insert(ActivityExchangeProduct aeprod) {
		baseDao.insert(aeprod);
	}
	
	public void delete(Long seqId) {
		baseDao.deleteById(ActivityExchangeProduct.class, seqId);
	}

	public void execute(String sql, List<Object> list) {
		baseDao.execute(sql, list);
	}

	/**
	 * The SQL, result class and parameter list go to the DAO as given, so the parameter order must
	 * match the placeholders in the SQL.
	 */
	public List executeQuery(Class class1, String sql, List list) {
		return baseDao.executeQuery(class1, sql, list);
	}
}
