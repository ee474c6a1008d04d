/*
 * Forwards class-number lookups unchanged to the LibClassmDao, which must be set through
 * setLibClassmDao before use; results come back as the DAO gives them.
 */
package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.niux.data.manager.dao.LibClassmDao;
import com.cyvolio.niux.data.manager.vo.LibClassm;

import java.util.List;

public class LibClassmBoImpl implements LibClassmBo {
	private LibClassmDao libClassmDao;
	public LibClassmDao getLibClassmDao() {
		return libClassmDao;
	}
	public void setLibClassmDao(LibClassmDao libClassmDao) {
		this.libClassmDao = libClassmDao;
	}
	public List<LibClassm> getLibClassm(String classNo) {
		return libClassmDao.getLibClassm(classNo);
	}
}
