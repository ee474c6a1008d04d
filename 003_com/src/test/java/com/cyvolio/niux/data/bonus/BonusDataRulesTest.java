/*
 * Exercises bonus transactions from end to end: each test posts BonusTrans records through
 * BonusTransBo, reads the account through UserBonusBo and counts bonustrans rows over JDBC. trans
 * builds each record with a fresh transNo from the shared seq counter, and assertRefused expects a
 * BonusRuntimeException carrying a given code. clean deletes both tables' rows for UID after every
 * test, so each test starts with no account.
 */
package com.cyvolio.niux.data.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvolio.niux.data.bonus.exception.BonusRuntimeException;
import com.cyvolio.niux.data.bonus.facade.FacadeFactory;
import com.cyvolio.niux.data.bonus.facade.IFacade;
import com.cyvolio.niux.data.bonus.vo.BonusTrans;
import com.cyvolio.niux.data.bonus.vo.UserBonus;
import com.cyvolio.testsupport.TestPools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 积分交易的规则：充值、消费、消费返还后余额与累计值一致，重复交易、积分不够、冻结、无账户时拒绝且余额不变，
 * 并发消费不超支。按服务启动的方式先把连接池绑定到 java:comp/env/jdbc/bonus，再经 FacadeFactory.INSTANCE 调用。
 */
public class BonusDataRulesTest {

	/**
	 * UID is taken from the clock once per run, and every row the tests write is keyed by it,
	 * which is what clean relies on.
	 */
	private static final String UID = "88" + System.currentTimeMillis() % 100000000;
	private static JdbcTemplate db;
	private static IFacade facade;
	/**
	 * Counter that keeps transNo unique; it is never reset between tests, and the concurrent test
	 * calls trans only on the submitting thread.
	 */
	private static int seq;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("bonus"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		db.update("delete from bonustrans where userId=?", UID);
		db.update("delete from userbonus where userId=?", UID);
	}

	private static BonusTrans trans(String direct, int num) {
		BonusTrans t = new BonusTrans();
		t.setUserId(UID);
		t.setUserName("u" + UID);
		t.setBizNo("T");
		t.setTransNo("T" + UID + "-" + (++seq));
		t.setTransDirect(direct);
		t.setTransNum(num);
		return t;
	}

	private static void assertRefused(String code, BonusTrans t) {
		try {
			facade.getBonusTransBo().insert(t);
			fail("accepted " + t.getTransDirect() + "/" + t.getTransNum());
		} catch (BonusRuntimeException e) {
			assertEquals(code, e.getErrrorCode());
		}
	}

	@Test
	public void rechargeConsumeAndReturnKeepTheBalance() {
		// Direction 2 adds, 1 spends and 3 gives back: 100 - 30 + 10 leaves 80, and the consumed
		// total nets to 30 - 10 = 20.
		facade.getBonusTransBo().insert(trans("2", 100));
		facade.getBonusTransBo().insert(trans("1", 30));
		BonusTrans back = trans("3", 10);
		facade.getBonusTransBo().insert(back);
		// Posting the same object again, and so the same transNo, is refused with 1001 and changes
		// nothing, which leaves three rows.
		assertRefused("1001", back);

		UserBonus ub = facade.getUserBonusBo().find(UID);
		assertEquals(80, ub.getBonusNum().intValue());
		assertEquals(100L, ub.getRechargeSum().longValue());
		assertEquals(20L, ub.getConsumeSum().longValue());
		assertEquals(10, ub.getBonusLevel().intValue());
		assertEquals(3, db.queryForInt("select count(*) from bonustrans where userId=?", UID));
		// getTodayBonus reports 100 here, the amount recharged today, not the balance of 80.
		assertEquals(100, facade.getBonusTransBo().getTodayBonus(UID).intValue());
	}

	@Test
	public void notEnoughFrozenOrMissingBonusIsRefused() {
		// With no account yet, a spend is refused with 1020 and no account gets created.
		assertRefused("1020", trans("1", 1));
		assertNull(facade.getUserBonusBo().find(UID));

		facade.getBonusTransBo().insert(trans("2", 50));
		// Spending 51 of 50 and returning 1 when nothing was consumed both give 1021; a frozen
		// account gives 1022 until update_unfreeze.
		assertRefused("1021", trans("1", 51));
		assertRefused("1021", trans("3", 1));
		facade.getUserBonusBo().update_freeze(UID);
		assertRefused("1022", trans("1", 1));
		facade.getUserBonusBo().update_unfreeze(UID);
		// Only the recharge and this exact spend of 50 are stored, because the four refused calls
		// add no rows.
		facade.getBonusTransBo().insert(trans("1", 50));

		assertEquals(0, facade.getUserBonusBo().find(UID).getBonusNum().intValue());
		assertEquals(2, db.queryForInt("select count(*) from bonustrans where userId=?", UID));
	}

	@Test
	public void concurrentConsumesNeverOverdraw() throws Exception {
		// Eight spends of 10 race against a balance of 50 on five threads; exactly five must
		// succeed and the rest be refused, leaving a balance of 0 and a consumed total of 50.
		facade.getBonusTransBo().insert(trans("2", 50));
		ExecutorService pool = Executors.newFixedThreadPool(5);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		for (int i = 0; i < 8; i++) {
			final BonusTrans t = trans("1", 10);
			results.add(pool.submit(new Callable<Boolean>() {
				public Boolean call() {
					try {
						facade.getBonusTransBo().insert(t);
						return true;
					} catch (BonusRuntimeException e) {
						return false;
					}
				}
			}));
		}
		int done = 0;
		for (Future<Boolean> f : results) {
			done += f.get() ? 1 : 0;
		}
		pool.shutdown();
		assertEquals(5, done);
		assertEquals(0, facade.getUserBonusBo().find(UID).getBonusNum().intValue());
		assertEquals(50L, facade.getUserBonusBo().find(UID).getConsumeSum().longValue());
	}
}
