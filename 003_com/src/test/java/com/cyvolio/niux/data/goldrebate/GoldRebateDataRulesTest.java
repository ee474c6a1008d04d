/*
 * Checks the shard routing of the gold rebate business object. Every insert, count, page, lookup
 * and update must land on gold_rebate_N, where N is userId mod 50. Placement is verified by
 * counting rows in the physical tables directly.
 */
package com.cyvolio.niux.data.goldrebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvolio.niux.data.goldrebate.bo.GoldRebateBo;
import com.cyvolio.niux.data.goldrebate.facade.JdbcFacadeFactory;
import com.cyvolio.niux.data.goldrebate.vo.GoldRebate;
import com.cyvolio.testsupport.TestPools;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 返利按 userId%50 分表：记录落在用户自己的表里，查、计数、按订单更新都只在那张表上。
 * 先把连接池绑定到 java:comp/env/jdbc/goldrebate，再经 JdbcFacadeFactory.INSTANCE 调用。
 */
public class GoldRebateDataRulesTest {

	/**
	 * 880000000 and the clock part times 50 are both multiples of 50, so U1 % 50 is always 7 and
	 * U2 % 50 is always 8.
	 */
	private static final long U1 = 880000000L + System.currentTimeMillis() % 1000000 * 50 + 7;
	private static final long U2 = U1 + 1;
	private static JdbcTemplate db;
	private static GoldRebateBo bo;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("goldrebate"));
		bo = JdbcFacadeFactory.INSTANCE.getGoldRebateBo();
	}

	@After
	public void clean() {
		for (long uid : new long[] { U1, U2 }) {
			// Deletes from the same shard the code under test writes to.
			db.update("delete from gold_rebate_" + uid % 50 + " where userId=?", String.valueOf(uid));
		}
	}

	/**
	 * A null uid leaves userId null, which the insert must refuse.
	 */
	private static GoldRebate rebate(Object uid, String orderId, Integer num) {
		GoldRebate r = new GoldRebate();
		r.setUserId(uid == null ? null : String.valueOf(uid));
		r.setOrderId(orderId);
		r.setRebateNum(num);
		return r;
	}

	private static int rows(String table, long uid) {
		return db.queryForInt("select count(*) from " + table + " where userId=?", String.valueOf(uid));
	}

	@Test
	public void rebatesLiveInTheUsersShard() {
		bo.insert(rebate(U1, U1 + "-1", 10));
		bo.insert(rebate(U1, U1 + "-2", 20));
		bo.insert(rebate(U2, U2 + "-1", 30));
		assertEquals(2, rows("gold_rebate_7", U1));
		assertEquals(1, rows("gold_rebate_8", U2));

		GoldRebate query = rebate(U1, null, null);
		assertEquals(2, bo.count(query).intValue());
		// One row per page ordered by orderId descending, so the single row returned is the higher
		// id, ending "-2".
		Page page = new Page(1, 1);
		page.addOrder("orderId", OrderType.DESC);
		List<GoldRebate> last = bo.find(query, page);
		assertEquals(1, last.size());
		assertEquals(U1 + "-2", last.get(0).getOrderId());

		// Looking for U1's order under U2's id searches shard 8 and finds nothing.
		assertNull(bo.findByOrderId(String.valueOf(U2), U1 + "-1"));
		// Only the "-1" order changes, to 15; the "-2" order keeps its 20.
		bo.updateByOrderId(rebate(U1, U1 + "-1", 15));
		assertEquals(15, bo.findByOrderId(String.valueOf(U1), U1 + "-1").getRebateNum().intValue());
		assertEquals(20, bo.findByOrderId(String.valueOf(U1), U1 + "-2").getRebateNum().intValue());
	}

	@Test
	public void rebateWithoutUserIdIsRefused() {
		try {
			// The insert is expected to throw a RuntimeException whose message says that userId is
			// empty.
			bo.insert(rebate(null, U1 + "-9", 1));
			fail("inserted without userId");
		} catch (RuntimeException e) {
			assertEquals("userId为空", e.getMessage());
		}
	}
}
