/*
 * Service contract for fetching a game's most recently opened fenqu rows, capped at limitnum.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.niux.data.game.vo.Kaiqu_fenqu;

import java.util.List;

public interface KaiquFenquBo {

	/**
	 * 获取游戏的最新分区
	 * @param kaid
	 * @param limitnum
	 * @return
	 */
	public List<Kaiqu_fenqu> findGameNewFenQu(Kaiqu_fenqu kaid,int limitnum);
}
