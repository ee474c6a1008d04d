/*
 * Implements BaseSo by forwarding lookups, inserts, deletes, updates, counts by example and SQL
 * queries to the injected BaseDao, which must be set through setBaseDao before any of those calls.
 * The integer query and the single-column list query instead run on the JdbcTemplate inherited
 * from BaseDaoImpl, so they depend on that parent's own wiring and not on baseDao. findObject
 * builds on findObjects, which picks the mapped type from the query object's runtime class.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;

import java.util.List;

/**
 * BaseSo 实现类
 */
public class BaseSoImpl extends BaseDaoImpl implements BaseSo {
	// spring 注入接口
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	/* (non-Javadoc)
	 * daoImpl的同名方法
	 */
	public <T> T findById(Class<T> clazz, Number id) {
		return baseDao.findById(clazz, id);
	}
	/* (non-Javadoc)
	 * daoImpl的同名方法
	 */
	public <T> T findById(Class<T> clazz, String id) {
		return baseDao.findById(clazz, id);
	}
	
	// 返回第一个匹配的对象
	@SuppressWarnings("unchecked")
	public <T> T findObject(T queryObject) {
		// A fresh Page with its default settings is used, and only the first element of the result
		// is kept; a null or empty result gives null.
		Page page = new Page();
		List<T> list = this.findObjects(queryObject, page);
		return list == null || list.size() == 0 ? null : list.get(0);
	}
	/* (non-Javadoc)
	 * daoImpl的同名方法
	 */
	public <T> List<T> findObjects(T queryObject, Page page) {
		// getClass() returns the runtime class, so a subclass instance is queried as that
		// subclass, and a null query object throws NullPointerException here before the DAO is
		// reached.
		return baseDao.findByObject((Class<T>) queryObject.getClass(), 
				queryObject, page);
	}
	/* (non-Javadoc)
	 * daoImpl的同名方法
	 */
	public <T> void addObject(T object) {
		baseDao.insert(object);
	}
	/* (non-Javadoc)
	 * daoImpl的同名方法
	 */
	public <T> void deleteById(Class<T> clazz, Number id) {
		baseDao.deleteById(clazz, id);		
	}
	/* (non-Javadoc)
	 * daoImpl的同名方法
	 */
	public <T> void deleteById(Class<T> clazz, String id) {
		baseDao.deleteById(clazz, id);		
	}
	/* (non-Javadoc)
	 * daoImpl的同名方法
	 */
	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}
	/* (non-Javadoc)
	 * daoImpl的同名方法
	 */
	public <T> int countObject(T object) {
		return baseDao.count(object);
	}
	/* (non-Javadoc)
	 * daoImpl的同名方法
	 */
	public List executeQuery(Class clazz, String sql, List param){
		return baseDao.executeQuery(clazz, sql, param);
	}
    /** 通过JdbcTemplate执行返回整数的查询 */
	@Override
	public int count(final String sql, final Object[] params) {
		return getJdbcTemplate().queryForInt(sql, params);
	}

	/** 通过JdbcTemplate查询单列结果，每行的值转成 elementType */
	@Override
	public <T> List<T> queryForList(String sql, Object[] params, Class<T> elementType) {
		return getJdbcTemplate().queryForList(sql, params, elementType);
	}

	
}
