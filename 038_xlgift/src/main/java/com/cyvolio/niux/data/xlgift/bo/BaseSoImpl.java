/*
 * Implements BaseSo mostly by forwarding each call to an injected BaseDao. count and
 * insertReturnId instead use the JdbcTemplate inherited from BaseDaoImpl, so both the injected DAO
 * and the inherited template must be configured. findObject reuses findObjects and keeps only its
 * first row. insertReturnId builds the insert SQL and its parameters from the object and reads the
 * generated key back.
 */
package com.cyvolio.niux.data.xlgift.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.presql.Insert;
import com.syriza.common.dao.vo.Page;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class BaseSoImpl extends BaseDaoImpl implements BaseSo{
	/**
	 * Must be set through setBaseDao before any forwarding method runs; while it is null those
	 * methods throw NullPointerException.
	 */
	private BaseDao baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	/***
	 * 通过Class和构造器ID查询对象（首选的单对象查询方法）
	 * @param entityClass
	 * @param entityId
	 * @return
	 */
	public <T> T findById(Class<T> entityClass,Number entityId){
		return baseDao.findById(entityClass, entityId);
	}
	
	/***
	 * 通过Class和构造器ID查询对象（首选的单对象查询方法）
	 * @param entityClass
	 * @param entityId
	 * @return
	 */
	public <T> T findById(Class<T> entityClass,String entityId){
		return baseDao.findById(entityClass, entityId);
	}
	/***
	 * 通过对象属性进行查询，（无分页信息,慎用，最多只返回一个对象
	 * @param queryObject
	 * @return
	 */
	public <T> T findObject(T queryObject){
		// A default Page is passed, so the size of the fetched list follows Page's defaults; only
		// the first row is kept.
		Page page = new Page();
		List<T> r = findObjects(queryObject, page);
		// A null or empty result gives null; with several matches every row after the first is
		// dropped.
		if(r == null || r.size() == 0) {
			return null;
		}else{
			return r.get(0);
		}
	}
	
	/***
	 * 通过对象属性进行分页查询
	 * @param queryObject
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> findObjects(T queryObject,Page page){
		// The runtime class of the example object picks the entity type, so queryObject must not
		// be null.
		return baseDao.findByObject((Class<T>) queryObject.getClass(), queryObject, page);
	}
	
	/***
	 * 根据对象属性插入对象
	 * @param t 需要插入的对象
	 */
	public <T> void addObject(T t){
		baseDao.insert(t);
	}
	
	/***
	 * 根据对象Class和ID对象删除对应的数据记录
	 * @param entityClass 对象的Class
	 * @param entityId	数据库记录对应的构造器ID
	 */
	public <T> void deleteById(Class<T> entityClass,Number entityId){
		baseDao.deleteById(entityClass, entityId);
	}
	
	/***
	 * 根据对象Class和ID对象删除对应的数据记录
	 * @param entityClass 对象的Class
	 * @param entityId	数据库记录对应的构造器ID
	 */
	public <T> void deleteById(Class<T> entityClass,String entityId){
		baseDao.deleteById(entityClass, entityId);
	}
	
	/***
	 * 根据对象属性的id修改相应属性的值
	 * @param t
	 */
	public <T> void updateObjectById(T t){
		baseDao.updateById(t);
	}
	
	/***
	 * 根据属性找到记录数
	 * @param queryObject
	 */
	public <T> int countObject(T queryObject) {
		return baseDao.count(queryObject);
	}
	
	/**
	 * 根据sql查数据，返回指定class类型的列表
	 */
	public List executeQuery(Class clas,String sql,List paramValues){
		return baseDao.executeQuery(clas, sql, paramValues);
	}
	/**
	 * 用于jdbc方式查询总记录数
	 */
	public int count(String sql,Object args[]) {
		// Uses the inherited JdbcTemplate, binding args to the ? placeholders in order.
		return this.getJdbcTemplate().queryForInt(sql, args);		
	}
	
	/**
	 * 插入对象
	 */
	public void insert(Object obj){
		baseDao.insert(obj);
	}
	
	/***
	 * 插入一条记录并返回其ID
	 */
	public long insertReturnId(Object obj){
		    // Insert derives the placeholder SQL and the matching value list from the fields of
		    // obj.
		    Insert insert=new Insert(obj);
		    final String  sql=insert.getPreSql();
		    final List<Object>  paramList=insert.getParamsList();    
		    KeyHolder keyHolder = new GeneratedKeyHolder();
			this.getJdbcTemplate().update(
					new PreparedStatementCreator() {
						public PreparedStatement createPreparedStatement(Connection con)
								throws SQLException {
							// The constant 1 is Statement.RETURN_GENERATED_KEYS, which asks the
							// driver to report the new row's key to the KeyHolder.
							PreparedStatement ps =con.prepareStatement(sql,1);							
						    for(int i=0;i<paramList.size();i++){
						    	// JDBC parameters are 1-based, so list index 0 binds to
						    	// placeholder 1.
						    	ps.setObject(i+1, paramList.get(i));
						    }
							return ps;
						}
					},keyHolder);	
			// Expects exactly one generated key; if there is none, getKey returns null and this
			// call throws.
			return keyHolder.getKey().longValue();
	}
}
