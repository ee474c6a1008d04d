/*
 * Keeps one online-status record per login name. Login updates the existing record's IP, login
 * time and status, or inserts a new record with those fields. Logout changes the logout time and
 * status only when a record already exists. Both paths find the record through findUseronline,
 * which queries with a sample holding the login name alone.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUseronlineDao;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.vo.Useronline;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UseronlineBoImpl extends BaseBo implements IUseronlineBo{

	@Autowired
	private IUseronlineDao useronlineDao;
	
	@Override
	public void updateUseronline(Useronline useronline) {
		useronlineDao.updateUseronline(useronline);
	}
	
	@Override
	public void	insertUseronline(Useronline useronline){
		useronlineDao.insertUseronline(useronline);
	}

	@Override
	public Useronline findUseronlineByCondition(Useronline useronline) {
		return useronlineDao.findUseronlineByCondition(useronline);
	}
	
	// 在线状态：2 表示在线，1 表示离线
	@Override
	public void updateUserlogin(final String username,final String ip){
		
		// Found: the IP, login time and status 2 are overwritten and saved. Not found: a new
		// record with the same values plus the login name is inserted.
		Useronline useronline = findUseronline(username);
		if(useronline!=null){
			
			useronline.setLastloginip(ip);
			useronline.setLastlogintime(DatetimeUtil.now());
			useronline.setIsonline(2);
			updateUseronline(useronline);
		}else{
			
			useronline = new Useronline();
			useronline.setUserlogno(username);
			useronline.setIsonline(2);
			useronline.setLastloginip(ip);
			useronline.setLastlogintime(DatetimeUtil.now());
			insertUseronline(useronline);
		}
	}
	
	@Override
	public void updateUserlogout(final String username,final boolean isOnline){
		
		Useronline useronline = findUseronline(username);
		if(useronline!=null){
			
			useronline.setLastlogouttime(DatetimeUtil.now());
			// The caller's flag picks the status: true keeps 2, false writes 1. For example, a
			// logout with false gives status 1 and a fresh logout time.
			useronline.setIsonline(isOnline?2:1);
			updateUseronline(useronline);
		}else{
			// With no existing record nothing is inserted or updated; the call only writes this
			// log line.
			logger.info("用户"+username+"没有登录信息，无法更新退出信息");
		}
	}
	
	private Useronline findUseronline(String username){ 
		
		Useronline forQuery = new Useronline();
		forQuery.setUserlogno(username);
		return this.findUseronlineByCondition(forQuery);
	}
	
	public void resetUseronline(){
		useronlineDao.resetUseronline();
	}
}
