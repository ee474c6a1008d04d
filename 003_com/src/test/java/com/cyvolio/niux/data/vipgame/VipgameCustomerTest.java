/*
 * Exercises the customer-detail and VIP-grade business objects reached through
 * FacadeFactory.INSTANCE against the vipgame pool. The JdbcTemplate on the same pool is used only
 * to delete this run's rows after each test. One test inserts a customer, rewrites its live amount
 * and grade with raw SQL, and reads it back through find. The other counts rows with
 * caller-written SQL and reads grade configs through both find and findBySql. Every row carries
 * the per-run UID prefix or a GRADE value, which is how clean() targets it.
 */
package com.cyvolio.niux.data.vipgame;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.data.vipgame.bo.CustomerDetailQueryBo;
import com.cyvolio.niux.data.vipgame.bo.CustomerGradeBo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.CustomerDetailQuery;
import com.cyvolio.niux.data.vipgame.vo.CustomerGrade;
import com.cyvolio.testsupport.TestPools;
import com.syriza.common.dao.vo.Page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 客户 CRM 经 FacadeFactory.INSTANCE：充值回调添加/更新客户明细（uid 去重、按 SQL 更新实时等级），
 * VIP 信息的排名计数，以及按等级取 VIP 等级配置
 */
public class VipgameCustomerTest {

	/**
	 * Taking the clock modulo 1000000 keeps the prefix short and makes a clash between runs
	 * unlikely. The like-delete in clean() also covers the "a" and "b" customers built from it.
	 */
	private static final String UID = "vg1" + (System.currentTimeMillis() % 1000000);
	/**
	 * Grades fall in 900000..989999, for example a clock ending in 123456 gives 900000 + 123456 %
	 * 90000 = 933456. The second test also uses GRADE + 1, so clean() deletes both values.
	 */
	private static final int GRADE = 900000 + (int) (System.currentTimeMillis() % 90000);
	private static JdbcTemplate db;

	@BeforeClass
	public static void bindPool() throws Exception {
		// Bound once per class and used only by clean(). The tests themselves reach the tables
		// through the facade.
		db = new JdbcTemplate(TestPools.bind("vipgame"));
	}

	@After
	public void clean() {
		// Runs after every test, passed or failed, so leftover rows cannot break the zero-count
		// check of a later run that gets the same prefix.
		db.update("delete from customerdetailquery where uid like ?", UID + "%");
		db.update("delete from customergrade where vipGrade in (?, ?)", GRADE, GRADE + 1);
	}

	@Test
	public void payCallbackAddsACustomerOnceThenUpdatesItsLiveGrade() {
		CustomerDetailQueryBo bo = FacadeFactory.INSTANCE.getCustomerDetailQueryBo();
		String countSql = "select count(*) from customerdetailquery where uid=?";
		// Starting from zero means the later count of one proves that insert added exactly one row
		// for this uid.
		assertEquals(0, bo.queryForInt(countSql, new Object[] { UID }));
		bo.insert(customer(UID, 3, 5000L));
		assertEquals(1, bo.queryForInt(countSql, new Object[] { UID }));

		// Placeholders bind in list order: 8000 to livePayTotalAmt, 4 to liveVipGrade, and UID to
		// the where clause. Only the live columns change, so vipGrade keeps the inserted 3, which
		// the last assertion checks.
		bo.execute("update customerdetailquery set livePayTotalAmt=?,liveVipGrade=? where uid = ?",
				new ArrayList<Object>(Arrays.<Object> asList(8000L, 4, UID)));
		CustomerDetailQuery query = new CustomerDetailQuery();
		query.setUid(UID);
		List<CustomerDetailQuery> found = bo.find(query, new Page());
		assertEquals(1, found.size());
		assertEquals(4, found.get(0).getLiveVipGrade().intValue());
		assertEquals(8000L, found.get(0).getLivePayTotalAmt().longValue());
		assertEquals(3, found.get(0).getVipGrade().intValue());
	}

	@Test
	public void vipInfoRanksCustomersByLivePayAndReadsTheirGrades() {
		CustomerDetailQueryBo bo = FacadeFactory.INSTANCE.getCustomerDetailQueryBo();
		// The table may hold unrelated rows, so the count is checked against this baseline instead
		// of an absolute number.
		int before = bo.count("SELECT COUNT(*) FROM customerdetailquery", null);
		// Large negative amounts put these two rows below any ordinary livePayTotalAmt. The strict
		// "less than -9000000002" count then sees only the first row: -9000000003 < -9000000002
		// gives 1.
		bo.insert(customer(UID + "a", GRADE, -9000000003L));
		bo.insert(customer(UID + "b", GRADE, -9000000002L));
		assertEquals(before + 2, bo.count("SELECT COUNT(*) FROM customerdetailquery", null));
		assertEquals(1, bo.count("SELECT COUNT(*) FROM customerdetailquery WHERE livePayTotalAmt< ?", new Object[] { -9000000002L }));

		CustomerGradeBo gradeBo = FacadeFactory.INSTANCE.getCustomerGradeBo();
		// Two adjacent grade configs, GRADE covering 0..1000 and GRADE + 1 covering 1000..5000,
		// each with its own recent text.
		gradeBo.insert(grade(GRADE, "1.50%", 0L, 1000L));
		gradeBo.insert(grade(GRADE + 1, "2.00%", 1000L, 5000L));
		CustomerGrade query = new CustomerGrade();
		query.setVipGrade(GRADE + 1);
		// With only vipGrade set to GRADE + 1, find must return that single row, whose amountFrom
		// is 1000.
		List<CustomerGrade> next = gradeBo.find(query, new Page());
		assertEquals(1, next.size());
		assertEquals(1000L, next.get(0).getAmountFrom().longValue());
		List<Object> params = new ArrayList<Object>();
		params.add(GRADE);
		// The raw select's columns come back as CustomerGrade objects of the class passed in.
		List<CustomerGrade> bySql = gradeBo.findBySql(CustomerGrade.class, "select * from customergrade where vipGrade = ?", params);
		assertEquals("1.50%", bySql.get(0).getRecent());
	}

	/**
	 * Builds a customer whose stored and live grade and amount start equal, with vipStatus 1 and
	 * isNew true.
	 */
	private static CustomerDetailQuery customer(String uid, int grade, long amount) {
		CustomerDetailQuery row = new CustomerDetailQuery();
		row.setUid(uid);
		row.setVipGrade(grade);
		row.setLiveVipGrade(grade);
		row.setPayTotalAmt(amount);
		row.setLivePayTotalAmt(amount);
		row.setVipStatus(1);
		row.setIsNew(true);
		return row;
	}

	private static CustomerGrade grade(int vipGrade, String recent, long from, long to) {
		CustomerGrade row = new CustomerGrade();
		row.setVipGrade(vipGrade);
		row.setRecent(recent);
		row.setAmountFrom(from);
		row.setAmountTo(to);
		return row;
	}
}
