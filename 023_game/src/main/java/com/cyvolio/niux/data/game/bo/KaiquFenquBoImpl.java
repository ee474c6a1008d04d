/*
 * Passes the fenqu query and its limit unchanged to the injected KaiquFenquDao. A null filter
 * yields an empty list there, and a limit of zero or less returns every row.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.niux.data.game.dao.KaiquFenquDao;
import com.cyvolio.niux.data.game.vo.Kaiqu_fenqu;

import java.util.List;

public class KaiquFenquBoImpl extends BaseBoImpl implements KaiquFenquBo {

	private KaiquFenquDao kaiquFenquDao;

	public List<Kaiqu_fenqu> findGameNewFenQu(Kaiqu_fenqu kaid,int limitnum) {
		return kaiquFenquDao.findGameNewFenQu(kaid,limitnum);
	}

	public KaiquFenquDao getKaiquFenquDao() {
		return kaiquFenquDao;
	}

	public void setKaiquFenquDao(KaiquFenquDao kaiquFenquDao) {
		this.kaiquFenquDao = kaiquFenquDao;
	}

	
}
