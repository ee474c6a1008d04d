/*
 * Read-only view of the payment business objects: callers get each object through a getter and
 * cannot replace it, while FacadeImpl supplies the values.
 */
package com.cyvolio.niux.data.pay.facade;

import com.cyvolio.niux.data.pay.bo.AgentPayDetailBo;
import com.cyvolio.niux.data.pay.bo.BaseSo;
import com.cyvolio.niux.data.pay.bo.DayLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.MonthLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.PayDetailOkBo;

public interface IFacade {

	public PayDetailOkBo getPayDetailOkBo();
	
	public DayLimitGiftBo getDayLimitGiftBo();
	
	public MonthLimitGiftBo getMonthLimitGiftBo();
	
	public BaseSo getBaseSo();
	
	public AgentPayDetailBo getAgentPayDetailBo();
}
