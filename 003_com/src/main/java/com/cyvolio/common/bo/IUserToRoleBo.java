package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUserToRoleDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.util.List;

/**
 * Business-layer contract for the link between users and roles. It includes bulk add and remove by
 * id arrays from both directions: users into a role, and roles onto a user.
 */
public interface IUserToRoleBo {
    /**
     * Setter injection point for the data-access object; set it before calling any other method.
     */
    public void setUserToRoleDao(IUserToRoleDao userToRoleDao);
    /**
     * 用户与角色的对应表
     *
     * @return List<UserToRole>
     */
    public List<UserToRole> getAllUserToRole();
    /**
     * 通过id查找用户与角色的对应
     *
     * @param id Long
     * @return UserToRole 用户与角色的对应对象
     */
    public UserToRole getUserToRoleById(Long id);
    /**
     * 根据用户编号查询用户与角色的对应
     *
     * @param userLogo String 用户编号
     * @return List<UserToRole> 用户与角色的对应对象
     */
    public List<UserToRole> getUserToRoleByUserLogo(String userLogo);
    /**
     * 插入用户与角色的对应
     *
     * @param userToRole UserToRole
     */
    public void insertUserToRole(UserToRole userToRole);
    /**
     * 修改用户与角色的对应
     *
     * @param userToRole UserToRole
     */
    public void updateUserToRole(UserToRole userToRole);
    /**
     * 修改用户与角色的对应
     *
     * @param userToRole UserToRole
     */
    public void updateUserToRoleByUserLogno(UserToRole userToRole);
    /**
     * 删除用户与角色的对应
     *
     * @param userToRole UserToRole
     */
    public void removeUserToRole(UserToRole userToRole);
    /**
     * 删除用户与角色的对应
     *
     * @param userLogo String
     * @param roleNo String
     * @param def String
     */
    public void removeUserToRole(String userLogo, String roleNo, String def);

    /**
     * 获得所有拥有某一角色的用户列表
     *
     * @param role Roles
     * @return List<Users>
     */
    public List<Users> getAllUsersInRoles(Roles role);
    /**
     * 获得没有拥有某一角色的用户列表
     *
     * @param role Roles
     * @return List<Users>
     */
    public List<Users> getAllUsersNotInRoles(Roles role);
    /**
     * 添加用户列表到角色下
     *
     * @param roles Roles
     * @param userIds long[]
     */
    public void addUsersInRoles(Roles roles, long[] userIds);
    /*
     *  从角色中移除用户
     *
     * @param roles Roles
     * @param userIds long[]
     */
    public void removeUsersfromUserToRoles(Roles roles, long[] userIds);

    /**
     * 根据用户找到某一主账户下的所有角色信息
     *
     * @param user Users 主用户
     * @param pager PagedFliper
     * @return Sheet<UserToRole> 角色用户对应
     */
    public Sheet<UserToRole> getRolesByUser(Users user, PagedFliper pager);
    /**
     * 修改前台默认角色
     *
     * @param userLogo Users
     */
    public void updateDefaultRole(Users userLogo);

    //-----------------------------------Start 角色转移-----------------------------------
     /**
     * 根据用户编号获取此用户的关联角色的数目
     *
     * @param userlogno String
     * @return int
     */
    public int getUserToRoleByUserLogNo(String userlogno);

    /**
     * 从用户中角色MainUser对象中的角色信息中去除选中的角色
     *
     * @param mainUser Users
     * @param roleIds long[]
     */
    public void removeRolesfromUserToRoles(Users mainUser, long[] roleIds);
    /**
     * 为用户MainUser对象添加角色信息(角色编号从页面传过来)
     *
     * @param mainUser Users
     * @param roleIds long[]
     */
    public void addRolestoUserToRoles(Users mainUser, long[] roleIds);
    //-----------------------------------End   角色转移-----------------------------------

    /**
     * 根条件查询,需要进行模糊查询
     *
     * @param usertoolrole UserToRole
     * @param pager PagedFliper
     * @return Sheet<UserToRole> 结果集
     */
    public Sheet<UserToRole> queryUserToRoles(UserToRole usertoolrole,PagedFliper pager);
}
