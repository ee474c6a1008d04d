/*
 * Declares paged search, count, id lookup, insert and update of IncomeApp records, plus two raw
 * SQL entry points: one returns records, the other executes with parameters.
 */
package com.cyvolio.niux.data.vipgame.bo.businesss;

import com.cyvolio.niux.data.vipgame.vo.business.IncomeApp;

import java.util.List;

public interface IncomeAppBo {

    public List<IncomeApp> find(IncomeApp incomeapp,int pageNo,int pageSize);
	
	public int count(IncomeApp incomeapp);
	
	public IncomeApp findById(Integer id);
	
	public void update(IncomeApp incomeapp);
	
	public List<IncomeApp> findSql(String sql);

    public void insert(IncomeApp incomeapp);
    
    public void execute(String sql, List<Object> incomeappList);
}
