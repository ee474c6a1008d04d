/*
 * Stores per-user online rows in useronline through the inherited JdbcBaseDao helpers, and can
 * also reset them all at once.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.vo.Useronline;

import org.springframework.stereotype.Component;

@Component
public class UseronlineDaoImpl extends JdbcBaseDao implements IUseronlineDao {
	
	@Override
	public void updateUseronline(Useronline useronline){
		updateObject(useronline);
	}
	
	@Override
	public void insertUseronline(Useronline useronline){
		insertObject(useronline);
	}
	
	@Override
	public Useronline findUseronlineByCondition(Useronline useronline){
		return findObjectByCondition(useronline);
	}
	
	@Override
	public void resetUseronline(){
		// With no where clause, every row gets isonline=1 in one statement.
		String sql = "update useronline set isonline=1";
		executeUpdate(sql);
	}
	
}
