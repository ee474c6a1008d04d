package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerBigPayQuery;

import java.util.List;

/**
 * Business operations for large customer payment queries, by example object or caller SQL.
 */
public interface CustomerBigPayQueryBo {
	
	/**
	 * 根据页面传入参数查询数据返回值
	 * @param customerBigPayQuery 查询条件
	 * @param page 分页信息
	 * @return 查询结果
	 */
	public List<CustomerBigPayQuery> find(CustomerBigPayQuery customerBigPayQuery, Page page);

	/**
	 * 分页查询
	 * @param customerBigPayQuery 查询条件
	 * @param sqlPre SQL
	 * @param page 分页信息
	 * @return 查询结果
	 */
	public List<CustomerBigPayQuery> find(CustomerBigPayQuery customerBigPayQuery,String sqlPre, Page page);
	
	//添加记录
	public void insert(CustomerBigPayQuery customerBigPayQuery);
	
	 //更新记录
	public void update(CustomerBigPayQuery customerBigPayQuery);
	 
	 //计算总的记录数
	public int count(CustomerBigPayQuery customerBigPayQuery);
	 
	/**
	 * Counts rows with caller SQL and positional parameters.
	 */
	public int count(String sql, Object[] paramObjects);
	 //根据主键Id查询单条记录
	public CustomerBigPayQuery findById(long id);
	
	/**
	 * Same argument shape as the SQL count; returns one int from the query.
	 */
	public int queryForInt(String countSql,Object[] paramObjects);
	
	/**
	 * Runs caller SQL and maps rows to returnClass; untyped list.
	 */
	public List findBySql(Class returnClass,String preSql,List paramsList);
	
}
