/*
 * Holds one reference for each of its Bo types and returns that reference unchanged from the
 * matching getter. The fields start out null and get a value only through their setters, so each
 * getter returns null until its setter has run. The class is package-private, so code outside this
 * package can reach it only as an IFacade.
 */
package com.cyvolio.niux.data.manager.facade;

import com.cyvolio.niux.data.manager.bo.ActivityBo;
import com.cyvolio.niux.data.manager.bo.AdvertisementBo;
import com.cyvolio.niux.data.manager.bo.GameBo;
import com.cyvolio.niux.data.manager.bo.LibClassdBo;
import com.cyvolio.niux.data.manager.bo.LibClassmBo;
import com.cyvolio.niux.data.manager.bo.LibConfigBo;

class FacadeImpl implements IFacade{
	private ActivityBo activityBo;
	private GameBo gameBo;
	private AdvertisementBo advertisementBo;
	private LibClassdBo libClassdBo;
	private LibConfigBo libConfigBo;

	/**
	 * IFacade declares no getter for this field, so only code that holds a FacadeImpl reference
	 * can read it.
	 */
	private LibClassmBo libClassmBo;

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

	public LibConfigBo getLibConfigBo() {
		return libConfigBo;
	}

	public void setLibConfigBo(LibConfigBo libConfigBo) {
		this.libConfigBo = libConfigBo;
	}

	public LibClassmBo getLibClassmBo() {
		return libClassmBo;
	}

	public void setLibClassmBo(LibClassmBo libClassmBo) {
		this.libClassmBo = libClassmBo;
	}

}
