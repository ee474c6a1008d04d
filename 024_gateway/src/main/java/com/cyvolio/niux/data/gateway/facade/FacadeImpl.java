/*
 * Package-private IFacade implementation that only holds a BaseSo, injected by the name "baseSo"
 * or set by hand, and returns it.
 */
package com.cyvolio.niux.data.gateway.facade;

import com.cyvolio.niux.data.gateway.bo.BaseSo;

import javax.annotation.Resource;

class FacadeImpl implements IFacade {
	
	@Resource(name = "baseSo")
	private BaseSo baseSo;

	public BaseSo getBaseSo() {
		return baseSo;
	}

	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}
	
	public FacadeImpl() {
		
	}
}
