/*
 * Bundles the activity, game, advertisement and library-class business objects behind IFacade, so
 * callers reach them through one object. Each reference comes in through its setter and is
 * returned unchanged by its getter. A getter returns null until the matching setter has been
 * called. The class is package-private.
 */
package com.cyvolio.niux.data.manager.facade;

import com.cyvolio.niux.data.manager.bo.ActivityBo;
import com.cyvolio.niux.data.manager.bo.AdvertisementBo;
import com.cyvolio.niux.data.manager.bo.GameBo;
import com.cyvolio.niux.data.manager.bo.LibClassdBo;

class FacadeImpl implements IFacade {

	private ActivityBo activityBo;

	private GameBo gameBo;

	private AdvertisementBo advertisementBo;

	private LibClassdBo libClassdBo;

	public ActivityBo getActivityBo() {
		return activityBo;
	}

	public void setActivityBo(ActivityBo activityBo) {
		this.activityBo = activityBo;
	}

	public GameBo getGameBo() {
		return gameBo;
	}

	public void setGameBo(GameBo gameBo) {
		this.gameBo = gameBo;
	}

	public AdvertisementBo getAdvertisementBo() {
		return advertisementBo;
	}

	public void setAdvertisementBo(AdvertisementBo advertisementBo) {
		this.advertisementBo = advertisementBo;
	}

	public LibClassdBo getLibClassdBo() {
		return libClassdBo;
	}

	public void setLibClassdBo(LibClassdBo libClassdBo) {
		this.libClassdBo = libClassdBo;
	}
}
