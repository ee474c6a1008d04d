/*
 * Holds five business objects, one per IFacade getter, and hands each back unchanged; it does no
 * work of its own beyond storing references.
 */
package com.cyvolio.niux.data.game.facade;

import com.cyvolio.niux.data.game.bo.KaiquActBo;
import com.cyvolio.niux.data.game.bo.KaiquActQmcjBo;
import com.cyvolio.niux.data.game.bo.KaiquFenquBo;
import com.cyvolio.niux.data.game.bo.KaiquGameBo;
import com.cyvolio.niux.data.game.bo.SpreadInfoBo;

public class FacadeImpl implements IFacade{

	/**
	 * Each field stays null until its setter runs, and the matching getter then returns null, so
	 * whoever builds this object must call every setter before the facade is used.
	 */
	private KaiquGameBo kaiquGameBo;
	private KaiquFenquBo kaiquFenquBo;
	private KaiquActBo kaiquActBo;
	private KaiquActQmcjBo kaiquActQmcjBo;
	private SpreadInfoBo spreadInfoBo;
	
	@Override
	public SpreadInfoBo getSpreadInfoBo() {
		return spreadInfoBo;
	}


	/**
	 * Setters overwrite without checks; passing null clears the reference.
	 */
	public void setSpreadInfoBo(SpreadInfoBo spreadInfoBo) {
		this.spreadInfoBo = spreadInfoBo;
	}

	
	public KaiquActQmcjBo getKaiquActQmcjBo() {
		return kaiquActQmcjBo;
	}


	
	public void setKaiquActQmcjBo(KaiquActQmcjBo kaiquActQmcjBo) {
		this.kaiquActQmcjBo = kaiquActQmcjBo;
	}


	
	public KaiquActBo getKaiquActBo() {
		return kaiquActBo;
	}


	
	public void setKaiquActBo(KaiquActBo kaiquActBo) {
		this.kaiquActBo = kaiquActBo;
	}


	public KaiquGameBo getKaiquGameBo() {
		return kaiquGameBo;
	}


	public void setKaiquGameBo(KaiquGameBo kaiquGameBo) {
		this.kaiquGameBo = kaiquGameBo;
	}


	public KaiquFenquBo getKaiquFenquBo() {
		return kaiquFenquBo;
	}


	public void setKaiquFenquBo(KaiquFenquBo kaiquFenquBo) {
		this.kaiquFenquBo = kaiquFenquBo;
	}

	

}
