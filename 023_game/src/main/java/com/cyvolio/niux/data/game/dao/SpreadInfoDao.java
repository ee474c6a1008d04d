/*
 * Data access contract for spreadinfo records. It provides whole-object add, update and delete, a
 * single-record lookup by example, and a paged list by example. Unlike the game DAOs it does not
 * extend BaseDao.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.game.vo.Spreadinfo;

public interface SpreadInfoDao  {
	
	/**
	 * 编辑生成链接
	 */
	public void updateSpreadinfo(Spreadinfo spreadinfo);
	/**
	 * 添加spreadinfo
	 * @param spreadinfo
	 */
	public void addSpreadInfo(Spreadinfo spreadinfo);
	/**
	 * 删除spreadinfo
	 * @param spreadinfo
	 */
	public void deleteSpreadInfo(Spreadinfo spreadinfo);
	/**
	 * 查询SpreadInfo
	 * @param sinfo
	 * @return
	 */
	public Spreadinfo querySpreadInfo(Spreadinfo sinfo);
	/**
	 * 查询SpreadInfo 列表
	 * @param spreadinfo
	 * @param fliper
	 * @return
	 */
	public Sheet<Spreadinfo> querySpreadInfoInlist(Spreadinfo spreadinfo, PagedFliper fliper);

}
