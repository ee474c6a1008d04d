/*
 * Provides CRUD and paged listing for Datatabledetail by calling the generic save, update,
 * condition-delete, find and paged-find helpers of JdbcBaseDao. The id-based methods wrap the
 * given seqid in a new Datatabledetail, and deleteDatatabledetailById goes through
 * deleteDatatabledetail.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatabledetail;

import org.springframework.stereotype.Component;

@Component
public class DatatabledetailDaoImpl extends JdbcBaseDao implements IDatatabledetailDao {

	@Override
	public Datatabledetail insertDatatabledetail(Datatabledetail datatabledetail) {
		return this.saveObject(datatabledetail);
	}

	@Override
	public void updateDatatabledetail(Datatabledetail datatabledetail) {
		this.updateObject(datatabledetail);
	}

	@Override
	public void deleteDatatabledetail(Datatabledetail datatabledetail) {
		this.deleteObjectByCondition(datatabledetail, null);
	}

	@Override
	public void deleteDatatabledetailById(long seqid) {
		Datatabledetail p = new Datatabledetail();
		p.setSeqid(seqid);
		this.deleteDatatabledetail(p);
	}

	@Override
	public Sheet<Datatabledetail> queryDatatabledetail(Datatabledetail datatabledetail,
			PagedFliper fliper) {
		// Nothing is ever appended, so findPagedObjects gets an empty string as its extra where
		// clause.
		StringBuilder exWhere = new StringBuilder();
		
		return this.findPagedObjects(datatabledetail, exWhere.toString(), fliper);
	}

	@Override
	public Datatabledetail getDatatabledetailById(long seqid) {
		Datatabledetail p = new Datatabledetail();
		p.setSeqid(seqid);
		return this.findObject(p);
	}

}
