/*
 * Contract for paged lookup and insertion of BigActVote records, mirroring BigActPrizeBo for a
 * different record type.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.BigActVote;

import java.util.List;

public interface BigActVoteBo {

	public List<BigActVote> find(BigActVote bigActVote, Page page);

	public void insert(BigActVote bigActVote);
}
