/*
 * Implements the generic persistence contract mostly by forwarding each call to an injected
 * BaseDao. count and insertReturnId instead run through the JdbcTemplate inherited from
 * BaseDaoImpl. So setBaseDao must be called before any delegating method, and the inherited data
 * source must be configured for those two direct JDBC methods.
 */
package com.cyvolio.niux.data.lychat.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.presql.Insert;
import com.syriza.common.dao.vo.Page;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class BaseSoImpl extends BaseDaoImpl implements BaseSo{

	/**
	 * Delegate for every call except count and insertReturnId; it stays null until setBaseDao
	 * runs, so delegating calls before injection throw NullPointerException.
	 */
	private BaseDao baseDao;
	
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public <T> T findById(Class<T> clazz, Number key) {
		return baseDao.findById(clazz, key);
	}

	public <T> T findById(Class<T> clazz, String key) {
		return baseDao.findById(clazz, key);
	}

	/**
	 * Runs a query-by-example with a fresh Page and keeps only the first match; it returns null
	 * when the result is null or empty, and any further matches are dropped.
	 */
	public <T> T findObject(T queryObject) {
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		return (list==null || list.size()==0) ? null : list.get(0);
	}

	public <T> List<T> findObjects(T queryObject, Page page) {
		// The query class is taken from the example's runtime class, so a null queryObject throws
		// NullPointerException here.
		return baseDao.findByObject((Class<T>) queryObject.getClass(), queryObject, page);
	}

	public <T> void addObject(T object) {
		baseDao.insert(object);
	}

	public <T> void deleteById(Class<T> clazz, Number key) {
		baseDao.deleteById(clazz, key);
	}

	public <T> void deleteById(Class<T> clazz, String key) {
		baseDao.deleteById(clazz, key);
	}

	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}

	public <T> int countObject(T object) {
		return baseDao.count(object);
	}

	public List executeQuery(Class clazz, String preSql, List paramsList) {
		return baseDao.executeQuery(clazz, preSql, paramsList);
	}

	public int count(String sql, Object[] args) {
		return this.getJdbcTemplate().queryForInt(sql, args);
	}

	public void insert(Object obj) {
		baseDao.insert(obj);
	}
	
	/**
	 * Builds the INSERT from obj, binds its parameters 1-based in list order and returns the key
	 * the database generated; the insert is expected to yield exactly one key.
	 */
	public long insertReturnId(final Object obj){

		 Insert insert=new Insert(obj);
		 final String sql = insert.getPreSql();
		 final List<Object> paramList=insert.getParamsList();
		 
		 KeyHolder keyHolder=new GeneratedKeyHolder();  
		 this.getJdbcTemplate().update(new PreparedStatementCreator() {  
                 
		            public PreparedStatement createPreparedStatement(Connection con) throws SQLException {  
			             PreparedStatement ps=con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			             for (int i=0;i<paramList.size();i++){
			              ps.setObject(i+1, paramList.get(i));
			             }
			            return ps;  
		            }  
		        }, keyHolder);  
		  
		return keyHolder.getKey().longValue();
	}
}
