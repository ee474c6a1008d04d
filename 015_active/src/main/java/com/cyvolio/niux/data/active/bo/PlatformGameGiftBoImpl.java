/*
 * Repository bean that implements PlatformGameGiftBo by passing each record or filter object
 * straight to the injected "baseDao".
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.active.vo.PlatformGameGift;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PlatformGameGiftBoImpl implements PlatformGameGiftBo {
	@Resource(name = "baseDao")
	private BaseDao baseDao;

	@Override
	public void insert(PlatformGameGift platformGameGift) {
		baseDao.insert(platformGameGift);
	}

	@Override
	public int count(PlatformGameGift find) {
		// The count comes back as the DAO's int, with nothing cached between calls.
		return baseDao.count(find);
	}

}
