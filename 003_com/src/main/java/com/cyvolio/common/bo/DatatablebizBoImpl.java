/*
 * Exposes Datatablebiz records through IDatatablebizBo by passing every call straight to the
 * injected DAO, adding no validation, defaults or transaction handling of its own. Results,
 * including the paged Sheet from queryDatatablebiz, come back exactly as the DAO returns them.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IDatatablebizDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatablebiz;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DatatablebizBoImpl implements IDatatablebizBo {

	@Autowired
	private IDatatablebizDao datatablebizDaoImpl;
	
	/**
	 * Hands the record to the DAO and returns whatever object the DAO gives back.
	 */
	public Datatablebiz insertDatatablebiz(Datatablebiz data) {
		return datatablebizDaoImpl.insertDatatablebiz(data);
	}

	public void updateDatatablebiz(Datatablebiz data) {
		 datatablebizDaoImpl.updateDatatablebiz(data);
	}

	public void deleteDatatablebiz(Datatablebiz data) {
		datatablebizDaoImpl.deleteDatatablebiz(data);
	}

	public void deleteDatatablebizById(long seqid) {
		datatablebizDaoImpl.deleteDatatablebizById(seqid);
	}

	public Datatablebiz getDatatablebizById(long seqid) {
		return datatablebizDaoImpl.getDatatablebizById(seqid);
	}

	public Sheet<Datatablebiz> queryDatatablebiz(Datatablebiz data, PagedFliper fliper) {
		return datatablebizDaoImpl.queryDatatablebiz(data,fliper);
	}



}
