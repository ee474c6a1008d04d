/*
 * Implements BaseSo by forwarding most calls to an injected BaseDao, which must be set before use.
 * The count, list and key-returning insert methods go instead through the JdbcTemplate inherited
 * from BaseDaoImpl. Example-based lookups take the entity class from the probe object, and
 * findObject is built on findObjects.
 */
package com.cyvolio.niux.data.pay.bo;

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

public class BaseSoImpl extends BaseDaoImpl implements BaseSo {

	private BaseDao baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	
	public <T> T findById(final Class<T> clazz, final Number id){
		return baseDao.findById(clazz, id);
	}
	
	public <T> T findById(Class<T> clazz, final String id){
		return baseDao.findById(clazz, id);
	}
	
	/**
	 * Runs findObjects with a default Page and returns the first row, or null when the list is
	 * null or empty; any further matches are ignored.
	 */
	public <T> T findObject(final T queryObject) {
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		return list != null&&list.size()!=0 ? list.get(0) : null;
	}
	
	/**
	 * The entity class comes from the probe's runtime class, so the query type follows whatever
	 * object is passed.
	 */
	public <T> List<T> findObjects(final T queryObject, final Page p){
		return baseDao.findByObject((Class<T>) queryObject.getClass(), queryObject, p);
	}
	
	public <T> void addObject(final T object){
		baseDao.insert(object);
	}
	
	public <T> void deleteById(Class<T> clazz, final Number id){
		baseDao.deleteById(clazz, id);
	}
	public <T> void deleteById(Class<T> clazz, final String id){
		baseDao.deleteById(clazz, id);
	}
	
	public <T> void updateObjectById(final T object){
		baseDao.updateById(object);
	}
	
	public <T> int countObject(final T object){
		return baseDao.count(object);
	}
	
	public List executeQuery(Class clazz, String sql, List params){
		return baseDao.executeQuery(clazz, sql, params);
	}
	
	public int count(String sql, Object[] args){
		return getJdbcTemplate().queryForInt(sql,args);
	}
	
	public List<Object> executeQueryForList(String sql, Object[] parameterValues, Class<?> type){
		return (List<Object>) getJdbcTemplate().queryForList(sql, parameterValues, type);
	}
	
	/**
	 * Builds the insert SQL and its parameter list with Insert and binds the parameters 1-based
	 * into a statement opened with RETURN_GENERATED_KEYS. It then returns the generated key as a
	 * long.
	 */
	public long insertReturnId(Object obj){
		Insert insert = new Insert(obj);
		final String sql = insert.getPreSql();
		final List<Object> paramList = insert.getParamsList();
		KeyHolder keyHolder = new GeneratedKeyHolder();
		getJdbcTemplate().update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS);
				for(int i=0;i<paramList.size();i++){
					ps.setObject(i+1, paramList.get(i));
				}
				return ps;
			}
		}, keyHolder);
		// getKey expects exactly one generated key column.
		return keyHolder.getKey().longValue();
	}
	
}
