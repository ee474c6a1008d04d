/*
 * Checks the league cash rules through FacadeFactory.INSTANCE: how many vouchers a user received
 * in the current month for one generate number, and how a user's vouchers are counted and listed
 * by status. Rows are tagged with a clock-derived receiving user id. @After removes them with
 * plain SQL by that id. Dates come from monthDay, so the month-boundary cases hold whichever day
 * the test runs.
 */
package com.cyvolio.niux.data.league;

import static org.junit.Assert.assertEquals;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.league.facade.FacadeFactory;
import com.cyvolio.niux.data.league.facade.IFacade;
import com.cyvolio.niux.data.league.vo.NiuxCash;
import com.cyvolio.testsupport.TestPools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 联盟礼金：金钻用户本月已领取的代金券张数，以及"我的代金券"按领取用户、状态的查询。
 * 连接池先绑定到 java:comp/env/jdbc/league，再经 FacadeFactory.INSTANCE 调用。
 */
public class LeagueDataRulesTest {

	/**
	 * The user id is a string here, between 7900000000 and 7900099999, because receiveUserId is
	 * set as a string.
	 */
	private static final String UID = String.valueOf(7900000000L + System.currentTimeMillis() % 100000);
	private static final String GEN = "T" + UID;
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("league"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		db.update("delete from niuxcash where receiveUserId=?", UID);
	}

	/**
	 * The day is set to 1 before the month is moved, so moving from the 31st cannot overflow into
	 * the next month. When lastDay is set, the day then becomes that month's last day, so
	 * monthDay(-1, true, "23:59:59") run in March gives the end of February.
	 */
	private static String monthDay(int monthOffset, boolean lastDay, String time) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.add(Calendar.MONTH, monthOffset);
		if (lastDay) {
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
		return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()) + " " + time;
	}

	private void cash(String no, String generateNo, String receiveTime, String status) {
		NiuxCash cash = new NiuxCash();
		cash.setCashNo(UID + no);
		cash.setGenerateNo(generateNo);
		cash.setReceiveUserId(UID);
		cash.setReceiveTime(receiveTime);
		cash.setCashStatus(status);
		cash.setParValue(10.0);
		cash.setLimitedgameid("g1");
		facade.getBaseSo().addObject(cash);
	}

	@Test
	public void receivedTimesCountThisMonthOnly() {
		// Rows a and b are the first and last instants of this month and count whatever their
		// status. Row c is the last second of last month and d is the first instant of next month,
		// so both fall outside. Row e is this month but has another generate number, so the count
		// is 2.
		cash("a", GEN, monthDay(0, false, "00:00:00"), "0");
		cash("b", GEN, monthDay(0, true, "23:59:59"), "1");
		cash("c", GEN, monthDay(-1, true, "23:59:59"), "0");
		cash("d", GEN, monthDay(1, false, "00:00:00"), "0");
		cash("e", GEN + "x", monthDay(0, false, "12:00:00"), "2");

		assertEquals(2, facade.getNiuxCashBo().getCashReceivedTimesCurMonth(UID, GEN));

		NiuxCash query = new NiuxCash();
		query.setGenerateNo(GEN);
		query.setReceiveUserId(UID);
		// The list filters on generate number and user but not on month, so a to d come back and
		// only e is left out.
		List<NiuxCash> records = facade.getBaseSo().findObjects(query, new Page());
		assertEquals(4, records.size());
		// Every row has the same par value and game, so checking the first row does not depend on
		// the list order.
		assertEquals(10.0, records.get(0).getParValue(), 0);
		assertEquals("g1", records.get(0).getLimitedgameid());
	}

	@Test
	public void userCashIsCountedAndListedByStatus() {
		cash("a", GEN, monthDay(0, false, "10:00:00"), "0");
		cash("b", GEN, monthDay(0, false, "11:00:00"), "2");
		cash("c", GEN, monthDay(0, false, "12:00:00"), "2");

		NiuxCash cash = new NiuxCash();
		cash.setReceiveUserId(UID);
		cash.setCashStatus("0");
		// One row has status "0" and none has "1".
		assertEquals(1, facade.getNiuxCashBo().count(cash));
		cash.setCashStatus("1");
		assertEquals(0, facade.getNiuxCashBo().count(cash));

		// With the status cleared, the filter is just the receiving user, so all three rows are
		// listed; two of them carry status "2".
		cash.setCashStatus(null);
		List<NiuxCash> all = facade.getNiuxCashBo().finds(cash, new Page());
		assertEquals(3, all.size());
		int used = 0;
		for (NiuxCash one : all) {
			used += "2".equals(one.getCashStatus()) ? 1 : 0;
		}
		assertEquals(2, used);
	}
}
