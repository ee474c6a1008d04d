/*
 * Contract for SpreadInfoTime records keyed by an Integer seqId: insert, update, delete, fetch one
 * or all, and a paged search by sample with a matching count.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.SpreadInfoTime;

import java.util.List;

public interface SpreadInfoTimeBo {
	public void update(SpreadInfoTime spreadInfoTime);

	public void insert(SpreadInfoTime spreadInfoTime);

	public void delete(Integer seqId);

	public List<SpreadInfoTime> findAll();

	public SpreadInfoTime find(Integer seqId);

	public List<SpreadInfoTime> find(SpreadInfoTime spreadInfoTime, int start, int limit);

	int count(SpreadInfoTime spreadInfoTime);

}
