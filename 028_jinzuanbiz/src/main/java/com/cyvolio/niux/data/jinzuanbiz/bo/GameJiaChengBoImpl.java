/*
 * Answers the per-reward-pool user count by passing rewardId straight to the injected
 * GameJiaChengDao, which returns 0 for negative ids without querying.
 */
package com.cyvolio.niux.data.jinzuanbiz.bo;

import com.cyvolio.niux.data.jinzuanbiz.dao.GameJiaChengDao;

public class GameJiaChengBoImpl implements GameJiaChengBo {

	private GameJiaChengDao gameJiaChengDao;
	
	public GameJiaChengDao getGameJiaChengDao(){
		return gameJiaChengDao;
	}
	
	public void setGameJiaChengDao(GameJiaChengDao gameJiaChengDao){
		this.gameJiaChengDao = gameJiaChengDao;
	}
	
	public int getUserCountByRewardId(int rewardId){
		return gameJiaChengDao.getUserCountByRewardId(rewardId);
	}
	
}
