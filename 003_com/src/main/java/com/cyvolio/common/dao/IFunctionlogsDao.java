/*
 * Declares access to Functionlogs records. Unlike its sibling interfaces it does not extend
 * ICommonDao, so callers holding this type see only these methods.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Functionlogs;

/**
 * 操作日志表
 * 
 */
public interface IFunctionlogsDao {
	
	public Functionlogs getFunctionlogsById(long id);
	
	public Functionlogs findFunctionlogs(Functionlogs functionlogs);
	
	public void insertFunctionlogs(Functionlogs functionlogs);
	
	public void updateFunctionlogs(Functionlogs functionlogs);

	/**
	 * Takes any number of long ids as a varargs array, including none.
	 */
	public void deleteFunctionlogsById(long... ids);
	
	public void deleteFunctionlogs(Functionlogs functionlogs);
	
	/**
	 * The date is passed as a String, not a date type.
	 */
	public void delFunctionLogsByDate(String date);
	
	public Sheet<Functionlogs> queryFunctionlogs(Functionlogs functionlogs,PagedFliper plugin);

}
