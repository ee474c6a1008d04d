/*
 * Contract for PlatformGameVote records with insert, count, and a lookup that takes no Page from
 * the caller.
 */
package com.cyvolio.niux.data.active.bo;

import com.cyvolio.niux.data.active.vo.PlatformGameVote;

import java.util.List;

public interface PlatformGameVoteBo {

	public void insert(PlatformGameVote platformGameVote);
	
	public int count(PlatformGameVote platformGameVote);

	public List<PlatformGameVote> find(PlatformGameVote find);
	
}
