/*
 * Contract for inserting PlatformGameGift records and counting the matches for a given filter
 * object.
 */
package com.cyvolio.niux.data.active.bo;

import com.cyvolio.niux.data.active.vo.PlatformGameGift;

public interface PlatformGameGiftBo {

	public void insert(PlatformGameGift platformGameGift);

	public int count(PlatformGameGift find);

}
