/*
 * Declares read-only access to six business objects, one getter each, so callers depend on this
 * interface rather than on FacadeImpl, which stores them.
 */
package com.cyvolio.niux.data.pay.facade;

import com.cyvolio.niux.data.pay.bo.AgentPayDetailBo;
import com.cyvolio.niux.data.pay.bo.BaseSo;
import com.cyvolio.niux.data.pay.bo.BlackWhiteInfoBo;
import com.cyvolio.niux.data.pay.bo.DayLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.MonthLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.PayDetailOkBo;

/**
 * Facade
 * 
 */
public abstract interface IFacade {
	PayDetailOkBo getPayDetailOkBo();

	DayLimitGiftBo getDayLimitGiftBo();

	MonthLimitGiftBo getMonthLimitGiftBo();
	
	BaseSo getBaseSo();

	AgentPayDetailBo getAgentPayDetailBo();

	BlackWhiteInfoBo getBlackWhiteInfoBo();

}
