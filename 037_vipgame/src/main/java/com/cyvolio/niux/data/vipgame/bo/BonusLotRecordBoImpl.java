/*
 * Implements BonusLotRecordBo over an injected BaseDao. Every example-based read ends in
 * finds(blr, page), which calls findByObject, while the remaining reads and writes are single DAO
 * calls.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BonusLotRecord;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BonusLotRecordBoImpl implements BonusLotRecordBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void insert(BonusLotRecord blr) {
		baseDao.insert(blr);
	}

	@Override
	public void update(BonusLotRecord blr) {
		baseDao.updateById(blr);
	}

	@Override
	public BonusLotRecord find(Long seqId) {
		return baseDao.findById(BonusLotRecord.class, seqId);
	}

	@Override
	public BonusLotRecord find(BonusLotRecord blr) {
		// Page 1 with a page size of 1 asks the DAO for only the first match.
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(1);
		List<BonusLotRecord> list = finds(blr, page);
		// A null or empty list gives null, so callers must check the result.
		return list != null && list.size() != 0 ? list.get(0) : null;
	}

	@Override
	public List<BonusLotRecord> finds(BonusLotRecord blr) {
		// Uses a fresh default Page, so the row limit depends on how the DAO treats an unset Page.
		return finds(blr, new Page());
	}

	@Override
	public List<BonusLotRecord> finds(BonusLotRecord blr, Page page) {
		return baseDao.findByObject(BonusLotRecord.class, blr, page);
	}

	@Override
	public int count(BonusLotRecord blr) {
		return 0;
	}

}
