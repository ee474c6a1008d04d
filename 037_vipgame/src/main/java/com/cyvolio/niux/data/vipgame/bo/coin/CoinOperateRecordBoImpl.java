/*
 * Implements coin operation record access by delegating each call to a generic BaseDao. It passes
 * the record as the example object and hands the caller's Page on unchanged.
 */
package com.cyvolio.niux.data.vipgame.bo.coin;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.coin.CoinOperateRecord;

import java.util.List;

public class CoinOperateRecordBoImpl implements CoinOperateRecordBo{

	/**
	 * Supplied through the setter; every method dereferences it, so it must be set before first
	 * use.
	 */
	private BaseDao baseDao;

    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }

    @Override
    public int count(CoinOperateRecord coinOperateRecord) {
        return baseDao.count(coinOperateRecord);
    }

    @Override
    public List<CoinOperateRecord> findCoinOperateRecord(CoinOperateRecord coinOperateRecord, Page page) {
        return baseDao.findByObject(CoinOperateRecord.class, coinOperateRecord, page);
    }

    @Override
    public void insert(CoinOperateRecord record) {
        baseDao.insert(record);
    }
}
