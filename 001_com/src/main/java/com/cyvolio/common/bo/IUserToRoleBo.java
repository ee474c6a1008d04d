/*
 * Contract for managing links between users and roles: reading all links or those of one user,
 * inserting, updating and removing single links, and bulk-adding or removing users for a role or
 * roles for a user by arrays of ids. Paged reads return a Sheet driven by a PagedFliper, and the
 * DAO is supplied through a setter.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUserToRoleDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.util.List;

/**
 * 管理用户角色信息
 */
public interface IUserToRoleBo{
	
	/**
	 * The DAO can be supplied through the interface itself, not only through the implementing
	 * class.
	 */
	public abstract void setUserToRoleDao(IUserToRoleDao userToRoleDao);
	/**
	 * 获取所有用户角色的信息
	 */
	public abstract List<UserToRole> getAllUserToRole();

	/**
	 * uuid获取一个用户角色的信息
	 */
	public abstract UserToRole getUserToRoleById(Long uuid);

	/**
	 * 获取某个用户的所有角色信息
	 */
	public abstract List<UserToRole> getUserToRoleByUserLogo(String userLogno);

	/**
	 * 加入一个用户角色的信息
	 */
	public abstract void insertUserToRole(UserToRole data);

	/**
	 * 更新一个用户角色的信息
	 */
	public abstract void updateUserToRole(UserToRole data);

	/**
	 * 根据logno更新一个用户角色的信息
	 */
	public abstract void updateUserToRoleByUserLogno(UserToRole data);
	/**
	 * 移走一个用户角色的信息
	 */
	public abstract void removeUserToRole(UserToRole data);
	/**
	 * 移走一个用户角色的信息
	 */
	public abstract void removeUserToRole(String userLogno, String roleno,String moduleno);
	/**
	 * 取得某一角色关联的用户信息
	 */
	public abstract List<Users> getAllUsersInRoles(Roles roles);
	/**
	 * 取得某一角色没有关联的用户信息
	 */
	public abstract List<Users> getAllUsersNotInRoles(Roles roles);
	/**
	 * 增加用户至角色
	 */
	public abstract void addUsersInRoles(Roles role, long[] userlogos);

	/**
	 * 移走指定的 userId , roleno
	 */
	public abstract void removeUsersfromUserToRoles(Roles role, long[] userlogos);
	/**
	 * 分页获取某个用户的角色信息
	 */
	public abstract Sheet<UserToRole> getRolesByUser(Users user,PagedFliper fliper);
	/**
	 * 更新用户的默认角色
	 */
	public abstract void updateDefaultRole(Users user);
	
	/**
	 * Takes the same user login number as getUserToRoleByUserLogo but returns an int rather than a
	 * list.
	 */
	public abstract int getUserToRoleByUserLogNo(String userLogno);

	/**
	 * Counterpart of removeUsersfromUserToRoles with the roles reversed: the user is fixed and the
	 * array holds role ids.
	 */
	public abstract void removeRolesfromUserToRoles(Users users, long[] roleIds);

	/**
	 * Adds role ids to one user, mirroring addUsersInRoles, which adds user ids to one role.
	 */
	public abstract void addRolestoUserToRoles(Users users, long[] roleIds);

}
