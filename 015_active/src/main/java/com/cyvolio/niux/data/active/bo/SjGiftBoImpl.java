/*
 * Repository bean that implements SjGiftBo, where both methods forward to the injected "baseDao"
 * and return its results unchanged.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.active.vo.SjGift;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SjGiftBoImpl implements SjGiftBo {
	/**
	 * The DAO is resolved from the Spring context by name, not by type.
	 */
	@Resource(name = "baseDao")
	private BaseDao baseDao;

	@Override
	public void insert(SjGift sjGift) {
		baseDao.insert(sjGift);
	}

	@Override
	public int count(SjGift find) {
		return baseDao.count(find);
	}

}
