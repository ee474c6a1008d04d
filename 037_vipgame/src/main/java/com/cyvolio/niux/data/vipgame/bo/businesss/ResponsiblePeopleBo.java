/*
 * Declares paged search, count, lookup by integer id, insert, update and delete for
 * ResponsiblePeople records; the object given to search and count serves as the filter.
 */
package com.cyvolio.niux.data.vipgame.bo.businesss;

import com.cyvolio.niux.data.vipgame.vo.business.ResponsiblePeople;

import java.util.List;

public interface ResponsiblePeopleBo {

    public List<ResponsiblePeople> find(ResponsiblePeople responsiblePeople,int pageNo,int pageSize);
	
	public int count(ResponsiblePeople responsiblePeople);
	
	public ResponsiblePeople findById(Integer id);
	
	public void insert(ResponsiblePeople responsiblePeople);
	
	public void update(ResponsiblePeople responsiblePeople);
	
	public void delete(Integer id);
}
