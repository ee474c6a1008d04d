/*
 * Declares paged find, insert, update, count, lookup and delete for InterfaceMan records, plus a
 * raw-typed SQL query taking an entity class, SQL text and parameters.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.InterfaceMan;

import java.util.List;

public interface InterfaceManBo
{
	List<InterfaceMan> find(InterfaceMan p, int pageNo, int pageSize);
	
	void insert(InterfaceMan p);
	
	void update(InterfaceMan p);
	
	InterfaceMan findById(long seqId);
	void deleteById(long seqId);
	void delete(InterfaceMan p);
	int count(InterfaceMan p);
	
	List findBySql(Class claz, String sql, List list); 
}
