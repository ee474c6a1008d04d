/*
 * Declares the role-rights data access contract on top of ICommonDao. Single RoleRights records
 * can be fetched, inserted, updated and removed, and lists can be looked up by a RoleRights
 * criteria object, by a field name and value with a module number or a user, or by an array of
 * role identifiers.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.Users;

import java.util.List;

public interface IRoleRightsDao extends ICommonDao {
	 public RoleRights getARoleRights(RoleRights data);

	 public void insertRoleRights(RoleRights data);

	 public void updateRoleRights(RoleRights data);

	 public void removeRoleRights(RoleRights data);

	 public List<RoleRights> getRoleRights(RoleRights data);
	 
	 public List<RoleRights> getRoleRightsByRoleNoAndModuleNo(String fieldName,String fieldValue,String moduleNo);
	 
	 public List<RoleRights>  getRoleRightsByUserAndModuleNo(Users user,String fieldName,String fieldValue);
	 
	 public List<RoleRights> getRoleRightsBySubuserAndModuleNo(Users user,String fieldName,String fieldValue);
	 
	 public List<RoleRights> getRoleRightsByRoleList(String [] roleList);

	 //根据用户-角色获取模块号
	 public List<LibClassD> getModelNoByUser(Users user);
	
}
