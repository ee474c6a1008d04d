/*
 * Contract for storing one gift record, with defaults filled in by UseGiftPackageBoImpl.
 */
package com.cyvolio.niux.data.vipgame.bo.gift;

import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;

public interface UseGiftPackageBo {

	void addGiftPackageDetail(GiftRecord giftRecord);
}
