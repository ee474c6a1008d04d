/*
 * Runs the vip data layer's rules against a live database for one generated user. It covers the
 * level lookup from vip_level thresholds, rebate records and their expiry date, and rebate uses
 * that move money between the can-use and used totals in user_rebate_info. Helpers build rebate
 * and use records whose numbers are derived from a suffix and USER, and assertInfo reads the three
 * totals as one string. Refused uses must leave totals, rebate statuses and the use table
 * untouched. Six pooled uses check that the totals survive concurrency. clean() deletes every
 * touched row, including the row in the user's uservip_ table.
 */
package com.cyvolio.niux.data.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyvolio.niux.data.vip.facade.FacadeFactory;
import com.cyvolio.niux.data.vip.facade.IFacade;
import com.cyvolio.niux.data.vip.vo.UserRebateRecord;
import com.cyvolio.niux.data.vip.vo.UserRebateUseRecord;
import com.cyvolio.niux.data.vip.vo.UserVip;
import com.cyvolio.testsupport.TestPools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * vip 数据层的规则：vip 等级随累计支付金额（按 userId%50 分表），返利4天后失效，
 * 返利的使用与失败退回保持总账 rebateSum = canUse + used + expired，出错时整笔回滚。
 * 按服务启动的方式先把连接池绑定到 java:comp/env/jdbc/vip，再经 FacadeFactory.INSTANCE 调用。
 */
public class VipDataRulesTest {

	/**
	 * The base lies above the int range, so user ids stay long. Modulo 50 picks the uservip_
	 * table; for example, 7700012345 lands in uservip_45.
	 */
	private static final long UID = 7700000000L + System.currentTimeMillis() % 100000;
	/**
	 * The string form of UID, used by the rebate tables, which key users by string.
	 */
	private static final String USER = String.valueOf(UID);
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("vip"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		// Uses the same UID % 50 as the sharding, so the delete reaches the table the insert wrote
		// to.
		db.update("delete from uservip_" + UID % 50 + " where userId=?", UID);
		// Levels 91 and 92 exist only for this test.
		db.update("delete from vip_level where levelNum in (91,92)");
		for (String table : new String[] { "user_rebate_info", "user_rebate_record", "user_rebate_userecord" }) {
			db.update("delete from " + table + " where userId=?", USER);
		}
	}

	@Test
	public void vipLevelFollowsPayMoney() {
		// The thresholds sit far above ordinary pay amounts, so no other level falls between them.
		// A payMoney of 1000000100 is at least 91's minimum but below 92's, so the user gets level
		// 91.
		db.update("insert into vip_level(levelNum,minMoney) values(91,1000000000),(92,1000000500)");
		UserVip vip = new UserVip();
		vip.setUserId(UID);
		vip.setPayMoney(1000000100d);
		vip.setCreateTime("2024-03-01 10:00:00");
		facade.getUserVipBo().insert(vip);
		assertEquals(91, facade.getUserVipBo().find(UID).getVipLervelNum().intValue());

		// 更新只给 id 和 paymoney（接口约定），创建时间保持不变
		vip = new UserVip();
		vip.setUserId(UID);
		vip.setPayMoney(1000000600d);
		facade.getUserVipBo().update(vip);
		// 1000000600 now clears 92's minimum of 1000000500, so updating only the pay money must
		// also raise the level.
		UserVip stored = facade.getUserVipBo().find(UID, true);
		assertEquals(92, stored.getVipLervelNum().intValue());
		assertEquals(1000000600, stored.getPayMoney().intValue());
		// The stored time may come back with a trailing ".0", which is stripped before comparing.
		assertEquals("2024-03-01 10:00:00", String.valueOf(stored.getCreateTime()).replaceFirst("\\.0$", ""));
	}

	@Test
	public void rebateExpiresAfterFourDaysAndFailedUseGoesBack() {
		// Two rebates of 30 and 20 give a balance of 50, which is used in full below.
		String first = rebate("1", 30).getRebateNo();
		String second = rebate("2", 20).getRebateNo();
		// The expiry is stored as a yyyy-MM-dd string four days after today.
		assertEquals(day(4), facade.getBaseBo().findById(UserRebateRecord.class, first).getExpireDate());

		// Using exactly 50 across both rebates moves the totals to 50/0/50 and marks the first
		// rebate USED.
		use("u1", 50, first, second);
		assertInfo(50, 0, 50);
		assertEquals("USED", status(first));
		// The first call stamps the use record. A second call for the same record straight after
		// must throw the frequency message.
		facade.getUserRebateBo().updateRebateUseRecordTimestamp("u1" + USER);
		try {
			facade.getUserRebateBo().updateRebateUseRecordTimestamp("u1" + USER);
			fail("second payout within two seconds");
		} catch (RuntimeException e) {
			assertEquals("访问太频繁", e.getMessage());
		}

		// 发放失败：使用记录标为 F 后退回
		UserRebateUseRecord useRecord = facade.getBaseBo().findById(UserRebateUseRecord.class, "u1" + USER);
		useRecord.setUseStatus("F");
		facade.getBaseBo().updateObjectById(useRecord);
		// Returning the failed use restores the totals to 50/50/0, puts the second rebate back to
		// WAITUSE, and moves the use record from F to R.
		facade.getUserRebateBo().updateFailUseRecord(USER, "u1" + USER);
		assertInfo(50, 50, 0);
		assertEquals("WAITUSE", status(second));
		assertEquals("R", facade.getBaseBo().findById(UserRebateUseRecord.class, "u1" + USER).getUseStatus());
	}

	@Test
	public void expiredRebateCannotBeUsedAndNothingIsWritten() {
		String valid = rebate("1", 30).getRebateNo();
		String expired = rebate("2", 20).getRebateNo();
		// Pushes the second rebate's expiry back to yesterday directly in the table.
		db.update("update user_rebate_record set expireDate=? where rebateNo=?", day(-1), expired);
		try {
			use("u2", 50, valid, expired);
			fail("used an expired rebate");
		} catch (RuntimeException e) {
			assertEquals("返利编号[" + expired + "]记录已经失效", e.getMessage());
		}
		// The totals stay 50/50/0 even though the valid rebate was listed first, and no use record
		// exists afterwards.
		assertInfo(50, 50, 0);
		assertEquals("WAITUSE", status(valid));
		assertEquals(0, db.queryForInt("select count(*) from user_rebate_userecord where userId=?", USER));
	}

	@Test
	public void useAboveTheRebatesIsRefusedAndNothingIsWritten() {
		String only = rebate("1", 30).getRebateNo();
		try {
			// A use of 50 against a balance of 30 fails the balance check.
			use("u3", 50, only);
			fail("used more than the balance");
		} catch (RuntimeException e) {
			assertEquals("用户[" + USER + "]可用返利金额不足", e.getMessage());
		}
		// A second rebate of 30 raises the balance to 60. The next use of 50 then passes the
		// balance check but exceeds the 30 of the one rebate it lists.
		rebate("2", 30);
		try {
			use("u4", 50, only);
			fail("used more than the listed rebates");
		} catch (RuntimeException e) {
			assertEquals("用户[" + USER + "]使用金额超过返利合计", e.getMessage());
		}
		// Neither refusal changed anything: 60 in total, 60 usable, nothing used.
		assertInfo(60, 60, 0);
		assertEquals("WAITUSE", status(only));
	}

	@Test
	public void concurrentUsesKeepTheTotals() throws Exception {
		// Six rebates of 10 each, numbered "rc0" to "rc5" followed by USER.
		for (int i = 0; i < 6; i++) {
			rebate("c" + i, 10);
		}
		ExecutorService pool = Executors.newFixedThreadPool(6);
		List<Future<?>> results = new ArrayList<Future<?>>();
		for (int i = 0; i < 6; i++) {
			final String suffix = "c" + i;
			// Each thread uses up its own rebate, so no two uses share a rebate, yet all six
			// update the same user_rebate_info row.
			results.add(pool.submit(new Runnable() {
				public void run() {
					use("u" + suffix, 10, "r" + suffix + USER);
				}
			}));
		}
		for (Future<?> f : results) {
			// get() rethrows a failure from inside a thread, so a refused use fails the test here.
			f.get();
		}
		pool.shutdown();
		// All 60 must be used with nothing left; a lost update on the shared row would break these
		// totals.
		assertInfo(60, 0, 60);
	}

	/**
	 * For suffix "1", this produces rebateNo "r1"+USER, payOrderNo "p1"+USER and an order amount
	 * ten times the rebate. Callers read the rebate number from the returned record.
	 */
	private UserRebateRecord rebate(String suffix, int money) {
		UserRebateRecord record = new UserRebateRecord();
		record.setUserId(USER);
		record.setRebateNo("r" + suffix + USER);
		record.setPayOrderNo("p" + suffix + USER);
		record.setPayOrderMoney(money * 10);
		record.setRebateMoney(money);
		record.setJinKaVipLevel(0);
		record.setGameId("000001");
		return facade.getUserRebateBo().addRebateRecord(record);
	}

	/**
	 * The use record number is no plus USER; for example, "u1" becomes "u1"+USER, the id that
	 * later lookups use.
	 */
	private void use(String no, int money, String... rebateNos) {
		UserRebateUseRecord useRecord = new UserRebateUseRecord();
		useRecord.setUserId(USER);
		useRecord.setUseRecordNo(no + USER);
		useRecord.setUseMoney(money);
		useRecord.setGameId("000001");
		facade.getUserRebateBo().addRebateUseRecord(useRecord, rebateNos);
	}

	private String status(String rebateNo) {
		return facade.getBaseBo().findById(UserRebateRecord.class, rebateNo).getRebateStatus();
	}

	private void assertInfo(int sum, int canUse, int used) {
		// Concatenating the three columns yields a string such as "50/0/50", so a failed assertion
		// shows all three totals at once.
		assertEquals(sum + "/" + canUse + "/" + used, db.queryForObject(
				"select concat(rebateSum,'/',canUseRebateSum,'/',usedRebateSum) from user_rebate_info where userId=?", String.class, USER));
	}

	/**
	 * Today shifted by offset days, in the format of the expiry column; a negative offset gives a
	 * past date.
	 */
	private static String day(int offset) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, offset);
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}
}
