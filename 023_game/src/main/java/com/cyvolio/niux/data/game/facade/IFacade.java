/*
 * Groups accessors for five business objects so callers obtain each through one reference; the
 * interface declares only these getters and no operations of its own.
 */
package com.cyvolio.niux.data.game.facade;

import com.cyvolio.niux.data.game.bo.KaiquActBo;
import com.cyvolio.niux.data.game.bo.KaiquActQmcjBo;
import com.cyvolio.niux.data.game.bo.KaiquFenquBo;
import com.cyvolio.niux.data.game.bo.KaiquGameBo;
import com.cyvolio.niux.data.game.bo.SpreadInfoBo;

public interface IFacade {
	KaiquGameBo getKaiquGameBo();

	KaiquFenquBo getKaiquFenquBo();
	
	KaiquActBo getKaiquActBo();
	
	KaiquActQmcjBo getKaiquActQmcjBo();
	
	SpreadInfoBo getSpreadInfoBo();
	
}
