/*
 * Service contract for listing kaiqu_act_qmcj prize records of an activity, and the distinct users
 * who received prizes for a game and fenqu.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.niux.data.game.vo.Kaiqu_act_qmcj;
import com.cyvolio.niux.data.game.vo.PrizeUser;

import java.util.List;

public interface KaiquActQmcjBo extends BaseBo{

	/**
	 * 获取全民参与的活动中奖记录
	 * @param ka
	 * @param limitnum
	 * @return
	 */
	public List<Kaiqu_act_qmcj> getActQmcjList(Kaiqu_act_qmcj ka, Integer limitnum);
	
	public List<PrizeUser> getPrizeName(String gameno, Integer fenqu, Integer limitnum);

}
