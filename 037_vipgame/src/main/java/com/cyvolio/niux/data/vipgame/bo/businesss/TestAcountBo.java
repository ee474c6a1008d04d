/*
 * Declares paged search, count, lookup by integer id, insert, update and delete for TestAcount
 * records, with the passed object acting as the filter.
 */
package com.cyvolio.niux.data.vipgame.bo.businesss;

import com.cyvolio.niux.data.vipgame.vo.business.TestAcount;

import java.util.List;

public interface TestAcountBo {

    public List<TestAcount> find(TestAcount testAcount,int pageNo,int pageSize);
	
	public int count(TestAcount testAcount);
	
	public TestAcount findById(Integer id);
	
	public void insert(TestAcount testAcount);
	
	public void update(TestAcount testAcount);
	
	public void delete(Integer id);
}
