/*
 * Passes both prize queries unchanged to an injected KaiquActQmcjDao, so filtering, ordering and
 * the row limit all come from the DAO. The setter must run before any query.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.niux.data.game.dao.KaiquActQmcjDao;
import com.cyvolio.niux.data.game.vo.Kaiqu_act_qmcj;
import com.cyvolio.niux.data.game.vo.PrizeUser;

import java.util.List;

public class KaiquActQmcjBoImpl extends BaseBoImpl implements KaiquActQmcjBo {

	private KaiquActQmcjDao kaiquActQmcjDao;
	
	public List<Kaiqu_act_qmcj> getActQmcjList(Kaiqu_act_qmcj ka, Integer limitednum) {
		return kaiquActQmcjDao.getActQmcjList(ka, limitednum);
	}

	public KaiquActQmcjDao getKaiquActQmcjDao() {
		return kaiquActQmcjDao;
	}

	public void setKaiquActQmcjDao(KaiquActQmcjDao kaiquActQmcjDao) {
		this.kaiquActQmcjDao = kaiquActQmcjDao;
	}

	/**
	 * A null or non-positive limitnum returns all matching users.
	 */
	public List<PrizeUser> getPrizeName(String gameno, Integer fenqu, Integer limitnum) {
		return this.kaiquActQmcjDao.getPrizeName(gameno, fenqu, limitnum);
	}
}
