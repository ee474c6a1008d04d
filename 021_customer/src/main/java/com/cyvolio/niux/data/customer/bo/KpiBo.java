/*
 * Looks up KPI settings for the settlement period that a KPI date falls in, as maps of per-person
 * and per-game configuration keyed by strings.
 */
package com.cyvolio.niux.data.customer.bo;

import com.cyvolio.niux.data.customer.vo.KpiGame;
import com.cyvolio.niux.data.customer.vo.KpiPerson;

import java.util.Map;

public interface KpiBo {

	/**
	 * @Description: 根据KPI日期获取对应结算周期的KPI个人配置信息
	 */
	public Map<String, KpiPerson> getKpiPersonMap(String kpidate);
	
	/**
	 * @Description: 根据KPI日期获取对应结算周期的KPI游戏配置信息
	 */
	public Map<String,KpiGame> getKpiGameMap(String kpidate);

}
