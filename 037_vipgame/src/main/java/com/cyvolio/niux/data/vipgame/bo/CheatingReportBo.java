/*
 * Contract for CheatingReport queries driven by a CheatingReportDTO. There is a paged list, an
 * unpaged list and a count, for use alongside the paged call.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.CheatingReportDTO;
import com.cyvolio.niux.data.vipgame.vo.CheatingReport;

import java.util.List;

/**
 * Both getQueryCheatingReportDTO overloads take the same DTO and differ only in whether a Page is
 * given.
 */
public interface CheatingReportBo {

	public List<CheatingReport> getQueryCheatingReportDTO(CheatingReportDTO dto, Page page);

	public List<CheatingReport> getQueryCheatingReportDTO(CheatingReportDTO dto);

	public int countCheatingReportDTO(CheatingReportDTO dto);

}
