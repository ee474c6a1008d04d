/*
 * Service that hands both activity lookups straight to an injected KaiquActDao and adds no checks
 * of its own. The DAO must be set through setKaiquActDao before either query is called.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.game.dao.KaiquActDao;
import com.cyvolio.niux.data.game.vo.Kaiqu_act;

public class KaiquActBoImpl extends BaseBoImpl implements KaiquActBo {

	private  KaiquActDao kaiquActDao;
	public Kaiqu_act queryActByid(int id){
		// The int id is boxed to Integer, so findObjectById takes its Integer branch.
		return kaiquActDao.findObjectById(Kaiqu_act.class, id);
	}
	public Sheet<Kaiqu_act> queryActs(Kaiqu_act ka,PagedFliper fliper){
		return kaiquActDao.queryActs(ka,fliper);
	}
	public KaiquActDao getKaiquActDao() {
		return kaiquActDao;
	}
	public void setKaiquActDao(KaiquActDao kaiquActDao) {
		this.kaiquActDao = kaiquActDao;
	}

	
	
}
