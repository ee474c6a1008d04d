/*
 * Returns the User_total straight from an injected UserTotalDao; setUserTotalDao must run before
 * getUserTotalList, or the call throws NullPointerException.
 */
package com.cyvolio.niux.data.usergame.bo;

import com.cyvolio.niux.data.usergame.dao.UserTotalDao;
import com.cyvolio.niux.data.usergame.vo.User_total;

public class UserTotalBoImpl extends BaseBoImpl implements UserTotalBo {

	private UserTotalDao userTotalDao;
	
	@Override
	public User_total getUserTotalList() {
		
		return userTotalDao.getUserTotalList();
	}

	public UserTotalDao getUserTotalDao() {
		return userTotalDao;
	}

	public void setUserTotalDao(UserTotalDao userTotalDao) {
		this.userTotalDao = userTotalDao;
	}

	
}
