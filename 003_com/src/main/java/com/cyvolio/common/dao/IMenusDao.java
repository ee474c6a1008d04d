package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Menus;

import java.util.List;

/**
 * 菜单信息
 * 
 *
 */
public interface IMenusDao extends ICommonDao{
	
	/**
	 * 根据条件获取一条数据
	 * @return
	 */
	public Menus getAMenus(Menus menu);
	
	/**
	 * 获取符合条件的条数
	 * @param menu
	 * @return
	 */
	public int countMenus(Menus menu);
	
	/**
	 * 交换两个菜单的显示顺序
	 */
	public boolean exchangeMenuOrder(String menuno,String pmenuno,String otherMenuno,String otherPmenuno);
	
	/** 所有菜单编号  */
	public List<String> getAllMenuNos();
	
	/**
	 * 得到所有的前台子菜单
	 * @return
	 * 
	 */
	public List<Menus> getAllMenus(Short  islogo);
	
	/**
	 * 得到所有此父菜单的子菜单
	 */
	public List<Menus> getAllMenusByPMenuno(String pmenuno);
	
	/**
	 * 得到所有的父级菜单
	 */
	public List<Menus> getAllPMenus();
	
	/**
	 * 得到相应父级菜单中子菜单的最大排列顺序
	 */
	public Integer getMaxSubDisplayOrder(String pmenuno);
	
	/**
	 * 获取子菜单最大编号
	 * @param pmenuno
	 * @return
	 */
	public String getMaxSubMenuNo(String pmenuno);
	
	/**
	 * 通过菜单编号获取菜单信息
	 */
	public Menus getMenusByMenuNo(String menuno);
	
	/**
	 * 通过模块编号得到此模块的所有菜单
	 */
	public List<Menus> getMenusByModule(String moduleno);
	
	/**
	 * 得到相应父级菜单中可运行子菜单
	 */
	public List<Menus> getRunMenusByPMenuno(String pmenuno, String roleno);
	
	/**
	 * 得到所有的运行前台子菜单
	 */
	public List<Menus> getRunMenusByUserLogo(String userLogo);

	/**
	 * 得到模块的所有的运行前台子菜单
	 */
	public List<Menus> getRunMenusByUserModule(String userLogo,String moduleno);
	
	/**
	 * 得到所有的运行前台父级菜单
	 */
	public List<String> getRunPMenusByUserLogo(String userLogo);
	
	/**
	 * 初始化菜单方法
	 */
	public void insertMenus(Menus menus);
	
	/**
	 * 分页查询
	 * @param plugin 分页参数
	 * @return 分页内容
	 */
	public Sheet<Menus> queryMenus(Menus menus,PagedFliper plugin);
	
	/**
	 * 根据ID删除一条数据
	 * @param id 主键ID
	 */
	public void removeMenus(long id);
	
	/**
	 * 删除一条数据
	 * @param menus
	 */
	public void removeMenus(Menus menus);
	
	/**
	 * 根据ID删除多条数据
	 * @param ids 主键ID数组
	 */
	public void removeMenus(long[] ids);
	
	/**
	 * 更新一条数据
	 * @param menus
	 */
	public void updateMenus(Menus menus);
	
	/**
	 * 获取所有的父菜单
	 * @return
	 */
	public List<String> getAllParentMenuString();
	
	
	/**
	 * 得到所有的运行前台子菜单 , 对父账户菜单获取方案，取菜单权限配置表中的数据，如果为空，默认取全部
	 * @param userLogo
	 * @return
	 */
	public List<Menus> getFrontFatherAccountMenus(String userLogo);
	
	
	/**
	 * Front-end menus for a sub-account, counterpart of the father-account method above.
	 */
	public List<Menus> getFrontSubAccountMenus(String userLogo);
	
}
