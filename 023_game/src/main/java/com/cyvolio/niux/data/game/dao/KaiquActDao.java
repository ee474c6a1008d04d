/*
 * Data access contract that adds a filtered, paged query over the kaiqu_act table.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.game.vo.Kaiqu_act;

public interface KaiquActDao  extends BaseDao{
	public Sheet<Kaiqu_act>  queryActs(Kaiqu_act ka,PagedFliper pagedfliper);
}
