/*
 * Pass-through business object for Datatablebiz records: each method forwards its argument
 * unchanged to the injected DAO and returns its result, adding no checks or defaults.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IDatatablebizDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Datatablebiz;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 表单业务对象实现类
 *
 */
@Component
public class DatatablebizBoImpl implements IDatatablebizBo{
	@Autowired
	private IDatatablebizDao datatablebizDaoImpl;

	/**
	 * Returns whatever the DAO returns for the insert; any handling of generated keys is left to
	 * the DAO.
	 */
	@Override
	public Datatablebiz insertDatatablebiz(Datatablebiz datatablebiz) {
		return datatablebizDaoImpl.insertDatatablebiz(datatablebiz);
	}

	@Override
	public void updateDatatablebiz(Datatablebiz datatablebiz) {
		datatablebizDaoImpl.updateDatatablebiz(datatablebiz);
	}

	@Override
	public void deleteDatatablebiz(Datatablebiz datatablebiz) {
		datatablebizDaoImpl.deleteDatatablebiz(datatablebiz);
	}

	@Override
	public void deleteDatatablebizById(long seqid) {
		datatablebizDaoImpl.deleteDatatablebizById(seqid);		
	}

	@Override
	public Datatablebiz getDatatablebizById(long seqid) {
		return datatablebizDaoImpl.getDatatablebizById(seqid);		
	}

	/**
	 * The filter object and pager go to the DAO as given; the paging and matching rules belong to
	 * the DAO.
	 */
	@Override
	public Sheet<Datatablebiz> queryDatatablebiz(Datatablebiz datatablebiz,PagedFliper fliper) {
		return datatablebizDaoImpl.queryDatatablebiz(datatablebiz, fliper);		
	}
}
