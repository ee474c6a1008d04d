/*
 * Answers CheatingReport queries by passing the DTO, and the Page where one is given, to
 * CheatingReportDao. It adds no filtering, defaults or null checks of its own. Each result comes
 * straight back from that DAO.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dao.CheatingReportDao;
import com.cyvolio.niux.data.vipgame.dto.CheatingReportDTO;
import com.cyvolio.niux.data.vipgame.vo.CheatingReport;

import java.util.List;

public class CheatingReportBoImpl implements CheatingReportBo {

	private BaseDao baseDao;
	
	/**
	 * Serves every method in this class. It must be injected through setCheatingReportDao before
	 * any query runs.
	 */
	private CheatingReportDao cheatingReportDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	public CheatingReportDao getCheatingReportDao() {
		return cheatingReportDao;
	}

	public void setCheatingReportDao(CheatingReportDao cheatingReportDao) {
		this.cheatingReportDao = cheatingReportDao;
	}
	
	@Override
	public List<CheatingReport> getQueryCheatingReportDTO(CheatingReportDTO dto,
			Page page) {
		// The Page goes to the DAO as received.
		return cheatingReportDao.getQueryCheatingReportDTO(dto,page);
	}

	@Override
	public List<CheatingReport> getQueryCheatingReportDTO(CheatingReportDTO dto) {
		// Unpaged variant; it calls the DAO's one-argument overload.
		return cheatingReportDao.getQueryCheatingReportDTO(dto);
	}

	@Override
	public int countCheatingReportDTO(CheatingReportDTO dto) {
		return cheatingReportDao.countCheatingReportDTO(dto);
	}
}
