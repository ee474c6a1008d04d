/*
 * Read-only access to BaseProduct rows: findOne loads one row by primary key, and finds passes the
 * query object and Page straight to BaseDao.findByObject, so filtering and paging are whatever
 * that call applies.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.BaseProduct;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 竞拍所用基础商品的查询
 */
@Service
public class BaseProductBoImpl implements BaseProductBo {

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Override
	public BaseProduct findOne(long baseProductId) {
		return baseDao.findById(BaseProduct.class, baseProductId);
	}

	@Override
	public List<BaseProduct> finds(BaseProduct query, Page page) {
		return baseDao.findByObject(BaseProduct.class, query, page);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
