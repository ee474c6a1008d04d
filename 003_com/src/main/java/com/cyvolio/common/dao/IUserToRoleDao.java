/*
 * Declares user-to-role link data access on top of ICommonDao, working in both directions: from a
 * Users object to its roles and from a Roles object to its users. It adds single-link CRUD, a
 * default-role update and paged queries.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.util.List;

public interface IUserToRoleDao extends ICommonDao {
	 public UserToRole getUserToRoleById(long seqid);
	
	 public void insertUserToRole(UserToRole data);
	
	 public void updateUserToRole(UserToRole data);
	
	 public void updateDefaultRole(Users u);
	
	 public void removeUserToRole(UserToRole data);
	 
	 public List<UserToRole> getAllUserToRole();
	 
	 public List<Users> getAllUsersInRoles(Roles r);
	 
	 public List<Users> getAllUsersNotInRoles(Roles r);
	 
	 public Sheet<UserToRole> getRolesByUser(Users u,PagedFliper fliper);
	 
	 public List<UserToRole> getUserToRole(UserToRole data);
	 
	 /**
	  * Takes a Users object and an array of long ids; the Roles-based pair below is the mirror
	  * form.
	  */
	 public void removeRolesfromUserToRoles(Users r,long[] userIds);
	 
	 public void addRolestoUserToRoles(Users r ,long[] userIds);

	 
	 
//	 for users field
	 public void addUsersInRoles(Roles u,long[] roleIds);

	 public void removeUsersfromUserToRoles(Roles u,long[] roleIds);
	 
	 public void updateUserToRoleByUserLogno(UserToRole data);
	 
	 /**
	  * Returns an int, not a record, for a login number.
	  */
	 public int getUserToRoleByUserLogNo(String userid);
	 
	 public Sheet<UserToRole> queryUserToRoles(UserToRole data ,PagedFliper fliper);
	 
	
}
