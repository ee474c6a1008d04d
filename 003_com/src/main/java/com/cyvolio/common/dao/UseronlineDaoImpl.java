/*
 * Saves, updates and finds Useronline records through inherited JdbcBaseDao helpers, and
 * resetUseronline sets isonline to 1 on every useronline row.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.vo.Useronline;

import org.springframework.stereotype.Component;

@Component
public class UseronlineDaoImpl extends JdbcBaseDao implements IUseronlineDao {

	
	
	public void updateUseronline(Useronline useronline) {
		this.updateObject(useronline);
	}
	
	public void insertUseronline(Useronline useronline) {
		this.insertObject(useronline);
	}


	public Useronline findUseronlineByCondition(Useronline useronline){
		return findObjectByCondition(useronline);
	}

	public void resetUseronline() {
		String sql = "update useronline set isonline=1";
		executeUpdate(sql);
	}
	
	
}
