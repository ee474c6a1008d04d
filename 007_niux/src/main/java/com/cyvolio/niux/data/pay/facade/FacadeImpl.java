/*
 * Holds the pay module's three business objects, PayDetailOkBo, DayLimitGiftBo and
 * MonthLimitGiftBo, and hands them out through the IFacade getters. Nothing in the class assigns
 * the fields except the setters, so each getter returns null until its setter has been called. The
 * class is package-private, so outside code reaches it only through IFacade.
 */
package com.cyvolio.niux.data.pay.facade;

import com.cyvolio.niux.data.pay.bo.DayLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.MonthLimitGiftBo;
import com.cyvolio.niux.data.pay.bo.PayDetailOkBo;

class FacadeImpl implements IFacade {

	private PayDetailOkBo payDetailOkBo;

	private DayLimitGiftBo dayLimitGiftBo;

	private MonthLimitGiftBo monthLimitGiftBo;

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
