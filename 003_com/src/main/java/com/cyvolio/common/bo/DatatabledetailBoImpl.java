/*
 * Passes each IDatatabledetailBo call unchanged to the injected Datatabledetail DAO and returns
 * its result. Lookup by seqid, insertion, update, deletion by object or id, and paged querying
 * therefore behave exactly as the DAO implements them.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IDatatabledetailDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatabledetail;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DatatabledetailBoImpl implements IDatatabledetailBo {

	@Autowired
	private IDatatabledetailDao datatabledetailDaoImpl;
	
	public Datatabledetail insertDatatabledetail(Datatabledetail data) {
		return datatabledetailDaoImpl.insertDatatabledetail(data);
	}

	public void updateDatatabledetail(Datatabledetail data) {
		 datatabledetailDaoImpl.updateDatatabledetail(data);
	}

	public void deleteDatatabledetail(Datatabledetail data) {
		datatabledetailDaoImpl.deleteDatatabledetail(data);
	}

	public void deleteDatatabledetailById(long seqid) {
		datatabledetailDaoImpl.deleteDatatabledetailById(seqid);
	}

	public Datatabledetail getDatatabledetailById(long seqid) {
		return datatabledetailDaoImpl.getDatatabledetailById(seqid);
	}

	/**
	 * The Datatabledetail argument acts as the filter and the PagedFliper as the paging request;
	 * both go to the DAO untouched.
	 */
	public Sheet<Datatabledetail> queryDatatabledetail(Datatabledetail data, PagedFliper fliper) {
		return datatabledetailDaoImpl.queryDatatabledetail(data,fliper);
	}

}
