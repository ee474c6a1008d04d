/*
 * Gives callers access to the BaseSo data-access service.
 */
package com.cyvolio.niux.data.tips.facade;

import com.cyvolio.niux.data.tips.bo.BaseSo;

public interface IFacade {

	BaseSo getBaseSo();
}
