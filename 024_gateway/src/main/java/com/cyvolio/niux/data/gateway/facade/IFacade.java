/*
 * Exposes the BaseSo service to callers through one accessor.
 */
package com.cyvolio.niux.data.gateway.facade;

import com.cyvolio.niux.data.gateway.bo.BaseSo;

public interface IFacade {
	
	public BaseSo getBaseSo();

}
