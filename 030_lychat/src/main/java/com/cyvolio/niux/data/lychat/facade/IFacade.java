/*
 * Exposes the BaseSo and LyChatBo collaborators to callers without revealing how they are
 * supplied.
 */
package com.cyvolio.niux.data.lychat.facade;

import com.cyvolio.niux.data.lychat.bo.BaseSo;
import com.cyvolio.niux.data.lychat.bo.LyChatBo;

public interface IFacade {
	
	/**
	 * baseSo
	 * @return
	 */
	public BaseSo getBaseSo();
	
	/**
	 * lyChatBo
	 * @return
	 */
	public LyChatBo getLyChatBo();
}
