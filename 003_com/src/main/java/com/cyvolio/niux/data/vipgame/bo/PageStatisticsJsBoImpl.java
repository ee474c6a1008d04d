/*
 * Implements PageStatisticsJsBo by forwarding each call to an injected BaseDao, which setBaseDao
 * must supply first. The two findPageStatisticsJss overloads differ only in who builds the Page.
 * One makes it from pageNo and pageSize and sorts by editTime descending. The other uses the
 * caller's Page as given.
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
	
	public PageStatisticsJs findById(long seqId) {
		return (PageStatisticsJs) this.baseDao.findById(PageStatisticsJs.class, seqId);
	}

	public void insert(PageStatisticsJs psjs) {
		this.baseDao.insert(psjs);
	}

	public void update(PageStatisticsJs psjs) {
		this.baseDao.updateById(psjs);
	}

	public List<PageStatisticsJs> findPageStatisticsJss(PageStatisticsJs psjs,
			int pageNo, int pageSize) {
		Page page=new Page(pageNo,pageSize);
		page.addOrder("editTime", OrderType.DESC);
		return this.baseDao.findByObject(PageStatisticsJs.class, psjs, page);
	}
	/**
	 * No ordering is added here, so results follow only what the passed Page specifies.
	 */
	public List<PageStatisticsJs> findPageStatisticsJss(PageStatisticsJs psjs,Page page) {
		return this.baseDao.findByObject(PageStatisticsJs.class, psjs, page);
	}

	public int count(PageStatisticsJs psjs) {
		return this.baseDao.count(psjs);
	}

}
