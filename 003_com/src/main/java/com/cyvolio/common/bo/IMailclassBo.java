package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Mailclass;

import java.util.List;

/**
 * Business-layer contract for user-created mail classes. Besides CRUD, it can list a user's own
 * classes or just their ids. queryMailclassidbyusername returns a String[] so the result can be
 * passed straight to IMailinfoBo.getClassMailinfocount.
 */
public interface IMailclassBo {
    /**
     * 根据id查找特定记录
     *
     * @param id long
     * @return Mailclass
     */
    public Mailclass getMailclassById(long id);

    /**
     * 插入一条记录
     *
     * @param mailclass Mailclass
     * @return Mailclass
     */
    public Mailclass insertMailclass(Mailclass mailclass);

    /**
     * 更新一条记录
     *
     * @param mailclass Mailclass
     */
    public void updateMailclass(Mailclass mailclass);

    /**
     * 根据id删除一条记录
     *
     * @param id long
     */
    public void deleteMailclassById(long id);

    /**
     * 删除一条记录
     *
     * @param mailclass Mailclass
     */
    public void deleteMailclass(Mailclass mailclass);

    /**
     * 根条件查询
     *
     * @param mailclass Mailclass
     * @param pager PagedFliper
     * @return Sheet<Mailclass> 结果集
     */
    public Sheet<Mailclass> queryMailclass(Mailclass mailclass, PagedFliper pager);

    /**
     * 根条件查询
     *
     * @param mailclass Mailclass
     * @return List<Mailclass> 结果集
     */
    public List<Mailclass> queryMailclass(Mailclass mailclass);

    /**
     * 根据用户名查找此用户的自建类
     *
     * @param username String
     * @return List<Mailclass> 结果集
     */
    public List<Mailclass> queryMailclassbyusername(String username);

    /**
     * 根据用户名查找此用户的自建类id
     *
     * @param username String
     * @return String[]
     */
    public String[] queryMailclassidbyusername(String username);
}
