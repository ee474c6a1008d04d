/*
 * Package-private IFacade implementation that hands out the generic persistence service and the
 * rebate report and KPI services. Each of the three is injected by type through @Autowired on its
 * field, and the setters allow wiring or replacing them by hand.
 */
package com.cyvolio.niux.data.customer.facade;

import com.cyvolio.niux.data.customer.bo.BaseSo;
import com.cyvolio.niux.data.customer.bo.KpiBo;
import com.cyvolio.niux.data.customer.bo.RebateReportBo;

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade  {

	/**
	 * With field injection, the getters return null until the container has populated this bean.
	 */
	@Autowired
	private BaseSo baseSo;
	
	@Autowired
	private RebateReportBo rebateReportBo;
	
	@Autowired
	private KpiBo kpiBo;

	@Override
	public BaseSo getBaseSo() {
		return baseSo;
	}

	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	@Override
	public RebateReportBo getRebateReportBo() {
		return rebateReportBo;
	}

	public void setRebateReportBo(RebateReportBo rebateReportBo) {
		this.rebateReportBo = rebateReportBo;
	}

	@Override
	public KpiBo getKpiBo() {
		return kpiBo;
	}

	public void setKpiBo(KpiBo kpiBo) {
		this.kpiBo = kpiBo;
	}

}
