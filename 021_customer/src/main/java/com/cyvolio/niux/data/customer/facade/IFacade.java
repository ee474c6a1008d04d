/*
 * A single access point that gives callers the generic persistence service and the rebate report
 * and KPI services.
 */
package com.cyvolio.niux.data.customer.facade;

import com.cyvolio.niux.data.customer.bo.BaseSo;
import com.cyvolio.niux.data.customer.bo.KpiBo;
import com.cyvolio.niux.data.customer.bo.RebateReportBo;

public interface IFacade {

	public BaseSo getBaseSo();
	public RebateReportBo getRebateReportBo();
	public KpiBo getKpiBo();
	
}
