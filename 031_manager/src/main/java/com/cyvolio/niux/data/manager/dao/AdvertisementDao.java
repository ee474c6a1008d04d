/*
 * Adds paged queries for advertisements and for ad seats to the shared by-key read, insert and
 * update; each takes an example object and a PagedFliper and returns a Sheet.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.manager.vo.AdvSeat;
import com.cyvolio.niux.data.manager.vo.Advertisement;

/**
 * 广告表 advertisement 与广告位表 advseat
 */
public interface AdvertisementDao extends BaseDao {
	public Sheet<Advertisement> queryAdv(Advertisement adv, PagedFliper fliper);

	public Sheet<AdvSeat> queryAdvSeats(AdvSeat seats, PagedFliper fliper);
}
