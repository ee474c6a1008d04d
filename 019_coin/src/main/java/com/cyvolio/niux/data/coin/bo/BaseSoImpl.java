/*
 * Generic object service that passes each call to one BaseDao injected under the resource name
 * "BaseDao". findObject reuses findObjects with a fresh Page and keeps only the first row, while
 * count goes around the DAO interface to run raw SQL through the JdbcTemplate of BaseDaoImpl.
 */
package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <基本描述>:基础业务实现类
 *
 */
@Service
public class BaseSoImpl implements BaseSo {
	@Resource(name="BaseDao")
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public <T> T findById(Class<T> clazz, Number id) {
		return baseDao.findById(clazz, id);
	}

	public <T> T findById(Class<T> clazz, String id) {
		return baseDao.findById(clazz, id);
	}

	public <T> T findObject(T queryObject) {
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		// A null or empty result gives null; with several matches only the first row of the
		// default Page is returned.
		if (list == null || list.size() == 0)
			return null;
		else
			return list.get(0);
	}

	public <T> List<T> findObjects(T queryObject, Page page) {
		// The entity class is taken from the runtime class of the probe, so queryObject must not
		// be null.
		return baseDao.findByObject((Class<T>) queryObject.getClass(), queryObject, page);
	}

	public <T> void addObject(T object) {
		baseDao.insert(object);
	}

	public <T> void deleteById(Class<T> clazz, Number id) {
		baseDao.deleteById(clazz, id);
	}

	public <T> void deleteById(Class<T> clazz, String id) {
		baseDao.deleteById(clazz, id);
	}

	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}

	public <T> int countObject(T object) {
		return baseDao.count(object);
	}

	@SuppressWarnings("rawtypes"	)
	public List executeQuery(Class clazz,String sql, List listParam) {
		return baseDao.executeQuery(clazz,sql, listParam);
	}

	public int count(String sql, Object[] objParam) {
		// Needs the injected DAO to be a BaseDaoImpl, otherwise the cast throws
		// ClassCastException.
		return ((BaseDaoImpl) baseDao).getJdbcTemplate().queryForInt(sql, objParam);
	}
}
