/*
 * Repository bean for PlatformGameAct that forwards to "baseDao". The one-argument find routes
 * through the paged overload, so both lookups share one DAO call path.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.PlatformGameAct;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PlatformGameActBoImpl implements PlatformGameActBo {
	@Resource(name = "baseDao")
	private BaseDao baseDao;
	
	public int count(PlatformGameAct platformGameAct) {
		return baseDao.count(platformGameAct);
	}
	
	@Override
	public void execute(String sql, List<Object> paramlist) {
		// Unlike the other methods, this one takes literal SQL text and a parameter list rather
		// than a record object, and passes both on unchanged.
		baseDao.execute(sql, paramlist);
	}
	
	public List<PlatformGameAct> find(PlatformGameAct platformGameAct) {
		// A fresh Page from its no-argument constructor is used, so results follow whatever
		// defaults Page carries.
		return find(platformGameAct, new Page());
	}
	
	@Override
	public List<PlatformGameAct> find(PlatformGameAct platformGameAct,
			Page page) {
		return baseDao.findByObject(PlatformGameAct.class, platformGameAct, page);
	}

}
