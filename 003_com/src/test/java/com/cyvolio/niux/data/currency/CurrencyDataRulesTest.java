/*
 * Exercises the currency facade across niu coin, bind silver, deducts, pay passwords, agents and
 * discounts, activity notices and guild settlement. Each test drives FacadeFactory.INSTANCE and
 * checks balances through CurrencyUserBo or through raw SQL. Every identifier derives from RUN so
 * rows from different runs never mix, and clean deletes this run's rows from every table the tests
 * touch. bindPool also writes two temp files and publishes their paths in system properties, and
 * assertRefused matches on message text, which ties these tests to the exact wording of the
 * messages.
 */
package com.cyvolio.niux.data.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvolio.niux.data.currency.constant.CurrencyConstant;
import com.cyvolio.niux.data.currency.exception.CurrencyRuntimeException;
import com.cyvolio.niux.data.currency.facade.FacadeFactory;
import com.cyvolio.niux.data.currency.facade.IFacade;
import com.cyvolio.niux.data.currency.vo.ActivityNotice;
import com.cyvolio.niux.data.currency.vo.BalanceGuild;
import com.cyvolio.niux.data.currency.vo.BalanceGuildDay;
import com.cyvolio.niux.data.currency.vo.BalanceGuildDayGame;
import com.cyvolio.niux.data.currency.vo.BalanceGuildOrder;
import com.cyvolio.niux.data.currency.vo.BindSilverDiscount;
import com.cyvolio.niux.data.currency.vo.BindSilverTransConsume;
import com.cyvolio.niux.data.currency.vo.BindSilverTransRecharge;
import com.cyvolio.niux.data.currency.vo.BindSilverUser;
import com.cyvolio.niux.data.currency.vo.DiscountInfo;
import com.cyvolio.niux.data.currency.vo.NiuCoinDeduct;
import com.cyvolio.niux.data.currency.vo.NiuCoinTransConsume;
import com.cyvolio.niux.data.currency.vo.NiuCoinTransRecharge;
import com.cyvolio.niux.data.currency.vo.NiuCoinUser;
import com.cyvolio.niux.data.currency.vo.PayPassword;
import com.cyvolio.niux.data.currency.vo.ReplaceRechargeAgent;
import com.cyvolio.niux.data.currency.vo.TransRefund;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildArg;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildDayArg;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildDayGameArg;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildOrderArg;
import com.cyvolio.niux.data.currency.vo.args.CheckPayPasswordArg;
import com.cyvolio.niux.data.currency.vo.args.FreezeAccountArg;
import com.cyvolio.niux.data.currency.vo.args.NiuCoinFinanceBTBArg;
import com.cyvolio.niux.data.currency.vo.args.UserStatusLogArg;
import com.cyvolio.testsupport.TestPools;

import java.io.File;
import java.io.FileOutputStream;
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
 * 虚拟货币的规则：牛币充值、消费、扣除与财务录入后的余额，绑银充值与组合消费，绑银退回牛币的审核与限额，
 * 支付密码错误计数与冻结，代理商与折扣，活动通知，公会结算。按服务启动的方式先把连接池绑定到
 * java:comp/env/jdbc/currency，再经 FacadeFactory.INSTANCE 调用。
 */
public class CurrencyDataRulesTest {

	/**
	 * One clock-derived suffix shared by the user, agent, game, adv number and order ids.
	 */
	private static final String RUN = String.valueOf(System.currentTimeMillis() % 100000000);
	private static final String UID = "U" + RUN;
	private static final String AGENT = "A" + RUN;
	private static final String GAME = "G" + RUN;
	private static final String ADV = "ADV" + RUN;
	/**
	 * Each entry is table:column; clean splits it on the colon and deletes the rows whose column
	 * equals UID or AGENT.
	 */
	private static final String[] TABLES_BY_USER = { "niucoin_trans_recharge:transby", "niucoin_trans_consume:transby",
			"bindsilver_trans_recharge:transby", "bindsilver_trans_consume:transby", "niucoin_user:userid",
			"bindsilver_user:userid", "niucoin_deduct:userId", "pay_password:userId", "pay_password_error:userId",
			"user_status_log:userId", "trans_refund:transFromId", "replace_recharge_agent:agentId",
			"niucoin_discount:agentId", "bindsilver_discount:agentId" };

	private static JdbcTemplate db;
	private static IFacade facade;
	private static int seq;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("currency"));
		facade = FacadeFactory.INSTANCE;
		// 支付中心与手游公会服务的替身从这两个文件取订单与公会游戏
		System.setProperty("paygame.orders", seed("orders", "orderid=O1" + RUN + "&referfrom=" + ADV
				+ "&orderidstatus=S&gameid=69&chargetype=B&toinneruserid=" + UID
				+ "&totalmoney=100&payMondey=90&vouchersMoney=10&chargebizno=&ordertime=2020-03-03 10:00:00&successtime=2020-03-03 10:00:05\n"
				+ "orderid=O2" + RUN + "&referfrom=" + ADV + "&orderidstatus=S&gameid=69&chargetype=NY&toinneruserid=" + UID
				+ "&totalmoney=50&payMondey=50&vouchersMoney=0&chargebizno=B" + RUN
				+ "&ordertime=2020-03-03 11:00:00&successtime=2020-03-03 11:00:05\n"
				+ "orderid=O3" + RUN + "&referfrom=" + ADV + "&orderidstatus=S&gameid=70&chargetype=XX&toinneruserid=" + UID
				+ "&totalmoney=30&payMondey=30&vouchersMoney=0&chargebizno=&ordertime=2020-03-04 09:00:00&successtime=2020-03-04 09:00:05\n"));
		// Each seeded line is key=value pairs joined by &, one order or game per line; the three
		// orders share ADV and UID and differ in chargetype, amounts and order day, and the game
		// line holds the six-digit id with discount 30.
		System.setProperty("mobileguild.games", seed("games", "gameId=000069&discount=30\n"));
	}

	@After
	public void clean() {
		for (String t : TABLES_BY_USER) {
			String[] tc = t.split(":");
			// Deleting for both ids covers the agent's own niu coin and discount rows as well as
			// the user's.
			for (String id : new String[] { UID, AGENT }) {
				db.update("delete from " + tc[0] + " where " + tc[1] + "=?", id);
			}
		}
		// Rows without a user column are found by the operator, deduct type, activity and adv
		// values that the tests stamp with RUN.
		db.update("delete from user_operation_log where operateBy=?", "op" + RUN);
		db.update("delete from deduct_type where deductTypeNo like ?", "D" + RUN + "%");
		db.update("delete from activity_notice where actNo=?", "act" + RUN);
		for (String t : new String[] { "balance_guild_order", "balance_guild_day_game", "balance_guild_day", "balance_guild" }) {
			db.update("delete from " + t + " where advNo=?", ADV);
		}
	}

	/**
	 * Writes content as UTF-8 to a temp file marked for deletion when the JVM exits, and returns
	 * its absolute path.
	 */
	private static String seed(String name, String content) throws Exception {
		File file = File.createTempFile("currency-" + name, ".txt");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		out.write(content.getBytes("UTF-8"));
		out.close();
		return file.getAbsolutePath();
	}

	/**
	 * Gives a fresh order id on every call; seq is shared by all tests and never reset.
	 */
	private static String order() {
		return "T" + RUN + "-" + (++seq);
	}

	/**
	 * Dereferences the account directly, so it fails with NullPointerException if the user has no
	 * niu coin account; call it only after a credited recharge.
	 */
	private static double niuCoin(String userId) {
		return facade.getCurrencyUserBo().getNiuCoinUser(userId).getBalance();
	}

	/**
	 * Passes only when the call throws a CurrencyRuntimeException whose message contains the text;
	 * any other exception propagates and fails the test.
	 */
	private static void assertRefused(String message, Runnable call) {
		try {
			call.run();
			fail("accepted: " + message);
		} catch (CurrencyRuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	/**
	 * Recharge request whose value, amount and paid money are all equal, with chargetype B and a
	 * fresh order id.
	 */
	private static NiuCoinTransRecharge recharge(String userId, double value) {
		NiuCoinTransRecharge r = new NiuCoinTransRecharge();
		r.setTransby(userId);
		r.setChargetype("B");
		r.setOrderid(order());
		r.setTransvalue(value);
		r.setTransmoney(value);
		r.setPaymoney(value);
		return r;
	}

	/**
	 * Spend request with a bizno fixed per run and a fresh order id.
	 */
	private static NiuCoinTransConsume consume(String userId, double value) {
		NiuCoinTransConsume c = new NiuCoinTransConsume();
		c.setTransby(userId);
		c.setTransvalue(value);
		c.setBizno("B" + RUN);
		c.setOrderid(order());
		return c;
	}

	@Test
	public void niuCoinRechargeIsCreditedOnceAndConsumeNeverOverdraws() {
		// doRecharge only records the order, and no account exists until doRechargeSuccess;
		// calling success twice for the same order credits the 100 only once.
		NiuCoinTransRecharge r = facade.getNiuCoinBo().doRecharge(recharge(UID, 100));
		assertNull(facade.getCurrencyUserBo().getNiuCoinUser(UID));
		facade.getNiuCoinBo().doRechargeSuccess(r.getOrderid());
		facade.getNiuCoinBo().doRechargeSuccess(r.getOrderid());
		assertEquals(100, niuCoin(UID), 0.001);

		facade.getNiuCoinBo().doConsume(consume(UID, 30.3));
		// After spending 30.3, 69.7 is left, so 69.71 is 0.01 too much and must be refused without
		// touching the totals.
		assertRefused("账户余额不足", new Runnable() {
			public void run() {
				facade.getNiuCoinBo().doConsume(consume(UID, 69.71));
			}
		});
		NiuCoinUser user = facade.getCurrencyUserBo().getNiuCoinUser(UID);
		assertEquals(69.7, user.getBalance(), 0.001);
		assertEquals(100, user.getRechargesum(), 0.001);
		assertEquals(30.3, user.getConsumesum(), 0.001);

		// The BTB entry credits 100 niu coin against a transfer amount of 90; resubmitting the
		// same order id is refused, so the balance rises once, to 169.7.
		final NiuCoinFinanceBTBArg btb = new NiuCoinFinanceBTBArg();
		btb.setTransBy(UID);
		btb.setOrderId(order());
		btb.setTransferAmount(90D);
		btb.setTransferNiucoin(100D);
		facade.getNiuCoinBo().doFinanceBTB(btb);
		assertRefused("该订单号已进行过处理", new Runnable() {
			public void run() {
				facade.getNiuCoinBo().doFinanceBTB(btb);
			}
		});
		assertEquals(169.7, niuCoin(UID), 0.001);
		// The refused consume and the refused BTB repeat must leave the combined row count of both
		// tables at 3.
		assertEquals(3, db.queryForInt("select count(*) from niucoin_trans_recharge where transby=?", UID)
				+ db.queryForInt("select count(*) from niucoin_trans_consume where transby=?", UID));
	}

	@Test
	public void concurrentConsumesNeverOverdraw() throws Exception {
		// A recharge of 50, then eight concurrent spends of 10 on five threads: five succeed, each
		// writes one consume row, and the balance ends at 0.
		facade.getNiuCoinBo().doRechargeSuccess(facade.getNiuCoinBo().doRecharge(recharge(UID, 50)).getOrderid());
		ExecutorService pool = Executors.newFixedThreadPool(5);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		for (int i = 0; i < 8; i++) {
			final NiuCoinTransConsume c = consume(UID, 10);
			results.add(pool.submit(new Callable<Boolean>() {
				public Boolean call() {
					try {
						facade.getNiuCoinBo().doConsume(c);
						return true;
					} catch (CurrencyRuntimeException e) {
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
		assertEquals(0, niuCoin(UID), 0.001);
		assertEquals(5, db.queryForInt("select count(*) from niucoin_trans_consume where transby=?", UID));
	}

	@Test
	public void deductTakesBalanceOnlyWhenDoneOrApproved() {
		// Two deduct types: the plain one is valid and the one with the x suffix is not.
		db.update("insert into deduct_type(deductTypeNo, isValid) values (?, 1), (?, 0)", "D" + RUN, "D" + RUN + "x");
		facade.getNiuCoinBo().doRechargeSuccess(facade.getNiuCoinBo().doRecharge(recharge(UID, 50)).getOrderid());

		// A deduct created as already done takes its 20 at once (50 to 30). A pending one leaves
		// the balance alone until doDeductCheckPass, located by its tradeSn, takes its 10 (30 to
		// 20).
		NiuCoinDeduct done = facade.getNiuCoinBo().doDeduct(deduct("D" + RUN, 20, CurrencyConstant.DEDUCT_STATUS_DEDUCTSUCCESS));
		NiuCoinDeduct pending = facade.getNiuCoinBo().doDeduct(deduct("D" + RUN, 10, CurrencyConstant.DEDUCT_STATUS_NONDEDUCT));
		assertEquals(30, niuCoin(UID), 0.001);
		NiuCoinDeduct query = new NiuCoinDeduct();
		query.setTradeSn(pending.getTradeSn());
		facade.getNiuCoinBo().doDeductCheckPass(facade.getBaseSo().findObject(query).getSeqId(), "checker");
		assertEquals(20, niuCoin(UID), 0.001);
		// The immediate deduct writes a consume row that carries its tradeSn.
		assertEquals(done.getTradeSn(),
				db.queryForObject("select tradesn from niucoin_trans_consume where transby=? and transvalue=20", String.class, UID));

		// 21 against a balance of 20 is refused for lack of funds, and the invalid type is refused
		// even for an amount of 1.
		assertRefused("牛币用户余额不足", new Runnable() {
			public void run() {
				facade.getNiuCoinBo().doDeduct(deduct("D" + RUN, 21, CurrencyConstant.DEDUCT_STATUS_DEDUCTSUCCESS));
			}
		});
		assertRefused("扣除类型已失效", new Runnable() {
			public void run() {
				facade.getNiuCoinBo().doDeduct(deduct("D" + RUN + "x", 1, CurrencyConstant.DEDUCT_STATUS_DEDUCTSUCCESS));
			}
		});
		// a deleted pending deduct is not approved
		query.setTradeSn(facade.getNiuCoinBo().doDeduct(deduct("D" + RUN, 5, CurrencyConstant.DEDUCT_STATUS_NONDEDUCT)).getTradeSn());
		// The pending deduct's seqId is looked up by tradeSn through BaseSo before it is deleted.
		final Long deleted = facade.getBaseSo().findObject(query).getSeqId();
		facade.getNiuCoinBo().deleteDeduct(deleted, "op");
		assertRefused("该记录已失效", new Runnable() {
			public void run() {
				facade.getNiuCoinBo().doDeductCheckPass(deleted, "checker");
			}
		});
		// None of the refused or deleted deducts moved the balance.
		assertEquals(20, niuCoin(UID), 0.001);
	}

	/**
	 * Deduct request for UID with a fresh order id; its status decides whether the amount is taken
	 * at once or waits for approval.
	 */
	private static NiuCoinDeduct deduct(String type, int amount, Integer status) {
		NiuCoinDeduct d = new NiuCoinDeduct();
		d.setUserId(UID);
		d.setDeductTypeNo(type);
		d.setReason("test");
		d.setAmount(amount);
		d.setOrderId(order());
		d.setDeductStatus(status);
		d.setDeductOperater("op");
		return d;
	}

	/**
	 * 代理商用牛币给用户买绑银（8折），用户先花绑银、不够的用牛币补；之后把部分绑银按最低折扣退回代理商的牛币，审核后才动余额，
	 * 退回数不能超过绑银余额和历史充值。
	 */
	@Test
	public void bindSilverBoughtWithNiuCoinIsSpentFirstAndRefundedAtItsDiscount() {
		// The agent holds 100 niu coin and the user 10. Buying 50 bind silver at 0.8 costs the
		// agent 40 (100 to 60) and gives the user 50 bind silver in GAME.
		facade.getNiuCoinBo().doRechargeSuccess(facade.getNiuCoinBo().doRecharge(recharge(AGENT, 100)).getOrderid());
		facade.getNiuCoinBo().doRechargeSuccess(facade.getNiuCoinBo().doRecharge(recharge(UID, 10)).getOrderid());
		BindSilverTransRecharge buy = new BindSilverTransRecharge();
		buy.setTransby(UID);
		buy.setGameid(GAME);
		buy.setAgentid(AGENT);
		buy.setChargetype("NB");
		buy.setOrderid(order());
		buy.setTransvalue(50D);
		buy.setTransmoney(50D);
		buy.setPaymoney(40D);
		buy.setDiscount(0.8);
		facade.getBindSilverBo().doRechargeByNiuCoin(buy);
		assertEquals(60, niuCoin(AGENT), 0.001);
		assertEquals(50, silver(), 0.001);

		BindSilverTransConsume spend = new BindSilverTransConsume();
		spend.setTransby(UID);
		spend.setGameid(GAME);
		spend.setTransvalue(55D);
		spend.setBizno("B" + RUN);
		spend.setOrderid(order());
		// A spend of 55 uses all 50 bind silver plus 5 niu coin, taking the user from 10 to 5.
		facade.getBindSilverBo().doConsumeAndNiuCoinConsume(spend);
		assertEquals(0, silver(), 0.001);
		assertEquals(5, niuCoin(UID), 0.001);
		// with no bind silver left the whole price is niu coin
		BindSilverTransConsume coinOnly = new BindSilverTransConsume();
		coinOnly.setTransby(UID);
		coinOnly.setGameid(GAME);
		coinOnly.setTransvalue(3D);
		coinOnly.setBizno("B" + RUN);
		coinOnly.setOrderid(order());
		facade.getBindSilverBo().doConsumeAndNiuCoinConsume(coinOnly);
		assertEquals(2, niuCoin(UID), 0.001);

		// A second purchase of 30 at 0.9 costs the agent 27 (60 to 33) and brings the user's
		// silver to 30.
		BindSilverTransRecharge more = new BindSilverTransRecharge();
		more.setTransby(UID);
		more.setGameid(GAME);
		more.setAgentid(AGENT);
		more.setChargetype("NB");
		more.setOrderid(order());
		more.setTransvalue(30D);
		more.setTransmoney(30D);
		more.setPaymoney(27D);
		more.setDiscount(0.9);
		facade.getBindSilverBo().doRechargeByNiuCoin(more);

		// Refunding 25.1 uses 0.8, the lower of the two purchase discounts: 25.1 × 0.8 = 20.08,
		// stored as 20.1. Nothing moves until approval, so the silver stays at 30.
		TransRefund refund = facade.getBindSilverBo().doRefundByBYToNB(refund(25.1));
		assertEquals(0.8, refund.getDiscount(), 0.001);
		assertEquals(20.1, refund.getTransRechargeValue(), 0.001);
		assertEquals(30, silver(), 0.001);
		Long refundId = db.queryForLong("select seqId from trans_refund where orderId=?", refund.getOrderId());
		// Approval takes 25.1 silver (30 to 4.9) and credits the agent 20.1 (33 to 53.1);
		// approving the same record again is refused because it is no longer pending.
		facade.getBindSilverBo().doRefundCheckPassByBYToNB(refundId, "checker");
		assertEquals(4.9, silver(), 0.001);
		assertEquals(33 + 20.1, niuCoin(AGENT), 0.001);
		assertRefused("非待审核状态", new Runnable() {
			public void run() {
				facade.getBindSilverBo().doRefundCheckPassByBYToNB(db.queryForLong("select seqId from trans_refund where transFromId=?", UID), "checker");
			}
		});

		// Forcing the silver to 100 takes the balance out of the way. 55 is below the 80 ever
		// bought, but above the 54.9 left once the 25.1 already refunded is taken off.
		db.update("update bindsilver_user set balance=100 where userid=?", UID);
		assertRefused("超出历史充值记录总数", new Runnable() {
			public void run() {
				facade.getBindSilverBo().doRefundByBYToNB(refund(55));
			}
		});
	}

	/**
	 * Dereferences the account directly, so it throws NullPointerException if UID has no bind
	 * silver account in GAME.
	 */
	private static double silver() {
		BindSilverUser user = facade.getCurrencyUserBo().getBindSilverUser(UID, GAME);
		return user.getBalance();
	}

	/**
	 * Refund request moving UID's silver in GAME back to AGENT.
	 */
	private static TransRefund refund(double value) {
		TransRefund r = new TransRefund();
		r.setTransFromId(UID);
		r.setTransToId(AGENT);
		r.setGameId(GAME);
		r.setTransCousumeValue(value);
		r.setRemark("test");
		r.setInputBy("op");
		return r;
	}

	/**
	 * 支付密码输错按一小时内次数计；解冻后从解冻时起重新计数。
	 */
	@Test
	public void payPasswordErrorsCountWithinTheHourAndUnfreezeResetsThem() {
		// A fresh password gives status 00, and the right password gives 0 errors.
		PayPassword pp = new PayPassword();
		pp.setUserId(UID);
		pp.setPassword("secret");
		facade.getCurrencyUserBo().insertPayPassword(pp);
		assertEquals("00", facade.getCurrencyUserBo().checkCurrencyUserStatus(UID));
		assertEquals(0, facade.getCurrencyUserBo().checkPayPassword(check("secret")));

		// Seeds one error 10 minutes ago and one 2 hours ago. A wrong attempt then returns 2, the
		// recent seed plus itself, so the older row falls outside the hour.
		db.update("insert into pay_password_error(userId, errorTime) values (?, date_format(now() - interval 10 minute, '%Y-%m-%d %H:%i:%s')),"
				+ " (?, date_format(now() - interval 2 hour, '%Y-%m-%d %H:%i:%s'))", UID, UID);
		assertEquals(2, facade.getCurrencyUserBo().checkPayPassword(check("wrong")));

		FreezeAccountArg arg = new FreezeAccountArg();
		arg.setUserId(UID);
		arg.setBizNo("B" + RUN);
		arg.setOrderId(order());
		// Freeze and then unfreeze; each writes a status log entry, which the final count of 2
		// checks.
		facade.getCurrencyUserBo().doFreezeAccount(arg);
		assertEquals(CurrencyConstant.USER_STATUS_FROZED, facade.getCurrencyUserBo().getNiuCoinUser(UID).getUserstatus());
		facade.getCurrencyUserBo().doUnFreezeAccount(arg);
		assertEquals(CurrencyConstant.USER_STATUS_NORMAL, facade.getCurrencyUserBo().getNiuCoinUser(UID).getUserstatus());
		// All stored errors are moved to one minute ago, which is before the unfreeze just done,
		// so the next wrong attempt counts only itself: 1.
		db.update("update pay_password_error set errorTime=date_format(now() - interval 1 minute, '%Y-%m-%d %H:%i:%s') where userId=?", UID);
		assertEquals(1, facade.getCurrencyUserBo().checkPayPassword(check("wrong")));
		assertEquals(2, facade.getCurrencyUserBo().findUserStatusLog(statusLogArg()).size());
	}

	private static CheckPayPasswordArg check(String password) {
		CheckPayPasswordArg arg = new CheckPayPasswordArg();
		arg.setUserId(UID);
		arg.setPassword(password);
		arg.setBizNo("B" + RUN);
		arg.setOrderId(order());
		return arg;
	}

	private static UserStatusLogArg statusLogArg() {
		UserStatusLogArg arg = new UserStatusLogArg();
		arg.setUserId(UID);
		return arg;
	}

	/**
	 * 代理商新增时记下两项限额，重复新增被拒；牛币折扣按 (startNum, endNum] 取，绑银折扣审核后才生效，应付金额向上取到一位小数。
	 */
	@Test
	public void agentLimitsAreLoggedAndDiscountsApplyWithinRangeAfterReview() {
		// Creating the agent logs two operation rows with old value 0, one per limit, and adding
		// the same agent again is refused.
		final ReplaceRechargeAgent agent = new ReplaceRechargeAgent();
		agent.setAgentId(AGENT);
		agent.setAgentName("agent");
		agent.setIsValid(true);
		agent.setDayLimitRecharge(5000);
		agent.setSingleLimitRecharge(500);
		agent.setInputBy("op" + RUN);
		facade.getReplaceRechargeBo().doReplaceRechargeAgent(agent);
		assertEquals(2, db.queryForInt("select count(*) from user_operation_log where operateBy=? and oldValue='0'", "op" + RUN));
		assertRefused("该代理商已经存在", new Runnable() {
			public void run() {
				facade.getReplaceRechargeBo().doReplaceRechargeAgent(agent);
			}
		});

		// Ranges 0 to 100 at 0.95 and 100 to 1000 at 0.9. 100 pays 95, and 100.9 pays 95.9 (100.9
		// × 0.95 = 95.855, rounded up); 1500 matches no range and pays full price.
		db.update("insert into niucoin_discount(agentId, startNum, endNum, discount, isValid) values (?, 0, 100, 0.95, 1), (?, 100, 1000, 0.9, 1)",
				AGENT, AGENT);
		assertEquals(95, facade.getReplaceRechargeBo().getNiuCoinDiscountInfo(AGENT, 100).getPayMoney(), 0.001);
		assertEquals(95.9, facade.getReplaceRechargeBo().getNiuCoinDiscountInfo(AGENT, 100.9).getPayMoney(), 0.001);
		assertEquals(1500, facade.getReplaceRechargeBo().getNiuCoinDiscountInfo(AGENT, 1500).getPayMoney(), 0.001);

		// A saved bind silver discount has no effect before review: discount 0 and the full 33.3.
		// After doDiscountCheckPass, 33.3 × 0.85 = 28.305 is rounded up to 28.4.
		BindSilverDiscount discount = new BindSilverDiscount();
		discount.setAgentId(AGENT);
		discount.setGameId(GAME);
		discount.setDiscount(0.85);
		discount.setInputBy("op" + RUN);
		BindSilverDiscount saved = facade.getCurrencyDiscountBo().doDiscount(discount);
		DiscountInfo before = facade.getReplaceRechargeBo().getBindSilverDiscountInfo(AGENT, GAME, 33.3);
		assertEquals(0, before.getDiscount(), 0);
		assertEquals(33.3, before.getPayMoney(), 0.001);
		facade.getCurrencyDiscountBo().doDiscountCheckPass(saved.getSeqId(), "checker");
		assertEquals(28.4, facade.getReplaceRechargeBo().getBindSilverDiscountInfo(AGENT, GAME, 33.3).getPayMoney(), 0.001);
		// Passing the saved record's own seqId makes hasDiscountedGame report false, even though
		// that discount exists.
		assertFalse(facade.getCurrencyDiscountBo().hasDiscountedGame(AGENT, GAME, saved.getSeqId()));
	}

	/**
	 * 充值成功后待通知的活动，若活动不需通知则不再通知；活动号不能重复。
	 */
	@Test
	public void rechargeOfAnActivityThatDoesNotNotifyIsNotNotified() {
		final ActivityNotice notice = new ActivityNotice();
		notice.setActNo("act" + RUN);
		notice.setActName("act");
		notice.setCallbackURL("http://127.0.0.1:1/notice");
		notice.setStartTime("2020-01-01 00:00:00");
		notice.setEndTime("2099-01-01 00:00:00");
		notice.setPrivateKey("key");
		notice.setIsOpen(true);
		notice.setIsVipRebates(false);
		notice.setIsNotice(false);
		notice.setInputBy("op");
		facade.getActivityBo().insertUpdateActivityNotice(notice);
		assertRefused("该活动号已存在", new Runnable() {
			public void run() {
				// Clearing seqId turns the second call into a new insert, which the existing actNo
				// blocks.
				notice.setSeqId(null);
				facade.getActivityBo().insertUpdateActivityNotice(notice);
			}
		});

		NiuCoinTransRecharge r = recharge(UID, 5);
		r.setActno("act" + RUN);
		r = facade.getNiuCoinBo().doRechargeSuccess(facade.getNiuCoinBo().doRecharge(r).getOrderid());
		// A recharge tagged with the activity comes back from success with actStatus 1.
		// doActivityNotice returns 0 for this activity, which does not notify, and the stored row
		// also holds 0.
		assertEquals(1, r.getActStatus().intValue());
		assertEquals(0, facade.getNiuCoinBo().doActivityNotice(r).getActStatus().intValue());
		assertEquals(0, db.queryForInt("select actStatus from niucoin_trans_recharge where orderid=?", r.getOrderid()));
	}

	/**
	 * 公会结算：从支付中心同步渠道订单（分成只算列出的渠道，NY 取牛币消费额），按游戏分成比例生成日账单，再汇总成日、周账单。
	 */
	@Test
	public void guildOrdersAddUpToDayAndWeekBalances() throws Exception {
		// The spend carries O2's order id, so the seeded NY order can be valued by this spend of
		// 48 niu coin.
		NiuCoinTransConsume ny = consume(UID, 1);
		facade.getNiuCoinBo().doRechargeSuccess(facade.getNiuCoinBo().doRecharge(recharge(UID, 48)).getOrderid());
		ny.setTransvalue(48D);
		ny.setOrderid("O2" + RUN);
		facade.getNiuCoinBo().doConsume(ny);

		BalanceGuildOrderArg orders = new BalanceGuildOrderArg();
		orders.setBalanceGuildOrderType(BalanceGuildOrderArg.BalanceGuildOrderType.AdvNo.name());
		orders.setAdvNo(ADV);
		orders.setFromOrderTime("2020-03-02 00:00:00");
		orders.setToOrderTime("2020-03-08 23:59:59");
		// Three orders sync. The divided total of 138 is the 90 paid on O1 plus the 48 spent for
		// O2, with O3 adding nothing, and game 69 comes back as 000069.
		List<BalanceGuildOrder> synced = facade.getBalanceGuildBo().syncBalanceGuildOrder(orders);
		assertEquals(3, synced.size());
		assertEquals(90 + 48, db.queryForInt("select sum(dividedMoney) from balance_guild_order where advNo=?", ADV));
		assertEquals("000069", synced.get(0).getGameId());

		BalanceGuildDayGameArg dayGames = new BalanceGuildDayGameArg();
		dayGames.setAdvNo(ADV);
		dayGames.setFromDate("2020-03-02");
		dayGames.setToDate("2020-03-08");
		// The range yields two day-game rows and two day rows; the first day's balance of 41.4 is
		// 30% of the 138.
		List<BalanceGuildDayGame> games = facade.getBalanceGuildBo().generateBalanceGuildDayGame(dayGames);
		assertEquals(2, games.size());
		BalanceGuildDayArg days = new BalanceGuildDayArg();
		days.setAdvNo(ADV);
		days.setFromDate("2020-03-02");
		days.setToDate("2020-03-08");
		List<BalanceGuildDay> day = facade.getBalanceGuildBo().generateBalanceGuildDay(days);
		assertEquals(2, day.size());
		assertEquals(41.4, day.get(0).getBalanceMoney(), 0.001);

		BalanceGuildArg week = new BalanceGuildArg();
		week.setAdvNo(ADV);
		week.setBalanceStartDate("2020-03-02");
		// Given only a start date, the week ends six days later; generating it a second time
		// returns null and still leaves just one stored week.
		BalanceGuild guild = facade.getBalanceGuildBo().generateBalanceGuild(week);
		assertEquals("2020-03-08", guild.getBalanceEndDate());
		assertEquals(138, guild.getDividedMoney(), 0.001);
		assertEquals(41.4, guild.getBalanceMoney(), 0.001);
		assertNull(facade.getBalanceGuildBo().generateBalanceGuild(week));
		assertEquals(1, facade.getBalanceGuildBo().countBalanceGuild(week));
	}
}
