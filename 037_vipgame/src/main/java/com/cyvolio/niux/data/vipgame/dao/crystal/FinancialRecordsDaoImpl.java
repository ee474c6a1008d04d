/*
 * Runs parameterized SQL against the financialRecords table. It writes or reads a status by
 * orderId, and picks a user's newest record by buyTime.
 */
package com.cyvolio.niux.data.vipgame.dao.crystal;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.vo.crystal.FinancialRecords;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class FinancialRecordsDaoImpl extends BaseDaoImpl implements FinancialRecordsDao {

	public void updateStatus(String orderId, int status) {
		String sql = "UPDATE financialRecords SET status = ? WHERE orderId = ?";
		getJdbcTemplate().update(sql, status, orderId);
	}

	public int getStatus(String orderId) {
		String sql = "SELECT status FROM financialRecords WHERE orderId = ?";
		return getJdbcTemplate().queryForInt(sql, orderId);
	}

	public FinancialRecords findByUserId(String userId) {
		// Sorting by newest buyTime first makes the first returned row the latest purchase.
		String sql = "SELECT * FROM financialRecords WHERE userId = ? ORDER BY buyTime DESC";
		List<FinancialRecords> financialRecordList = executeQuery(FinancialRecords.class, sql, Arrays.asList(new Object[]{userId}));
		// Null for an empty result. Otherwise only the latest row is returned, even when the user
		// has several.
		return CollectionUtils.isEmpty(financialRecordList) ? null : financialRecordList.get(0);
	}

}
