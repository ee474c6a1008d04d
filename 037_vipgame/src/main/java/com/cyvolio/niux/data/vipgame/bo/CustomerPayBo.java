/*
 * Contract for CustomerPay records: paged search, insert, update, count and lookup by id, plus two
 * calls that take caller-written SQL.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerPay;

import java.util.List;

public interface CustomerPayBo {
	
	//分页查询
	public List<CustomerPay> find(CustomerPay customerPay, Page page);
	
	//添加记录
	public void insert(CustomerPay customerPay);
	
	 //更新记录
	public void update(CustomerPay customerPay);
	 
	 //计算总的记录数
	public int count(CustomerPay customerPay);
	 
	 //根据ID来查找记录
	public CustomerPay findById(long id);
	 
	 /**
	  * Takes SQL text and an array of positional parameter values, and returns an int.
	  */
	 public int queryForInt(String countSql,Object[] paramObjects);
	 
	 public List findBySql(Class returnClass,String preSql,List paramsList);
	
	 
}
