/*
 * Tests the bonus shop through the shared facade against a real database bound by TestPools. It
 * covers exchange status changes and the stock and daily give-out counts that follow them,
 * per-user and per-day exchange limits, and auction bids under failure and under concurrency. It
 * also covers shop charge stock, sign-in day runs, paid orders that queue recharges, reward record
 * queries and favorites. Static fields give each run a clock-derived tag and user id. Tests key
 * the rows they create on that tag, that user id or 2099 dates, so the @After method can delete
 * exactly those rows.
 */
package com.cyvolio.niux.data.vipgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvolio.niux.common.exception.NiuRuntimeException;
import com.cyvolio.niux.data.vipgame.bo.BaseSo;
import com.cyvolio.niux.data.vipgame.bo.bonus.AuctionRecordBo;
import com.cyvolio.niux.data.vipgame.bo.bonus.BonusExchangeBo;
import com.cyvolio.niux.data.vipgame.bt.bonus.BonusProductBT;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.facade.IFacade;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.FavoriteRecord;
import com.cyvolio.niux.data.vipgame.vo.bonus.AuctionRecord;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusExchange;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductChargeRecord;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignRecord;
import com.cyvolio.niux.data.vipgame.vo.jifenshop.JiFenRewardRecord;
import com.cyvolio.niux.data.vipgame.vo.pay.PayOrder;
import com.cyvolio.niux.data.vipgame.vo.pay.RechargeRecord;
import com.cyvolio.testsupport.TestPools;
import com.syriza.common.dao.vo.Page;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 积分商城与兑换经 FacadeFactory.INSTANCE：兑换流转的库存与每日发放数、用户兑换上限、商城领号库存、
 * 签到的连续天数、支付成功后的充值记录、积分任务奖励的一次性与每日之分、收藏记录。
 */
public class VipgameBonusShopTest {

	/**
	 * Built from the last eight digits of the current millis, so "vg2" plus up to eight digits.
	 * Every product number and auction name starts with it, which lets the LIKE TAG% deletes in
	 * clean match only this run's rows.
	 */
	private static final String TAG = "vg2" + System.currentTimeMillis() % 100000000L;
	/**
	 * 880000000 plus the last eight millis digits, so it falls between 880000000 and 979999999.
	 * USER is the string form, for tables keyed by a string user id. UID is used where a long is
	 * taken: reward records and charge records.
	 */
	private static final long UID = 880000000L + System.currentTimeMillis() % 100000000L;
	private static final String USER = String.valueOf(UID);
	/**
	 * Fixed once at class load. The exchange balance date and the day give-out statistics are
	 * compared against this value.
	 */
	private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	private static JdbcTemplate db;
	private static IFacade facade;
	private static BaseSo baseSo;
	private static BonusExchangeBo exchangeBo;

	/**
	 * Runs once for the class. It wraps the "vipgame" pool in a JdbcTemplate for raw setup and
	 * cleanup SQL, and fetches the facade, its BaseSo and the exchange Bo that every test shares.
	 */
	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("vipgame"));
		facade = FacadeFactory.INSTANCE;
		baseSo = facade.getBaseSo();
		exchangeBo = facade.getBonusExchangeBo();
	}

	/**
	 * Runs after each test, whether it passed or not. It removes everything keyed by TAG, USER or
	 * UID, so the next test starts without leftover stock, limits or sign runs.
	 */
	@After
	public void clean() {
		db.update("delete from bonusproduct where productNo like ?", TAG + "%");
		db.update("delete from bonusexchange where productNo like ?", TAG + "%");
		db.update("delete from bonusproductgiveoutdaystatistics where productNo like ?", TAG + "%");
		db.update("delete from bonusproductcharge where productId like ?", TAG + "%");
		db.update("delete from bonusproductchargerecord where productId like ?", TAG + "%");
		db.update("delete from signrecord where userId=?", USER);
		// The sign test uses only 2099 dates, so the per-day sign counters it leaves behind can be
		// cleared by that prefix.
		db.update("delete from signdaynum where signDate like '2099-%'");
		db.update("delete from rechargerecord where userId=?", USER);
		db.update("delete from payorder where userId=?", USER);
		db.update("delete from jifenrewardrecord where userId=?", UID);
		db.update("delete from favoriterecord where userId=?", USER);
		db.update("delete from auctionrecord where userId=?", USER);
		// Bidders in the concurrency test have ids like USER plus round and index, so the user-id
		// delete above misses their bids. They are found through the auction product named TAG
		// instead. This must run before that product row is deleted, or the subquery finds
		// nothing.
		db.update("delete from auctionrecord where auctionProductId in (select auctionProductId from auctionproduct where productName=?)", TAG);
		db.update("delete from auctionproduct where productName=?", TAG);
	}

	/**
	 * Traces one exchange of a product with stock 5. Insert gives status "0", stock 4 and a day
	 * give-out of 1. A successful deduction gives "1". A failed give-out gives "4", keeps the fail
	 * cause, and brings stock back to 5, used to 0 and the day sum to 0. A return result then
	 * gives "3".
	 */
	@Test
	public void exchangeTakesStockAndGivesItBackWhenGiveOutFails() {
		String no = product("A", 5, null, null, null, null);
		BonusExchange be = exchangeBo.insert(request(no, USER));
		assertEquals("0", be.getExchangeStatus());
		assertEquals("gift", be.getProductType());
		assertEquals(TODAY, be.getBalanceDate());
		assertEquals(4L, stock(no).getProductNum().longValue());
		assertEquals(1, facade.getBonusProductGiveOutDayStatisticsBo().find(no, TODAY).getGiveOutSum().intValue());

		be = exchangeBo.updateKouChuProductResult(be, true);
		assertEquals("1", be.getExchangeStatus());
		be.setFailCause("99");
		be = exchangeBo.updateExchangeProductResult(be, false);
		assertEquals("4", be.getExchangeStatus());
		assertEquals("99", be.getFailCause());
		assertEquals(5L, stock(no).getProductNum().longValue());
		assertEquals(0L, stock(no).getUsedSum().longValue());
		assertEquals(0, facade.getBonusProductGiveOutDayStatisticsBo().find(no, TODAY).getGiveOutSum().intValue());

		assertEquals("3", exchangeBo.updateReturnProductResult(be, true).getExchangeStatus());
		try {
			// be still holds the status-"4" object here. Any RuntimeException is accepted, because
			// the exchange is no longer new.
			exchangeBo.updateKouChuProductResult(be, true);
			fail("only a new exchange takes a deduction result");
		} catch (RuntimeException expected) {
		}
	}

	/**
	 * The user-day max is 1. The first exchange fails at deduction and its unit comes back, since
	 * stock reads 4 after the second exchange succeeds rather than 3. The failed exchange does not
	 * use up the limit. The third try is refused with 1040 before any stock is taken. Another user
	 * can still exchange, which shows the limit is per user.
	 */
	@Test
	public void userDayLimitCountsOnlyExchangesThatDidNotFail() {
		String no = product("D", 5, 1, null, null, null);
		BonusExchange failed = exchangeBo.insert(request(no, USER));
		exchangeBo.updateKouChuProductResult(failed, false);

		BonusExchange ok = exchangeBo.insert(request(no, USER));
		ok = exchangeBo.updateExchangeProductResult(exchangeBo.updateKouChuProductResult(ok, true), true);
		assertEquals("2", ok.getExchangeStatus());
		assertEquals(4L, stock(no).getProductNum().longValue());

		assertCode("1040", no, USER);
		assertEquals(4L, stock(no).getProductNum().longValue());
		exchangeBo.insert(request(no, USER + "1"));

		BonusExchange query = new BonusExchange();
		query.setUserId(USER);
		query.setProductNo(no);
		query.setExchangeStatus("2");
		// Only the exchange with status "2" matches, so the failed one and the other user's
		// exchange are both filtered out.
		assertEquals(1, exchangeBo.count(query));
		assertEquals(1, exchangeBo.finds(query, new Page(1, 10)).size());
	}

	/**
	 * The limit is at most 1 exchange within 3 days. A status-"2" exchange written three days back
	 * still allows the check. A second one two days back makes it throw 1041. In the test's terms,
	 * day three is outside the window and day two is inside.
	 */
	@Test
	public void userRestrictLimitCountsTheLastRestrictDaysOnly() {
		String no = product("R", 5, null, 1, 3, null);
		BonusProduct product = stock(no);
		Date now = new Date();
		// Written through BaseSo, so no stock is taken and no limit is checked. Only the balance
		// date matters to the check.
		pastExchange(no, daysAgo(3));
		exchangeBo.checkUserCanExchange(USER, now, product);
		pastExchange(no, daysAgo(2));
		try {
			exchangeBo.checkUserCanExchange(USER, now, product);
			fail("an exchange two days ago is inside a three-day window");
		} catch (NiuRuntimeException e) {
			assertEquals("1041", e.code);
		}
	}

	/**
	 * Stock is 1 and the day cap is 1. The day check passes before the first exchange. Afterwards,
	 * another user's exchange is refused with 1017, and the day check now throws 1019. The count
	 * of 1 shows the refused attempt left no exchange row behind.
	 */
	@Test
	public void stockAndDailyCapStopExchanges() {
		String no = product("S", 1, null, null, null, 1);
		BonusProductBT.checkProductDayEnough(no, TODAY, 1);
		exchangeBo.insert(request(no, USER));
		assertCode("1017", no, USER + "2");
		try {
			BonusProductBT.checkProductDayEnough(no, TODAY, 1);
			fail("the day cap of one is reached");
		} catch (NiuRuntimeException e) {
			assertEquals("1019", e.code);
		}
		BonusExchange query = new BonusExchange();
		query.setProductNo(no);
		assertEquals(1, exchangeBo.count(query));
	}

	/**
	 * Base 100, step 10. The first bid of 100 is consumed successfully. A raise to 130 is charged
	 * only 30, the difference from the standing bid. That raise then fails to consume. The next
	 * raise to 140 is charged 40, which is 140 − 100, so the failed 130 never became the standing
	 * bid.
	 */
	@Test
	public void aFailedRaiseLeavesTheStandingBidSoTheNextRaiseChargesOnlyTheIncrease() {
		db.update("insert into auctionproduct(productName, baseUnitNum, auctionProductNum, baseBonusNum, oneAddBonusNum,"
				+ " startAuctionTime, endAuctionTime, biddedUserNum, biddedMinBonusNum, auctionTimes)"
				+ " values(?, 1, 5, 100, 10, '2000-01-01 00:00:00', '2099-12-31 23:59:59', 0, 100, 0)", TAG);
		long id = db.queryForLong("select auctionProductId from auctionproduct where productName=?", TAG);
		AuctionRecordBo bo = facade.getAuctionRecordBo();
		bo.updateConsumeBonusResult(bo.insertAuctionRecord(bid(id, 100)).getAuctionNo(), true, "");
		// the standing bid is older than the raise
		db.update("update auctionrecord set auctionTime='2000-01-01 00:00:00' where userId=?", USER);
		AuctionRecord raise = bo.insertAuctionRecord(bid(id, 130));
		assertEquals(30, raise.getThisBonusNum().intValue());
		bo.updateConsumeBonusResult(raise.getAuctionNo(), false, "99");
		assertEquals(40, bo.insertAuctionRecord(bid(id, 140)).getThisBonusNum().intValue());
	}

	/**
	 * Three rounds of eight threads each bid 100 for a distinct user and confirm the bid. The
	 * latch releases each round's threads together. The product counters must read 8, 16 and then
	 * 24 after each round, so no concurrent increment is lost.
	 */
	@Test
	public void concurrentBidsAndConfirmationsOnOneProductAreAllCounted() throws Exception {
		db.update("insert into auctionproduct(productName, baseUnitNum, auctionProductNum, baseBonusNum, oneAddBonusNum,"
				+ " startAuctionTime, endAuctionTime, biddedUserNum, biddedMinBonusNum, auctionTimes)"
				+ " values(?, 1, 50, 100, 10, '2000-01-01 00:00:00', '2099-12-31 23:59:59', 0, 100, 0)", TAG);
		final long id = db.queryForLong("select auctionProductId from auctionproduct where productName=?", TAG);
		final AuctionRecordBo bo = facade.getAuctionRecordBo();
		ExecutorService pool = Executors.newFixedThreadPool(8);
		for (int round = 0; round < 3; round++) {
			final CountDownLatch start = new CountDownLatch(1);
			List<Future<Void>> bids = new ArrayList<Future<Void>>();
			for (int i = 0; i < 8; i++) {
				// Ids such as USER+"0"+"3" differ across rounds and threads. This is why
				// biddedUserNum is expected to grow by exactly 8 per round.
				final String userId = USER + round + i;
				bids.add(pool.submit(new Callable<Void>() {
					public Void call() throws Exception {
						start.await();
						AuctionRecord ar = bid(id, 100);
						ar.setUserId(userId);
						bo.updateConsumeBonusResult(bo.insertAuctionRecord(ar).getAuctionNo(), true, "");
						return null;
					}
				}));
			}
			start.countDown();
			for (Future<Void> f : bids) {
				// get rethrows any failure inside a worker wrapped in ExecutionException. A single
				// failed bid therefore fails the test.
				f.get();
			}
			assertEquals(8 * (round + 1), db.queryForInt("select auctionTimes from auctionproduct where auctionProductId=?", id));
			assertEquals(8 * (round + 1), db.queryForInt("select biddedUserNum from auctionproduct where auctionProductId=?", id));
		}
		pool.shutdown();
	}

	/**
	 * Stock is 1 at 50 points. The record takes the 40 set on the in-memory object, while the
	 * stored product keeps 50. The record moves the stock to 0 left and 1 used. A second record is
	 * refused with 1017. update with false restores the left count to 1.
	 */
	@Test
	public void shopChargeRecordTakesOneFromStockUntilNoneIsLeft() {
		BonusProductCharge bpc = new BonusProductCharge();
		bpc.setProductId(TAG + "C");
		bpc.setTotalCount(1L);
		bpc.setUsedCount(0L);
		bpc.setLeftCount(1L);
		bpc.setBonus(50L);
		bpc.setIsValid(true);
		baseSo.addObject(bpc);
		// Re-read so that bpc carries its generated seqId, which the findById calls below need.
		bpc = baseSo.findObject(bpc);
		bpc.setBonus(40L);

		BonusProductChargeRecord record = exchangeBo.insert(bpc, UID, "10.0.0.1");
		assertNotNull(record.getSeqId());
		assertEquals(40L, record.getBonus().longValue());
		assertEquals(record.getSeqId(), baseSo.findObject(record).getSeqId());
		BonusProductCharge left = baseSo.findById(BonusProductCharge.class, bpc.getSeqId());
		assertEquals(0L, left.getLeftCount().longValue());
		assertEquals(1L, left.getUsedCount().longValue());
		assertEquals(50L, left.getBonus().longValue());
		try {
			exchangeBo.insert(bpc, UID, "10.0.0.1");
			fail("no stock left");
		} catch (NiuRuntimeException e) {
			assertEquals("1017", e.code);
		}
		exchangeBo.update(bpc, false);
		assertEquals(1L, baseSo.findById(BonusProductCharge.class, bpc.getSeqId()).getLeftCount().longValue());
	}

	/**
	 * Uses 2099 dates so no real sign-ins collide. Two days in a row give a series of 2, a sum of
	 * 2 and 2 total bonus. Skipping 2099-01-03 resets the series to 1 while the sum keeps growing
	 * to 3. A second user signing the same day gets today's index 2. A second sign by the same
	 * user on the same day throws.
	 */
	@Test
	public void signDaysRunOnFromYesterdayAndRestartAfterAGap() {
		SignRecord first = sign("2099-01-01");
		assertEquals(1, first.getSeriesSignDays().intValue());
		assertEquals(1, first.getTodaySignIndex().intValue());
		SignRecord second = sign("2099-01-02");
		assertEquals(2, second.getSeriesSignDays().intValue());
		assertEquals(2, second.getSignSumDays().intValue());
		assertEquals(2, second.getSignTotalBonusNum().intValue());
		assertEquals("0", second.getGiveOutBonusStatus());

		SignRecord later = sign("2099-01-04");
		assertEquals(1, later.getSeriesSignDays().intValue());
		assertEquals(3, later.getSignSumDays().intValue());
		assertEquals("2099-01-04", facade.getSignRecordBo().findLatestSign(USER).getSignDate());
		assertEquals(later.getSeqId(), facade.getSignRecordBo().find(USER, "2099-01-04").getSeqId());
		SignRecord other = new SignRecord();
		other.setUserId(USER + "9");
		other.setSignDate("2099-01-04");
		try {
			assertEquals(2, facade.getSignRecordBo().insert(other, false).getTodaySignIndex().intValue());
		} finally {
			// clean deletes only USER's sign records, so this other user is removed here, even if
			// the assert fails.
			db.update("delete from signrecord where userId=?", USER + "9");
		}
		try {
			sign("2099-01-04");
			fail("one sign a day");
		} catch (RuntimeException expected) {
		}
	}

	/**
	 * The order is stored with status "0" and a product count of 3. Updating it to status "3" with
	 * recharge status "0" queues exactly one recharge record for the user. That record carries the
	 * order number, type "1", pay id "1" and a recharge count of 3. Marking the recharge "3" also
	 * sets the order's recharge status to "3".
	 */
	@Test
	public void paidOrderQueuesARechargeWhoseSuccessMarksTheOrderRecharged() {
		PayOrder order = new PayOrder();
		order.setOrderNo(TAG + "P");
		order.setUserId(USER);
		order.setOrderStatus("0");
		order.setPayType("A1");
		order.setProductNum(3);
		order.setOrderAmt(10.0);
		facade.getPayOrderBo().insert(order);

		order = facade.getPayOrderBo().findByOrderNo(TAG + "P");
		order.setOrderStatus("3");
		order.setRechargeStatus("0");
		facade.getPayOrderBo().updateSuccessOrder(order);

		RechargeRecord due = new RechargeRecord();
		due.setUserId(USER);
		due.setRechargeStatus("0");
		// The due query is filtered by this next-call time. Setting it to now is expected to match
		// the record that was just queued.
		due.setToNextCallRechargeTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		List<RechargeRecord> list = facade.getRechargeRecordBo().find(due, new Page(1, 100));
		assertEquals(1, list.size());
		RechargeRecord rr = list.get(0);
		assertEquals(TAG + "P", rr.getOrderNo());
		assertEquals("1", rr.getRechargeType());
		assertEquals("1", rr.getPayId());
		assertEquals(3, rr.getRechargeNum().intValue());

		rr.setRechargeStatus("3");
		facade.getRechargeRecordBo().updateSuccessRechareg(rr);
		assertEquals("3", facade.getPayOrderBo().findByOrderNo(TAG + "P").getRechargeStatus());
		assertEquals("3", facade.getRechargeRecordBo().find(rr.getSeqId()).getRechargeStatus());
	}

	/**
	 * Types 1 and 6 are dated 2000, and type 7 is dated today. Only type 1 comes back as a one-off
	 * record. Only today's type 7 comes back as a daily record, so the old type 6 is in neither
	 * list.
	 */
	@Test
	public void onceRewardsStayClaimedAndDailyRewardsOnlyForToday() {
		reward(1, "2000-01-01 10:00:00");
		reward(6, "2000-01-01 10:00:00");
		reward(7, TODAY + " 00:00:01");
		List<JiFenRewardRecord> once = facade.getJiFenRewardRecordBo().getUserJiFenRewardRecord(UID);
		assertEquals(1, once.size());
		assertEquals(1, once.get(0).getRewardType().intValue());
		List<JiFenRewardRecord> daily = facade.getJiFenRewardRecordBo().getUserDailyJiFenRewardRecord(UID);
		assertEquals(1, daily.size());
		assertEquals(7, daily.get(0).getRewardType().intValue());
	}

	/**
	 * With no records, the lookup gives null. After two records, the user's lookup returns F1,
	 * which is given out and earlier, not the later F2 that isn't given out. Lookup by order id
	 * still reaches F2.
	 */
	@Test
	public void favoriteOfAUserIsTheOneGivenOutFirst() {
		assertNull(facade.getFavoriteRecordBo().findByUserId(USER));
		favorite(TAG + "F1", true, "2024-01-01 00:00:00");
		favorite(TAG + "F2", false, "2024-02-01 00:00:00");
		assertEquals(TAG + "F1", facade.getFavoriteRecordBo().findByUserId(USER).getOrderId());
		FavoriteRecord fr = facade.getFavoriteRecordBo().findByOderId(TAG + "F2");
		assertEquals(Boolean.FALSE, fr.getIsGiveOut());
	}

	/**
	 * Total and current stock are both num, with used set to 0 and validity until 2099. Tests pass
	 * null for the limits they don't exercise. The returned number starts with TAG, so clean
	 * removes the product and its exchanges.
	 */
	private static String product(String suffix, long num, Integer userDayMax, Integer userRestrictMax, Integer restrictDays, Integer dayMax) {
		BonusProduct bp = new BonusProduct();
		bp.setProductNo(TAG + suffix);
		bp.setProductName("test");
		bp.setProductType("gift");
		bp.setProductLot("L1");
		bp.setGameId("000101");
		bp.setProductSum(num);
		bp.setProductNum(num);
		bp.setUsedSum(0L);
		bp.setProductStatus("1");
		bp.setValidPeriod("2099-12-31 23:59:59");
		bp.setUserEverydayMaxNum(userDayMax);
		bp.setUserRestrictMaxNum(userRestrictMax);
		bp.setRestrictDays(restrictDays);
		bp.setEverydayMaxNum(dayMax);
		facade.getBonusProductBo().insert(bp);
		return bp.getProductNo();
	}

	/**
	 * Reads page one with size one, so counters come from the database rather than a cached
	 * object. An unknown number throws from get(0).
	 */
	private static BonusProduct stock(String productNo) {
		BonusProduct query = new BonusProduct();
		query.setProductNo(productNo);
		return facade.getBonusProductBo().find(query, 1, 1).get(0);
	}

	private static BonusExchange request(String productNo, String userId) {
		BonusExchange be = new BonusExchange();
		be.setProductNo(productNo);
		be.setUserId(userId);
		be.setUserName("u" + userId);
		be.setBonusNum(10);
		be.setProductNum(1);
		be.setExchangeDirect("10");
		be.setExchangePlatform("nxjifenduihuan");
		return be;
	}

	private static AuctionRecord bid(long auctionProductId, int bonusNum) {
		AuctionRecord ar = new AuctionRecord();
		ar.setAuctionProductId(auctionProductId);
		ar.setUserId(USER);
		ar.setUserName("u" + USER);
		ar.setBonusNum(bonusNum);
		return ar;
	}

	/**
	 * Only NiuRuntimeException is caught. Any other exception escapes and errors the test instead
	 * of failing it on a code mismatch.
	 */
	private static void assertCode(String code, String productNo, String userId) {
		try {
			exchangeBo.insert(request(productNo, userId));
			fail("exchange should be refused with " + code);
		} catch (NiuRuntimeException e) {
			assertEquals(code, e.code);
		}
	}

	/**
	 * The exchange number is TAG plus the date, so two past exchanges on different dates get
	 * different numbers.
	 */
	private static void pastExchange(String productNo, String balanceDate) {
		BonusExchange be = request(productNo, USER);
		be.setExchangeNo(TAG + balanceDate);
		be.setExchangeStatus("2");
		be.setBalanceDate(balanceDate);
		baseSo.addObject(be);
	}

	/**
	 * Subtracts days × 86,400,000 ms from now. The 24L keeps the product in long, so 3 days gives
	 * 259,200,000 ms before formatting to yyyy-MM-dd.
	 */
	private static String daysAgo(int days) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 24L * 3600 * 1000));
	}

	private static SignRecord sign(String date) {
		SignRecord sr = new SignRecord();
		sr.setUserId(USER);
		sr.setUserName("u" + USER);
		sr.setSignDate(date);
		return facade.getSignRecordBo().insert(sr, false);
	}

	/**
	 * Saves a released 10-point record directly. The time string alone decides which day it falls
	 * on.
	 */
	private static void reward(int type, String time) {
		JiFenRewardRecord record = new JiFenRewardRecord();
		record.setUserId(UID);
		record.setBonusNum(10);
		record.setRewardType(type);
		record.setReleaseStatus(true);
		record.setRecordTime(time);
		baseSo.addObject(record);
	}

	private static void favorite(String orderId, boolean givenOut, String time) {
		FavoriteRecord fr = new FavoriteRecord();
		fr.setOrderId(orderId);
		fr.setUserId(USER);
		fr.setIsGiveOut(givenOut);
		fr.setBonusNum(2);
		fr.setFavoriteTime(time);
		facade.getFavoriteRecordBo().insert(fr);
	}
}
