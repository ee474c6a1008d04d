/*
 * Implements BaseSo by handing most calls to an injected BaseDao. The two exceptions, count and
 * insertReturnId, use the JdbcTemplate inherited from BaseDaoImpl instead. Both routes must be
 * configured before use: baseDao through setBaseDao, and the inherited template through the parent
 * class.
 */
package com.cyvolio.niux.data.customer.bo;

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

	/**
	 * Set through setBaseDao; every delegating method dereferences it, so calling one before
	 * wiring throws NullPointerException.
	 */
	private BaseDao baseDao;

	@Override
	public BaseDao getBaseDao() {
		return this.baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	
	@Override
	public <T> T findById(Class<T> clazz, Number id) {
		return baseDao.findById(clazz, id);
	}
	@Override
	public <T> T findById(Class<T> clazz, String id){
		return baseDao.findById(clazz, id);
	}
	@Override
	public <T> T findObject(T queryObject) {
		// A fresh Page with its default settings, so findObject sees only what that default page
		// returns.
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		// Null and empty results both map to null; with several matches only the first element is
		// kept and the rest are ignored.
		if (list == null || list.size() == 0) {
			return null;
		} else {
			return list.get(0);
		}
	}
	@Override
	public <T> List<T> findObjects(T queryObject, Page page) {
		// The lookup class is the runtime class of queryObject, not T, so passing a subclass
		// instance queries by the subclass; the cast to List<T> is unchecked.
		return (List<T>) baseDao.findByObject(queryObject.getClass(), queryObject, page);
	}
	@Override
	public <T> void addObject(T object) {
		baseDao.insert(object);
	}
	@Override
	public <T> void deleteById(Class<T> clazz, Number id) {
		baseDao.deleteById(clazz, id);
	}
	@Override
	public <T> void deleteById(Class<T> clazz, String id) {
		baseDao.deleteById(clazz, id);		
	}
	@Override
	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}
	@Override
	public <T> int countObject(T object) {
		return baseDao.count(object);
	}

	@Override
	public List executeQuery(Class class1, String sql, List list){
		return baseDao.executeQuery(class1,sql, list);
	}
	
	@Override
	public int count(String sql, Object[] args) {
		// queryForInt expects the SQL to yield exactly one row with one numeric column; args bind
		// to the placeholders in order.
		return this.getJdbcTemplate().queryForInt(sql, args);
	}
	
	@Override
	public void insert(Object obj){
		baseDao.insert(obj);
	}
	/**
	 * 插入并返回自动产生的ID,注意：当前方法只针对自动增长ID的表记录数据
	 */
	@Override
	public long insertReturnId(Object obj) {
		// Insert derives the parameterized INSERT text and its ordered parameter values from the
		// fields of obj.
		Insert insert = new Insert(obj);
		final String sql =  insert.getPreSql();
		final List<Object> paramList=insert.getParamsList();
		KeyHolder keyHolder = new GeneratedKeyHolder();
		this.getJdbcTemplate().update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con)
					throws SQLException {
				// RETURN_GENERATED_KEYS asks the driver to report the new row's key so that
				// keyHolder can be filled by update.
				PreparedStatement ps = con.prepareStatement(sql,
						PreparedStatement.RETURN_GENERATED_KEYS);
                for(int i=0;i<paramList.size();i++){
                	// JDBC parameters are 1-based, so list index 0 binds to the first placeholder,
                	// index 1 to the second, and so on.
                	ps.setObject(i + 1, paramList.get(i));
                }
                return ps;
			}
		}, keyHolder);
		// getKey expects exactly one generated key column, which is why the method is limited to
		// tables with auto-increment ids.
		return keyHolder.getKey().longValue();
	}
	

}
