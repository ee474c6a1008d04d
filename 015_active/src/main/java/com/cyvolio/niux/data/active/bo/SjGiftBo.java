/*
 * Contract for inserting SjGift records and counting those that match a filter object.
 */
package com.cyvolio.niux.data.active.bo;

import com.cyvolio.niux.data.active.vo.SjGift;

public interface SjGiftBo {

	public void insert(SjGift sjGift);

	public int count(SjGift find);

}
