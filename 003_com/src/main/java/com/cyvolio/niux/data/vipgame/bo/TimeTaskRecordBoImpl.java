/*
 * Implements TimeTaskRecordBo by handing each call to an injected BaseDao without extra logic.
 * setBaseDao must run before any other method. find and delete locate records by id, and count and
 * paged find use a probe TimeTaskRecord.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TimeTaskRecord;

import java.util.List;

public class TimeTaskRecordBoImpl implements TimeTaskRecordBo {
	
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public int count(TimeTaskRecord taskRecord) {
		return this.baseDao.count(taskRecord);
	}

	public void deleteById(long id) {
		this.baseDao.deleteById(TimeTaskRecord.class, id);
	}

	/**
	 * Ordering comes only from the caller's Page.
	 */
	public List<TimeTaskRecord> find(TimeTaskRecord taskRecord, Page page) {
		return this.baseDao.findByObject(TimeTaskRecord.class, taskRecord, page);
	}

	public TimeTaskRecord findById(long id) {
		return (TimeTaskRecord) this.baseDao.findById(TimeTaskRecord.class, id);
	}

	public void insert(TimeTaskRecord taskRecord) {
		this.baseDao.insert(taskRecord);
	}

	public void update(TimeTaskRecord taskRecord) {
		this.baseDao.updateById(taskRecord);
	}

}
