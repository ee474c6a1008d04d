/*
 * Single entry point that implements every pay-detail business method by routing the call through
 * the BoFactory to the matching business object and returning its result unchanged. The factory
 * and the BaseSo are both injected through setters; the BaseSo is only held here and exposed for
 * IFacade's getBaseSo. No call checks for null, so the factory and each business object inside it
 * must be wired before any method runs, or a NullPointerException follows.
 */
package com.cyvolio.niux.data.clientgame.facade;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.bo.BaseSo;
import com.cyvolio.niux.data.clientgame.bo.BoFactory;
import com.cyvolio.niux.data.clientgame.vo.PayDetail;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOK;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOKHistory;

public class FacadeImpl implements IFacade {

	private BaseSo baseSo;
	/**
	 * Every business method below dereferences this, so it must be set first.
	 */
	private BoFactory boFactory;
	public BaseSo getBaseSo() {
		return baseSo;
	}
	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}
	public BoFactory getBoFactory() {
		return boFactory;
	}
	public void setBoFactory(BoFactory boFactory) {
		this.boFactory = boFactory;
	}
	
	public Sheet<PayDetail> queryPayDetail(PayDetail payDetail,
			PagedFliper fliper) {
		return boFactory.getPaydetailBo().queryPayDetail(payDetail, fliper);
	}

	/**
	 * Paged queries pass the caller's PagedFliper straight down, leaving paging to the business
	 * and DAO layers.
	 */
	public Sheet<PayDetailOK> queryPayDetailOK(PayDetailOK payDetailOK,
			PagedFliper fliper) {
		return getBoFactory().getPaydetailokBo().queryPayDetailOK(payDetailOK, fliper);
	}

	public PayDetailOK queryPayDetailOKSum(PayDetailOK payDetailOK) {
		return getBoFactory().getPaydetailokBo().queryPayDetailOKSum(payDetailOK);
	}

	public void updatePayDetailOK(PayDetailOK payDetailOK) {
		getBoFactory().getPaydetailokBo().updatePayDetailOK(payDetailOK);
	}

	public PayDetailOK findPayDetailOK(PayDetailOK payDetailOK) {
		return getBoFactory().getPaydetailokBo().findPayDetailOK(payDetailOK);
	}

	public void insertPayDetailOK(PayDetailOK payDetailOK) {		
		getBoFactory().getPaydetailokBo().insertPayDetailOK(payDetailOK);
	}
	
	public PayDetailOK findMaxPayDetailOK(PayDetailOK payDetailOK) {		
		return getBoFactory().getPaydetailokBo().findMaxPayDetailOK(payDetailOK);
	}

	public Sheet<PayDetailOKHistory> queryPayDetailOKHistory(
			PayDetailOKHistory payDetailOKHistory, PagedFliper fliper) {
		return getBoFactory().getPaydetailokhistoryBo().queryPayDetailOKHistory(payDetailOKHistory, fliper);
	}
	public PayDetailOKHistory queryPayDetailOKHistorySum(
			PayDetailOKHistory payDetailOKHistory) {
		return getBoFactory().getPaydetailokhistoryBo().queryPayDetailOKHistorySum(payDetailOKHistory);
	}
}
