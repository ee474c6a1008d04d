/*
 * Declares data access for links between users and roles. Links can be added or removed in bulk by
 * id arrays, from either the role side or the user side. Other methods list the users inside or
 * outside a role, page a user's roles, and do single-link reads, writes and default-role updates.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.util.List;

public interface IUserToRoleDao extends ICommonDao {

	void addUsersInRoles(Roles roles, long[] users);

	void addRolestoUserToRoles(Users user, long[] roles);

	List<UserToRole> getAllUserToRole();

	List<Users> getAllUsersInRoles(Roles roleid);

	List<Users> getAllUsersNotInRoles(Roles roleid);

	Sheet<UserToRole> getRolesByUser(Users finduser, PagedFliper fliper);

	UserToRole getUserToRoleById(long seqid);

	void insertUserToRole(UserToRole user);

	void removeUserToRole(UserToRole users);

	void removeUsersfromUserToRoles(Roles roles, long[] users);

	void updateDefaultRole(Users user);

	void updateUserToRole(UserToRole user);

	void updateUserToRoleByUserLogno(UserToRole user);
	
	int getUserToRoleByUserLogNo(String userlogno);

	void removeRolesfromUserToRoles(Users user, long[] roles);

	List<UserToRole> getUserToRole(UserToRole finduser);

}
