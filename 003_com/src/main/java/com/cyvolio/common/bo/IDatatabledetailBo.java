/*
 * Declares Datatabledetail record operations: insert returning an object, update, delete by object
 * or seqid, lookup by seqid, and paged querying with a filter probe and PagedFliper.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatabledetail;

public interface IDatatabledetailBo {
	Datatabledetail insertDatatabledetail(Datatabledetail data) ;
	void updateDatatabledetail(Datatabledetail data) ;
	void deleteDatatabledetail(Datatabledetail data);
	void deleteDatatabledetailById(long seqid);
	Datatabledetail getDatatabledetailById(long seqid);
	Sheet<Datatabledetail> queryDatatabledetail(Datatabledetail data, PagedFliper fliper);
}
