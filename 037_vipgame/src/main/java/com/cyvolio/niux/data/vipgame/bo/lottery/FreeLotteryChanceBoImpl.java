/*
 * Lists a user's free lottery chances that can still be used, earliest expiry first, optionally
 * capped at a number of rows.
 */
package com.cyvolio.niux.data.vipgame.bo.lottery;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.lottery.FreeLotteryChance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 免费抽奖机会：未使用且未过期（expiredDate 为 yyyy-MM-dd，当天仍有效）的机会才可用，先到期的先用。
 */
public class FreeLotteryChanceBoImpl implements FreeLotteryChanceBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * size 为最多返回的条数，小于等于 0 时全部返回。
	 */
	@Override
	public List<FreeLotteryChance> getValidFreeLotteryChanceList(long userId, int size) {
		// seqid breaks ties between chances that expire on the same day.
		String sql = "select * from freelotterychance where userId = ? and usedFlag = 0 and expiredDate >= ? order by expiredDate, seqid";
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		// This string is compared with expiredDate. Zero-padded year-month-day text sorts like the
		// dates themselves, so a chance expiring today still matches.
		params.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		if (size > 0) {
			sql += " limit ?";
			params.add(size);
		}
		return baseDao.executeQuery(FreeLotteryChance.class, sql, params);
	}
}
