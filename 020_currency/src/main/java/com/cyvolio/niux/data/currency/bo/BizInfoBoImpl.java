/*
 * Thin service over BaseDao for business info and deduct type records, covering inserts, updates,
 * lookups by sequence id and probe-based searches. Lookups by business number or deduct type
 * number build a probe with only that field set. They search with a default Page and return the
 * first row, or null when nothing matches.
 */
package com.cyvolio.niux.data.currency.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.currency.vo.BizInfo;
import com.cyvolio.niux.data.currency.vo.DeductType;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BizInfoBoImpl implements IBizInfoBo {
	
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Override
	public void insert(BizInfo bizInfo) {
		baseDao.insert(bizInfo);
	}

	@Override
	public List<BizInfo> find(BizInfo bizInfo) {
		
		// Delegates to the paged overload with a fresh default Page; find(String) depends on this.
		return find(bizInfo, new Page());
	}

	@Override
	public List<BizInfo> find(BizInfo bizInfo, Page page) {
		
		return baseDao.findByObject(BizInfo.class, bizInfo, page);
	}

	@Override
	public BizInfo find(Long seqId) {
		
		return baseDao.findById(BizInfo.class, seqId);
	}

	@Override
	public BizInfo find(String bizNo) {
		BizInfo bizInfo = new BizInfo();
		bizInfo.setBizNo(bizNo);
		List<BizInfo> list = find(bizInfo);
		
		return (list == null || list.size() == 0)?null:list.get(0);
	}

	@Override
	public void update(BizInfo bizInfo) {
		baseDao.updateById(bizInfo);

	}

	@Override
	public List<DeductType> findDeductType(DeductType deductType) {

		return baseDao.findByObject(DeductType.class, deductType, new Page());
	}

	@Override
	public DeductType getDeductTypeByNo(String deductTypeNo) {
		
		DeductType find = new DeductType();
		find.setDeductTypeNo(deductTypeNo);
		
		// Uses the same first-match-or-null rule as find(String).
		List<DeductType> list = baseDao.findByObject(DeductType.class, find, new Page());
		
		return (list == null || list.size() == 0)?null:list.get(0);
	}
}
