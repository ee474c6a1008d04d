/*
 * Persistence contract behind IPayDetailOKBo; its six methods mirror that interface one to one,
 * taking a PayDetailOK as filter, example or row to write.
 */
package com.cyvolio.niux.data.clientgame.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOK;

public interface IPayDetailOKDao {

	public Sheet<PayDetailOK> query(PayDetailOK payDetailOK, PagedFliper fliper);
	
	public PayDetailOK querySum(PayDetailOK payDetailOK);
	
	public void update(PayDetailOK payDetailOK);
	
	public void insert(PayDetailOK payDetailOK);
	
	public PayDetailOK find(PayDetailOK payDetailOK);
	
	public PayDetailOK findMaxPayDetailOK(PayDetailOK payDetailOK);
}
