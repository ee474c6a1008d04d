/*
 * Forwards configuration lookups unchanged to the LibConfigDao, which must be set through
 * setLibConfigDao before getLibConfig is called.
 */
package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.niux.data.manager.dao.LibConfigDao;
import com.cyvolio.niux.data.manager.vo.LibConfig;

public class LibConfigBoImpl implements LibConfigBo {
	private LibConfigDao libConfigDao;
	public LibConfigDao getLibConfigDao() {
		return libConfigDao;
	}
	public void setLibConfigDao(LibConfigDao libConfigDao) {
		this.libConfigDao = libConfigDao;
	}
	public LibConfig getLibConfig(String configNo) {
		return libConfigDao.getLibConfig(configNo);
	}
}
