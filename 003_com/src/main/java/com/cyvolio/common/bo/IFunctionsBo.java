package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IFunctionsDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Functions;

import java.util.List;

/**
 * Business-layer contract for functions, each belonging to a module. The deprecated
 * start/offset/pageSize methods and their count methods sit beside queryFunctions, which takes a
 * PagedFliper and returns a Sheet; callers of the deprecated pairs must pass the same filter to
 * the list and count calls so the totals match.
 */
public interface IFunctionsBo {
    /**
     * Setter injection point for the data-access object; implementations need it called before any
     * query method is used.
     */
    public void setFunctionsDao(IFunctionsDao functionsDao);
    /**
     * 获得制定模块的所有功能列表
     *
     * @param moduleNo 模块编号
     * @return List<Functions> 功能列表
     * @deprecated
     */
    @Deprecated
    public List<Functions> getFunctionsView(String moduleNo, int start, int offset, int pageSize );
    /**
     * 获得制定模块的所有功能列表总条数
     *
     * @param moduleNo 模块编号
     * @return int 总条数
     * @deprecated
     */
    @Deprecated
    public int getFunctionsViewCount(String moduleNo );
    /**
     * 获得所有功能列表
     *
     * @return List<Functions> 功能列表
     */
    public List<Functions> getAllFunctions();
    /**
     * 通过模块编号获得指定模块的功能
     *
     * @param moduleNo 模块编号
     * @return List<Functions> 功能列表
     */
    public List<Functions> getFunctionsByModuleNo(String moduleNo);
    /**
     * 获得某一个角色下的所有功能列表
     *
     * @param moduleNo 模块编号
     * @param roleNo 角色编号
     * @return List<Functions> 功能列表
     */
    public List<Functions> getFunctionsInRoles(String moduleNo, String roleNo);
    /**
     * 获得某一个角色下没有的功能列表
     *
     * @param moduleNo 模块编号
     * @param roleNo 角色编号
     * @return List<Functions> 功能列表
     */
    public List<Functions> getFunctionsNotInRoles(String moduleNo, String roleNo);
    /**
     * 通过id获得功能
     *
     * @param id Long
     * @return Functions 功能对象
     */
    public Functions getFunctionsById(Long id);
    /**
     * 通过Menu编号获得功能
     *
     * @param menuNo String
     * @return Functions 功能对象
     */
    public Functions getFunctionsByMenuno(String menuNo);
    /**
     * 通过功能编号获得功能
     *
     * @param functionsNo String
     * @return List<Functions> 功能列表,一般只有一个
     */
    public List<Functions> getFunctionsByFuncNo(String functionsNo);
    /**
     * 插入功能
     *
     * @param functions Functions
     */
    public void insertFunctions(Functions functions);
    /**
     * 修改功能
     *
     * @param functions Functions
     */
    public void updateFunctions(Functions functions);
    /**
     * 删除功能
     *
     * @param functions Functions
     */
    public void removeFunctions(Functions functions);

    /**
     * 根条件查询,支持模糊查询
     *
     * @param functions Functions
     * @param pager PagedFliper
     * @return <Functions> Sheet
     */
    public Sheet<Functions> queryFunctions(Functions functions, PagedFliper pager);
    /**
     * 根条件查询,支持模糊查询
     *
     * @param functions Functions
     * @param sort String
     * @param start int
     * @param offset int
     * @param pageSize int
     * @return List<Functions> 
     * @deprecated
     */
    @Deprecated
    public List<Functions> getFunctionsView(Functions functions, String sort,int start, int offset, int pageSize);
    /**
     * 根条件查询,支持模糊查询
     *
     * @param functions Functions
     * @return int
     * @deprecated
     */
    @Deprecated
    public int getFunctionsViewCount(Functions functions);

}
