/*
 * A single entry point that exposes the generic persistence service and the gift-pack service.
 */
package com.cyvolio.niux.data.xlgift.facade;

import com.cyvolio.niux.data.xlgift.bo.BaseSo;
import com.cyvolio.niux.data.xlgift.bo.XLGiftBo;

public interface IFacade {
	/***基础对象逻辑**/
	public BaseSo getBaseSo();
	/***礼包业务逻辑**/
	public XLGiftBo getXlGiftBo();
}
