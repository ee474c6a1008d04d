/*
 * Game DAO base that adds an id lookup, adapting the id to the key type passed to Hibernate.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public class BaseDaoImpl extends com.cyvolio.common.dao.BaseDao implements BaseDao {

	public <T> T findObjectById(Class<T> clazz, Object id) {
		if(id == null){
			return null;
		}
		// Long and Integer ids are reparsed from this text to their own type. Any other type is
		// looked up by its toString value.
		String idStr=id.toString();
		if(id.getClass()==String.class){
			return this.getHibernateTemplate().get(clazz,idStr);
		}else if(id.getClass()==long.class || id.getClass()==Long.class ){
			return this.getHibernateTemplate().get(clazz,Long.valueOf(idStr));
		}else if(id.getClass()==int.class || id.getClass()==Integer.class ){
			return this.getHibernateTemplate().get(clazz,Integer.valueOf(idStr));
		}
		return this.getHibernateTemplate().get(clazz,idStr);
	}
	
	public <T> Sheet<T> findObjects(Object fuzzyScan,PagedFliper fliper){
		return null;
	}

}
