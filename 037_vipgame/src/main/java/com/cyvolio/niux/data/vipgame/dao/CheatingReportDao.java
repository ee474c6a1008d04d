/*
 * Declares cheating-report queries filtered by the fields of a CheatingReportDTO: a paged list, an
 * unpaged list and a count of matches, on top of the generic operations inherited from BaseDao.
 * The count sits alongside the paged list so callers can work out page totals.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.CheatingReportDTO;
import com.cyvolio.niux.data.vipgame.vo.CheatingReport;

import java.util.List;

public interface CheatingReportDao extends BaseDao{
	
	/**
	 * 获取指定条件下的拒绝特权信息
	 * @param cheatingReportDTO
	 * @param page
	 * @return
	 */
	public List<CheatingReport> getQueryCheatingReportDTO(CheatingReportDTO cheatingReportDTO,Page page);
	/**
	 * 获取指定条件下的拒绝特权信息
	 * @param cheatingReportDTO
	 * @return
	 */
	public List<CheatingReport> getQueryCheatingReportDTO(CheatingReportDTO cheatingReportDTO);
	/**
	 * 获取指定条件下的动态拒绝特权信息个数
	 * @param cheatingReportDTO
	 * @return
	 */
	public int countCheatingReportDTO(CheatingReportDTO cheatingReportDTO);

}
