/*
 * Hands out the shared BaseSo through IFacade. The autowired field is filled only if a Spring
 * container creates this package-private class; otherwise getBaseSo returns null.
 */
package com.cyvolio.niux.data.tips.facade;

import com.cyvolio.niux.data.tips.bo.BaseSo;

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade {

	@Autowired
	private BaseSo baseSo;
	
	@Override
	public BaseSo getBaseSo() {
		return baseSo;
	}

}
