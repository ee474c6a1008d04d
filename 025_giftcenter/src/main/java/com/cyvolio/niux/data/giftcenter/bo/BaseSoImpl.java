/*
 * Implements BaseSo with two data paths. Most methods delegate to the injected BaseDao set through
 * setBaseDao. count and insertReturnId instead use the JdbcTemplate inherited from BaseDaoImpl.
 * Both the injected DAO and the inherited template must therefore be configured. findObject is
 * built on findObjects and keeps only the first row.
 */
package com.cyvolio.niux.data.giftcenter.bo;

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

@SuppressWarnings({ "unchecked", "rawtypes" })
public class BaseSoImpl extends BaseDaoImpl implements BaseSo {
	
	// Must be set before any delegating method is called; otherwise those methods throw a
	// NullPointerException.
	private BaseDao baseDao;
	
	@Override
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public <T> T findById(Class<T> type, Number id) {
		return baseDao.findById(type, id);
	}

	public <T> T findById(Class<T> type, String id) {
		return baseDao.findById(type, id);
	}

	// Takes a fresh Page with its defaults, runs the example query, and maps an empty or null
	// result to null.
	public <T> T findObject(T queryObject) {
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	public <T> List<T> findObjects(T queryObject, Page page) {
		// The runtime class of the example object picks the table, so a null queryObject throws a
		// NullPointerException here.
		return (List<T>)baseDao.findByObject(queryObject.getClass(), queryObject, page);
	}

	public <T> void addObject(T object) {
		baseDao.insert(object);
	}

	public <T> void deleteById(Class<T> type, Number id) {
		baseDao.deleteById(type, id);
	}
	
	public <T> void deleteById(Class<T> type, String id) {
		baseDao.deleteById(type, id);
	}

	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}
	
	public <T> int countObject(T object){
		return baseDao.count(object);
	}
	
	@Override
	public List executeQuery(Class clazz,String sql, List paramList){
		return baseDao.executeQuery(clazz, sql, paramList);
	}
	
	@Override
	public int count(String sql, Object[] param) {
		// Runs on the inherited JdbcTemplate and expects the SQL to yield one integer value, for
		// example a COUNT(*).
		return this.getJdbcTemplate().queryForInt(sql, param);
	}
	
	@Override
	public void insert(Object obj) {
		baseDao.insert(obj);
	}

	@Override
	public long insertReturnId(Object obj) {
		// Insert builds the SQL text and its ordered parameter list from the object, and these
		// feed the prepared statement below.
		Insert insert = new Insert(obj);
		final String sql = insert.getPreSql();
		final List<Object> paramList = insert.getParamsList();
        
		KeyHolder keyHolder = new GeneratedKeyHolder();
        this.getJdbcTemplate().update(
        		new PreparedStatementCreator() {
					@Override
					public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
						// The sql and paramList locals are final so the anonymous creator can
						// capture them. RETURN_GENERATED_KEYS asks the driver to report the new
						// key. The loop binds parameters from index 1, because JDBC positions are
						// 1-based.
						PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
						for (int i =0; i< paramList.size(); i++) {
							ps.setObject(i+1,paramList.get(i));
		                }
						return ps;
					}
				},
				keyHolder);
        // Reads the single generated key as a long. If the driver reports no key, getKey() yields
        // null and longValue() throws.
        return keyHolder.getKey().longValue();
	}
}
