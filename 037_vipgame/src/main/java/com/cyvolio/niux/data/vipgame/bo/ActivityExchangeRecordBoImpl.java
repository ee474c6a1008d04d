/*
 * Implements ActivityExchangeRecordBo as a thin layer over an injected BaseDao. Each method
 * forwards its arguments to one DAO call and returns the result untouched. setBaseDao has to run
 * first, because no method checks baseDao for null.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.ActivityExchangeRecord;

import java.util.List;

public class ActivityExchangeRecordBoImpl implements ActivityExchangeRecordBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public List<ActivityExchangeRecord> findActivityExchangeRecord(
			ActivityExchangeRecord aerecord,Page page) {
		return baseDao.findByObject(ActivityExchangeRecord.class, aerecord, page);
	}

	public int count(ActivityExchangeRecord aerecord) {
		return baseDao.count(aerecord);
	}

	public void update(ActivityExchangeRecord aerecord) {
		baseDao.updateById(aerecord);
	}

	public void insert(ActivityExchangeRecord aerecord) {
		baseDao.insert(aerecord);
	}
	
	/**
	 * The record class is fixed here, so callers pass only the id.
	 */
	public void delete(Long seqId) {
		baseDao.deleteById(ActivityExchangeRecord.class, seqId);
	}

	public void execute(String sql, List<Object> list) {
		baseDao.execute(sql, list);
	}

	public List executeQuery(Class class1, String sql, List list) {
		return baseDao.executeQuery(class1, sql, list);
	}
}
