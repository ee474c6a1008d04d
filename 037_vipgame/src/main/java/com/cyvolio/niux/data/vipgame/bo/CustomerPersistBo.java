/*
 * Contract for CustomerPersist records: paged search, insert, update, count and lookup by id, plus
 * two calls that take caller-written SQL.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerPersist;

import java.util.List;

public interface CustomerPersistBo {

	//分页查询
	public List<CustomerPersist> find(CustomerPersist persist, Page page);
	
	//添加记录
	public void insert(CustomerPersist persist);
	
	 //更新记录
	public void update(CustomerPersist persist);
	 
	 //计算总的记录数
	public int count(CustomerPersist persist);
	 
	 //根据ID来查找记录
	public CustomerPersist findById(long id);
	 
	 /**
	  * Takes SQL text and an array of positional parameter values, and returns an int.
	  */
	 public int queryForInt(String countSql,Object[] paramObjects);
	 
	 /**
	  * Takes the class to build results as, SQL text and a parameter list, and returns an untyped
	  * List.
	  */
	 public List findBySql(Class returnClass,String preSql,List paramsList);
}
