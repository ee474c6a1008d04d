/*
 * Links and unlinks conditions to a gift with one SQL statement per id, with no batching.
 */
package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.BaseDaoImpl;

public class GiftConditonsDaoImpl extends BaseDaoImpl implements GiftConditonsDao {

	/**
	 * 每个指标一行关联，起止值取指标的默认值
	 */
	public void addGiftConditions(long giftId, Long[] conditionIds) {
		// The insert-select copies the condition's default start and end values. An id with no
		// conditions row inserts nothing and raises no error.
		String sql = "insert into giftcondition(giftId,conditionId,startValue,endValue) "
				+ "select ?,seqId,defaultStartValue,defaultEndValue from conditions where seqId=?";
		for (Long conditionId : conditionIds) {
			getJdbcTemplate().update(sql, giftId, conditionId);
		}
	}

	public void removeGiftConditions(long giftId, Long[] conditionIds) {
		for (Long conditionId : conditionIds) {
			// Deleting a link that does not exist affects zero rows without error.
			getJdbcTemplate().update("delete from giftcondition where giftId=? and conditionId=?", giftId, conditionId);
		}
	}
}
