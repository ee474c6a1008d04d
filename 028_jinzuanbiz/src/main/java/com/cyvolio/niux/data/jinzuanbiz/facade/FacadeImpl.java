/*
 * Holds four business-object references and hands them out through the IFacade getters. The class
 * is package-private, and the fields are filled only through its public setters, so each getter
 * returns null until its setter has run.
 */
package com.cyvolio.niux.data.jinzuanbiz.facade;

import com.cyvolio.niux.data.jinzuanbiz.bo.BaseSo;
import com.cyvolio.niux.data.jinzuanbiz.bo.BonusExchangeCoinBo;
import com.cyvolio.niux.data.jinzuanbiz.bo.GameFirstPayBo;
import com.cyvolio.niux.data.jinzuanbiz.bo.GameJiaChengBo;

/**
 * Facade类封装所有Bo对象<br>
 */
class FacadeImpl implements IFacade{
	private BaseSo baseSo;
	private GameJiaChengBo gameJiaChengBo;
	private GameFirstPayBo gameFirstPayBo;
	private BonusExchangeCoinBo bonusExchangeCoinBo;
	
	@Override
	public BaseSo getBaseSo() {
		return baseSo;
	}
	/**
	 * The setters are not declared in IFacade, so code that holds only the interface can read
	 * these references but cannot replace them.
	 */
	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}
	@Override
	public BonusExchangeCoinBo getBonusExchangeCoinBo() {
		return bonusExchangeCoinBo;
	}
	public void setBonusExchangeCoinBo(BonusExchangeCoinBo bonusExchangeCoinBo) {
		this.bonusExchangeCoinBo = bonusExchangeCoinBo;
	}
	@Override
	public GameFirstPayBo getGameFirstPayBo() {
		return gameFirstPayBo;
	}
	public void setGameFirstPayBo(GameFirstPayBo gameFirstPayBo) {
		this.gameFirstPayBo = gameFirstPayBo;
	}
	@Override
	public GameJiaChengBo getGameJiaChengBo() {
		return gameJiaChengBo;
	}
	public void setGameJiaChengBo(GameJiaChengBo gameJiaChengBo) {
		this.gameJiaChengBo = gameJiaChengBo;
	}
}
