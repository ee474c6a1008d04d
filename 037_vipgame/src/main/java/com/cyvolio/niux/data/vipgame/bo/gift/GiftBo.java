/*
 * Contract for fetching a single Gift by its numeric id, implemented by GiftBoImpl.
 */
package com.cyvolio.niux.data.vipgame.bo.gift;

import com.cyvolio.niux.data.vipgame.vo.gift.Gift;

public interface GiftBo {

	Gift getGiftByGiftID(long giftId);
}
