/*
 * Declares the lookup and raw-statement operations on BigAct records that callers use instead of
 * the DAO.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.BigAct;

import java.util.List;

public interface BigActBo {

	public List<BigAct> find(BigAct bigAct, Page page);
	
	public void execute(String sql, List<Object> paramlist);
}
