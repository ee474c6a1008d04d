package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Functions;

import java.util.List;

/**
 * 股东或代理功能权限
 */
public interface IFunctionsDao extends ICommonDao{
	
	/**
	 * 按条件获取功能权限
	 * @param function
	 * @return
	 */
	public Functions getAFunctions(Functions function);
	/**
	 * 获取所有功能权限
	 * @return
	 */
	public List<Functions> getAllFunctions();
	
	/**
	 * Returns all functions matching the fields set on function, without paging.
	 */
	public List<Functions> getFunctions(Functions function);
	/**
	 * 通过菜单ID获取功能信息
	 * @param menuno 菜单ID
	 * @return 功能信息
	 */
	public Functions getFunctionsByMenuno(String menuno);

	/**
	 * 此角色中没分配的功能权限
	 */
	public List<Functions> getFunctionsNotInRoles(String moduleno, String roleno);
	/**
	 * 此角色中已分配的功能权限
	 */
	public List<Functions> getFunctionsInRoles(String moduleno, String roleno);
	
	/**
	 * Inserts a new function row.
	 */
	public void insertFunctions(Functions data);
	/*
	 * 更新功能权限
	 */
	public void updateFunctions(Functions data);
	
	/**
	 * Deletes the given function row.
	 */
	public void removeFunctions(Functions data);
	
	
	
	/*
	 * portal方法
	 */
	/**
	 * @deprecated
	 * 获取功能的记录数.
	 * @param moduleno
	 * @return
	 */
	public int getFunctionsViewCount(String moduleno);
	/**
	 * @deprecated
	 * 获取功能数据.
	 * @param function
	 * @param orderBy
	 * @param rowcount
	 * @param pagesize
	 * @param pageno
	 * @return
	 */
	public List<Functions> getFunctionsView(Functions function, String orderBy,
			int rowcount, int pagesize, int pageno);
	
	
	/**
	 * Paged query; the fields set on fun act as filters.
	 */
	public Sheet<Functions> queryFunctions(Functions fun, PagedFliper fliper);
	
	
	/**
	 * @deprecated
	 * 获取功能的记录数.
	 * @param function
	 * @return
	 */
	public int getFunctionsViewCount(Functions function);
	/**
	 * @deprecated
	 * 获取功能数据.
	 * @param moduleno
	 * @param rowcount
	 * @param pagesize
	 * @param pageno
	 * @return
	 */
	public List<Functions> getFunctionsView(String moduleno, int rowcount,
			int pagesize, int pageno);

}
