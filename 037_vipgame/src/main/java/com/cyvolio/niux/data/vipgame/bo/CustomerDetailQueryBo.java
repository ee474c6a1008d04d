package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CustomerDetailQuery;

import java.util.List;

/**
 * Business operations for customer detail queries, by example object or caller SQL.
 */
public interface CustomerDetailQueryBo {
	
	/**
	 * 分页查询
	 * @param customerDetailQuery 查询条件
	 * @param sql SQL
	 * @param page 分页信息
	 * @return 查询结果
	 */
	public List<CustomerDetailQuery> find(CustomerDetailQuery customerDetailQuery, String sql, Page page);
	
	/**
	 * 分页查询
	 * @param customerDetailQuery 查询条件
	 * @param page 分页信息
	 * @return 查询结果
	 */
	public List<CustomerDetailQuery> find(CustomerDetailQuery customerDetailQuery, Page page);
	//添加记录
	public void insert(CustomerDetailQuery customerDetailQuery);
	
	 //更新记录
	public void update(CustomerDetailQuery customerDetailQuery);
	 
	 //计算总的记录数
	public int count(CustomerDetailQuery customerDetailQuery);
	
	/**
	 * Counts with caller SQL and positional parameters.
	 */
	public int count(String countDetailSql,Object[] paramObjects);
	
	/**
	 * Example query with an extra ordering argument passed through.
	 */
	public List findByObject(Class calsss, Object pojo, Page page, String orderby);
	
	 //根据主键Id查询单条记录
	public CustomerDetailQuery findById(long id);
	 
	 /**
	  * Returns one int from caller SQL.
	  */
	 public int queryForInt(String countDetailSql,Object[] paramObjects);
	 
	 //执行SQL
	 public void execute(final String sql,final List<Object> paramsList);
	 
	 /**
	  * Maps caller SQL rows to returnClass; untyped list.
	  */
	 public List findBySql(Class returnClass,String preSql,List paramsList);
	 
}
