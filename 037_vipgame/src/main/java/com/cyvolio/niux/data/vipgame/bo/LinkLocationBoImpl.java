/*
 * Implements LinkLocationBo by forwarding each call to a BaseDao supplied through setBaseDao,
 * passing the LinkLocation entity class where needed.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.LinkLocation;

import java.util.List;

public class LinkLocationBoImpl implements LinkLocationBo
{

	private BaseDao baseDao;
	
	
	
	public BaseDao getBaseDao()
	{
		return baseDao;
	}



	public void setBaseDao(BaseDao baseDao)
	{
		this.baseDao = baseDao;
	}



	@Override
	public int count(LinkLocation ll)
	{
		return baseDao.count(ll);
	}



	@Override
	public LinkLocation find(String linklocid)
	{
		return baseDao.findById(LinkLocation.class, linklocid);
	}



	@Override
	public List<LinkLocation> find(LinkLocation ll)
	{
		// The unpaged find passes a newly built Page instead of null. It therefore reuses the
		// paged DAO call with whatever defaults a fresh Page carries.
		return baseDao.findByObject(LinkLocation.class, ll, new Page());
	}

	


	@Override
	public List<LinkLocation> find(LinkLocation ll, Page page)
	{
		return baseDao.findByObject(LinkLocation.class, ll, page);
	}

}
