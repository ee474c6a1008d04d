package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.PayDetailOK;

import java.util.List;

public class PayDetailOkBoImpl implements PayDetailOkBo {
 	
	
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public List<PayDetailOK> findPayDetailOk(PayDetailOK payDetailOk, Page page) {
		return baseDao.findByObject(PayDetailOK.class, payDetailOk, page);
	}

	public int count(PayDetailOK payDetailOk) {
		return baseDao.count(payDetailOk);
	}
	
	public void update(PayDetailOK payDetailOk) {
		baseDao.updateById(payDetailOk);
	}

	public void insert(PayDetailOK payDetailOk) {
		baseDao.insert(payDetailOk);
	}

	public void delete(Long seqId) {
		baseDao.deleteById(PayDetailOK.class, seqId);
	}

	public void execute(String presql, List<Object> para) {
		baseDao.execute(presql, para);
	}

	public List executeQuery(Class<?> clazz, String sql) {
		return baseDao.findBySql(clazz, sql);
	}

	

}
