/*
 * Repository bean for PlatformGameVote that passes calls to "baseDao". Lookups always use a newly
 * created default Page, because the interface gives callers no paging parameter.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.PlatformGameVote;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PlatformGameVoteBoImpl implements PlatformGameVoteBo {
	@Resource(name = "baseDao")
	private BaseDao baseDao;

	@Override
	public void insert(PlatformGameVote platformGameVote) {
		baseDao.insert(platformGameVote);
	}

	@Override
	public int count(PlatformGameVote platformGameVote) {
		return baseDao.count(platformGameVote);
	}

	@Override
	public List<PlatformGameVote> find(PlatformGameVote find) {
		// Each call builds its own Page, so no paging state is shared between calls.
		return baseDao.findByObject(PlatformGameVote.class, find, new Page());
	}
	

}
