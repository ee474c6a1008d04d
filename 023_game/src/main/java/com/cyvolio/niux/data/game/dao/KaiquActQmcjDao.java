/*
 * Data access contract for kaiqu_act_qmcj prize records, and for the distinct users behind the
 * sent gift records of a game and fenqu.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.niux.data.game.vo.Kaiqu_act_qmcj;
import com.cyvolio.niux.data.game.vo.PrizeUser;

import java.util.List;

public interface KaiquActQmcjDao extends BaseDao {

	/**
	 * 根据活动id查找全民参与的中奖名单
	 * @param ka
	 * @param limitnum
	 * @return
	 */
	public List<Kaiqu_act_qmcj> getActQmcjList(Kaiqu_act_qmcj ka, Integer limitnum);
	
	public List<PrizeUser> getPrizeName(String gameno, Integer fenqu, Integer limitnum);
}
