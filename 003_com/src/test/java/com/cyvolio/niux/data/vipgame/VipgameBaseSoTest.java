/*
 * Checks the generic BaseSo of the vipgame facade on the blackip table. Two rows are added, one is
 * found by example, both are counted and paged by type, and one is updated by primary key. TYPE
 * marks this run's rows, and clean() deletes them by it after each test.
 */
package com.cyvolio.niux.data.vipgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.BlackIp;
import com.cyvolio.testsupport.TestPools;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * vipgame 数据层经 FacadeFactory.INSTANCE 的通用读写：按服务启动的方式先把连接池绑定到
 * java:comp/env/jdbc/vipgame，再用 getBaseSo() 插入、查找、分页列出、计数、按主键更新 blackip 的行。
 */
public class VipgameBaseSoTest {

	/**
	 * A per-run type between 900000 and 999999, so counts and pages see only this run's rows.
	 */
	private static final int TYPE = 900000 + (int) (System.currentTimeMillis() % 100000);
	/**
	 * TYPE % 250 keeps the third octet between 0 and 249; for example, TYPE 912345 gives the
	 * prefix "10.77.95.".
	 */
	private static final String IP = "10.77." + TYPE % 250 + ".";
	private static JdbcTemplate db;
	private static BaseSo baseSo;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("vipgame"));
		baseSo = FacadeFactory.INSTANCE.getBaseSo();
	}

	@After
	public void clean() {
		db.update("delete from blackip where type=?", TYPE);
	}

	@Test
	public void rowsWrittenThroughBaseSoAreFoundListedCountedAndUpdated() {
		baseSo.addObject(blackIp(IP + "1", 3));
		baseSo.addObject(blackIp(IP + "2", 7));

		BlackIp query = new BlackIp();
		query.setIp(IP + "1");
		BlackIp first = baseSo.findObject(query);
		assertNotNull(first);
		assertEquals(3, first.getCount().intValue());

		BlackIp byType = new BlackIp();
		byType.setType(TYPE);
		// The example sets only the type, so both added rows are counted.
		assertEquals(2, baseSo.countObject(byType));
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(1);
		// Page 1 of size 1, ordered by count descending, must return only the row whose count is
		// 7.
		page.addOrder("count", OrderType.DESC);
		List<BlackIp> top = baseSo.findObjects(byType, page);
		assertEquals(1, top.size());
		assertEquals(IP + "2", top.get(0).getIp());

		first.setCount(11);
		first.setFlag(false);
		// Updates by the seqId found above. The unchanged ip checked afterwards shows that the
		// update keeps fields not modified here.
		baseSo.updateObjectById(first);
		BlackIp updated = baseSo.findById(BlackIp.class, first.getSeqId());
		assertEquals(11, updated.getCount().intValue());
		assertEquals(Boolean.FALSE, updated.getFlag());
		assertEquals(IP + "1", updated.getIp());
	}

	private static BlackIp blackIp(String ip, int count) {
		BlackIp row = new BlackIp();
		row.setIp(ip);
		row.setCount(count);
		row.setFlag(true);
		row.setType(TYPE);
		row.setFirstTime("2024-01-01 00:00:00");
		row.setLastTime("2024-01-02 00:00:00");
		return row;
	}
}
