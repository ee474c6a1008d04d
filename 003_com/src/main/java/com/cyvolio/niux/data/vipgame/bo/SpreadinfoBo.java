package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.niux.data.vipgame.vo.Flatno;
import com.cyvolio.niux.data.vipgame.vo.Spreadinfo;

import java.util.List;

/**
 * Service for promotion records that link a game to a resource position, with paged lookup and
 * medium codes.
 */
public interface SpreadinfoBo {

	/**
	 * 方法功能：插入一个包含有游戏推广和资源位置的内容
	 * 
	 * @param info
	 *            Spreadinfo
	 */
	public void insertSpreadInfo(Spreadinfo info);

	/**
	 * 方法功能：修改包含有游戏推广和资源位置的内容
	 * 
	 * @param info
	 *            Spreadinfo
	 */
	public void updateSpreadinfo(Spreadinfo info);

	/**
	 * 方法功能：按照主键来找一个包含有推广游戏和资源位置的记录
	 * 
	 * @param info
	 *            Spreadinfo
	 * @return Spreadinfo
	 */
	public Spreadinfo findSpreadInfo(Spreadinfo info);

	/**
	 * 方法功能：按照主键来找一个包含有推广游戏和资源位置的记录
	 * 
	 * @param id
	 * @return Spreadinfo
	 */
	public Spreadinfo findSpreadInfo(long id);

	/**
	 * 方法功能：结合分页，找到所有的相关与查询条件的所有推广情况
	 * 
	 * @param info
	 *            Spreadinfo
	 * @param pf
	 *            PagedFliper
	 * @return List<Spreadinfo>
	 */
	public List<Spreadinfo> findSpreadInfoInlist(Spreadinfo info,
			PagedFliper pf);

	/**
	 * 方法功能：删除表中与info相匹配的推广记录
	 * 
	 * @param info
	 *            Spreadinfo
	 */
	public void deleteSpreadInfo(Spreadinfo info);

	/**
	 * 方法功能：删除表中相关与id的记录
	 * 
	 * @param id
	 */
	public void deleteSpreadInfoById(long id);

	/**
	 * 方法功能：统计表中相关与info内容的记录总数
	 * 
	 * @param info
	 *            Spreadinfo
	 * @return int
	 */
	public int count(Spreadinfo info);

	/**
	 * 方法功能：取出介质编码列表
	 * 
	 * @return
	 */
	public List<Flatno> findFlatnoList();

}
