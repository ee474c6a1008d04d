/*
 * Implements AutoProductBo as a pass-through to the BaseDao supplied by setBaseDao. Each method
 * makes exactly one DAO call with the AutoProduct class or object and adds nothing else.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.AutoProduct;

import java.util.List;

public class AutoProductBoImpl implements AutoProductBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * The example object and page are passed together, so findByObject decides both the filtering
	 * and how many rows come back.
	 */
	public List<AutoProduct> findAutoProduct(AutoProduct autoProduct,Page page) {
		return baseDao.findByObject(AutoProduct.class, autoProduct, page);
	}

	public int count(AutoProduct autoProduct) {
		return baseDao.count(autoProduct);
	}

	public void update(AutoProduct autoProduct) {
		baseDao.updateById(autoProduct);
	}

	public void insert(AutoProduct autoProduct) {
		baseDao.insert(autoProduct);
	}
	
	public void delete(Long seqId) {
		baseDao.deleteById(AutoProduct.class, seqId);
	}

	public void execute(String sql, List<Object> list) {
		baseDao.execute(sql, list);
	}

	public List executeQuery(Class class1, String sql, List list) {
		return baseDao.executeQuery(class1, sql, list);
	}
}
