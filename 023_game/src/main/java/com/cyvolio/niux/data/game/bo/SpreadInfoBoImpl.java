/*
 * Thin service over an injected SpreadInfoDao. Writes and queries go straight through, and the
 * seqid lookup is built on the example-based query. The DAO must be set before any call.
 */
package com.cyvolio.niux.data.game.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.game.dao.SpreadInfoDao;
import com.cyvolio.niux.data.game.vo.Spreadinfo;

public class SpreadInfoBoImpl extends BaseBoImpl implements SpreadInfoBo
{
	private SpreadInfoDao spreadInfoDao;

	public SpreadInfoDao getSpreadInfoDao()
	{
		return spreadInfoDao;
	}

	public void setSpreadInfoDao(SpreadInfoDao spreadInfoDao)
	{
		this.spreadInfoDao = spreadInfoDao;
	}

	public void addSpreadInfo(Spreadinfo spreadInfo)
	{
		spreadInfoDao.addSpreadInfo(spreadInfo);

	}

	public void deleteSpreadInfo(Spreadinfo spreadinfo)
	{
		spreadInfoDao.deleteSpreadInfo(spreadinfo);

	}

	public Spreadinfo querySpreadInfo(Spreadinfo spreadinfo)
	{
		return spreadInfoDao.querySpreadInfo(spreadinfo);
	}

	public Sheet<Spreadinfo> querySpreadInfoInlist(Spreadinfo spreadinfo,
			PagedFliper fliper)
	{
		return spreadInfoDao.querySpreadInfoInlist(spreadinfo, fliper);
	}

	public void updateSpreadinfo(Spreadinfo spreadinfo)
	{
		spreadInfoDao.updateSpreadinfo(spreadinfo);

	}

	/**
	 * Wraps the id in a fresh Spreadinfo so the example query filters on seqId. The DAO returns a
	 * record only when exactly one row matches, and null for none or several. A seqid of zero or
	 * less adds no seqId condition.
	 */
	public Spreadinfo querySpreadInfo(long seqid)
	{
		Spreadinfo spreadinfo=new Spreadinfo();
		spreadinfo.setSeqId(seqid);
		return this.querySpreadInfo(spreadinfo);
	}

}
