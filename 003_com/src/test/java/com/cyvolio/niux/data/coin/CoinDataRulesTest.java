/*
 * Exercises coin transactions, where each recharge row keeps its own leftNum and expireTime and
 * spends are drawn from those rows. Tests post CoinTrans records through CoinTransBo, read the
 * account through UserCoinBo and query cointrans rows over JDBC to see how a spend was split.
 * trans supplies a fresh transNo from the seq counter, and assertRefused expects a
 * CoinRuntimeException carrying a given code. clean removes every cointrans and usercoin row for
 * UID after each test.
 */
package com.cyvolio.niux.data.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvolio.niux.data.coin.exception.CoinRuntimeException;
import com.cyvolio.niux.data.coin.facade.IFacade;
import com.cyvolio.niux.data.coin.facade.JdbcFacadeFactory;
import com.cyvolio.niux.data.coin.vo.CoinTrans;
import com.cyvolio.niux.data.coin.vo.UserCoin;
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
 * 欢乐券交易的规则：消费按到期先后从未过期的充值单中扣并记拆分记录，余额与累计值一致；重复交易、欢乐券不够、冻结、
 * 无账户、充值单不够时拒绝且余额不变；并发消费不超支。按服务启动的方式先把连接池绑定到 java:comp/env/jdbc/coin，
 * 再经 JdbcFacadeFactory.INSTANCE（jdbc_${env}.xml，env 取自 ApplicationHelper）调用。
 */
public class CoinDataRulesTest {

	/**
	 * Per-run user id; every written row carries it, so cleanup and the sum queries see only this
	 * run's rows.
	 */
	private static final String UID = "77" + System.currentTimeMillis() % 100000000;
	private static JdbcTemplate db;
	private static IFacade facade;
	private static int seq;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("coin"));
		facade = JdbcFacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		db.update("delete from cointrans where userId=?", UID);
		db.update("delete from usercoin where userId=?", UID);
	}

	private static CoinTrans trans(String direct, int num) {
		CoinTrans t = new CoinTrans();
		t.setUserId(UID);
		t.setUserName("u" + UID);
		t.setBizNo("T");
		t.setTransNo("T" + UID + "-" + (++seq));
		t.setTransDirect(direct);
		t.setTransNum(num);
		return t;
	}

	private static void assertRefused(String code, CoinTrans t) {
		try {
			facade.getCoinTransBo().insert(t);
			fail("accepted " + t.getTransDirect() + "/" + t.getTransNum());
		} catch (CoinRuntimeException e) {
			assertEquals(code, e.getErrrorCode());
		}
	}

	/**
	 * Remaining amount on one recharge row, matched by its transNo and direction 2.
	 */
	private static int leftNum(CoinTrans recharge) {
		return db.queryForInt("select leftNum from cointrans where transNo=? and transDirect='2'", recharge.getTransNo());
	}

	@Test
	public void consumeDrawsFromTheSoonestExpiringRecharges() {
		CoinTrans late = trans("2", 10);
		CoinTrans soon = trans("2", 5);
		facade.getCoinTransBo().insert(late);
		facade.getCoinTransBo().insert(soon);
		// Only soon gets an expiry one day ahead, so it must be drawn first even though it was
		// inserted after late.
		db.update("update cointrans set expireTime=now() + interval 1 day where transNo=?", soon.getTransNo());
		CoinTrans consume = trans("1", 7);
		facade.getCoinTransBo().insert(consume);
		// Posting the same transNo again is refused with 1001.
		assertRefused("1001", consume);

		// The spend of 7 empties soon (5) and takes 2 from late, leaving 8 there. It also writes
		// one direction-4 row per source, with suffixes _1 and _2 and an originTransNo pointing at
		// that recharge.
		assertEquals(0, leftNum(soon));
		assertEquals(8, leftNum(late));
		assertEquals(5, db.queryForInt("select transNum from cointrans where transNo=? and transDirect='4' and originTransNo=?",
				consume.getTransNo() + "_1", soon.getTransNo()));
		assertEquals(2, db.queryForInt("select transNum from cointrans where transNo=? and transDirect='4' and originTransNo=?",
				consume.getTransNo() + "_2", late.getTransNo()));

		// A return of 2 gives 15 - 7 + 2 = 10 and a consumed total of 7 - 2 = 5; count with
		// directions 1,3 sees the spend and the return but not the two split rows.
		facade.getCoinTransBo().insert(trans("3", 2));
		UserCoin uc = facade.getUserCoinBo().find(UID);
		assertEquals(10, uc.getCoinNum().intValue());
		assertEquals(15L, uc.getRechargeSum().longValue());
		assertEquals(5L, uc.getConsumeSum().longValue());
		assertEquals(3, uc.getCoinLevel().intValue());
		assertEquals(15, facade.getCoinTransBo().getTodayCoin(UID).intValue());
		CoinTrans mine = new CoinTrans();
		mine.setUserId(UID);
		assertEquals(2, facade.getCoinTransBo().count(mine, "1,3"));
		// The level-count map must include level 3, which is the level this account holds.
		assertEquals(true, facade.getUserCoinBo().getCoinLevelUserNum().containsKey(3));
	}

	@Test
	public void refusedTransactionsLeaveTheBalance() {
		// A spend with no account gives 1020, and a recharge of 0 gives 1009.
		assertRefused("1020", trans("1", 1));
		assertNull(facade.getUserCoinBo().find(UID));
		assertRefused("1009", trans("2", 0));

		CoinTrans recharge = trans("2", 50);
		facade.getCoinTransBo().insert(recharge);
		// Both spending 51 of 50 and returning 1 when nothing was consumed give 1021; any spend
		// while frozen gives 1022.
		assertRefused("1021", trans("1", 51));
		assertRefused("1021", trans("3", 1));
		facade.getUserCoinBo().update_freeze(UID);
		assertRefused("1022", trans("1", 1));
		facade.getUserCoinBo().update_unfreeze(UID);

		// Expiring the only recharge leaves the balance at 50, yet a spend of 10 is refused with
		// 1044, since no unexpired recharge is left to draw from.
		db.update("update cointrans set expireTime=now() - interval 1 day where transNo=?", recharge.getTransNo());
		assertRefused("1044", trans("1", 10));

		assertEquals(50, facade.getUserCoinBo().find(UID).getCoinNum().intValue());
		assertEquals(0L, facade.getUserCoinBo().find(UID).getConsumeSum().longValue());
		// Only the recharge row exists, because none of the refused calls wrote anything.
		assertEquals(1, db.queryForInt("select count(*) from cointrans where userId=?", UID));
	}

	@Test
	public void concurrentConsumesNeverOverdraw() throws Exception {
		// The same race as in the bonus test: eight spends of 10 against 50 on five threads, five
		// succeed, and the recharge rows' leftNum must also total 0, so the per-recharge amounts
		// stay in step with the balance.
		facade.getCoinTransBo().insert(trans("2", 50));
		ExecutorService pool = Executors.newFixedThreadPool(5);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		for (int i = 0; i < 8; i++) {
			final CoinTrans t = trans("1", 10);
			results.add(pool.submit(new Callable<Boolean>() {
				public Boolean call() {
					try {
						facade.getCoinTransBo().insert(t);
						return true;
					} catch (CoinRuntimeException e) {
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
		assertEquals(0, facade.getUserCoinBo().find(UID).getCoinNum().intValue());
		assertEquals(0, db.queryForInt("select sum(leftNum) from cointrans where userId=? and transDirect='2'", UID));
	}
}
