/*
 * Function-log business object in which the CRUD calls forward to the DAO through its getter.
 * deleteFunctionLogsdaily purges logs older than a configured number of days, at most once per
 * value of the current date string. It records each run in the LogDelDate config entry.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IFunctionlogsDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Functionlogs;
import com.cyvolio.common.vo.LibConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 系统功能日志实体业务实现类
 *
 */
@Component
public class FunctionlogsBoImpl implements IFunctionlogsBo {
	@Autowired
	private IFunctionlogsDao functionlogsDao;

	/**
	 * Varargs: when called with no ids, the DAO gets an empty array.
	 */
	public void deleteFunctionlogsById(long... seqids) {
		getFunctionlogsDao().deleteFunctionlogsById(seqids);
	}
	public void deleteFunctionlogs(Functionlogs data) {
		getFunctionlogsDao().deleteFunctionlogs(data);
	}
	public Functionlogs findFunctionlogs(Functionlogs data) {
		return getFunctionlogsDao().findFunctionlogs(data);
	}
	public Functionlogs getFunctionlogsById(long seqid) {
		return getFunctionlogsDao().getFunctionlogsById(seqid);
	}
	public void insertFunctionlogs(Functionlogs data) {
		getFunctionlogsDao().insertFunctionlogs(data);
	}
	public Sheet<Functionlogs> queryFunctionlogs(Functionlogs data,
			PagedFliper fliper) {
		return getFunctionlogsDao().queryFunctionlogs(data, fliper);
	}
	public void updateFunctionlogs(Functionlogs data) {
		getFunctionlogsDao().updateFunctionlogs(data);
	}

	public IFunctionlogsDao getFunctionlogsDao() {
		return functionlogsDao;
	}
	public void setFunctionlogsDao(IFunctionlogsDao functionlogsDao) {
		this.functionlogsDao = functionlogsDao;
	}
	public void deleteFunctionLogsdaily() 
	{
		String lastdeldate=ApplicationConfigUtil.getFunctionlogsDelDate();
		String now=DatetimeUtil.dateofSepcial(0);
		// This is a plain string comparison, so it orders dates correctly only if both values
		// share one fixed-width format; equal strings mean today's purge already ran.
		if(lastdeldate.compareTo(now)<0)
		{
			//删除超过规定天数的日志
			int add=ApplicationConfigUtil.getFunctionlogsStoreDay();
			// The cutoff is store-days before now; for example, 30 stored days give the date 30
			// days back, and the DAO deletes logs by that date.
			String deldate=DatetimeUtil.addDate(now,"D",-add);
			this.functionlogsDao.delFunctionLogsByDate(deldate);
			// The date is saved only after the delete returns, so if the delete throws, the next
			// call tries again.
			LibConfig config = LibConfig.getLibConfig("LogDelDate");
			config.setConfigvalue(now);
			IFacadeCommon.INSTANCE.updateLibConfig(config);
		}		
	}
}
