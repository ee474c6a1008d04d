/*
 * Every statistic goes through sum: the set fields of the example object become the where clause,
 * a fixed extra condition is appended, and a single number is read. A NOT_GIFT plus TEST
 * combination separates production orders from test orders.
 */
package com.cyvolio.niux.data.pay.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.util.DaoUtil;
import com.cyvolio.niux.data.pay.vo.PayDetailOK;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付成功表的统计。条件取自 payDetailOK 上已赋值的字段（如 gameid、fromSuccessTime/toSuccessTime）；
 * 测试订单是收款人为该游戏测试账号（testaccount.customerid）的订单，赠送订单是 giftFlag='1' 的订单，
 * 涉及（生产）与测试只统计非赠送订单，合同金额统计全部订单。金额取 totalmoney。
 */
public class PayDetailOKDaoImpl extends BaseDaoImpl implements IPayDetailOKDao {

	/**
	 * A correlated subquery against the outer paydetailok row. The surrounding spaces let it
	 * follow and or not directly.
	 */
	private static final String TEST = " exists (select 1 from testaccount t where t.gameid = paydetailok.gameid and t.customerid = paydetailok.toinneruserid) ";
	private static final String NOT_GIFT = " (giftFlag is null or giftFlag <> '1') ";

	public double queryDaySumIncomeAmt(PayDetailOK payDetailOK) {
		// Example: the production amount becomes select sum(totalmoney) from paydetailok, then the
		// object's conditions, then and (giftFlag is null or giftFlag <> '1') and not exists
		// (...).
		return sum("sum(totalmoney)", payDetailOK, NOT_GIFT + "and not" + TEST);
	}

	public double queryDaySumTestAmt(PayDetailOK payDetailOK) {
		return sum("sum(totalmoney)", payDetailOK, NOT_GIFT + "and" + TEST);
	}

	public double queryDaySumAllAmt(PayDetailOK payDetailOK) {
		// No extra condition, so gift and test orders are both included.
		return sum("sum(totalmoney)", payDetailOK, null);
	}

	public double queryDaySumGiftAmt(PayDetailOK payDetailOK) {
		return sum("sum(totalmoney)", payDetailOK, " giftFlag = '1' ");
	}

	public int queryDayIncomeOrderNums(PayDetailOK payDetailOK) {
		// count(*) goes through the same Double path and is cast back to int.
		return (int) sum("count(*)", payDetailOK, NOT_GIFT + "and not" + TEST);
	}

	public int queryDayTestOrderNums(PayDetailOK payDetailOK) {
		return (int) sum("count(*)", payDetailOK, NOT_GIFT + "and" + TEST);
	}

	public double queryDayVouchersMoney(PayDetailOK payDetailOK) {
		return sum("sum(vouchersMoney)", payDetailOK, null);
	}

	private double sum(String column, PayDetailOK payDetailOK, String condition) {
		List<Object> params = new ArrayList<Object>();
		String where = DaoUtil.createWhere(payDetailOK, params);
		StringBuilder sql = new StringBuilder("select ").append(column).append(" from paydetailok");
		// When the example sets nothing, where 1=1 still gives the appended and clause something
		// to follow.
		sql.append(where.length() > 0 ? where : " where 1=1 ");
		if (condition != null) {
			sql.append(" and").append(condition);
		}
		Double value = getJdbcTemplate().queryForObject(sql.toString(), params.toArray(), Double.class);
		// A sum over no rows is SQL NULL, which is returned here as 0.
		return value == null ? 0 : value.doubleValue();
	}
}
