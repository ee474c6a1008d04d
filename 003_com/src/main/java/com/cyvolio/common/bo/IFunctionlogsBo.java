/*
 * Declares function-log operations: lookup by seqid or by example, insert, update, paged query,
 * deletion of one or more seqids through varargs, and a date-driven cleanup in
 * deleteFunctionLogsdaily.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Functionlogs;

public interface IFunctionlogsBo {
	Functionlogs getFunctionlogsById(long  seqid);
	
	Functionlogs findFunctionlogs(Functionlogs data);
	
	void insertFunctionlogs(Functionlogs data);
	
	void updateFunctionlogs(Functionlogs data);
	
	void deleteFunctionlogsById(long... seqids);
	
	void deleteFunctionlogs(Functionlogs data);
	
	void deleteFunctionLogsdaily();
	
	Sheet<Functionlogs> queryFunctionlogs(Functionlogs data, PagedFliper fliper);
}
