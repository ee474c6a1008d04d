/*
 * Holds the two business objects given through setters and returns them through the IFacade
 * getters; each getter returns null until its setter has run, and no other logic sits here.
 */
package com.cyvolio.niux.data.usergame.facade;

import com.cyvolio.niux.data.usergame.bo.UserGameHistoryBo;
import com.cyvolio.niux.data.usergame.bo.UserTotalBo;

public class FacadeImpl implements IFacade {

	private UserGameHistoryBo userGameHistoryBo;
	private UserTotalBo userTotalBo;
	
	@Override
	public UserGameHistoryBo getUserGameHistoryBo() {
		return userGameHistoryBo;
	}

	public void setUserGameHistoryBo(UserGameHistoryBo userGameHistoryBo) {
		this.userGameHistoryBo = userGameHistoryBo;
	}

	@Override
	public UserTotalBo getUserTotalBo() {
		return userTotalBo;
	}

	public void setUserTotalBo(UserTotalBo userTotalBo) {
		this.userTotalBo = userTotalBo;
	}

}
