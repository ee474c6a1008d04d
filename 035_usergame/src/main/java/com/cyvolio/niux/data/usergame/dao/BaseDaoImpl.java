package com.cyvolio.niux.data.usergame.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

/**
 * Builds on the common Hibernate DAO for its template.
 */
public class BaseDaoImpl extends com.cyvolio.common.dao.BaseDao implements BaseDao {

	@Override
	public <T> T findObjectById(Class<T> clazz, Object id) {
		// A null id yields null without touching Hibernate.
		if(id == null){
			return null;
		}
		// look up with an id of the same numeric type as the given one; other types go as strings
		String id_s = id.toString();
		if(id.getClass() == String.class){
			return getHibernateTemplate().get(clazz, id_s);
		}
		// The long.class and int.class checks never match, since a boxed argument's class is
		// always the wrapper.
		if(id.getClass() == long.class || id.getClass() == Long.class){
			// The string round trip keeps the type, e.g. Long 42 goes as Long 42.
			return getHibernateTemplate().get(clazz, Long.valueOf(id_s));
		}
		if(id.getClass() == int.class || id.getClass() == Integer.class){
			return getHibernateTemplate().get(clazz, Integer.valueOf(id_s));
		}
		return getHibernateTemplate().get(clazz, id_s);
	}

	@Override
	public <T> Sheet<T> findObjects(Object entity, PagedFliper fliper) {
		// Always null here, whatever entity or fliper is passed.
		return null;
	}

}
