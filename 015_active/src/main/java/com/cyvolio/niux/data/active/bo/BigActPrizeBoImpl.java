/*
 * Repository bean that implements BigActPrizeBo by handing find and insert directly to the
 * "baseDao" bean, with no validation, caching or transaction handling of its own.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.BigActPrize;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class BigActPrizeBoImpl implements BigActPrizeBo {
	/**
	 * Injected by bean name, so a bean called "baseDao" must exist in the Spring context.
	 */
	@Resource(name = "baseDao")
	private BaseDao baseDao;
	
	@Override
	public List<BigActPrize> find(BigActPrize bigActPrize, Page page) {
		return baseDao.findByObject(BigActPrize.class, bigActPrize, page);
	}
	@Override
	public void insert(BigActPrize bigActPrize) {
		baseDao.insert(bigActPrize);
	}

}
