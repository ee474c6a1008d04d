package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IRolesDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.Users;

import java.util.List;

/**
 * Business-layer contract for roles, split into system roles and ordinary ("Rec") roles, each with
 * its own insert, update, remove and query methods. Removing a system role deletes only the role,
 * while removing an ordinary role also deletes its rights; both keep the links to users.
 */
public interface IRolesBo {
    /**
     * Setter injection point for the data-access object; set it before calling any other method.
     */
    public void setRolesDao(IRolesDao roleDao);
    /**
     * 根据角色列表判断是否具有权限
     *
     * @param moduleNo String 模块编号
     * @param op_flag String
     * @param roleNos String[] 角色编号列表
     * @return boolean
     */
    public boolean authByRole(String moduleNo, String op_flag,
            String[] roleNos);
    /**
     * 所有角色信息
     *
     * @return List<Roles> 角色列表
     */
    public List<Roles> getAllRoles();
    /**
     * 获得系统角色列表
     *
     * @return List<Roles> 系统角色列表
     */
    public List<Roles> getAllSysRoles();
    /**
     * 获得普通角色列表
     *
     * @return List<Roles> 普通角色列表
     */
    public List<Roles> getAllRecRoles();
    /**
     * 系统角色普通记录数
     *
     * @return int 系统角色普通记录数
     * @deprecated
     */
    @Deprecated
    public int getSysRolesViewCount(Roles roles);
    /**
     * 系统角色普通记录
     *
     * @param roles
     * @param sort
     * @param start
     * @param offset
     * @param pageSize
     * @return List<Roles> 系统角色
     * @deprecated
     */
    @Deprecated
    public List<Roles> getSysRolesView(Roles roles, String sort,int start, int offset, int pageSize);
    /**
     * 普通角色记录数
     *
     * @return int 普通角色记录数
     * @deprecated
     */
    @Deprecated
    public int getRecRolesViewCount(Roles roles);
    /**
     * 普通角色记录
     *
     * @param roles
     * @param sort
     * @param start
     * @param offset
     * @param pageSize
     * @return List<Roles>
     * @deprecated
     */
    @Deprecated
    public List<Roles> getRecRolesView(Roles roles,  String sort,int start, int offset, int pageSize);
    /**
     * 通过id获得角色
     *
     * @param id Long
     * @return Roles 角色
     */
    public Roles getRolesById(Long id);
    /**
     * 插入系统角色
     *
     * @param roles Roles
     */
    public void insertSysRoles(Roles roles);
    /**
     * 修改系统角色
     *
     * @param roles Roles
     */
    public void updateSysRoles(Roles roles);
    /**
     * 删除系统角色（只删除了Roles 没有删除 RoleRights 和保护关联关系
     *
     * @param roles Roles
     */
    public void removeSysRoles(Roles roles);
    /**
     * 插入普通角色
     *
     * @param roles Roles
     */
    public void insertRecRoles(Roles roles);
    /**
     * 修改普通角色
     *
     * @param roles Roles
     */
    public void updateRecRoles(Roles roles);
    /**
     * 删除普通角色,并删除相关权限,保留关联关系
     *
     * @param roles Roles
     */
    public void removeRecRoles(Roles roles);
    /**
     * 删除系统角色（只删除了Roles 没有删除 RoleRights 和保护关联关系
     *
     * @param id long
     */
    public void removeSysRoles(long id);
    /**
     * 删除普通角色,并删除相关权限,保留关联关系
     *
     * @param id long
     */
    public void removeRecRoles(long id);
    /**
     * 根条件查询,返回结果集  查询条件为like
     *
     * @param roles Roles
     * @return Sheet<Roles> 结果集
     */
    public Sheet<Roles> queryRecRoles(Roles roles,PagedFliper pager);
    /**
     * 系统角色查询
     *
     * @param roles Roles
     * @param pager PagedFliper
     * @return Sheet<Roles>
     */
    public Sheet<Roles> querySysRoles(Roles roles,PagedFliper pager);
    /**
     * 获得用户包含的角色
     *
     * @param user Users
     * @return List<Roles> 角色列表
     */
    public List<Roles> getAllRolesInUsers(Users user);
    /**
     * 获得某一个用户没有包含的角色
     *
     * @param user Users
     * @return List<Roles> 角色列表
     */
    public List<Roles> getAllRolesNotInUsers(Users user);
    /**
     * 角色是否是数据控制的显示
     *
     * @param roleNos String[]
     * @return boolean 没有一个角色能够数据控制就返回true，包括roleNos==null的情况
     */
    public boolean isNotDataControlByRoles(String[] roleNos);
}
