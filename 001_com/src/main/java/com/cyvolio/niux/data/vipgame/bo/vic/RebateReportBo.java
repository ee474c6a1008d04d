/*
 * Declares rebate report queries: three take a start and end date string and return maps keyed by
 * string, and one returns old-game KPI sums for a person market value.
 */
package com.cyvolio.niux.data.vipgame.bo.vic;

import com.cyvolio.niux.data.vipgame.dto.vic.RebateReportOldGameDTO;

import java.util.List;
import java.util.Map;

public interface RebateReportBo{
	
	public Map<String, Double> queryRebateReportPersonByDate(String startDate,String endDate);
	
	public Map<String, Object> queryRebateReportByDate(String startDate,String endDate);
	
	public Map<String, Double> queryRebateReportGameByDate(String startDate,String endDate);
	
	public List<RebateReportOldGameDTO> queryOldGameKpiSumForPerson(String personMarket);
	
}
