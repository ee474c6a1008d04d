/*
 * Holds the two business objects filled by Spring through @Autowired fields and hands them out
 * through the IFacade getters; it has no setters.
 */
package com.cyvolio.niux.data.goldrebate.facade;

import com.cyvolio.niux.data.goldrebate.bo.BaseSo;
import com.cyvolio.niux.data.goldrebate.bo.GoldRebateBo;

import org.springframework.beans.factory.annotation.Autowired;

class FacadeImpl implements IFacade {

	@Autowired
	private BaseSo baseSo;

	@Autowired
	private GoldRebateBo goldRebateBo;

	public GoldRebateBo getGoldRebateBo() {
		return goldRebateBo;
	}

	public BaseSo getBaseSo() {
		return baseSo;
	}
}
