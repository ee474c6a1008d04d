/*
 * Declares the lookup of the gifts belonging to one user id.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.MobileGiftDto;

import java.util.List;

public interface MobileGiftBo {
	public List<MobileGiftDto> getMyGift(long userId);
}
