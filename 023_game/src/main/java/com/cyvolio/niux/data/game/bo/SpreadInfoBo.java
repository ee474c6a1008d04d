/*
 * Service contract for spreadinfo records. It adds, updates and deletes whole objects, fetches a
 * single match by example or by seqid, and lists matches as a paged sheet.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.game.vo.Spreadinfo;

/**
 * Unlike the other service contracts here, this one does not extend BaseBo.
 */
public interface SpreadInfoBo {

	/**
	 * 添加spreadinfo
	 * @param spreadInfo
	 */
	public void addSpreadInfo(Spreadinfo spreadInfo);
	/**
	 * 编辑生成链接
	 * @param spreadinfo
	 */
	public void updateSpreadinfo(Spreadinfo spreadinfo);
	/**
	 * 查询SpreadInfo
	 * @param sinfo
	 * @return
	 */
	public Spreadinfo querySpreadInfo(Spreadinfo sinfo);
	/**
	 * 根据SpreadInfo Seqid查询
	 * @param seqid
	 * @return
	 */
	public Spreadinfo querySpreadInfo(long seqid);
	
	/**
	 * 查询SpreadInfo 列表
	 * @param spreadinfo
	 * @param fliper
	 * @return
	 */
	public Sheet<Spreadinfo> querySpreadInfoInlist(Spreadinfo spreadinfo, PagedFliper fliper);
	/**
	 * 删除spreadinfo
	 * @param spreadinfo
	 */
	public void deleteSpreadInfo(Spreadinfo spreadinfo);

}
