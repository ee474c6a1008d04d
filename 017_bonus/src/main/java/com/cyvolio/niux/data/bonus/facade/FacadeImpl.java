/*
 * Hands out the bonus module's business objects through IFacade. Spring fills each field by
 * @Autowired injection, and the getters return those instances unchanged. The class is
 * package-private, so other packages reach it only as IFacade. The setters let a collaborator be
 * replaced by hand, but the three lottery objects have no setters and are filled only by
 * injection. A FacadeImpl built with new and never injected returns null from each getter until
 * that field is set.
 */
package com.cyvolio.niux.data.bonus.facade;

import com.cyvolio.niux.data.bonus.bo.BaseSo;
import com.cyvolio.niux.data.bonus.bo.BizInfoBo;
import com.cyvolio.niux.data.bonus.bo.BonusLevelBo;
import com.cyvolio.niux.data.bonus.bo.BonusTransBo;
import com.cyvolio.niux.data.bonus.bo.LotteryInfoBo;
import com.cyvolio.niux.data.bonus.bo.LotteryInfoRecordBo;
import com.cyvolio.niux.data.bonus.bo.LotteryRecordBo;
import com.cyvolio.niux.data.bonus.bo.UserBonusBo;
import com.cyvolio.niux.data.bonus.bo.UserBonusSortBo;

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade{

	@Autowired
	private UserBonusBo userBonusBo;
	
	@Autowired
	private BonusTransBo bonusTransBo;
	
	@Autowired
	private BizInfoBo bizInfoBo;
	
	@Autowired 
	private BonusLevelBo bonusLevelBo;
	
	@Autowired
	private LotteryInfoBo lotteryInfoBo;
	
	@Autowired
	private LotteryRecordBo lotteryRecordBo;
	
	@Autowired
	private LotteryInfoRecordBo lotteryInfoRecordBo;
	
	@Autowired
	private UserBonusSortBo userBonusSortBo;
	
	@Autowired
	private BaseSo baseSo;
	
	
	/**
	 * The getters return the same injected instance on every call and create nothing.
	 */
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

	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	public BaseSo getBaseSo() {
		return this.baseSo;
	}

	@Override
	public LotteryInfoBo getLotteryInfoBo() {
		return lotteryInfoBo;
	}

	@Override
	public LotteryRecordBo getLotteryRecordBo() {
		return lotteryRecordBo;
	}

	@Override
	public LotteryInfoRecordBo getLotteryInfoRecordBo() {
		return lotteryInfoRecordBo;
	}
}
