/*
 * Contract for charge-amount range settings. Unlike most contracts here, it pages with an int
 * start and limit instead of a Page. It adds a full-list query, delete and lookup by id, and two
 * calls that take caller-written SQL.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.ChargeAmountProfileSettings;

import java.util.List;

public interface ChargeAmountProfileSettingsBo {

	
	//分页查询
	public List<ChargeAmountProfileSettings> find(ChargeAmountProfileSettings settings, int start, int limit);
	
	//添加记录
	public void insert(ChargeAmountProfileSettings settings);
	
	 //更新记录
	public void update(ChargeAmountProfileSettings settings);
	 
	 //计算总的记录数
	public int count(ChargeAmountProfileSettings settings);
	 
	 // 查询所有的充值金额区间设定
	public List<ChargeAmountProfileSettings> findChargeAmountProfileSettingsList();
	
	 //根据ID来删除记录
	public void deleteById(long id);
	 
	 //根据ID来查找记录
	public ChargeAmountProfileSettings findById(long id);
	 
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
