/*
 * Stores the submission records for opening a company account, through the injected baseDao.
 */
package com.cyvolio.niux.data.vipgame.bo.activity;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.activity.CompanyQqOpenRecord;

import java.util.List;

/**
 * 企业QQ开通提交记录 persistence through the injected baseDao.
 */
public class CompanyQqOpenRecordBoImpl implements CompanyQqOpenRecordBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public void insert(CompanyQqOpenRecord bizInfo) {
		baseDao.insert(bizInfo);
	}

	public List<CompanyQqOpenRecord> finds(CompanyQqOpenRecord bizInfo, Page page) {
		// The caller's Page sets the paging. Pass the same example to count for the total.
		return baseDao.findByObject(CompanyQqOpenRecord.class, bizInfo, page);
	}

	public int count(CompanyQqOpenRecord bizInfo) {
		return baseDao.count(bizInfo);
	}
}
