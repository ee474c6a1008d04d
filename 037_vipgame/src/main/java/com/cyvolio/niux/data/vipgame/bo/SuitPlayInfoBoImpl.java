/*
 * Implements SuitPlayInfoBo by handing each operation to a BaseDao injected under the bean name
 * "BaseDao". Both example-based find methods end in the paged find, and text lookup builds a probe
 * object and keeps only the first match.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.SuitPlayInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SuitPlayInfoBoImpl implements SuitPlayInfoBo {
	@Resource(name="BaseDao")
	private BaseDao baseDao;

	public void insert(SuitPlayInfo plainDataBag) {
		 baseDao.insert(plainDataBag);
	}
	
	public List<SuitPlayInfo> find(SuitPlayInfo suitPlayInfo) {
		// Passes a freshly constructed Page, so whatever defaults Page has govern the unpaged
		// query.
		return find(suitPlayInfo, new Page());
	}
	
	public List<SuitPlayInfo> find(SuitPlayInfo suitPlayInfo,Page page) {
		return baseDao.findByObject(SuitPlayInfo.class, suitPlayInfo, page);
	}
	
	public int count(SuitPlayInfo suitPlayInfo) {
		
		return baseDao.count(suitPlayInfo);
	}

	@Override
	public SuitPlayInfo find(Long seqId) {
		return baseDao.findById(SuitPlayInfo.class, seqId);
	}

	@Override
	public SuitPlayInfo find(String textContent) {
		// Only textContent is set on the probe; when several records match, the first in list
		// order wins, and null comes back when the list is null or empty.
		SuitPlayInfo suitPlayInfo =new SuitPlayInfo();
		suitPlayInfo.setTextContent(textContent);
		List<SuitPlayInfo> list =this.find(suitPlayInfo);
		if(list==null||list.size()==0)
			return null;
		else
			return list.get(0);
	}


	@Override
	public void update(SuitPlayInfo suitPlayInfo) {
		baseDao.updateById(suitPlayInfo);		
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
