/*
 * Forwards both queries unchanged to an injected GameFirstPayDao, which must be set through
 * setGameFirstPayDao before use.
 */
package com.cyvolio.niux.data.jinzuanbiz.bo;

import com.cyvolio.niux.data.jinzuanbiz.dao.GameFirstPayDao;
import com.cyvolio.niux.data.jinzuanbiz.dto.GameRankingDTO;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;

import java.util.List;

public class GameFirstPayBoImpl implements GameFirstPayBo {
	
	private GameFirstPayDao gameFirstPayDao;
	
	public GameFirstPayDao getGameFirstPayDao(){
		return gameFirstPayDao;
	}
	
	public void setGameFirstPayDao(GameFirstPayDao gameFirstPayDao){
		this.gameFirstPayDao = gameFirstPayDao;
	}
	
	public List<GameRankingDTO> getGameFirstPayGameRankingList(int limit){
		// An empty table gives an empty list, not null.
		return gameFirstPayDao.getGameFirstPayGameRankingList(limit);
	}
	
	public int getTotalFirstPayMoney(TimePeriodEnum timePeriodEnum){
		// The DAO clamps results to zero, so this never returns a negative total.
		return gameFirstPayDao.getTotalFirstPayMoney(timePeriodEnum);
	}
	
}
