/*
 * Looks up classes by class number by forwarding to the LibClassdDao, which must be set through
 * setLibClassdDao first; the List is returned as the DAO gives it.
 */
package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.niux.data.manager.dao.LibClassdDao;

import java.text.SimpleDateFormat;
import java.util.List;

public class LibClassdBoImpl implements LibClassdBo {
	private static SimpleDateFormat timeformat = new SimpleDateFormat(
	"yyyy-MM-dd HH:mm:ss");
	private LibClassdDao libClassdDao;
	public LibClassdDao getLibClassdDao() {
		return libClassdDao;
	}
	public void setLibClassdDao(LibClassdDao libClassdDao) {
		this.libClassdDao = libClassdDao;
	}
	public List getLibClassd(String classNo) {
		return libClassdDao.getLibClassd(classNo);
	}
}
