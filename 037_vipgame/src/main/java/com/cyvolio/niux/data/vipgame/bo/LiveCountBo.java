/*
 * Declares insert, delete and update by sequence id, count, paged find and single lookup for
 * LiveCount records.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.LiveCount;

import java.util.List;

public interface LiveCountBo{

	void insert(LiveCount lc);
	void delete(long seqId);
	void update(LiveCount lc);
	int count(LiveCount lc);
	List<LiveCount> find(LiveCount lc,Page page);
	LiveCount find(long seqid);
}
