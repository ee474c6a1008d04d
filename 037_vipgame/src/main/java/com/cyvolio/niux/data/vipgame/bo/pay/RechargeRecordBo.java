/*
 * Declares recharge record operations that parallel the payment order ones: insert, update, count
 * and paged search by example, overloaded find by sequence id or order number, and a success
 * update.
 */
package com.cyvolio.niux.data.vipgame.bo.pay;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.pay.RechargeRecord;

import java.util.List;

public interface RechargeRecordBo {

	public void update(RechargeRecord rr);
	
	public void insert(RechargeRecord rr);
	
	public RechargeRecord find(Long seqId);
	
	public RechargeRecord find(String orderNo);
	
	public int count(RechargeRecord rr);
	
	public List<RechargeRecord> find(RechargeRecord rr,Page page);

	public void updateSuccessRechareg(RechargeRecord rechareg);
}
