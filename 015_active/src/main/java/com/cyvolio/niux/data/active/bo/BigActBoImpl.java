/*
 * Spring repository bean that implements BigActBo by passing each call unchanged to the shared
 * "baseDao" bean, which is injected by name.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.BigAct;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class BigActBoImpl implements BigActBo {
	@Resource(name = "baseDao")
	private BaseDao baseDao;
	
	@Override
	public List<BigAct> find(BigAct bigAct, Page page) {
		// The class, example object and page go to the DAO as given, and no checks are made here.
		return baseDao.findByObject(BigAct.class, bigAct, page);
	}
	
	public void execute(String sql, List<Object> paramlist) {
		baseDao.execute(sql, paramlist);
	}

}
