/*
 * Holds the five business objects exposed through IFacade: each setter stores its object in a
 * field, and the matching getter hands it back unchanged. Whoever builds this class must call the
 * setters before anyone uses a getter. Nothing here looks anything up or validates it, so an unset
 * field reads as null.
 */
package com.cyvolio.niux.data.pay.facade;

import com.cyvolio.niux.data.pay.bo.AgentPayDetailBo;
import com.cyvolio.niux.data.pay.bo.BaseSo;
import com.cyvolio.niux.data.pay.bo.DayLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.MonthLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.PayDetailOkBo;

/**
 * Package-private, so code outside this package reaches it only through IFacade.
 */
class FacadeImpl implements IFacade {
	private PayDetailOkBo payDetailOkBo ;

	private DayLimitGiftBo dayLimitGiftBo ;
	private MonthLimitGiftBo monthLimitGiftBo ;
	private AgentPayDetailBo agentPayDetailBo ;
	private BaseSo baseSo ;
	
	@Override
	public AgentPayDetailBo getAgentPayDetailBo() {
		return agentPayDetailBo;
	}
	public void setAgentPayDetailBo(AgentPayDetailBo agentPayDetailBo) {
		this.agentPayDetailBo = agentPayDetailBo;
	}
    @Override
	public BaseSo getBaseSo() {
		return baseSo;
	}
	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	public PayDetailOkBo getPayDetailOkBo() {
		return payDetailOkBo;
	}
	public void setPayDetailOkBo(PayDetailOkBo payDetailOkBo) {
		this.payDetailOkBo = payDetailOkBo;
	}
	public DayLimitGiftBo getDayLimitGiftBo() {
		return dayLimitGiftBo;
	}
	public void setDayLimitGiftBo(DayLimitGiftBo dayLimitGiftBo) {
		this.dayLimitGiftBo = dayLimitGiftBo;
	}
	public MonthLimitGiftBo getMonthLimitGiftBo() {
		return monthLimitGiftBo;
	}
	public void setMonthLimitGiftBo(MonthLimitGiftBo monthLimitGiftBo) {
		this.monthLimitGiftBo = monthLimitGiftBo;
	}

}
