/*
 * Reports performance over a date range given as two strings: each person's and each game's summed
 * amount against its monthly KPI, and each person's old-game total against the summed targets
 * configured for them.
 */
package com.cyvolio.niux.data.customer.bo;

import com.cyvolio.niux.data.customer.dto.RebateReportGameDTO;
import com.cyvolio.niux.data.customer.dto.RebateReportOldGameDTO;
import com.cyvolio.niux.data.customer.dto.RebateReportPersonDTO;

import java.util.List;

public interface RebateReportBo {
	
	/**
	 * @Description: 查询指定日期段内的各个业务员业绩和完成情况
	 */
	public List<RebateReportPersonDTO> queryRebateReportPersonByDate(String beforeDate, String currentDate);

	/**
	 * @Description: 查询指定日期段内的各个游戏业绩和完成情况
	 */
	public List<RebateReportGameDTO> queryRebateReportGameByDate(String beforeDate, String currentDate);

	/**
	 * @Description: 查询指定日期段内的老游戏业绩和完成情况
	 */
	public List<RebateReportOldGameDTO> queryRebateReportOldGameByDate(String beforeDate, String currentDate);
	
}
