/*
 * Bundles the five bonus business objects behind IFacade so callers reach them through one object.
 * Each is filled by field autowiring, and its getter hands it out. The class is package-private,
 * so outside code sees it only as IFacade.
 */
package com.cyvolio.niux.data.bonus.facade;

import com.cyvolio.niux.data.bonus.bo.BizInfoBo;
import com.cyvolio.niux.data.bonus.bo.BonusLevelBo;
import com.cyvolio.niux.data.bonus.bo.BonusTransBo;
import com.cyvolio.niux.data.bonus.bo.UserBonusBo;
import com.cyvolio.niux.data.bonus.bo.UserBonusSortBo;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * facade
 *
 */
class FacadeImpl implements IFacade {

	/**
	 * Autowiring sets these fields directly, and the setters below write the same fields, so
	 * whichever assignment runs last is the one that getters return.
	 */
	@Autowired
	private UserBonusBo userBonusBo;
	@Autowired
	private BonusTransBo bonusTransBo;
	@Autowired
	private BizInfoBo bizInfoBo;
	@Autowired
	private BonusLevelBo bonusLevelBo;
	@Autowired
	private UserBonusSortBo userBonusSortBo;
	
	public UserBonusSortBo getUserBonusSortBo() {
		return userBonusSortBo;
	}

	public void setUserBonusSortBo(UserBonusSortBo userBonusSortBo) {
		this.userBonusSortBo = userBonusSortBo;
	}

	public BonusLevelBo getBonusLevelBo() {
		return bonusLevelBo;
	}

	public void setBonusLevelBo(BonusLevelBo bonusLevelBo) {
		this.bonusLevelBo = bonusLevelBo;
	}

	public UserBonusBo getUserBonusBo() {
		return userBonusBo;
	}

	public void setUserBonusBo(UserBonusBo userBonusBo) {
		this.userBonusBo = userBonusBo;
	}

	public BonusTransBo getBonusTransBo() {
		return bonusTransBo;
	}

	public void setBonusTransBo(BonusTransBo bonusTransBo) {
		this.bonusTransBo = bonusTransBo;
	}

	public BizInfoBo getBizInfoBo() {
		return bizInfoBo;
	}

	public void setBizInfoBo(BizInfoBo bizInfoBo) {
		this.bizInfoBo = bizInfoBo;
	}
	
	
	
}
