/*
 * Business layer for user-to-role links, delegating to IUserToRoleDao injected by @Autowired. Most
 * methods forward their arguments unchanged. A few build a UserToRole probe for lookups and
 * removals by key, or reload a record by seqid before removing it. Bulk methods take either one
 * role with many user seqids or one user with many role seqids, and leave the batch work to the
 * DAO.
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
public class UserToRoleBoImpl extends BaseBo implements IUserToRoleBo {
	@Autowired
	private IUserToRoleDao userToRoleDao;

	public IUserToRoleDao getUserToRoleDao() {
		return userToRoleDao;
	}

	public void setUserToRoleDao(IUserToRoleDao userToRoleDao) {
		this.userToRoleDao = userToRoleDao;
	}

	public List<Users> getAllUsersInRoles(Roles role) {
		return getUserToRoleDao().getAllUsersInRoles(role);
	}

	public List<Users> getAllUsersNotInRoles(Roles role) {
		return getUserToRoleDao().getAllUsersNotInRoles(role);
	}

	public List<UserToRole> getAllUserToRole() {
		return getUserToRoleDao().getAllUserToRole();
	}

	public UserToRole getUserToRoleById(Long id) {
		return getUserToRoleDao().getUserToRoleById(id);
	}

	/**
	 * The probe carries only userlogno; roleno and roletype stay unset on it.
	 */
	public List<UserToRole> getUserToRoleByUserLogo(String userlogo) {
		UserToRole ur = new UserToRole();
		ur.setUserlogno(userlogo);
		return getUserToRoleDao().getUserToRole(ur);
	}

	public void insertUserToRole(UserToRole data) {
		getUserToRoleDao().insertUserToRole(data);
	}

	public void updateUserToRole(UserToRole data) {
		getUserToRoleDao().updateUserToRole(data);
	}

	public void updateUserToRoleByUserLogno(UserToRole data) {
		getUserToRoleDao().updateUserToRoleByUserLogno(data);
	}

	public void removeUserToRole(UserToRole data) {
		// The parameter is replaced by the stored row fetched by seqid, so the DAO removes using
		// database values rather than whatever else the caller filled in.
		data = getUserToRoleById(data.getSeqid());
		getUserToRoleDao().removeUserToRole(data);
	}

	public void removeUserToRole(String roleno, String roletype, String userlogno) {
		// Identifies the link by role number, role type and login number together instead of by
		// seqid, so a role number shared by a SYS role and a REC role is told apart by roletype.
		UserToRole ur = new UserToRole();
		ur.setRoleno(roleno);
		ur.setRoletype(roletype);
		ur.setUserlogno(userlogno);
		getUserToRoleDao().removeUserToRole(ur);
	}

	/**
	 * 将用户添加到角色中
	 */
	public void addUsersInRoles(Roles role, long[] userseqids) {
		getUserToRoleDao().addUsersInRoles(role, userseqids);
	}

	/**
	 * 将用户从角色中剔除
	 */
	public void removeUsersfromUserToRoles(Roles role, long[] userseqids) {
		getUserToRoleDao().removeUsersfromUserToRoles(role, userseqids);
	}

	/**
	 * 查询用户u的所有角色
	 * 
	 * @param u
	 */
	public Sheet<UserToRole> getRolesByUser(Users u, PagedFliper fliper) {
		return getUserToRoleDao().getRolesByUser(u, fliper);
	}

	/**
	 * 更改默认角色
	 * 
	 * @param u
	 */
	public void updateDefaultRole(Users u) {
		getUserToRoleDao().updateDefaultRole(u);
	}

	public int getUserToRoleByUserLogNo(String userlogno) {
		return getUserToRoleDao().getUserToRoleByUserLogNo(userlogno);
	}

	/**
	 * 将角色从用户user中删除
	 * 
	 * @param user
	 * @param roleseqids
	 */
	public void removeRolesfromUserToRoles(Users user, long[] roleseqids) {
		getUserToRoleDao().removeRolesfromUserToRoles(user, roleseqids);
	}

	/**
	 * 将角色添加给用户user
	 * 
	 * @param user
	 * @param roleseqids
	 */
	public void addRolestoUserToRoles(Users user, long[] roleseqids) {
		getUserToRoleDao().addRolestoUserToRoles(user, roleseqids);
	}
	
}
