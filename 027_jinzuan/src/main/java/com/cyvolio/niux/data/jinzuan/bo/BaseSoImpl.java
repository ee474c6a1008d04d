/*
 * Implements BaseSo by forwarding each lookup, insert, update, delete, count and SQL query to the
 * injected BaseDao, so setBaseDao must be called first; only count(String, Object[]) runs instead
 * through the JDBC template inherited from BaseDaoImpl.
 */
package com.cyvolio.niux.data.jinzuan.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;

import java.util.List;

public class BaseSoImpl extends BaseDaoImpl implements BaseSo {

	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	public <T> T findById(Class<T> clazz, Number id){	
		return baseDao.findById(clazz, id);
	}
	
	public <T> T findById(Class<T> clazz,String pk) {
		return baseDao.findById(clazz, pk);
	}
	
	
	public <T> T findObject(T queryObject) {
		// findObject reuses findObjects with a fresh default Page and keeps only the first row; a
		// null or empty result gives null.
		Page page = new Page();
		List<T> list = this.findObjects(queryObject, page);
		if(list ==null||list.size()==0){
			return null;
		}
		return list.get(0);
	}
	
	
	public <T> List<T> findObjects(T queryObject,Page page) {
		// The DAO is keyed by the runtime class of queryObject, so a null queryObject throws here.
		return (List<T>)baseDao.findByObject(queryObject.getClass(), queryObject, page);
	}
	
	
	public <T> void addObject(T object) {
		baseDao.insert(object);
	}

	public <T> void deleteById(Class<T> clazz,Number id){
	   baseDao.deleteById(clazz,id);
	}

	public <T> void deleteById(Class<T> clazz,String pk) {
		baseDao.deleteById(clazz,pk);
	}

	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);
	}
	public <T> int countObject(T object) {		
		return baseDao.count(object);
	}

	public List executeQuery(Class clazz,String sql,List list) {
		return baseDao.executeQuery(clazz, sql, list);
	}



	public int count(String sql,Object[] args) {
		return this.getJdbcTemplate().queryForInt(sql,args);
	}

}
