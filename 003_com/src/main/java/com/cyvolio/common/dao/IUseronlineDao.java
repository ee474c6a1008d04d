/*
 * Declares online-user record access on top of ICommonDao: insert, update, lookup by a Useronline
 * criteria object, and a reset with no arguments.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.vo.Useronline;

public interface IUseronlineDao extends ICommonDao {
	 public void updateUseronline(Useronline data);

	 public void insertUseronline(Useronline data);

	 public Useronline findUseronlineByCondition(Useronline data);
	
	 public void resetUseronline();
}
