/*
 * Checks the pay rules: the center's SQL for a user's charges today, the order search over a date
 * range, and the per-day sums for income, test-account, gift and voucher amounts. Orders are
 * inserted with plain SQL, using a database time expression for order and success time so "today"
 * follows the database clock. Every row carries a clock-derived game id, and @After deletes orders
 * and test accounts by it.
 */
package com.cyvolio.niux.data.pay;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.data.pay.bo.PayDetailOkBo;
import com.cyvolio.niux.data.pay.facade.FacadeFactory;
import com.cyvolio.niux.data.pay.vo.PayDetailOK;
import com.cyvolio.testsupport.TestPools;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 充值数据层：中心查用户当天充值额（JiFenRewardCmd）和某段时间的充值订单（PropCmd），
 * 以及按天统计的涉及、测试、赠送金额与笔数。先把连接池绑定到 java:comp/env/jdbc/pay，再经 FacadeFactory.INSTANCE 调用。
 */
public class PayDataRulesTest {

	/**
	 * The user id gets a clock-derived suffix; UID + "t" is the test account.
	 */
	private static final String UID = "T033" + System.currentTimeMillis() % 100000;
	private static final String GAME = "G" + System.currentTimeMillis() % 100000;
	private static JdbcTemplate db;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("pay"));
	}

	@After
	public void clean() {
		db.update("delete from paydetailok where gameid=?", GAME);
		db.update("delete from testaccount where gameid=?", GAME);
	}

	@Test
	public void centerReadsTodaysChargesAndOrdersInRange() {
		// The count SQL sums TotalMoney, not payMondey, for the user's successful non-gift orders
		// that succeeded today. That is 60 + 50 = 110: the 45 paid on the second order does not
		// matter, the gift order of 30 is left out, and so is yesterday's 70.
		pay(UID, "60", "0", "now()", 60);
		pay(UID, "50", "0", "now()", 45);
		pay(UID, "30", "1", "now()", 30);
		pay(UID, "70", "0", "now() - interval 1 day", 70);
		String sql = "select sum(TotalMoney) from paydetailok where ToInnerUserid=? and STR_TO_DATE(SuccessTime, \"%Y-%m-%d\") = STR_TO_DATE(now(), \"%Y-%m-%d\") and OrderIdStatus='S' and giftFlag=0;";
		assertEquals(110, FacadeFactory.INSTANCE.getBaseSo().count(sql, new Object[] { UID }));

		PayDetailOK query = new PayDetailOK();
		query.setToinneruserid(UID);
		query.setGiftFlag("0");
		query.setGameid(GAME);
		query.setNiuxactno("niuxzfzx");
		// The range runs from two days ago to today as date strings. Only the non-gift order
		// placed a day ago is returned, with payMondey 70, and today's orders are not.
		query.setFromOrderTime(db.queryForObject("select date_format(now() - interval 2 day, '%Y-%m-%d')", String.class));
		query.setToOrderTime(db.queryForObject("select date_format(now(), '%Y-%m-%d')", String.class));
		List<PayDetailOK> orders = FacadeFactory.INSTANCE.getPayDetailOkBo().findPayDetailOk(query, new Page());
		assertEquals(1, orders.size());
		assertEquals(70.0, orders.get(0).getPayMondey(), 0.001);
	}

	@Test
	public void daySumsSplitTestGiftAndIncomeOrders() {
		// Orders from UID + "t" count as test orders because of this testaccount row.
		db.update("insert into testaccount(gameid,customerid) values(?,?)", GAME, UID + "t");
		pay(UID, "100", "0", "now()", 100);
		pay(UID, "20", "0", "now()", 20);
		pay(UID + "t", "5", "0", "now()", 5);
		pay(UID + "t", "7", "1", "now()", 7);
		pay(UID, "40", "1", "now()", 40);
		pay(UID, "1000", "0", "now() - interval 1 day", 1000);
		db.update("update paydetailok set vouchersMoney=3 where gameid=? and totalmoney=20", GAME);

		PayDetailOK day = new PayDetailOK();
		day.setGameid(GAME);
		day.setFromSuccessTime(db.queryForObject("select date_format(now(), '%Y-%m-%d')", String.class));
		day.setToSuccessTime(db.queryForObject("select date_format(now() + interval 1 day, '%Y-%m-%d')", String.class));
		PayDetailOkBo bo = FacadeFactory.INSTANCE.getPayDetailOkBo();
		// The success-time range today to tomorrow leaves out yesterday's 1000. Income is the
		// non-test non-gift orders, 100 + 20 = 120 in 2 orders, and test is the test account's
		// non-gift order, 5 in 1. Gift is 7 + 40 = 47 whoever paid, and the total is 120 + 5 + 47
		// = 172. The voucher sum is the 3 set on the 20 order.
		assertEquals(120, bo.queryDaySumIncomeAmt(day), 0.001);
		assertEquals(2, bo.queryDayIncomeOrderNums(day));
		assertEquals(5, bo.queryDaySumTestAmt(day), 0.001);
		assertEquals(1, bo.queryDayTestOrderNums(day));
		assertEquals(47, bo.queryDaySumGiftAmt(day), 0.001);
		assertEquals(172, bo.queryDaySumAllAmt(day), 0.001);
		assertEquals(3, bo.queryDayVouchersMoney(day), 0.001);

		// An unknown game id gives 0, not an error.
		day.setGameid(GAME + "x");
		assertEquals(0, bo.queryDaySumAllAmt(day), 0.001);
	}

	/**
	 * The when argument is spliced into the SQL text as a database expression such as now() -
	 * interval 1 day, and it fills both ordertime and successtime. Every order has status 'S' and
	 * the activity number niuxzfzx.
	 */
	private void pay(String uid, String money, String giftFlag, String when, double payMoney) {
		db.update("insert into paydetailok(gameid,toinneruserid,totalmoney,giftFlag,orderidstatus,niuxactno,payMondey,ordertime,successtime) values(?,?,?,?,'S',?,?,"
				+ when + "," + when + ")", GAME, uid, money, giftFlag, "niuxzfzx", payMoney);
	}
}
