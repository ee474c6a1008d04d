/*
 * Contract for customer grade records. It covers paged search, insert, update, count, delete and
 * lookup by id, a full list with no filter, and two calls that take caller-written SQL.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerGrade;

import java.util.List;

public interface CustomerGradeBo {
	//分页查询
	public List<CustomerGrade> find(CustomerGrade customerGrade, Page page);
	
	//添加记录
	public void insert(CustomerGrade customerGrade);
	
	 //更新记录
	public void update(CustomerGrade customerGrade);
	 
	 //计算总的记录数
	public int count(CustomerGrade customerGrade);
	
	/**
	 * Takes no criteria or paging, unlike find.
	 */
	public List<CustomerGrade> findCustomerGradeList();
	//根据ID来删除记录
	public void deleteById(long id);
	
	public CustomerGrade findById(long id);
	 
	 /**
	  * Takes SQL text and an array of positional parameter values, and returns an int.
	  */
	 public int queryForInt(String countSql,Object[] paramObjects);
	 
	 public List findBySql(Class returnClass,String preSql,List paramsList);

}
