/*
 * Declares the BigCustomerQuery service: paged find by page number and size, count, and raw SQL
 * query and execute.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.BigCustomerQuery;

import java.util.List;

public interface BigCustomerQueryBo {

	List<BigCustomerQuery> find(BigCustomerQuery bus, int pageNo, int pageSize);

	int count(BigCustomerQuery bus);

	List findBySql(Class class1, String sql, List params);

	void execute(String sql, List params);
}
