/*
 * Gives read access to the manager module's four business objects, so callers depend on one
 * interface instead of each object.
 */
package com.cyvolio.niux.data.manager.facade;

import com.cyvolio.niux.data.manager.bo.ActivityBo;
import com.cyvolio.niux.data.manager.bo.AdvertisementBo;
import com.cyvolio.niux.data.manager.bo.GameBo;
import com.cyvolio.niux.data.manager.bo.LibClassdBo;

public interface IFacade {
	public ActivityBo getActivityBo();
	
	public GameBo getGameBo();
	
	public AdvertisementBo getAdvertisementBo();
	
	public LibClassdBo getLibClassdBo();
	
}
