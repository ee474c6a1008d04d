/*
 * Business layer over user-to-role link records, which mostly hands each call to the injected
 * role-link DAO and returns its result unchanged. A few methods add steps of their own. Lookup by
 * login number builds a probe record holding only that field. Removal by record reloads it by
 * seqid first. Removal by role number, role type and login number queries the matching links and
 * then deletes each one found. The only state is the DAO reference, which every method reads
 * through its getter.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUserToRoleDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserToRoleBoImpl extends BaseBo implements IUserToRoleBo{

	@Autowired
	private IUserToRoleDao userToRoleDao;

	public IUserToRoleDao getUserToRoleDao() {
		return userToRoleDao;
	}

	public void setUserToRoleDao(IUserToRoleDao userToRoleDao) {
		this.userToRoleDao = userToRoleDao;
	}

	@Override
	public List<Users> getAllUsersInRoles(Roles role) {
		return getUserToRoleDao().getAllUsersInRoles(role);
	}

	@Override
	public List<Users> getAllUsersNotInRoles(Roles role) {
		return getUserToRoleDao().getAllUsersNotInRoles(role);
	}

	@Override
	public List<UserToRole> getAllUserToRole() {
		return getUserToRoleDao().getAllUserToRole();
	}

	@Override
	public UserToRole getUserToRoleById(Long id) {
		return getUserToRoleDao().getUserToRoleById(id);
	}

	@Override
	public List<UserToRole> getUserToRoleByUserLogo(String userlogo) {
		// The probe carries only the login number and is handed to the DAO as the query condition;
		// the result is a list, so one login number can yield several role links.
		UserToRole ur = new UserToRole();
		ur.setUserlogno(userlogo);
		return getUserToRoleDao().getUserToRole(ur);
	}
  
	@Override
	public void insertUserToRole(UserToRole data) {
		getUserToRoleDao().insertUserToRole(data);
	}

	@Override
	public void updateUserToRole(UserToRole data) {
		getUserToRoleDao().updateUserToRole(data);
	}

	/**
	 * 根据用户代码更新用户角色信息
	 */
   	@Override
	public void updateUserToRoleByUserLogno(UserToRole data) {
		getUserToRoleDao().updateUserToRoleByUserLogno(data);
    }
   	
	public void removeUserToRole(UserToRole data){
		// Reloads the stored record by seqid so the DAO removes that copy rather than the caller's
		// object; the caller only needs seqid filled in, and a null argument throws
		// NullPointerException here.
		data = getUserToRoleById(data.getSeqid());
		getUserToRoleDao().removeUserToRole(data);
	}

	@Override
	public void removeUserToRole(String roleno, String roletype, String userlogno ) {
		UserToRole ur = new UserToRole();
		ur.setRoleno(roleno);
		ur.setRoletype(roletype);
		ur.setUserlogno(userlogno);
		
		// All three fields go into one sample record and the pager is null; each link in the
		// returned sheet is then removed one at a time through deleteObject rather than through
		// removeUserToRole.
		Sheet<UserToRole> datas = getUserToRoleDao().queryUserToRoles(ur,null);
		
		for(UserToRole r : datas.getDatas()){
		
			getUserToRoleDao().deleteObject(r);
		}
		
	}
	
	@Override
	public void addUsersInRoles(Roles role, long[] userseqids) {
		getUserToRoleDao().addUsersInRoles(role, userseqids);
	}

	@Override
	public void removeUsersfromUserToRoles(Roles role, long[] userseqids) {
		getUserToRoleDao().removeUsersfromUserToRoles(role, userseqids);
	}
	
	public Sheet<UserToRole> getRolesByUser(Users u, PagedFliper fliper)
	{
		return getUserToRoleDao().getRolesByUser(u, fliper);
	};
	
	public void updateDefaultRole(Users u) {
		getUserToRoleDao().updateDefaultRole(u);
	}
	
	public int getUserToRoleByUserLogNo(String userlogno){
		return getUserToRoleDao().getUserToRoleByUserLogNo(userlogno);
	}
	
    public void removeRolesfromUserToRoles(Users user, long[] roleseqids)
    {
    	getUserToRoleDao().removeRolesfromUserToRoles( user, roleseqids);
    }
	
    public void addRolestoUserToRoles(Users user, long[] roleseqids)
    {
    	getUserToRoleDao().addRolestoUserToRoles(user, roleseqids);
    }
    
	public Sheet<UserToRole> queryUserToRoles(UserToRole data,PagedFliper fliper){
		return getUserToRoleDao().queryUserToRoles(data,fliper);
	}
}
