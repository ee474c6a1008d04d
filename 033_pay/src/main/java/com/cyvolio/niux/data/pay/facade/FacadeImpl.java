/*
 * Stores six business-object references and returns them through the IFacade getters, with one
 * setter and one getter per reference. Nothing is created or checked here, so each getter returns
 * whatever its setter last stored, or null if that setter was never called.
 */
package com.cyvolio.niux.data.pay.facade;

import com.cyvolio.niux.data.pay.bo.AgentPayDetailBo;
import com.cyvolio.niux.data.pay.bo.BaseSo;
import com.cyvolio.niux.data.pay.bo.BlackWhiteInfoBo;
import com.cyvolio.niux.data.pay.bo.DayLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.MonthLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.PayDetailOkBo;

/**
 * The class is package-private, so outside code reaches it only through IFacade, which declares
 * the getters but none of the setters.
 */
class FacadeImpl implements IFacade {

	
	private PayDetailOkBo payDetailOkBo;

	private DayLimitGiftBo dayLimitGiftBo;
	
	private MonthLimitGiftBo monthLimitGiftBo;

	private AgentPayDetailBo agentPayDetailBo;

	private BlackWhiteInfoBo blackWhiteInfoBo;
    
    
	public AgentPayDetailBo getAgentPayDetailBo() {
		return agentPayDetailBo;
	}

	public BlackWhiteInfoBo getBlackWhiteInfoBo() {
		return blackWhiteInfoBo;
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

	/**
	 * Declared below its accessors; Java resolves the field wherever it appears in the class.
	 */
	private BaseSo baseSo;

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

	public void setBlackWhiteInfoBo(BlackWhiteInfoBo blackWhiteInfoBo) {
		this.blackWhiteInfoBo = blackWhiteInfoBo;
		
	}

}
