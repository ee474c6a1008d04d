/*
 * Keeps one online-status record per login number current as users log in and out. Login is an
 * upsert: findUseronline queries by userlogno, then the found record is updated or a new one is
 * inserted. Logout only updates an existing record and logs a message otherwise. resetUseronline
 * is forwarded to the DAO with no arguments.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUseronlineDao;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.vo.Useronline;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 在线用户表维护
 */
public class UseronlineBoImpl extends BaseBo implements IUseronlineBo {
	@Autowired
	private IUseronlineDao useronlineDao;

	/**
	 * 更新在线用户信息
	 */
	public void updateUseronline(Useronline useronline) {
		useronlineDao.updateUseronline(useronline);
	}

	/**
	 * 添加在线用户
	 */
	public void insertUseronline(Useronline useronline) {
		useronlineDao.insertUseronline(useronline);
	}

	/**
	 * 根据条件查询在线用户
	 * 
	 * @param useronline
	 * @return Useronline
	 */
	public Useronline findUseronlineByCondition(Useronline useronline) {
		return useronlineDao.findUseronlineByCondition(useronline);
	}

	/**
	 * 用户登录响应
	 */
	public void updateUserlogin(String username, String ip) {
		// isonline: 2 在线, 1 离线
		Useronline useronline = findUseronline(username);
		// Both branches set the same IP, the timestamp from DatetimeUtil.now() and isonline 2. The
		// insert branch also sets userlogno, because the new object has it unset.
		if (useronline != null) {
			useronline.setLastloginip(ip);
			useronline.setLastlogintime(DatetimeUtil.now());
			useronline.setIsonline(2);
			this.updateUseronline(useronline);
		} else {
			useronline = new Useronline();
			useronline.setUserlogno(username);
			useronline.setIsonline(2);
			useronline.setLastloginip(ip);
			useronline.setLastlogintime(DatetimeUtil.now());
			this.insertUseronline(useronline);
		}
	}

	/**
	 * 用户注销响应
	 */
	public void updateUserlogout(String username, boolean isOnline) {
		Useronline useronline = findUseronline(username);
		if (useronline != null) {
			useronline.setLastlogouttime(DatetimeUtil.now());
			// With isOnline true the status stays 2 while the logout time is still recorded; false
			// sets 1. Example: updateUserlogout("u1", false) on an existing row stores now() as
			// the logout time and isonline 1.
			useronline.setIsonline(isOnline ? 2 : 1);
			this.updateUseronline(useronline);
		} else {
			logger.info("用户" + username + "没有登录信息，无法更新退出信息");
		}
	}

	private Useronline findUseronline(String username) {
		// The probe has only userlogno set, so both login and logout look up the record by the
		// login name passed in.
		Useronline forQuery = new Useronline();
		forQuery.setUserlogno(username);
		return this.findUseronlineByCondition(forQuery);
	}
	
	public void resetUseronline() {
		useronlineDao.resetUseronline();
	}
}
