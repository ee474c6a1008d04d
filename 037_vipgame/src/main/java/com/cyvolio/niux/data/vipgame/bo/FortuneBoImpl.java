/*
 * Inserts a fortune record, then upserts the user's fortuneinfo row with insert ... on duplicate
 * key update. The two writes are separate baseDao calls and share a transaction only if the caller
 * opens one.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.FortuneRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 福币交易：每笔交易记入 fortunerecord，并同步用户在 fortuneinfo 中的福币余额。
 * recordType 为 ADD 时余额和获取累加和都加上该笔数量，其他类型从余额中扣除。
 */
public class FortuneBoImpl implements FortuneBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void addFortuneRecord(FortuneRecord fortuneRecord) {
		// A new formatter on every call, because SimpleDateFormat instances are not meant to be
		// shared between threads.
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		// Keeps a caller-supplied recordTime; lastUpdateTime below always uses the current time.
		if (StringUtils.isEmpty(fortuneRecord.getRecordTime())) {
			fortuneRecord.setRecordTime(now);
		}
		baseDao.insert(fortuneRecord);

		// A null point counts as 0.
		long point = fortuneRecord.getFortunePoint() == null ? 0 : fortuneRecord.getFortunePoint();
		// Exact, case-sensitive match, so a recordType of "add" counts as a deduction.
		boolean isAdd = "ADD".equals(fortuneRecord.getRecordType());
		// 用户第一次获得福币时新建余额行，否则在原余额上累加
		List<Object> params = new ArrayList<Object>();
		params.add(fortuneRecord.getUserId());
		// Example: ADD 50 adds 50 to both fortunePointSum and fortunePoint, while a non-ADD 30
		// adds 0 and -30; if a user's first record is non-ADD, the row is created with a balance
		// of -30.
		params.add(isAdd ? point : 0);
		params.add(isAdd ? point : -point);
		params.add(now);
		// ifnull treats null columns as 0, and values() refers to the numbers from the insert
		// part.
		baseDao.execute("insert into fortuneinfo (userId, fortunePointSum, fortunePoint, lastUpdateTime) values (?, ?, ?, ?)"
				+ " on duplicate key update fortunePointSum = ifnull(fortunePointSum, 0) + values(fortunePointSum),"
				+ " fortunePoint = ifnull(fortunePoint, 0) + values(fortunePoint), lastUpdateTime = values(lastUpdateTime)", params);
	}
}
