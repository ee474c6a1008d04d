/*
 * Declares rebate report lookups for one person id: per-person results keyed by string for a date,
 * a team summary for a date, per-game doubles keyed by string for a date, and old-game KPI sums.
 */
package com.cyvolio.niux.data.vipgame.bo.vic;

import com.cyvolio.niux.data.vipgame.dto.vic.RebateReportOldGameDTO;
import com.cyvolio.niux.data.vipgame.dto.vic.RebateReportPersonDTO;
import com.cyvolio.niux.data.vipgame.dto.vic.RebateReportTeamDTO;

import java.util.List;
import java.util.Map;

public interface RebateReportBo {

	Map<String, RebateReportPersonDTO> queryRebateReportPersonByDate(String date, String personId);

	RebateReportTeamDTO queryRebateReportByDate(String date, String personId);

	Map<String, Double> queryRebateReportGameByDate(String date, String personId);

	List<RebateReportOldGameDTO> queryOldGameKpiSumForPerson(String personId);

}
