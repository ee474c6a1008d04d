/*
 * Spring service that stores and queries BizInfo records through the shared BaseDao bean: insert,
 * update by id, query-by-example with or without paging, count, and lookups by seqId or by bizNo.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.BizInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BizInfoBoImpl implements BizInfoBo {
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Override
	public void insert(BizInfo bizInfo) {
		baseDao.insert(bizInfo);
	}

	@Override
	public List<BizInfo> find(BizInfo bizInfo) {
		// The unpaged form passes a fresh default Page to the paged query.
		return find(bizInfo, new Page());
	}

	@Override
	public List<BizInfo> find(BizInfo bizInfo, Page page) {
		return baseDao.findByObject(BizInfo.class, bizInfo, page);
	}

	@Override
	public int count(BizInfo bizInfo) {
		return baseDao.count(bizInfo);
	}

	@Override
	public BizInfo find(Long seqId) {
		return baseDao.findById(BizInfo.class, seqId);
	}
	
	@Override
	public BizInfo find(String bizNo) {
		BizInfo bizInfo=new BizInfo();
		bizInfo.setBizNo(bizNo);
		
		List<BizInfo> list=find(bizInfo);
		// Looks up by bizNo alone through a probe object with only that field set; returns the
		// first match, or null when nothing matches.
		return (list==null || list.size()==0) ? null : list.get(0) ;		
	}

	@Override
	public void update(BizInfo bizInfo) {
		baseDao.updateById(bizInfo);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
