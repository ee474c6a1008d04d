/*
 * Read-only business-object layer for LinkLocation records that forwards counts and lookups to the
 * injected BaseDao, which setBaseDao must set first.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.LinkLocation;

import java.util.List;

public class LinkLocationBoImpl  implements LinkLocationBo {
	
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public int count(LinkLocation linkLocation) {
		return baseDao.count(linkLocation);
	}

	@Override
	public LinkLocation find(String linkLocationLoc) {
		// The key is a String, passed unchanged to findById.
		return baseDao.findById(LinkLocation.class, linkLocationLoc);
	}

	@Override
	public List<LinkLocation> find(LinkLocation linkLocation) {
		// Without a caller page, a fresh default Page is passed, so paging and ordering are
		// whatever Page starts with.
		return baseDao.findByObject(LinkLocation.class, linkLocation,new Page());
	}

	@Override
	public List<LinkLocation> find(LinkLocation linkLocation, Page page) {
		return baseDao.findByObject(LinkLocation.class, linkLocation, page);
	}
	
}
