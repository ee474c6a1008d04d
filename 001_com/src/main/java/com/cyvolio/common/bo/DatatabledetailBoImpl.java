/*
 * Business object for Datatabledetail rows that forwards every call straight to the injected DAO,
 * so any validation or defaults must live in the DAO or in callers.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IDatatabledetailDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatabledetail;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 业务详细数据实现类
 *
 */
@Component
public class DatatabledetailBoImpl implements IDatatabledetailBo {
	@Autowired
	private IDatatabledetailDao datatabledetailDaoImpl;

	@Override
	public Datatabledetail insertDatatabledetail(Datatabledetail datatabledetail) {
		return datatabledetailDaoImpl.insertDatatabledetail(datatabledetail);
	}

	@Override
	public void updateDatatabledetail(Datatabledetail datatabledetail) {
		datatabledetailDaoImpl.updateDatatabledetail(datatabledetail);
	}

	/**
	 * There are two delete paths: by the object, whose matching is up to the DAO, or by seqid
	 * alone.
	 */
	@Override
	public void deleteDatatabledetail(Datatabledetail datatabledetail) {
		datatabledetailDaoImpl.deleteDatatabledetail(datatabledetail);
	}

	@Override
	public void deleteDatatabledetailById(long seqid) {
		datatabledetailDaoImpl.deleteDatatabledetailById(seqid);
	}

	@Override
	public Datatabledetail getDatatabledetailById(long seqid) {
		return datatabledetailDaoImpl.getDatatabledetailById(seqid);
	}

	/**
	 * Results come back as a Sheet from the DAO, with the fliper passed on unchanged for paging.
	 */
	@Override
	public Sheet<Datatabledetail> queryDatatabledetail(
			Datatabledetail datatabledetail, PagedFliper fliper) {
		return datatabledetailDaoImpl.queryDatatabledetail(datatabledetail, fliper);
	}
	
}
