package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.UsersNoAndName;
import com.cyvolio.common.vo.Usertomailclass;

import java.util.List;

/**
 * Business-layer contract for granting users access to mail classes. getAllUsersInMailclass and
 * getAllUsersNotInMailclass return the two sides of the same split for a single classid.
 */
public interface IUsertomailclassBo {
    /**
     * 根据id查找特定用户的邮件类授权
     *
     * @param id long
     * @return Usertomailclass
     */
    public Usertomailclass getUsertomailclassById(long id);

    /**
     * 插入一条用户的邮件类授权
     *
     * @param usertomailclass Usertomailclass
     * @return Usertomailclass
     */
    public Usertomailclass insertUsertomailclass(Usertomailclass usertomailclass);

    /**
     * 更新一条用户的邮件类授权
     *
     * @param usertomailclass Usertomailclass
     */
    public void updateUsertomailclass(Usertomailclass usertomailclass);

    /**
     * 根据id删除特定用户的邮件类授权
     *
     * @param id long
     */
    public void deleteUsertomailclassById(long id);

    /**
     * 删除一条用户的邮件类授权
     *
     * @param usertomailclass Usertomailclass
     */
    public void deleteUsertomailclass(Usertomailclass usertomailclass);

    /**
     * 根条件查询用户的邮件类授权
     *
     * @param usertomailclass Usertomailclass
     * @param pager PagedFliper
     * @return Sheet<Usertomailclass> 结果集
     */
    public Sheet<Usertomailclass> queryUsertomailclass(Usertomailclass usertomailclass, PagedFliper pager);

    /**
     * 根据classid查找哪些用户属于此自建类的授权用户
     *
     * @param classid String
     * @return List<UsersNoAndName> 结果集
     */
    public List<UsersNoAndName> getAllUsersInMailclass(String classid);

    /**
     * 根据classid查找哪些用户不属于此自建类的授权用户
     *
     * @param classid String
     * @return List<UsersNoAndName> 结果集
     */
    public List<UsersNoAndName> getAllUsersNotInMailclass(String classid);

}
