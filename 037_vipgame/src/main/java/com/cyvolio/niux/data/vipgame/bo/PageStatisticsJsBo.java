/*
 * Declares storage and lookup of page-statistics script records: insert, update, find by id,
 * count, and paged search by a sample record using either page numbers or a ready Page.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.PageStatisticsJs;

import java.util.List;

public interface PageStatisticsJsBo {

	public void insert(PageStatisticsJs psjs);

	public void update(PageStatisticsJs psjs);

	public PageStatisticsJs findById(long seqId);

	public List<PageStatisticsJs> findPageStatisticsJss(PageStatisticsJs psjs,
			int pageNo, int pageSize);

	public List<PageStatisticsJs> findPageStatisticsJss(PageStatisticsJs psjs,
			Page page);

	public int count(PageStatisticsJs psjs);
}
