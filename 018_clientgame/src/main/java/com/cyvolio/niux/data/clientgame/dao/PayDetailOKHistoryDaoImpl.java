/*
 * Runs the same paged query and money sum as the successful-payment DAO, but against the per-game
 * history table; it has no insert, update or find. The table comes from the query object's gameid,
 * and where() adds the order-time and success-time bounds to the object's set columns.
 */
package com.cyvolio.niux.data.clientgame.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOKHistory;

import java.util.List;

/**
 * 充值成功历史表 paydetailokhistory_&lt;gameid&gt;
 */
public class PayDetailOKHistoryDaoImpl extends ShardedPayDao implements IPayDetailOKHistoryDao {

	public Sheet<PayDetailOKHistory> query(PayDetailOKHistory payDetailOKHistory, PagedFliper fliper) {
		List<Object> params = params();
		return page(PayDetailOKHistory.class, table(payDetailOKHistory), where(payDetailOKHistory, params), params, fliper);
	}

	/**
	 * 条件相同的记录的实付总金额，放在返回对象的 totalmoney 里
	 */
	public PayDetailOKHistory querySum(PayDetailOKHistory payDetailOKHistory) {
		List<Object> params = params();
		PayDetailOKHistory sum = new PayDetailOKHistory();
		sum.setGameid(payDetailOKHistory.getGameid());
		// The sum uses the same where and params as query, so it covers every matching row, not
		// just one page.
		sum.setTotalmoney(sumTotalmoney(table(payDetailOKHistory), where(payDetailOKHistory, params), params));
		return sum;
	}

	private static String table(PayDetailOKHistory payDetailOKHistory) {
		return table(PayDetailOKHistory.class, payDetailOKHistory.getGameid());
	}

	private static String where(PayDetailOKHistory payDetailOKHistory, List<Object> params) {
		return where(payDetailOKHistory, params, payDetailOKHistory.getFromOrderTime(), payDetailOKHistory.getToOrderTime(),
				payDetailOKHistory.getFromSuccessTme(), payDetailOKHistory.getToSuccessTime());
	}
}
