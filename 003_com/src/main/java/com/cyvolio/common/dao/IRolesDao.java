/*
 * Declares role data access on top of ICommonDao. It covers single-role CRUD on a Roles object,
 * role lists overall and split by membership of a given user, a boolean role check for a login
 * number and class id, and paged system and rec role queries.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.Users;

import java.util.List;

public interface  IRolesDao extends ICommonDao {
	 public Roles getARoles(Roles data);

	 public void insertRoles(Roles data);

	 public void updateRoles(Roles data);

	 public void removeRoles(Roles data);
	 
	 public boolean authByRole(String logno,String classid ,String[] roles);
    
	 public List<Roles> getRoles(Roles data);
	 
	 public List<Roles> getSysRolesByRoles(Roles data);
	 
	 public List<Roles> getAllRoles();
	 
	 public List<Roles> getAllRolesInUsers(Users u);
	 
	 public List<Roles> getAllRolesNotInUsers(Users u);
	 
	 /**
	  * The deprecated view methods come in list and count pairs, with paging given as field, order
	  * type, start index and page size.
	  */
	 @Deprecated
	 public List<Roles> getSysRolesView(Roles data,String field,int orderType ,int startIndex ,int pageSize);

	 @Deprecated
	 public int getSysRolesViewCount(Roles data);
	 
	 @Deprecated
	 public List<Roles> getRecRolesView(Roles data,String field,int orderType ,int startIndex ,int pageSize);
	 
	 @Deprecated
	 public int getRecRolesViewCount(Roles data);

	 public Sheet<Roles> querySysRoles(Roles data,PagedFliper fliper);
	 
	 public Sheet<Roles> queryRecRoles(Roles data,PagedFliper fliper);
	 
	 public boolean isNotDataControlByRoles(String [] rolenos); 
}
