/*
 * Manages function log records by delegating each CRUD and paged query call to the injected DAO,
 * reached through its getter. deleteFunctionLogsdaily adds retention. When the recorded last
 * deletion date sorts before the current date string, it deletes logs by a cut-off date a
 * configured number of days back. It then saves the current date under the LogDelDate config key
 * through the common facade.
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

@Component
public class FunctionlogsBoImpl implements IFunctionlogsBo {

	@Autowired
	private IFunctionlogsDao functionlogsDao;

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

	public Sheet<Functionlogs> queryFunctionlogs(Functionlogs data, PagedFliper fliper) {
		return getFunctionlogsDao().queryFunctionlogs(data, fliper);
	}

	public void updateFunctionlogs(Functionlogs data) {
		getFunctionlogsDao().updateFunctionlogs(data);
	}

	public void deleteFunctionLogsdaily() {
		String lastdeldate = ApplicationConfigUtil.getFunctionlogsDelDate();
		String now = DatetimeUtil.dateofSepcial(0);

		// Plain String.compareTo orders the dates correctly only when both strings share one
		// fixed-width, most-significant-first format. Equal strings mean deletion already ran for
		// this date, so nothing happens.
		if (lastdeldate.compareTo(now) < 0) {// 需要删除
			int add = ApplicationConfigUtil.getFunctionlogsStoreDay();
			// With a store-days setting of 30, the cut-off is 30 days before now;
			// delFunctionLogsByDate decides which rows relative to that date are removed.
			String deldate = DatetimeUtil.addDate(now, "D", -add);
			functionlogsDao.delFunctionLogsByDate(deldate);
			LibConfig config = LibConfig.getLibConfig("LogDelDate");
			config.setConfigvalue(now);
			IFacadeCommon.INSTANCE.updateLibConfig(config);
		}

	}

	public IFunctionlogsDao getFunctionlogsDao() {
		return functionlogsDao;
	}

	public void setFunctionlogsDao(IFunctionlogsDao functionlogsDao) {
		this.functionlogsDao = functionlogsDao;
	}

}
