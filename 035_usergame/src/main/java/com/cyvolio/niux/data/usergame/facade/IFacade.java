/*
 * Entry point exposing the history and totals business objects; FacadeFactory.INSTANCE supplies
 * one implementation.
 */
package com.cyvolio.niux.data.usergame.facade;

import com.cyvolio.niux.data.usergame.bo.UserGameHistoryBo;
import com.cyvolio.niux.data.usergame.bo.UserTotalBo;

public interface IFacade {

	public abstract UserGameHistoryBo getUserGameHistoryBo();
	public abstract UserTotalBo getUserTotalBo();
}
