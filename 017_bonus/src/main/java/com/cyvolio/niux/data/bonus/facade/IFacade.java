/*
 * Offers one getter per bonus business object, so callers depend on this interface rather than on
 * FacadeImpl, which is package-private and not visible outside its package. FacadeImpl returns
 * each collaborator as injected, without creating new ones.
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

/**
 * Single access point for the bonus business objects; FacadeFactory.INSTANCE is the shared
 * implementation.
 */
public interface IFacade {
	public BaseSo getBaseSo();

	public UserBonusBo getUserBonusBo();
	
	public BonusTransBo getBonusTransBo();
	
	public BizInfoBo getBizInfoBo();
	
	public BonusLevelBo getBonusLevelBo();
	
	public LotteryInfoBo getLotteryInfoBo();
	
	public LotteryRecordBo getLotteryRecordBo();
	
	public LotteryInfoRecordBo getLotteryInfoRecordBo();
	
	public UserBonusSortBo getUserBonusSortBo();
}
