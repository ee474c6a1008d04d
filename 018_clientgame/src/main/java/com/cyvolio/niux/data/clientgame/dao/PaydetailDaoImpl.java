/*
 * Paged order lookup for one game's order table; only the order-time range applies, because the
 * success-time bounds are passed as null and so are never added.
 */
package com.cyvolio.niux.data.clientgame.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.vo.PayDetail;

import java.util.List;

/**
 * 订单表 paydetail_&lt;gameid&gt;
 */
public class PaydetailDaoImpl extends ShardedPayDao implements IPaydetailDao {

	public Sheet<PayDetail> query(PayDetail payDetail, PagedFliper fliper) {
		List<Object> params = params();
		String where = where(payDetail, params, payDetail.getFromOrderTime(), payDetail.getToOrderTime(), null, null);
		return page(PayDetail.class, table(PayDetail.class, payDetail.getGameid()), where, params, fliper);
	}
}
