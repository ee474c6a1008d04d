/*
 * Declares queries for customer warning reports over a begin and end date, filtered by server
 * area, daily login and pay counts, channel and a KPI type. Each paged query has a count method
 * with the same filters but no Page, giving the total for paging; one pair returns lost-pay rows,
 * the other lost-login rows. A last method returns a login and pay summary map for a sum type, two
 * dates and a person.
 */
package com.cyvolio.niux.data.vipgame.bo.vic;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.vic.CustomerWarningLostLoginDTO;
import com.cyvolio.niux.data.vipgame.dto.vic.CustomerWarningLostPayDTO;

import java.util.List;
import java.util.Map;

public interface CustomerBo {

	int countQueryData(String beginDate, String endDate, String serverArea, Integer dailyLoginCount, 
			Integer dailyPayCount, String channel, Integer kpiType);

	List<CustomerWarningLostPayDTO> queryData(String beginDate, String endDate, String serverArea, Integer dailyLoginCount,
			Integer dailyPayCount, String channel, Integer kpiType, Page page);
	
	
	int countQueryDataLogin(String beginDate, String endDate, String serverArea, Integer dailyLoginCount, 
			Integer dailyPayCount, String channel, Integer kpiType);

	List<CustomerWarningLostLoginDTO> queryDataLogin(String beginDate, String endDate, String serverArea, Integer dailyLoginCount,
			Integer dailyPayCount, String channel, Integer kpiType, Page page);

	Map<String, Object> getReportCustomerLoginPay(Integer sumType, String nowDate, String yesterday, String mainPerson,
			String personId);

}
