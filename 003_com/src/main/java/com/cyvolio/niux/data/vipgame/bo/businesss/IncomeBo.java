/*
 * Declares the business operations on Income records: a paged find with a matching count, lookup
 * by id, insert, update, a query from a SQL string, and running a statement string with its
 * parameter list.
 */
package com.cyvolio.niux.data.vipgame.bo.businesss;

import com.cyvolio.niux.data.vipgame.vo.business.Income;

import java.util.List;

public interface IncomeBo {
	public List<Income> find(Income income,int start,int limit);
	public int count(Income income);
	public Income findById(Integer id);
	public void update(Income income);
	public List<Income> findSql(String sql);
	public void insert(Income income);
    public void execute(String hqlString,List<Object> paraList);
}
