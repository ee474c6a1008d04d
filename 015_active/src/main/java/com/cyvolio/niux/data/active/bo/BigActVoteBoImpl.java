/*
 * Implements BigActVoteBo as a thin repository over the injected "baseDao", where each method
 * passes its arguments straight to the matching DAO call.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.BigActVote;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class BigActVoteBoImpl implements BigActVoteBo {
	@Resource(name = "baseDao")
	private BaseDao baseDao;
	
	@Override
	public List<BigActVote> find(BigActVote bigActVote, Page page) {
		// The page argument is forwarded as received, so paging is left entirely to the caller.
		return baseDao.findByObject(BigActVote.class, bigActVote, page);
	}
	@Override
	public void insert(BigActVote bigActVote) {
		baseDao.insert(bigActVote);
	}

}
