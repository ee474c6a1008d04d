/*
 * Declares the MemberReceive service: finds by page number or by Page, lookup by id, count,
 * insert, update, delete by boxed id, and a raw-typed SQL query.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MemberReceive;

import java.util.List;

public interface MemberReceiveBo{

	List<MemberReceive> find(MemberReceive wg, int pageNo, int pageSize);
	MemberReceive findMemberReceiveById(long seqId);
	int count(MemberReceive wg);
	void update(MemberReceive wg);
	void insert(MemberReceive wg);
	void delete(Long seqId);
	
	List<MemberReceive> findMemberReceive(MemberReceive memberReceive,Page page);
	
	List executeQuery(Class entityClass, String sql, List parameters); 
}
