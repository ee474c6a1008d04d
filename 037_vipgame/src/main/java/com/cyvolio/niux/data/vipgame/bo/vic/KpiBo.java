package com.cyvolio.niux.data.vipgame.bo.vic;

import com.cyvolio.niux.data.vipgame.vo.vic.KpiGame;
import com.cyvolio.niux.data.vipgame.vo.vic.KpiPerson;

import java.util.Map;

/**
 * Queries KPI records keyed by date string.
 */
public interface KpiBo {

	/**获取形如：20110101  KpiPerson 的Map数据
	 * @param date
	 * @return
	 */
	public Map<String, KpiPerson> getKpiPersonMap(String date) ;
	
	/**获取形如：20110101_12345678  KpiGame 的Map数据
	 * @param date
	 * @return
	 */
	public Map<String, KpiGame> getKpiGameMap(String date) ;
}
