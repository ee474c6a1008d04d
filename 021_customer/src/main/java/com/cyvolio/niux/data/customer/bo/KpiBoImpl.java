/*
 * Loads one month's KPI rows for people and for games from kpi_person and kpi_game, and returns
 * each set as a map. Both loaders trim the given date to a month through period, bind that as the
 * single SQL parameter, and fill a LinkedHashMap in seqid order. No month matching gives an empty
 * map.
 */
package com.cyvolio.niux.data.customer.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.customer.vo.KpiGame;
import com.cyvolio.niux.data.customer.vo.KpiPerson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The settlement period is the month of kpidate, its first seven characters ("2015-06-18" gives
 * "2015-06"), as the rebate reports take it; the maps are keyed by person and by gameid.
 */
@Service
public class KpiBoImpl implements KpiBo {

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public Map<String, KpiPerson> getKpiPersonMap(String kpidate) {
		// Insertion order follows ORDER BY seqid. If two rows share a person, the later row
		// replaces the value while the key keeps its first position.
		Map<String, KpiPerson> map = new LinkedHashMap<String, KpiPerson>();
		for (KpiPerson kpi : baseDao.findBySql(KpiPerson.class, "SELECT * FROM kpi_person WHERE kpidate=? ORDER BY seqid", period(kpidate))) {
			map.put(kpi.getPerson(), kpi);
		}
		return map;
	}

	@Override
	public Map<String, KpiGame> getKpiGameMap(String kpidate) {
		// Keyed by gameid in seqid order; a duplicate gameid keeps only the later row.
		Map<String, KpiGame> map = new LinkedHashMap<String, KpiGame>();
		for (KpiGame kpi : baseDao.findBySql(KpiGame.class, "SELECT * FROM kpi_game WHERE kpidate=? ORDER BY seqid", period(kpidate))) {
			map.put(kpi.getGameid(), kpi);
		}
		return map;
	}

	/**
	 * Builds the one-element parameter list bound to the single "?" in each query.
	 */
	private List<Object> period(String kpidate) {
		List<Object> params = new ArrayList<Object>();
		// Only strings longer than seven characters are cut; "2015-06" and a shorter "2015-6" pass
		// through unchanged, and a null kpidate throws NullPointerException.
		params.add(kpidate.length() > 7 ? kpidate.substring(0, 7) : kpidate);
		return params;
	}
}
