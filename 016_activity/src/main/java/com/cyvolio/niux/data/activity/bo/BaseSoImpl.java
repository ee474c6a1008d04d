/*
 * Service layer over the generic data access object: every method except count forwards to the
 * injected baseDao, so setBaseDao must run before any call. count instead runs raw SQL through the
 * JdbcTemplate inherited from BaseDaoImpl, so that template must also be configured.
 */
package com.cyvolio.niux.data.activity.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;

import java.util.List;

public class BaseSoImpl extends BaseDaoImpl implements BaseSo {

	/**
	 * 基础DAO
	 */
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * 根据id获取VO对象
	 * 
	 * @param clazz
	 *            VO对象父类(class)
	 * @param id
	 *            唯一ID
	 * @return T VO对象
	 */
	@Override
	public <T> T findById(Class<T> clazz, Number id) {
		return baseDao.findById(clazz, id);
	}

	@Override
	public <T> T findById(Class<T> clazz, String id) {
		return baseDao.findById(clazz, id);
	}

	/**
	 * 根据对象条件查询单条记录
	 */
	@Override
	public <T> T findObject(T queryObject) {
		// Single-record lookup reuses the list query with a new default Page and returns the first
		// row; a null or empty list yields null, and any further matches are ignored.
		Page page = new Page();
		List<T> list = findObjects(queryObject, page);
		return list != null && list.size() != 0 ? list.get(0) : null;
	}

	/**
	 * 根据对象条件查询列表记录
	 */
	@Override
	public <T> List<T> findObjects(T queryObject, Page page) {
		// The runtime class of queryObject picks the entity type, so queryObject must not be null,
		// and a subclass instance queries as that subclass.
		return baseDao.findByObject((Class<T>) queryObject.getClass(), queryObject, page);
	}

	/**
	 * 新增对象
	 */
	@Override
	public <T> void addObject(T object) {
		baseDao.insert(object);
	}

	/**
	 * 根据ID 删除对象
	 */
	@Override
	public <T> void deleteById(Class<T> clazz, Number id) {
		baseDao.deleteById(clazz, id);
	}

	/**
	 * 根据ID 删除对象
	 */
	@Override
	public <T> void deleteById(Class<T> clazz, String id) {
		baseDao.deleteById(clazz, id);
	}

	/**
	 * 根据ID更新 实体对象
	 */
	@Override
	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}

	/**
	 * 根据VO 条件查询数据数量
	 * 
	 * @param object
	 *            VO 条件对象
	 * @return 查询结果数量
	 */
	@Override
	public <T> int countObject(T object) {
		return baseDao.count(object);
	}

	@Override
	public List executeQuery(Class clazz, String sql, List params) {
		return baseDao.executeQuery(clazz, sql, params);
	}
	
	@Override
	public int count(String sql, Object args[]){
		 return getJdbcTemplate().queryForInt(sql, args);
	}
}
