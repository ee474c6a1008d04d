/*
 * Declares storage for these open-request records: insert one, list matches of a probe object page
 * by page, and count matches.
 */
package com.cyvolio.niux.data.vipgame.bo.activity;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.activity.CompanyQqOpenRecord;

import java.util.List;

/**
 * 企业QQ开通提交记录
 */
public interface CompanyQqOpenRecordBo{
	void insert(CompanyQqOpenRecord bizInfo);
	List<CompanyQqOpenRecord> finds(CompanyQqOpenRecord bizInfo,Page page);
	int count(CompanyQqOpenRecord bizInfo);
}
