package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IMenusDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Menus;
import com.cyvolio.common.vo.UserInfo;

import java.util.List;

/**
 * Business-layer contract for menu items arranged under parent menus. Menu numbers identify items,
 * and a child's number is derived relative to its parent.
 */
public interface IMenusBo {
	/**
	 * Returns every menu number, for example to check a new number for duplicates before
	 * inserting.
	 */
	List<String> getAllMenuNos();
	/**
	 * Returns the highest child menu number under the given parent, which a caller can use as the
	 * base for the next child number.
	 */
	String getMaxSubMenuNo(String parentMenuNo);
	/**
	 * Swaps the display order of two menus, each identified by its number and parent number; the
	 * boolean reports whether the exchange happened.
	 */
	boolean exchangeMenuOrder(String menuNo1,String menuNo2,String parentNo1,String parentNo2);
    /**
     * Setter injection point for the data-access object; set it before calling any other method.
     */
    public void setMenusDao(IMenusDao menusDao);
    /**
     * 获得所有菜单项列表
     *
     * @return List<Menus> 菜单项列表
     */
    public List<Menus> getAllMenus(Short status);
    /**
     * 通过编号获得菜单项
     *
     * @param menuNo String
     * @return Menus 菜单项
     */
    public Menus getMenusByMenuNo(String menuNo);
    /**
     * 通过用户获得用户可执行默认释放状态的菜单项
     *
     * @param user UserInfo 用户
     * @return List<Menus> 菜单项
     */
    public List<Menus> getRunMenusByUserLogo(UserInfo user);
    /**
     * 通过id获得菜单项
     *
     * @param id Long
     * @return Menus 菜单项对象
     */
    public Menus getMenusById(Long id);
    /**
     * 插入菜单项
     *
     * @param library Menus
     */
    public void insertMenus(Menus library);
    /**
     * 修改菜单项
     *
     * @param library Menus
     */
    public void updateMenus(Menus library);
    /**
     * 删除菜单项
     *
     * @param library Menus
     */
    public void removeMenus(Menus library);
    /**
     * 删除菜单项
     * @param id long
     */
    public void removeMenus(long id);
  /**
    * 删除菜单项
    *
    * @param ids long[]
    */
   public void removeMenus(long[] ids);
    /**
     * 根条件查询库信息,返回结果集条数
     *
     * @param menus Menus
     * @return int 结果集条数
     */
    public int countMenus(Menus menus) ;
    /**
     * 根条件查询,支持模糊,模糊查询字段1
     *
     * @param menus Menus
     * @param pager PagedFliper
     * @return Sheet<Menus> 结果集
     */
    public Sheet<Menus> queryMenus(Menus menus,PagedFliper pager) ;
    /**
     * 通过模块编号获得模块下所有频道
     *
     * @param userLogo String
     * @param moduleNo String
     * @return List<Menus>
     * @deprecated
     */
    @Deprecated
    public List<Menus> getRunMenusByUserModule(String userLogo, String moduleNo);
    /**
     * 根据模块编号获得模块下所有菜单
     *
     * @param moduleNo String
     * @return List<Menus>
     * @deprecated 
     */
    @Deprecated
    public List<Menus> getMenusByModule(String moduleNo);

    /**
     * 获取所有父级菜单列表
     * @return List<Menus>
     */
    public List<Menus> getAllPMenus();
    /**
     * 由用户Logo 获取相应的可执行父级菜单列表
     * @param userLogo String
     * @return List<String>
     */
    public List<String> getRunPMenusByUserLogo(String userLogo);
    /**
     * 由父级菜单号 获取相应的所有子菜单列表
     * @return List<Menus>
     */
    public List<Menus> getAllMenusByPMenuno(String pMenuno);
    /**
     * 获取某一个父级菜单下的子菜单编号列表
     * @param pmenuno String
     * @param userlogno String
     * @return List<Menus>
     */
    public List<Menus> getRunMenusByPMenuno(String pmenuno, String userlogno);
    /**
     * 获取所有的父级菜单字符串
     * @return List<String>
     */
    public List<String> getAllParentMenuString();
    /**
     * 得到主账户前台可执行菜单项编号
     * @param userlogno String
     * @return List<Menus>
     */
    public List<Menus> getFrontFatherAccountMenus(String userlogno);
    /**
     * 得到子账户前台可执行菜单项编号
     * @param userlogno String
     * @return List<Menus>
     */
    public List<Menus> getFrontSubAccountMenus(String userlogno);

    /**
     * 编辑频道
     * @param menus Menus
     */
    public void editMenus(Menus menus);

}
