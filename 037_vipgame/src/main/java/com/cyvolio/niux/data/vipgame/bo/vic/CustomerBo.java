/*
 * Declares reports on customers at risk. There is a count and a paged query for customers flagged
 * by payment, and a matching pair for those flagged by login. A per-user map summarises login and
 * payment.
 */
package com.cyvolio.niux.data.vipgame.bo.vic;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.vic.CustomerWarningLostLoginDTO;
import com.cyvolio.niux.data.vipgame.dto.vic.CustomerWarningLostPayDTO;
import com.cyvolio.niux.data.vipgame.vo.GuestGrade;

import java.util.List;
import java.util.Map;

/**
 * 风险用户
 * 
 */
public interface CustomerBo {

	/**
	 * Each count takes the same filters as its paged query except the Page. Both must get
	 * identical arguments for the total to agree with the listed rows.
	 */
	public int countQueryData(String startDate, String endDate, String customerName, GuestGrade grade, Integer invalidDaysMin,
			Integer invalidDays, String serviceMan, Integer focusFilter);

	public List<CustomerWarningLostPayDTO> queryData(String startDate, String endDate, String customerName, GuestGrade grade,
			Integer invalidDaysMin, Integer invalidDays, String serviceMan, Integer focusFilter, Page page);
	
	public int countQueryDataLogin(String startDate, String endDate, String customerName, GuestGrade grade, Integer invalidDaysMin,
			Integer invalidDays, String serviceMan, Integer focusFilter);

	public List<CustomerWarningLostLoginDTO> queryDataLogin(String startDate, String endDate, String customerName, GuestGrade grade,
			Integer invalidDaysMin, Integer invalidDays, String serviceMan, Integer focusFilter, Page page);
	
	public Map<String, Object> getReportCustomerLoginPay(Integer status, String loginTime, String payTime, String game,
			String uid);

}
