/*
 * Returns every libclassd row for one class number as LibClassd objects, with classNo bound as the
 * single ? parameter.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.niux.data.manager.vo.LibClassd;

import java.util.List;

public class LibClassdDaoImpl extends BaseDaoImpl implements LibClassdDao {
	public List getLibClassd(String classNo) {
		String sql = "select * from libclassd where classno=? ";
		return query(LibClassd.class, sql, classNo);
	}

}
