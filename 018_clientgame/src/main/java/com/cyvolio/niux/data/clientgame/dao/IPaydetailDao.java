/*
 * Persistence contract for paged PayDetail queries, used by PayDetailBoImpl.
 */
package com.cyvolio.niux.data.clientgame.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.vo.PayDetail;

public interface IPaydetailDao {
	public Sheet<PayDetail> query(PayDetail payDetail, PagedFliper fliper);
}
