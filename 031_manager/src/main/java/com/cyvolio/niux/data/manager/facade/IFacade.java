/*
 * Declares read-only access to the Bo objects, with one getter per type and no setters, so callers
 * using FacadeFactory.INSTANCE can fetch these objects but cannot replace them through it.
 */
package com.cyvolio.niux.data.manager.facade;

import com.cyvolio.niux.data.manager.bo.ActivityBo;
import com.cyvolio.niux.data.manager.bo.AdvertisementBo;
import com.cyvolio.niux.data.manager.bo.GameBo;
import com.cyvolio.niux.data.manager.bo.LibClassdBo;
import com.cyvolio.niux.data.manager.bo.LibConfigBo;

public interface IFacade {
	public ActivityBo getActivityBo();

	public GameBo getGameBo();

	public AdvertisementBo getAdvertisementBo();

	public LibClassdBo getLibClassdBo();

	public LibConfigBo getLibConfigBo();
}
