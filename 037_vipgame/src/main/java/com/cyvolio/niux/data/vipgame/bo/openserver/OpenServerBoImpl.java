/*
 * Implements the open-server lookup by passing the date string unchanged to an OpenServerDao.
 * Nothing is filtered or cached here.
 */
package com.cyvolio.niux.data.vipgame.bo.openserver;

import com.cyvolio.niux.data.vipgame.dao.openserver.OpenServerDao;
import com.cyvolio.niux.data.vipgame.dto.OpenServerBean;

import java.util.List;

public class OpenServerBoImpl implements OpenServerBo {
	/**
	 * Must be set through setOpenServerDao before getAllOpenServerList runs, because that method
	 * uses it without a check.
	 */
	private OpenServerDao openServerDao;
	public OpenServerDao getOpenServerDao() {
		return openServerDao;
	}

	public void setOpenServerDao(OpenServerDao openServerDao) {
		this.openServerDao = openServerDao;
	}

	
	@Override
	public List<OpenServerBean> getAllOpenServerList(String formatDate){
		return openServerDao.getAllOpenServerList(formatDate);
	}

}
