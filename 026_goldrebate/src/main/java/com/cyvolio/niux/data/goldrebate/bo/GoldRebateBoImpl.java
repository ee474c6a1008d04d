/*
 * Passes rebate operations straight to the autowired GoldRebateDao, except findByOrderId. That
 * method builds an example rebate from the user id and order id and returns the first matching
 * row.
 */
package com.cyvolio.niux.data.goldrebate.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.goldrebate.dao.GoldRebateDao;
import com.cyvolio.niux.data.goldrebate.vo.GoldRebate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 返利
 */
@Service
public class GoldRebateBoImpl implements GoldRebateBo {

	@Autowired
	private GoldRebateDao goldRebateDao;

	public GoldRebateDao getGoldRebateDao() {
		return goldRebateDao;
	}

	public void insert(GoldRebate goldRebate) {
		goldRebateDao.insert(goldRebate);
	}

	public void updateByOrderId(GoldRebate goldRebate) {
		goldRebateDao.updateByOrderId(goldRebate);
	}

	public Integer count(GoldRebate goldProduct) {
		return goldRebateDao.count(goldProduct);
	}

	public List<GoldRebate> find(GoldRebate goldProduct, Page page) {
		return goldRebateDao.find(goldProduct, page);
	}

	public GoldRebate findByOrderId(String uid, String orderId) {
		// The user id is required because the DAO derives the table name from it; a null or empty
		// uid makes the DAO throw.
		GoldRebate goldRebate = new GoldRebate();
		goldRebate.setUserId(uid);
		goldRebate.setOrderId(orderId);
		List<GoldRebate> list = goldRebateDao.find(goldRebate, new Page());
		if (list != null && list.size() > 0) {
			goldRebate = list.get(0);
		} else {
			// A null list or no match gives null rather than an empty object.
			return null;
		}
		return goldRebate;
	}
}
