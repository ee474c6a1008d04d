package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.Placardclass;

import java.util.List;

/**
 * Business-layer contract for placard (notice) classes. The getFlatnoAndName overloads take their
 * paging arguments as Strings, so callers pass request values without converting them.
 * getNewClassId generates a random classid that is not already in use.
 */
public interface IPlacardclassBo {
    /**
     * 根据id查找特定的公告分类
     *
     * @param id long
     * @return Placardclass
     */
    public Placardclass getPlacardclassById(long id);

    /**
     * 插入一条公告分类
     *
     * @param placardclass Placardclass
     * @return Placardclass
     */
    public Placardclass insertPlacardclass(Placardclass placardclass);

    /**
     * 更新一条公告分类
     *
     * @param placardclass Placardclass
     */
    public void updatePlacardclass(Placardclass placardclass);

    /**
     * 根据id删除公告分类
     *
     * @param id long
     */
    public void deletePlacardclassById(long id);

    /**
     * 删除公告分类
     *
     * @param placardclass Placardclass
     */
    public void deletePlacardclass(Placardclass placardclass);

    /**
     * 根条件查询公告件
     *
     * @param placardclass Placardclass
     * @param pager PagedFliper
     * @return Sheet<Placardclass> 结果集
     */
    public Sheet<Placardclass> queryPlacardclass(Placardclass placardclass, PagedFliper pager);

    /**
     * 根据组别的id查询组别的名称和负责人的帐号的名字
     *
     * @param id String
     * @param currentpage String
     * @param offset String
     * @param pageSize String
     * @return List<Flatnofieldvalue> 结果集
     */
    public List<Flatnofieldvalue> getFlatnoAndName(String id, String currentpage, String offset, String pageSize);

    /**
     * 根据用户帐号负责的组别查询组别的id和组别的名称
     *
     * @param id String
     * @param currentpage String
     * @param offset String
     * @param pageSize String
     * @param uname String
     * @param classids String[]
     * @return List<Flatnofieldvalue> 结果集
     */
    public List<Flatnofieldvalue> getFlatnoAndName(String id, String currentpage, String offset, String pageSize, String uname,
            String[] classids);

    /**
     * 随机生成一个未被占用的classid
     *
     * @return String classid
     */
    public String getNewClassId();

    /**
     * 根条件查询想要的placardclass
     *
     * @param placardclass Placardclass
     * @return Placardclass
     */
    public Placardclass findAPlacardclass(Placardclass placardclass);
}
