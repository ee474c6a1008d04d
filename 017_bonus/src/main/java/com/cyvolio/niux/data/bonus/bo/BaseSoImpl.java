/*
 * Spring service that carries out the generic contract by handing each call to the injected
 * BaseDao bean named "BaseDao". findObject is built on findObjects, and count skips the DAO
 * interface to run SQL directly through its JdbcTemplate.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BaseSoImpl implements BaseSo {
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public <T> T findById(Class<T> clazz, Number id) {		
		return baseDao.findById(clazz, id);
	}

	@Override
	public <T> T findById(Class<T> clazz, String id) {
		return baseDao.findById(clazz, id);
	}

	@Override
	public <T> T findObject(T queryObject) {
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);		
		// Queries with a fresh default Page and returns the first match, or null when the result
		// is null or empty; when several rows match, only the first in the DAO's order is
		// returned.
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	@Override
	public <T> List<T> findObjects(T queryObject, Page page) {
		// The entity type is taken from the query object's runtime class, so queryObject must not
		// be null; the unchecked cast relies on the DAO returning that type.
		return (List<T>)baseDao.findByObject(queryObject.getClass(), queryObject, page);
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
	public List executeQuery(Class clazz, String sql, List arrayList) {		
		return baseDao.executeQuery(clazz, sql, arrayList);
	}	
	
	public int count(final String sql, final Object[] params){
		// The injected DAO must be a BaseDaoImpl, or this cast throws ClassCastException;
		// queryForInt binds params to the SQL placeholders in order.
		int count = ((BaseDaoImpl)this.baseDao).getJdbcTemplate().queryForInt(sql, params);
		return count;
	}
}
