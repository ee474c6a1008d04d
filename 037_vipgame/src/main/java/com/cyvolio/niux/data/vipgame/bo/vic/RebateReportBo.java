package com.cyvolio.niux.data.vipgame.bo.vic;

import com.cyvolio.niux.data.customer.dto.RebateReportOldGameDTO;
import com.cyvolio.niux.data.vipgame.dto.vic.RebateReportPersonDTO;
import com.cyvolio.niux.data.vipgame.dto.vic.RebateReportPersonNewDTO;
import com.cyvolio.niux.data.vipgame.dto.vic.RebateReportTeamDTO;

import java.util.List;
import java.util.Map;

/**
 * Rebate report queries, mostly keyed by month plus account, as in the examples below.
 */
public interface RebateReportBo {

	/**
	 * 个人账户返利的数目，形如：201105_1008600001
	 * 
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public Map<String, RebateReportPersonDTO> queryRebateReportPersonByDate(String startDate, String endDate);

	/**
	 * 新量化下，个人账户返利的数目，形如：201105_1008600001
	 * 
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public Map<String, RebateReportPersonNewDTO> queryNewRebateReportPersonByDate(String startDate, String endDate);
	
	/**获取返利，形如：201105
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public RebateReportTeamDTO queryRebateReportByDate(String startDate, String endDate);
	
	/**返利，形如：201105
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public Map<String, Double> queryRebateReportGameByDate(String startDate, String endDate);
	
	/**老游在将来最近一个月所付的月kpi之和
	 * @param currentDate yyyyMM
	 * @return
	 */
	public List<RebateReportOldGameDTO> queryOldGameKpiSumForPerson(String currentDate);
	
}
