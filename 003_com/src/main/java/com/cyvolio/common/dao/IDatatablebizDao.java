/*
 * Declares create, update, delete and lookup of Datatablebiz records keyed by a long seqid, plus a
 * paged query that returns a Sheet for a PagedFliper, on top of ICommonDao.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatablebiz;

/**
 * 详细的表格附加业务
 * 
 */
public interface IDatatablebizDao extends ICommonDao{

	public Datatablebiz insertDatatablebiz(Datatablebiz databiz);

	public void updateDatatablebiz(Datatablebiz databiz);

	public void deleteDatatablebiz(Datatablebiz databiz);

	public void deleteDatatablebizById(long seqid);

	public Datatablebiz getDatatablebizById(long seqid);
	
	public Sheet<Datatablebiz> queryDatatablebiz(Datatablebiz databiz , PagedFliper plugin);
	
	
}
