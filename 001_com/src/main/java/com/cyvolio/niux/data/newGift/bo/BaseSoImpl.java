/*
 * Acts as a generic persistence service. Most methods hand their arguments straight to the
 * injected BaseDao. count, insertReturnId and updateObjectNotNullById instead run SQL through the
 * JDBC support inherited from BaseDaoImpl. Both paths must therefore be set up for every method to
 * work.
 */
package com.cyvolio.niux.data.newGift.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.presql.Insert;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.newGift.util.UpdateNotNull;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class BaseSoImpl extends BaseDaoImpl  implements BaseSo {

	/**
	 * Every delegating method goes through this field. Until setBaseDao runs it is null, and those
	 * calls fail with a NullPointerException.
	 */
	private BaseDao baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	/**
	 * 根据id得到对应T类的对象
	 * @param id
	 * @return
	 */
	public <T> T findById(Class<T> clazz, Number id){
		return baseDao.findById(clazz, id);
	}
	/**
	 * 根据id得到对应T类的对象
	 * @param id
	 * @return
	 */
	public <T> T findById(Class<T> clazz, String id){
		return baseDao.findById(clazz, id);
	}
	/**
	 * 根据实例得到对应T类的对象
	 * @param queryObject T类的实例
	 * @return
	 */
	public <T> T findObject(T queryObject){
		// Only the first row of the returned list is kept. Null is returned when the list is null
		// or empty.
		Page page=new Page();
		List<T> list = this.findObjects(queryObject,page);
		return list != null && list.size() != 0 ? list.get(0) : null;
	}
	/**
	 * 根据实例列表(分页)得到对应T类的对象
	 * @param queryObject T类的实例
	 * @param page 分页信息
	 * @return
	 */
	public <T> List<T> findObjects(T queryObject, Page page) {
		// The entity class comes from the runtime type of queryObject, so a null query object
		// throws before the DAO is reached.
		return baseDao.findByObject((Class<T>) queryObject.getClass(),queryObject, page);
	}
	/**
	 * 插入T类的实例
	 * @param object
	 */
	public <T> void addObject(T object){
		baseDao.insert(object);
	}
	
	public <T> void deleteById(Class<T> clazz, Number id) {
		baseDao.deleteById(clazz, id);
	}
	/**
	 * 根据id删除实例
	 * @param clazz Table名称
	 * @param id pkFieldName
	 */
	public <T> void deleteById(Class<T> clazz, String id) {
		baseDao.deleteById(clazz, id);
	}
	/**
	 * 根据id更改实例的数据，id取自实例的pkFieldName字段
	 * @param object
	 */
	public <T> void updateObjectById(T object) {
		baseDao.updateById(object);		
	}

	public <T> int countObject(T object) {
		return baseDao.count(object);	
	}
	
	public List executeQuery(Class clazz,String sql,List params){
		return baseDao.executeQuery(clazz, sql, params);
	}


	public int count(String sql,Object[] args){
		// queryForInt expects the SQL to return one row with one numeric column.
		return this.getJdbcTemplate().queryForInt(sql,args);
	}
	
	public void insert(Object obj){
		baseDao.insert(obj);
	}
	
	public long insertReturnId(Object obj){
		Insert insert = new Insert(obj);
		// These locals are final because the anonymous PreparedStatementCreator below captures
		// them.
		final String sql = insert.getPreSql();
		final List<Object> paramList = insert.getParamsList();
		KeyHolder keyHolder = new GeneratedKeyHolder();
		this.getJdbcTemplate().update(new PreparedStatementCreator() {

			@Override
			public PreparedStatement createPreparedStatement(Connection con)
					throws SQLException {
				
				PreparedStatement ps = con.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS);
				for(int i=0;i<paramList.size();i++){
					// JDBC parameter indexes start at 1, so list element 0 binds to placeholder 1,
					// element 1 to placeholder 2, and so on.
					ps.setObject(i+1, paramList.get(i));
				}
				
				return ps;
			}
			
			
		}, keyHolder);
		// If the insert produced no key, getKey returns null and longValue throws.
		return keyHolder.getKey().longValue();
	}
	
	@Override
	public <T> void updateObjectNotNullById(T object) {
		UpdateNotNull update = new UpdateNotNull(object);
		
		this.execute(update.getPreSql(), update.getParamsList());
	}

}
