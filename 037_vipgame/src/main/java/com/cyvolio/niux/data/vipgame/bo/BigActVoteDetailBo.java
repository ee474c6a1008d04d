/*
 * Declares a small BigActVoteDetail service: a paged find by example, lookup by seqId, and insert.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BigActVoteDetail;

import java.util.List;

public interface BigActVoteDetailBo {

	List<BigActVoteDetail> find(BigActVoteDetail bus, Page page);

	public BigActVoteDetail findById(Long seqId);

	void insert(BigActVoteDetail bus);
}
