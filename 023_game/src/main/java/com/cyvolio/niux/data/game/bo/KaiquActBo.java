/*
 * Service contract for reading kaiqu_act activity records, either one by its numeric id or as a
 * filtered, paged sheet.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.game.vo.Kaiqu_act;

public interface KaiquActBo extends BaseBo{
	
	/**
	 * kaid查询活动
	 * @param id
	 * @return
	 */
	public Kaiqu_act queryActByid(int id);
	
	public Sheet<Kaiqu_act> queryActs(Kaiqu_act ka,PagedFliper fliper);
}
