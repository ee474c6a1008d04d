/*
 * Exposes the rebate business object and the generic BaseSo to callers through getters.
 */
package com.cyvolio.niux.data.goldrebate.facade;

import com.cyvolio.niux.data.goldrebate.bo.BaseSo;
import com.cyvolio.niux.data.goldrebate.bo.GoldRebateBo;

/***
 * 业务对象的门面
 */
public interface IFacade {
	GoldRebateBo getGoldRebateBo();
	
	BaseSo getBaseSo();
}
