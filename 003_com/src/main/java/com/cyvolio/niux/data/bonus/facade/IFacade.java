/*
 * Gives callers read-only access to the five bonus business objects through one entry point;
 * FacadeImpl supplies them from injected fields, and no setters are declared here.
 */
package com.cyvolio.niux.data.bonus.facade;

import com.cyvolio.niux.data.bonus.bo.BizInfoBo;
import com.cyvolio.niux.data.bonus.bo.BonusLevelBo;
import com.cyvolio.niux.data.bonus.bo.BonusTransBo;
import com.cyvolio.niux.data.bonus.bo.UserBonusBo;
import com.cyvolio.niux.data.bonus.bo.UserBonusSortBo;

public interface IFacade {
	
	public UserBonusBo getUserBonusBo();
		
	public BonusTransBo getBonusTransBo();
	
	public BizInfoBo getBizInfoBo();
	
	public BonusLevelBo getBonusLevelBo();
	
	public UserBonusSortBo getUserBonusSortBo();

}
