package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IRoleRightsDao;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.Users;

import java.util.List;

/**
 * Business-layer contract for role rights, the link between a role and a function. It offers
 * separate lookups for main users, via getRoleRightsByUserAndModuleNo, and for sub-users, via
 * getRoleRightsBySubuserAndModuleNo, so callers must choose the one that matches the account type.
 */
public interface IRoleRightsBo {
    /**
     * Setter injection point for the data-access object; set it before calling any other method.
     */
    public void setRoleRightsDao(IRoleRightsDao dao);
    /**
     * 所有角色的功能权限列表
     *
     * @return List<RoleRights> 角色权限列表
     */
    public List<RoleRights> getAllRoleRights();
    /**
     * 获得某一个角色下的所有操作权限
     *
     * @param roleNo String 角色编号
     * @return List<RoleRights> 角色权限列表
     */
    public List<RoleRights> getRoleRightsByRoleNo(String roleNo);

    /**
     * @param roleno String
     * @param funcno String
     * @return RoleRights
     */
    public RoleRights getRoleRightsByRoleNoAndFuncNo(String roleno, String funcno);
    /**
     * 获得某一个角色关于某一模块的操作权限列表
     *
     * @param roleNo String 角色编号
     * @param moduleNo String 模块编号
     * @param userLogo String 用户编号
     * @return List<RoleRights> 权限列表
     */
    public List<RoleRights> getRoleRightsByRoleNoAndModuleNo(String roleNo,
        String moduleNo, String userLogo);
    /**
     * 通过id获得角色权限
     *
     * @param id Long
     * @return RoleRights 权限对象
     */
    public RoleRights getRoleRightsById(Long id);
    /**
     * 插入角色权限
     *
     * @param roleRights RoleRights
     */
    public void insertRoleRights(RoleRights roleRights);
    /**
     * 更新角色权限
     *
     * @param roleRights RoleRights
     */
    public void updateRoleRights(RoleRights roleRights);
    /**
     * 删除角色权限
     *
     * @param roleRights RoleRights
     */
    public void removeRoleRights(RoleRights roleRights);
    /**
     * 删除角色权限
     *
     * @param id long
     */
    public void removeRoleRights(long id);

    /**
     * 获得主用户下某一个模块的功能权限列表
     *
     * @param users Users
     * @param moduleNo String
     * @param userlogo String
     * @return List<RoleRights>
     */
    public List<RoleRights> getRoleRightsByUserAndModuleNo(Users users,String moduleNo,String userlogo);
    /**
     * 获得某一个用户可访问的所有模块
     *
     * @param users Users 用户
     * @return List<LibClassD> 模块列表
     */
    public List<LibClassD> getModelNoByUser(Users users);
    /**
     * 获得子用户下某一个模块的功能权限列表
     *
     * @param users Users
     * @param moduleNo String
     * @param userlogo String
     * @return List<RoleRights>
     */
    public List<RoleRights> getRoleRightsBySubuserAndModuleNo(Users users,String moduleNo,String userlogo);
    /**
     * 得到某一个角色列表的所有功能权限
     *
     * @param roles String[] 角色列表
     * @return List<RoleRights> 功能权限列表
     */
    public List<RoleRights> getRoleRightsByRoleList(String[] roles);
    /**
     * 根据用户列表得到权限
     *
     * @param user Users 用户
     * @param moduleno String 模块编号
     * @param userLogo String
     * @return List<RoleRights> 角色权限列表
     */
    public List<RoleRights> getUserrights(Users user,String moduleno,String userLogo);

}
