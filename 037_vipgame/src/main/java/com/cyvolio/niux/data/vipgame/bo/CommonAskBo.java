/*
 * Contract for CommonAsk records: count, update, insert, delete by sequence id, paged search by
 * example, and execution of caller-written SQL.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CommonAsk;

import java.util.List;

public interface CommonAskBo {
	public int count(CommonAsk ca);

	public void update(CommonAsk ca);

	public void insert(CommonAsk ca);

	public void delete(Long seqId);

	public List<CommonAsk> findCommonAsk(CommonAsk ca,Page page);
	
	public void execute(String sql, List<Object> params);
	
}
