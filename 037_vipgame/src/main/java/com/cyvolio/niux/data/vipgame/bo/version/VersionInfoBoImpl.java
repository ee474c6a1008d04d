/*
 * Implements version info reads over a BaseDao that the container injects as the bean named
 * BaseDao. A null example gives an empty list or zero without running a query.
 */
package com.cyvolio.niux.data.vipgame.bo.version;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.version.VersionInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class VersionInfoBoImpl implements VersionInfoBo {
	
	@Resource(name="BaseDao")
	private BaseDao baseDao;
	
	@Override
	public List<VersionInfo> find(VersionInfo info, Page page) {
		if(info==null)
			return new ArrayList<VersionInfo>();
		return baseDao.findByObject(VersionInfo.class, info, page);
	}

	@Override
	public int count(VersionInfo info) {
		if(info==null)
			return 0;
		return baseDao.count(info);
	}

	@Override
	public VersionInfo find(String versionNo) {
		if(versionNo==null||"".equals(versionNo))
			return null;
		// Builds an example that carries only the version number. It then searches with a fresh
		// Page through the instance registered in FacadeFactory rather than calling this object
		// directly.
		VersionInfo info = new VersionInfo();
		info.setVersionNo(versionNo);
		List<VersionInfo> list = FacadeFactory.INSTANCE.getVersionInfoBo().find(info,new Page());
		// A null or empty result maps to null. Otherwise the first row the DAO lists wins when
		// several rows share a version number.
		if(list==null||list.size()==0)
			return null;
		
		return list.get(0);
	}
	
	

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	

}
