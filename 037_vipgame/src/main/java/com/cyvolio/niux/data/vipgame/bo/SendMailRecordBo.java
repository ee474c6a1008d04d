/*
 * Contract for mail-send records: insert them, count and page them by a sample record, fetch one
 * by id, and run a raw SQL integer query.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.SendMailRecord;

import java.util.List;

public interface SendMailRecordBo {

	public int queryForInt(String sql, Object[] args);

	public void insert(SendMailRecord sendMailRecord);

	public int count(SendMailRecord sendMailRecord);

	public List<SendMailRecord> find(SendMailRecord sendMailRecord, int start, int limit);

	public SendMailRecord findById(long seqid);
}
