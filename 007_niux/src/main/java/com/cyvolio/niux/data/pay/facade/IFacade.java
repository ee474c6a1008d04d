/*
 * Read-only view of the pay module's business objects; callers get each Bo without seeing how it
 * was supplied.
 */
package com.cyvolio.niux.data.pay.facade;

import com.cyvolio.niux.data.pay.bo.DayLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.MonthLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.PayDetailOkBo;

public interface IFacade {

	public PayDetailOkBo getPayDetailOkBo();
	
	public DayLimitGiftBo getDayLimitGiftBo();
	
	public MonthLimitGiftBo getMonthLimitGiftBo();
   
}
