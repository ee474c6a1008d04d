/*
 * Implements TimeTaskRecordBo by handing each call to a BaseDao supplied through the setter,
 * passing TimeTaskRecord.class for id-based find and delete. It adds no checks, so DAO results and
 * errors reach the caller as they are.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TimeTaskRecord;

import java.util.List;

public class TimeTaskRecordBoImpl implements TimeTaskRecordBo {

	/**
	 * Null until setBaseDao is called, and all six methods dereference it.
	 */
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public int count(TimeTaskRecord tsk) {
		return this.baseDao.count(tsk);
	}

	public void deleteById(long seqid) {
		this.baseDao.deleteById(TimeTaskRecord.class, seqid);
	}

	public List<TimeTaskRecord> find(TimeTaskRecord tsk, Page page) {
		return this.baseDao.findByObject(TimeTaskRecord.class, tsk, page);
	}

	public TimeTaskRecord findById(long seqid) {
		return this.baseDao.findById(TimeTaskRecord.class, seqid);
	}

	public void insert(TimeTaskRecord tsk) {
		this.baseDao.insert(tsk);
	}

	public void update(TimeTaskRecord tsk) {
		this.baseDao.updateById(tsk);
	}
}
