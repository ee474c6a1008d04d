/*
 * Declares paged search, count, lookup by integer id, insert, update and delete for IntoSystem
 * records, with the passed object acting as the filter.
 */
package com.cyvolio.niux.data.vipgame.bo.businesss;

import com.cyvolio.niux.data.vipgame.vo.business.IntoSystem;

import java.util.List;

public interface IntoSystemBo {

    public List<IntoSystem> find(IntoSystem intoSystem,int pageNo,int pageSize);
	
	public int count(IntoSystem intoSystem);
	
	public IntoSystem findById(Integer id);
	
	public void insert(IntoSystem intoSystem);
	
	public void update(IntoSystem intoSystem);
	
	public void delete(Integer id);
}
