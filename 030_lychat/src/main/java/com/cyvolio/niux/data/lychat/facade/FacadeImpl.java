/*
 * Hands out the BaseSo and LyChatBo instances that Spring injects into its fields, behind the
 * IFacade interface.
 */
package com.cyvolio.niux.data.lychat.facade;

import com.cyvolio.niux.data.lychat.bo.BaseSo;
import com.cyvolio.niux.data.lychat.bo.LyChatBo;

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade {
	
	@Autowired
	private BaseSo baseSo;
	
	@Autowired
	private LyChatBo lyChatBo;

	@Override
	public BaseSo getBaseSo() {
		return baseSo;
	}

	/**
	 * Replaces the injected reference, and later getBaseSo calls return the new one.
	 */
	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	@Override
	public LyChatBo getLyChatBo() {
		return lyChatBo;
	}

	public void setLyChatBo(LyChatBo lyChatBo) {
		this.lyChatBo = lyChatBo;
	}

}
