/*
 * Declares paged search, count, id lookup, insert, update and raw SQL access for Income records,
 * plus queryIncomeForSum, which returns a single Income for an Income filter.
 */
package com.cyvolio.niux.data.vipgame.bo.businesss;

import com.cyvolio.niux.data.vipgame.vo.business.Income;

import java.util.List;

public interface IncomeBo {

    public List<Income> find(Income income,int pageNo,int pageSize);
	
	public int count(Income income);
	
	public Income findById(Integer id);
	
	public void update(Income income);
	
	public List<Income> findSql(String sql);

    public void insert(Income income);
    
    public void execute(String sql, List<Object> incomeList);
    
    public Income queryIncomeForSum(Income income);
}
