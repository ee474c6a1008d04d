/*
 * Declares the day-level deposit statistics queries. Each method takes a PayDetailOK as its filter
 * and returns one total, either a summed amount as a double or an order count as an int.
 */
package com.cyvolio.niux.data.pay.dao;

import com.cyvolio.niux.data.pay.vo.PayDetailOK;

/**
 * The return types are primitive, so an implementation cannot return null for a day with no rows.
 */
public interface IPayDetailOKDao {
		/**
		 * 查询存入交易统计当天总额(涉及金额,非运营商交易)
		 */
		double queryDaySumIncomeAmt(PayDetailOK payDetailOK);
		/**
		 * 查询存入交易统计当天总额(测试金额,非运营商交易)
		 */
		double queryDaySumTestAmt(PayDetailOK payDetailOK);
		/**
		 * 查询存入交易统计当天总额(合同金额,非运营商交易)
		 */
		double queryDaySumAllAmt(PayDetailOK payDetailOK);
		/**
		 * 查询存入交易统计当天总额(赠送金额,非运营商交易)
		 */
		
		double queryDaySumGiftAmt(PayDetailOK payDetailOK);
		/**
		 * 查询存入交易统计当天总笔数(涉及笔数,非运营商交易)
		 */
		int queryDayIncomeOrderNums(PayDetailOK payDetailOK);
		/**
		 * 查询存入交易统计当天总笔数(测试笔数,非运营商交易)
		 */
		int queryDayTestOrderNums(PayDetailOK payDetailOK);
		
		/**
		 * 查询存入交易统计当天代金券总额(非运营商交易)
		 */
		double queryDayVouchersMoney(PayDetailOK payDetailOK);
}
