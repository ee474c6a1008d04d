/*
 * Verifies that the client-game facade reads and writes pay records in per-game tables, named as
 * the base table plus "_0" plus the game id. bindPool recreates those three tables for GAME from
 * the base tables' definitions before any test runs, and dropShards removes them afterwards, so
 * both tests share them within one run. The first test works only through IFacade.INSTANCE; the
 * second writes its rows straight into the game tables with SQL and then reads them through the
 * facade.
 */
package com.cyvolio.niux.data.clientgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.facade.IFacade;
import com.cyvolio.niux.data.clientgame.vo.PayDetail;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOK;
import com.cyvolio.niux.data.clientgame.vo.PayDetailOKHistory;
import com.cyvolio.testsupport.TestPools;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 游戏支付明细按游戏分表（五位的 gameid 前补 0：12345 读写 paydetailok_012345）：写入、查找、改、分页、合计、最新一条，
 * 下单与成功时间的范围。先把连接池绑定到 java:comp/env/jdbc/clientgame，再经 IFacade.INSTANCE 调用。
 */
public class ClientgameDataRulesTest {

	private static final String GAME = "12345";
	/**
	 * Base table names; each gets a copy for GAME, so queries routed by game id have a table to
	 * hit.
	 */
	private static final String[] TABLES = { "paydetail", "paydetailok", "paydetailokhistory" };
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("clientgame"));
		for (String table : TABLES) {
			// Dropping first lets the create succeed even if an earlier run stopped before
			// dropShards.
			db.execute("drop table if exists " + table + "_0" + GAME);
			db.execute("create table " + table + "_0" + GAME + " like " + table);
		}
		facade = IFacade.INSTANCE;
	}

	@AfterClass
	public static void dropShards() {
		for (String table : TABLES) {
			db.execute("drop table if exists " + table + "_0" + GAME);
		}
	}

	/**
	 * Builds a successful order whose order time and success time hold the same value, so a time
	 * filter behaves the same on either column.
	 */
	private static PayDetailOK ok(String orderid, String money, String successtime) {
		PayDetailOK ok = new PayDetailOK();
		ok.setGameid(GAME);
		ok.setOrderid(orderid);
		ok.setTotalmoney(money);
		ok.setOrderidstatus("S");
		ok.setOrdertime(successtime);
		ok.setSuccesstime(successtime);
		return ok;
	}

	@Test
	public void paidOrdersLiveInTheirGamesTable() {
		facade.insertPayDetailOK(ok("A1", "10", "2017-01-01 10:00:00"));
		facade.insertPayDetailOK(ok("A2", "20", "2017-01-02 10:00:00"));
		facade.insertPayDetailOK(ok("A3", "30", "2017-01-03 10:00:00"));
		assertEquals(3, db.queryForInt("select count(*) from paydetailok_012345"));
		// The rows must land only in the game's table and never in the base table.
		assertEquals(0, db.queryForInt("select count(*) from paydetailok where gameid=?", GAME));

		PayDetailOK query = new PayDetailOK();
		query.setGameid(GAME);
		// This lower bound admits A2 and A3. With one row per page, page 2 sorted by seqid holds
		// A3, while rowcount still reports both matches; the sum is 20 + 30 = 50 and the latest
		// row is A3.
		query.setFromSuccessTme("2017-01-02 00:00:00");
		PagedFliper fliper = new PagedFliper();
		fliper.setPageSize(1);
		fliper.setPageNo(2);
		fliper.setSortColumn("seqid");
		Sheet<PayDetailOK> sheet = facade.queryPayDetailOK(query, fliper);
		assertEquals(2, sheet.getRowcount());
		assertEquals("A3", sheet.getDatas().iterator().next().getOrderid());
		assertEquals(50.0, Double.parseDouble(facade.queryPayDetailOKSum(query).getTotalmoney()), 0.001);
		assertEquals("A3", facade.findMaxPayDetailOK(query).getOrderid());

		PayDetailOK a1 = new PayDetailOK();
		a1.setGameid(GAME);
		a1.setOrderid("A1");
		a1 = facade.findPayDetailOK(a1);
		// findPayDetailOK loads the row by game and order id, and the update is then checked
		// directly in the game's table.
		a1.setOrderidstatus("R");
		facade.updatePayDetailOK(a1);
		assertEquals("R", db.queryForObject("select orderidstatus from paydetailok_012345 where orderid='A1'", String.class));

		query.setFromSuccessTme(null);
		// An upper bound earlier than every row makes the query return the shared Sheet.EMPTY
		// instance itself, and an unknown order id finds null.
		query.setToSuccessTime("2016-12-31 23:59:59");
		assertSame(Sheet.EMPTY, facade.queryPayDetailOK(query, fliper));
		query.setOrderid("none");
		assertNull(facade.findPayDetailOK(query));
	}

	@Test
	public void ordersAndHistoryAreReadByOrderTime() {
		// Rows go straight into the game's tables, so the read side is tested on its own.
		db.update("insert into paydetail_012345(gameid,orderid,totalmoney,ordertime) values (?,?,?,?),(?,?,?,?)",
				GAME, "B1", 5, "2017-02-01 09:00:00", GAME, "B2", 6, "2017-02-03 09:00:00");
		db.update("insert into paydetailokhistory_012345(gameid,orderid,totalmoney,ordertime) values (?,?,?,?),(?,?,?,?)",
				GAME, "H1", 7, "2017-02-01 09:00:00", GAME, "H2", 8, "2017-02-03 09:00:00");

		PayDetail detail = new PayDetail();
		detail.setGameid(GAME);
		// This lower bound falls between B1 and B2 and keeps only B2; the history upper bound lies
		// in the same gap and keeps only H1, whose 7 is then the whole sum. A null fliper is
		// accepted.
		detail.setFromOrderTime("2017-02-02 00:00:00");
		Sheet<PayDetail> details = facade.queryPayDetail(detail, new PagedFliper());
		assertEquals(1, details.getRowcount());
		assertEquals("B2", details.getDatas().iterator().next().getOrderid());

		PayDetailOKHistory history = new PayDetailOKHistory();
		history.setGameid(GAME);
		history.setToOrderTime("2017-02-02 00:00:00");
		assertEquals(1, facade.queryPayDetailOKHistory(history, null).getRowcount());
		assertEquals(7.0, Double.parseDouble(facade.queryPayDetailOKHistorySum(history).getTotalmoney()), 0.001);
	}
}
