/*
 * Declares, on top of ICommonDao, by-seqid create, update, delete and lookup of Datatabledetail
 * records and a Sheet-returning paged query. The insert returns a Datatabledetail.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatabledetail;

/**
 * 创建表格明细
 * 
 */
public interface IDatatabledetailDao extends ICommonDao{

	public Datatabledetail insertDatatabledetail(Datatabledetail datadetail);

	public void updateDatatabledetail(Datatabledetail datadetail);

	public void deleteDatatabledetail(Datatabledetail datadetail);

	public void deleteDatatabledetailById(long seqid);

	public Datatabledetail getDatatabledetailById(long seqid);

	public Sheet<Datatabledetail> queryDatatabledetail(Datatabledetail datadetail , PagedFliper plugin);

	
}
