/*
 * Builds the three report queries as parameterized SQL and runs them through BaseDao.findBySql,
 * which maps each row into the matching DTO. The person and game reports share one pattern: sum
 * the daily amounts per key within the range, then join the month's KPI row to get a completion
 * percentage. The old-game report instead totals configured targets per person and joins in the
 * money from data rows whose game and person pair is configured.
 */
package com.cyvolio.niux.data.customer.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.customer.dto.RebateReportGameDTO;
import com.cyvolio.niux.data.customer.dto.RebateReportOldGameDTO;
import com.cyvolio.niux.data.customer.dto.RebateReportPersonDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RebateReportBoImpl implements RebateReportBo {

	/**
	 * Injected by the bean name BaseDao; the setter lets it be replaced by hand.
	 */
	@Resource(name="BaseDao")
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	/**
	 * @Description: 查询指定日期段内的各个业务员业绩和完成情况
	 */
	@Override
	public List<RebateReportPersonDTO> queryRebateReportPersonByDate(String beforeDate, String currentDate) {
		StringBuffer sbf = new StringBuffer();
		// kpirate is finished divided by kpi times 100; for example, finished 3000 against kpi
		// 12000 gives 25.
		sbf.append("SELECT a.person, a.finished, k.kpi, a.finished/k.kpi*100 AS kpirate FROM \n");
		sbf.append(" (SELECT r.person AS person , SUM(r.daymoney) AS finished FROM rebate_report_person r \n");
		sbf.append(" WHERE r.reportdate>=? AND r.reportdate<=? GROUP BY r.person) AS a \n");
		// Because the kpidate test sits in WHERE after the LEFT JOIN, persons with no kpi_person
		// row for that month are dropped from the result.
		sbf.append(" LEFT JOIN kpi_person k ON a.person=k.person WHERE k.kpidate=? ");
		List<Object> params = new ArrayList<Object>();
		params.add(beforeDate);
		params.add(currentDate);
		// The first seven characters of currentDate serve as the kpidate month key; a string
		// shorter than seven characters throws StringIndexOutOfBoundsException.
		params.add(currentDate.substring(0, 7));
		return baseDao.findBySql(RebateReportPersonDTO.class, sbf.toString(), params);
	}
	
	/**
	 * @Description: 查询指定日期段内的各个游戏业绩和完成情况
	 */
	@Override
	public List<RebateReportGameDTO> queryRebateReportGameByDate(String beforeDate, String currentDate) {
		StringBuffer sbf = new StringBuffer();
		// payrate is the constant 0.0 on every row; only finished, kpi and kpirate come from data.
		sbf.append("SELECT a.gameid, a.finished, k.kpi, a.finished/k.kpi*100 AS kpirate, 0.0 AS payrate FROM \n");
		sbf.append(" (SELECT r.gameid AS gameid , SUM(r.daymoney) AS finished FROM rebate_report_game r \n");
		sbf.append(" WHERE r.reportdate>=? AND r.reportdate<=? GROUP BY r.gameid) AS a \n");
		sbf.append(" LEFT JOIN kpi_game k ON a.gameid=k.gameid WHERE k.kpidate=? ");
		List<Object> params = new ArrayList<Object>();
		params.add(beforeDate);
		params.add(currentDate);
		// Same month key as the person report, taken from currentDate, so a range that spans
		// months is rated against the later month's KPI.
		params.add(currentDate.substring(0, 7));
		return baseDao.findBySql(RebateReportGameDTO.class, sbf.toString(), params);
	}
	
	/**
	 * @Description: 查询指定日期段内的老游戏业绩和完成情况
	 */
	@Override
	public List<RebateReportOldGameDTO> queryRebateReportOldGameByDate(String beforeDate, String currentDate) {
		StringBuffer sbf = new StringBuffer();
		sbf.append("SELECT a.person,b.money AS finished,a.kpi AS kpitotal,b.money/a.kpi*100 AS kpirate FROM \n");
		// Sums every configured kpi per person across the whole config table, with no date filter.
		sbf.append(" (SELECT c.person,SUM(c.kpi) AS kpi FROM rebate_report_old_game_config c GROUP BY c.person ) a \n");
		sbf.append(" LEFT JOIN \n");
		sbf.append(" (SELECT person, SUM(money) AS money FROM rebate_report_data d \n");
		// EXISTS keeps only data rows whose game and person pair appears in the config, and the
		// date range applies only to this money side.
		sbf.append(" WHERE EXISTS (SELECT 1 FROM rebate_report_old_game_config c WHERE c.gameid=d.gameid AND c.person=d.person) AND d.reportdate>=? AND d.reportdate<=? \n");
		sbf.append(" GROUP BY d.person) b \n");
		// The LEFT JOIN keeps every configured person; a person with no matching data gets null
		// finished and null kpirate.
		sbf.append(" ON a.person=b.person ");
		List<Object> params = new ArrayList<Object>();
		params.add(beforeDate);
		params.add(currentDate);
		// Only two placeholders appear in this query, so no month key is bound.
		return baseDao.findBySql(RebateReportOldGameDTO.class, sbf.toString(), params);
	}
	
}
