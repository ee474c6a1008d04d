/*
 * Stores, changes, deletes and looks up Datatablebiz records by delegating to the shared
 * JdbcBaseDao helpers. Delete by id and get by id each build a new Datatablebiz carrying only the
 * seqid and pass it on as the condition or lookup example.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatablebiz;

import org.springframework.stereotype.Component;

@Component
public class DatatablebizDaoImpl extends JdbcBaseDao implements IDatatablebizDao {

	@Override
	public Datatablebiz insertDatatablebiz(Datatablebiz datatablebiz) {
		return this.saveObject(datatablebiz);
	}

	@Override
	public void updateDatatablebiz(Datatablebiz datatablebiz) {
		this.updateObject(datatablebiz);
	}

	@Override
	public void deleteDatatablebiz(Datatablebiz datatablebiz) {
		this.deleteObjectByCondition(datatablebiz, null);
	}

	@Override
	public void deleteDatatablebizById(long seqid) {
		Datatablebiz p = new Datatablebiz();
		p.setSeqid(seqid);
		this.deleteDatatablebiz(p);
	}

	@Override
	public Sheet<Datatablebiz> queryDatatablebiz(Datatablebiz datatablebiz,
			PagedFliper fliper) {
		// The empty extra where means the paged query depends only on the datatablebiz argument
		// and the fliper.
		StringBuilder exWhere = new StringBuilder();
		
		return this.findPagedObjects(datatablebiz, exWhere.toString(), fliper);
	}

	@Override
	public Datatablebiz getDatatablebizById(long seqid) {
		Datatablebiz p = new Datatablebiz();
		p.setSeqid(seqid);
		return this.findObject(p);
	}

}
