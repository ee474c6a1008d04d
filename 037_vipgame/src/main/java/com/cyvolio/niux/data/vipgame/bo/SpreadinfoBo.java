/*
 * Contract for Spreadinfo records: insert, update, delete by object or by long id, and look up by
 * sample or id. It also lists Flatno entries and returns SpreadinfoBase rows for start and end
 * dates given as strings, paged by start and limit.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.niux.data.vipgame.vo.Flatno;
import com.cyvolio.niux.data.vipgame.vo.Spreadinfo;
import com.cyvolio.niux.data.vipgame.vo.SpreadinfoBase;

import java.util.List;

public interface SpreadinfoBo {

	/** 插入 */
	public void insertSpreadInfo(Spreadinfo spreadinfo);

	/** 修改 */
	public void updateSpreadinfo(Spreadinfo spreadinfo);

	/** 查找 */
	public Spreadinfo findSpreadInfo(Spreadinfo spreadinfo);

	/** 查找 */
	public Spreadinfo findSpreadInfo(long seqid);
    
	/**
	 * Unlike the other lookups, this list takes its paging from a PagedFliper instead of start and
	 * limit values.
	 */
	public List<Spreadinfo> findSpreadInfoInlist(Spreadinfo spreadinfo, PagedFliper pageFliper);
    
	/** 删除 */
	public void deleteSpreadInfo(Spreadinfo spreadinfo);

	/** 删除 */
	public void deleteSpreadInfoById(long Spreadinfoseqid);
 
	/**查询数量**/
	int count(Spreadinfo spreadinfo);
	
	/**获取渠道名和编号**/
	public List<Flatno> findFlatnoList();
	/**获取某段时间注册的用户数，根据入口分组**/
	List<SpreadinfoBase> getSpreadinfoBase(String startDate, String endDate, int start, int limit);
}
