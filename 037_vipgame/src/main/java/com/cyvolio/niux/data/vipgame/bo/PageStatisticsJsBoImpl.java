/*
 * Stores and finds page-statistics script records through an injected BaseDao. The page-number
 * overload of the search adds a newest-edit-first order, while the Page overload leaves ordering
 * to the caller.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.PageStatisticsJs;

import java.util.List;

public class PageStatisticsJsBoImpl implements PageStatisticsJsBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public PageStatisticsJs findById(long seqId) {
		return baseDao.findById(PageStatisticsJs.class, seqId);
	}

	@Override
	public void insert(PageStatisticsJs psjs) {
		baseDao.insert(psjs);
	}

	@Override
	public void update(PageStatisticsJs psjs) {
		baseDao.updateById(psjs);
	}

	@Override
	public List<PageStatisticsJs> findPageStatisticsJss(PageStatisticsJs psjs, int pageNo, int pageSize) {
		// Builds the Page from the two numbers and orders by editTime descending, so
		// findPageStatisticsJss(q, 1, 10) asks for a page of ten records with the latest edits
		// first.
		Page page = new Page(pageNo, pageSize);
		page.addOrder("editTime", OrderType.DESC);
		return baseDao.findByObject(PageStatisticsJs.class, psjs, page);
	}

	@Override
	public List<PageStatisticsJs> findPageStatisticsJss(PageStatisticsJs psjs, Page page) {
		// Uses the caller's Page as is; no editTime ordering is added here.
		return baseDao.findByObject(PageStatisticsJs.class, psjs, page);
	}

	@Override
	public int count(PageStatisticsJs psjs) {
		return baseDao.count(psjs);
	}
}
