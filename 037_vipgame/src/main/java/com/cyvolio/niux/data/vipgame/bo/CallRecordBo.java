/*
 * Declares the CallRecord service: paged find by page number and size, insert, update, count, and
 * delete or find by seqId.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.CallRecord;

import java.util.List;

public interface CallRecordBo {
	public List<CallRecord> find(CallRecord ad,int pageNo,int pageSize);
	public void insert(CallRecord callRecord);
	public void update(CallRecord callRecord);
	public int count(CallRecord callRecord);
	public void deleteById(long seqId);
	public CallRecord findById(long seqId);
}
