/*
 * Gives read-only access to four business objects; FacadeFactory exposes a shared implementation
 * through its static INSTANCE field.
 */
package com.cyvolio.niux.data.jinzuanbiz.facade;

import com.cyvolio.niux.data.jinzuanbiz.bo.BaseSo;
import com.cyvolio.niux.data.jinzuanbiz.bo.BonusExchangeCoinBo;
import com.cyvolio.niux.data.jinzuanbiz.bo.GameFirstPayBo;
import com.cyvolio.niux.data.jinzuanbiz.bo.GameJiaChengBo;

public interface IFacade {
	BaseSo getBaseSo();
	GameJiaChengBo getGameJiaChengBo();
	GameFirstPayBo getGameFirstPayBo();
	BonusExchangeCoinBo getBonusExchangeCoinBo();
}
