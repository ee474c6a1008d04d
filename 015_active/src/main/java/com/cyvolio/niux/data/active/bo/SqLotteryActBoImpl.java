/*
 * Repository bean that implements SqLotteryActBo by handing SqLotteryActLog objects to the shared
 * "baseDao". No method transforms, checks or caches the data.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.SqLotteryActLog;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SqLotteryActBoImpl implements SqLotteryActBo {
	@Resource(name = "baseDao")
	private BaseDao baseDao;

	@Override
	public void insert(SqLotteryActLog sqLotteryAct) {
		baseDao.insert(sqLotteryAct);
	}

	@Override
	public List<SqLotteryActLog> find(SqLotteryActLog find, Page page) {
		return baseDao.findByObject(SqLotteryActLog.class, find, page);
	}

	@Override
	public int count(SqLotteryActLog find) {
		// Pairs with find, since count gives the total for a filter while find returns one page,
		// so callers can combine the two for paged views.
		return baseDao.count(find);
	}


}
