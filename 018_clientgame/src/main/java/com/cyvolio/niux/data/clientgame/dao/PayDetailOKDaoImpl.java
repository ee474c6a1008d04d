/*
 * Reads and writes one game's successful-payment table, chosen from the gameid on each query
 * object. Every method builds a fresh params list and lets where() fill it from the object's set
 * columns and its order-time and success-time bounds. Table, where and params are then handed to
 * the shared helpers in ShardedPayDao.
 */
package com.cyvolio.niux.data.clientgame.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOK;

import java.util.List;

/**
 * 充值成功表 paydetailok_&lt;gameid&gt;
 */
public class PayDetailOKDaoImpl extends ShardedPayDao implements IPayDetailOKDao {

	public Sheet<PayDetailOK> query(PayDetailOK payDetailOK, PagedFliper fliper) {
		List<Object> params = params();
		return page(PayDetailOK.class, table(payDetailOK), where(payDetailOK, params), params, fliper);
	}

	/**
	 * 条件相同的记录的实付总金额，放在返回对象的 totalmoney 里
	 */
	public PayDetailOK querySum(PayDetailOK payDetailOK) {
		List<Object> params = params();
		PayDetailOK sum = new PayDetailOK();
		// Only gameid and totalmoney are set on the result; the sum comes back as a string, "0"
		// when nothing matches.
		sum.setGameid(payDetailOK.getGameid());
		sum.setTotalmoney(sumTotalmoney(table(payDetailOK), where(payDetailOK, params), params));
		return sum;
	}

	public void update(PayDetailOK payDetailOK) {
		// updateIn swaps the shard name into the generated update, so gameid must be set to reach
		// the right table.
		updateIn(table(payDetailOK), payDetailOK);
	}

	public void insert(PayDetailOK payDetailOK) {
		insertInto(table(payDetailOK), payDetailOK);
	}

	public PayDetailOK find(PayDetailOK payDetailOK) {
		List<Object> params = params();
		return first(PayDetailOK.class, "select * from " + table(payDetailOK) + where(payDetailOK, params), params);
	}

	/**
	 * 条件相同的记录中 seqid 最大（最新）的一条
	 */
	public PayDetailOK findMaxPayDetailOK(PayDetailOK payDetailOK) {
		List<Object> params = params();
		// first() appends limit 1 after the order by, so only the newest row is read.
		return first(PayDetailOK.class,
				"select * from " + table(payDetailOK) + where(payDetailOK, params) + " order by seqid desc", params);
	}

	private static String table(PayDetailOK payDetailOK) {
		return table(PayDetailOK.class, payDetailOK.getGameid());
	}

	private static String where(PayDetailOK payDetailOK, List<Object> params) {
		return where(payDetailOK, params, payDetailOK.getFromOrderTime(), payDetailOK.getToOrderTime(),
				payDetailOK.getFromSuccessTme(), payDetailOK.getToSuccessTime());
	}
}
