/*
 * DAO for dictionary items, built on the generic object DAO, adding lookup by category, counting,
 * paging and role-based module lookup.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassD;

import java.util.List;

/**
 * 字典明细（libclassd）的持久化；以 LibClassD 为条件时取其已赋值的字段
 */
public interface ILibClassDDao extends ICommonDao {

	/**
	 * 大类 classno 的明细，按显示顺序、编号排列
	 */
	List<LibClassD> getLibClassDByClassNo(String classno);

	/**
	 * Counts the items that match the assigned fields of libClassD.
	 */
	int countLibclassd(LibClassD libClassD);

	Sheet<LibClassD> queryLibClassds(LibClassD libClassD, PagedFliper fliper);

	/**
	 * 系统模块（大类 SysModule）中，角色 sysroles 有运行权限的功能所属的模块
	 */
	List<LibClassD> getRunModulesByRoles(String[] sysroles);
}
