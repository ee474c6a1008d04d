/*
 * Implements PlatformGamePrizeBo over the "baseDao" bean, where insert, count and find each make
 * exactly one DAO call with the arguments as received.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.PlatformGamePrize;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PlatformGamePrizeBoImpl implements PlatformGamePrizeBo {
	@Resource(name = "baseDao")
	private BaseDao baseDao;

	@Override
	public void insert(PlatformGamePrize platformGamePrize) {
		baseDao.insert(platformGamePrize);
	}

	@Override
	public int count(PlatformGamePrize find) {
		return baseDao.count(find);
	}

	@Override
	public List<PlatformGamePrize> find(PlatformGamePrize find, Page page) {
		// The same filter object can go to count and then here to page through results, since both
		// methods forward it unchanged.
		return baseDao.findByObject(PlatformGamePrize.class, find, page);
	}

}
