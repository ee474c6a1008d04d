/*
 * Spring service that delegates every operation to the injected FinancialRecordsDao. That covers
 * status updates and reads by orderId, and the newest purchase record by userId.
 */
package com.cyvolio.niux.data.vipgame.bo.crystal;

import com.cyvolio.niux.data.vipgame.dao.crystal.FinancialRecordsDao;
import com.cyvolio.niux.data.vipgame.vo.crystal.FinancialRecords;

import org.springframework.stereotype.Service;

@Service
public class FinancialRecordsBoImpl implements FinancialRecordsBo {

	private FinancialRecordsDao financialRecordsDao;

	public FinancialRecordsDao getFinancialRecordsDao() {
		return financialRecordsDao;
	}

	public void setFinancialRecordsDao(FinancialRecordsDao financialRecordsDao) {
		this.financialRecordsDao = financialRecordsDao;
	}
	
	public void updateStatus(String orderId, int status) {
		financialRecordsDao.updateStatus(orderId, status);
	}

	public int getStatus(String orderId) {
		return financialRecordsDao.getStatus(orderId);
	}
	/**
	 * Returns whatever the DAO returns, including null when the user has no records.
	 */
	public FinancialRecords findByUserId(String userId) {
		return financialRecordsDao.findByUserId(userId);
	}

}
