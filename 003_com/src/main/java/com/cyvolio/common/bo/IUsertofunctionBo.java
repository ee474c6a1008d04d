package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.vo.Usertofunction;

import java.util.List;

/**
 * Business-layer contract for sub-account function links. authFunctionOperate checks a sub-account
 * against a module, a function and a set of operation types, and getModelNoBySubuser lists the
 * modules a sub-user can run.
 */
public interface IUsertofunctionBo {
    /**
     * 插入一个子账户的功能关联结果(没有数据隔离的功能)
     *
     * @param usertofunction Usertofunction 子账户对象
     * @return Usertofunction 子账户对象
     */
    public Usertofunction insertUsertofunction(Usertofunction usertofunction);

    /**
     * 更新一个子账户的功能关联
     *
     * @param usertofunction Usertofunction
     */
    public void updateUsertofunction(Usertofunction usertofunction);

    /**
     * 删除一个子用户的功能关联
     *
     * @param usertofunction Usertofunction
     */
    public void deleteUsertofunction(Usertofunction usertofunction);

    /**
     * 根据id删除子用户的功能关联对象
     *
     * @param id long
     */
    public void deleteUsertofunctionById(long id);

    /**
     * 根据id查找子用户的功能关联对象
     *
     * @param id long
     * @return Usertofunction
     */
    public Usertofunction getUsertofunctionById(long id);

    /**
     * 根据条件查询子用户的功能关联对象,分页显示
     *
     * @param usertofunction Usertofunction
     * @param pager PagedFliper
     * @return Sheet<Usertofunction>结果集
     */
    public Sheet<Usertofunction> queryUsertofunction(Usertofunction usertofunction, PagedFliper pager);
    /**
     * 根据参数判断子账户是否具有规定的功能权限
     *
     * @param sublogno String 子帐号编号
     * @param modelno String 模块编号
     * @param functionno String 功能编号
     * @param operators String[] 操作类型
     * @return boolean 是否拥有权限
     */
    public boolean authFunctionOperate(String sublogno,String modelno,String functionno,String[] operators);
    /**
     * 获取子账户的可执行模块
     *
     * @param user Users 用户对象
     * @return List<LibClassD> 模块编号列表
     */
    public List<LibClassD> getModelNoBySubuser(Users user);

    /**
     * 根据子账户的条件获取信息Usertofunction
     *
     * @param usertofunction Usertofunction
     * @return List<Usertofunction>结果集
     */
    public List<Usertofunction> getUsertofunction(Usertofunction usertofunction);
}
