/*
 * Forwards game lookups to the injected KaiquGameDao, which must be set through setKaiquGameDao
 * before use.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.niux.data.game.dao.KaiquGameDao;
import com.cyvolio.niux.data.game.vo.Kaiqu_game;

import java.util.List;

public class KaiquGameBoImpl extends BaseBoImpl implements KaiquGameBo{

	private KaiquGameDao kaiquGameDao;

	public Kaiqu_game findById(int id) {
		// Boxing the int id makes findObjectById load the entity with an Integer key.
		return kaiquGameDao.findObjectById(Kaiqu_game.class, id);
	}

	public KaiquGameDao getKaiquGameDao() {
		return kaiquGameDao;
	}

	public void setKaiquGameDao(KaiquGameDao kaiquGameDao) {
		this.kaiquGameDao = kaiquGameDao;
	}

	public List<Kaiqu_game> findGames(Kaiqu_game game, int limitnum) {
		return kaiquGameDao.findGames(game, limitnum);
	}

	

}
