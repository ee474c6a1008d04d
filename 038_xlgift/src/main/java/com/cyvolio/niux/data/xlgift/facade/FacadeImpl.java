/*
 * Holds the two autowired services and returns them through IFacade, so callers reach both generic
 * persistence and gift logic from one object.
 */
package com.cyvolio.niux.data.xlgift.facade;

import com.cyvolio.niux.data.xlgift.bo.BaseSo;
import com.cyvolio.niux.data.xlgift.bo.XLGiftBo;

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade{
	@Autowired
	private BaseSo baseSo;
	@Autowired
	private XLGiftBo xlGiftBo;

	public BaseSo getBaseSo() {
		return baseSo;
	}

	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}
	
	public XLGiftBo getXlGiftBo() {
		return xlGiftBo;
	}

	public void setXlGiftBo(XLGiftBo xlGiftBo) {
		this.xlGiftBo = xlGiftBo;
	}
}
