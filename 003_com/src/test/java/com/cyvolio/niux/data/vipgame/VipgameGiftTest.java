/*
 * Tests the gift side of the vipgame facade against a database bound through TestPools. It covers
 * coupon give-out from stock, one virtual card per order under concurrent calls, storing gift
 * records and listing or counting them by type, activity and time, and fortune point balances. It
 * also covers the bonus and box product charge lists and trigger message queries run with caller
 * SQL. Every key of the run's rows (user, activity, coupon type, gift ids) derives from the
 * clock-based ID, so @After can remove just those. Lists read from shared tables pass through
 * mine, so rows made outside this run don't change the counts.
 */
package com.cyvolio.niux.data.vipgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvolio.niux.data.vipgame.bo.gift.GiftRecordBo;
import com.cyvolio.niux.data.vipgame.dto.ActivityNGiftNGiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.GiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.ProductDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.facade.IFacade;
import com.cyvolio.niux.data.vipgame.vo.FortuneInfo;
import com.cyvolio.niux.data.vipgame.vo.FortuneRecord;
import com.cyvolio.niux.data.vipgame.vo.TriggerMessage;
import com.cyvolio.niux.data.vipgame.vo.activity.Coupon;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.testsupport.TestPools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
 * 礼品一块经 FacadeFactory.INSTANCE 对 MariaDB 的规则：优惠券库存的发放、礼包领取记录与礼品记录的查询计数、
 * 福币余额、积分商城/百宝箱的挂接产品列表、触发消息的查询。
 */
public class VipgameGiftTest {

	/**
	 * 800000000 plus the last eight millis digits, so at most 899999999. Gift and product ids use
	 * ID and ID+1, and clean deletes the range ID to ID+9.
	 */
	private static final long ID = 800000000L + System.currentTimeMillis() % 100000000L;
	private static final String USER = "u" + ID;
	private static final String ACT = "act" + ID;
	private static final String SHOP_ACT = "shop" + ID;
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("vipgame"));
		facade = FacadeFactory.INSTANCE;
	}

	/**
	 * Runs after every test. Release records are deleted through their gift records, so they must
	 * go before the giftrecord rows. Trigger messages are found by content because the test stores
	 * ACT there.
	 */
	@After
	public void clean() {
		db.update("delete from coupon where couponType=?", ACT);
		db.update("delete from gift where giftId between ? and ?", ID, ID + 9);
		db.update("delete from activity where actno in (?,?)", ACT, SHOP_ACT);
		db.update("delete from activity_category where actNo=?", SHOP_ACT);
		db.update("delete from gameservers where gameId=?", ACT);
		db.update("delete from giftshopreleaserecord where giftRecordId in (select recordId from giftrecord where userId=?)", USER);
		db.update("delete from giftrecord where userId=?", USER);
		db.update("delete from fortunerecord where userId=?", USER);
		db.update("delete from fortuneinfo where userId=?", USER);
		db.update("delete from bonusproductcharge where productId between ? and ?", ID, ID + 9);
		db.update("delete from boxbonusproductcharge where productId between ? and ?", ID, ID + 9);
		db.update("delete from triggermessage where content=?", ACT);
		db.update("delete from virtualcard where userId=?", USER);
	}

	/**
	 * Stock is two coupons of value 10 (A, B) and one of value 20 (C). Two value-10 give-outs get
	 * different numbers, both from A and B. A stored coupon turns to status 2 and keeps the user,
	 * activity, order and a use time. A third value-10 request throws, and only C is left with
	 * status 1.
	 */
	@Test
	public void couponsAreGivenOutFromStockOncePerCouponUntilItRunsOut() {
		addCoupon("A", 10);
		addCoupon("B", 10);
		addCoupon("C", 20);

		Coupon first = facade.getCouponBo().giveOutCoupon(ACT, 10, USER, "act1", "order1");
		Coupon second = facade.getCouponBo().giveOutCoupon(ACT, 10, USER, "act1", "order2");
		assertFalse(first.getCouponNo().equals(second.getCouponNo()));
		assertTrue(Arrays.asList(ACT + "A", ACT + "B").contains(first.getCouponNo()));

		Coupon stored = facade.getBaseSo().findById(Coupon.class, first.getCouponNo());
		assertEquals(2, stored.getCouponStatus().intValue());
		assertEquals(USER, stored.getUserId());
		assertEquals("act1", stored.getUseActNo());
		assertEquals("order1", stored.getUseOrderNo());
		assertNotNull(stored.getUseTime());
		try {
			facade.getCouponBo().giveOutCoupon(ACT, 10, USER, "act1", "order3");
			fail("no coupon of value 10 is left");
		} catch (RuntimeException expected) {
		}
		Coupon left = new Coupon();
		left.setCouponType(ACT);
		left.setCouponStatus(1);
		assertEquals(1, facade.getBaseSo().countObject(left));
	}

	/**
	 * Five orders, each given out by eight threads released together. Exactly one call per order
	 * must return a card and leave one row. The other calls must return null rather than throw,
	 * because get would rethrow a failure.
	 */
	@Test
	public void concurrentGiveOutsOfOneOrderIssueOneVirtualCard() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		for (int round = 0; round < 5; round++) {
			final String orderId = ACT + "v" + round;
			final CountDownLatch start = new CountDownLatch(1);
			List<Future<Object>> cards = new ArrayList<Future<Object>>();
			for (int i = 0; i < 8; i++) {
				cards.add(pool.submit(new Callable<Object>() {
					public Object call() throws Exception {
						start.await();
						return facade.getVirtualCardBo().giveOut("tour", USER, orderId, "act1", "1.1.1.1");
					}
				}));
			}
			start.countDown();
			int issued = 0;
			for (Future<Object> card : cards) {
				issued += card.get() == null ? 0 : 1;
			}
			assertEquals(1, issued);
			assertEquals(1, db.queryForInt("select count(*) from virtualcard where orderId=?", orderId));
		}
		pool.shutdown();
	}

	/**
	 * Three records exist for the user: the package record stored today as WAIT with parent 0, an
	 * old 2000 record, and a hidden one dated today. The type count of 2 and the shop count of 1
	 * both leave out the hidden one. The one-day count of 2 includes it, since both of today's
	 * records count. Paging at offset 0 and then 1 with size 1 gives the newest (with its server
	 * name) and then the 2000 record (with the shop title and release status).
	 */
	@Test
	public void giftRecordsAreStoredListedAndCountedByTypeActivityAndTime() {
		addGift(ID, "niuxgift", "package");
		addGift(ID + 1, "product", "cup");
		db.update("insert into activity (actno, title) values (?, ?)", SHOP_ACT, "shop title");
		db.update("insert into activity_category (actNo, is_bonusshop) values (?, 1)", SHOP_ACT);
		db.update("insert into gameservers (gameId, serverId, serverName) values (?, 's1', 'server one')", ACT);

		GiftRecord received = record(ID, ACT);
		received.setGameId(ACT);
		received.setServerId("s1");
		facade.getUseGiftPackageBo().addGiftPackageDetail(received);
		GiftRecord query = new GiftRecord();
		query.setUserId(USER);
		GiftRecord stored = facade.getBaseSo().findObject(query);
		assertEquals("WAIT", stored.getGiftStatus());
		assertEquals(0L, stored.getParentRecordId().longValue());
		assertTrue(stored.getRecordTime().startsWith(today("yyyy-MM-dd")));

		GiftRecord old = record(ID + 1, SHOP_ACT);
		old.setRecordTime("2000-01-01 10:00:00");
		facade.getBaseSo().addObject(old);
		GiftRecord hidden = record(ID + 1, SHOP_ACT);
		hidden.setIsShow(false);
		hidden.setRecordTime(today("yyyy-MM-dd") + " 00:00:01");
		facade.getBaseSo().addObject(hidden);
		// Matches by user and the 2000 time, so only the old record is marked released.
		db.update("insert into giftshopreleaserecord (giftRecordId, releaseStatus) select recordId, 1 from giftrecord where userId=? and recordTime=?",
				USER, "2000-01-01 10:00:00");

		GiftRecordBo bo = facade.getGiftRecordBo();
		Set<String> all = new HashSet<String>(Arrays.asList("niuxgift", "product"));
		assertEquals(2, bo.countUserGiftRecordByGiftType(USER, all));
		List<?> page = bo.getUserGiftRecordByGiftType(ActivityNGiftNGiftRecordDTO.class, USER, all, 0, 1);
		assertEquals(1, page.size());
		ActivityNGiftNGiftRecordDTO newest = (ActivityNGiftNGiftRecordDTO) page.get(0);
		assertEquals("niuxgift", newest.getGiftType());
		assertEquals("server one", newest.getServerName());
		ActivityNGiftNGiftRecordDTO oldest = (ActivityNGiftNGiftRecordDTO) bo.getUserGiftRecordByGiftType(
				ActivityNGiftNGiftRecordDTO.class, USER, all, 1, 1).get(0);
		assertEquals("shop title", oldest.getTitle());
		assertEquals(Boolean.TRUE, oldest.getReleaseStatus());

		Set<String> products = new HashSet<String>(Arrays.asList("product"));
		assertEquals(1, bo.coutJiFenShopGiftRecord(USER, products));
		assertEquals(0, bo.coutJiFenShopGiftRecord(USER, new HashSet<String>(Arrays.asList("niuxgift"))));
		GiftRecordDTO shopRecord = (GiftRecordDTO) bo.getJiFenShopGiftRecord(GiftRecordDTO.class, USER, products, 0, 10).get(0);
		assertEquals(SHOP_ACT, shopRecord.getActNo());

		assertEquals(2, bo.countGiftRecordInOneDay(USER, today("yyyy-MM-dd")));
		assertEquals(1, bo.countGiftRecord(USER, "2000-01-01 00:00:00", "2000-01-01 23:59:59"));
		assertEquals(1, bo.countGiftRecord(USER, "product", "2000-01-01 00:00:00", "2000-01-01 23:59:59"));
		assertEquals(0, bo.countGiftRecord(USER, "niuxgift", "2000-01-01 00:00:00", "2000-01-01 23:59:59"));
		assertEquals(2, bo.getUserGiftRecordsByActNo(USER, SHOP_ACT).size());

		assertEquals("cup", facade.getGiftBo().getGiftByGiftID(ID + 1).getGiftName());
		assertEquals("shop title", facade.getActivityBo().findByActno(SHOP_ACT).getTitle());
		// Only SHOP_ACT gets an activity row. ACT has none, so the lookup is null.
		assertNull(facade.getActivityBo().findByActno(ACT));
		boolean listed = false;
		// The shop activity list comes from a shared table, so the test only checks that SHOP_ACT
		// appears in it.
		for (com.cyvolio.niux.data.vipgame.vo.Activity a : facade.getActivityBo().getJiFenShopActivity(com.cyvolio.niux.data.vipgame.vo.Activity.class)) {
			listed |= SHOP_ACT.equals(a.getActno());
		}
		assertTrue(listed);
	}

	/**
	 * The three records give a balance of 30 + 12 − 2 = 40 and a running sum of 42, so the sum
	 * counts only the additions.
	 */
	@Test
	public void fortunePointsAddToTheUsersBalance() {
		facade.getFortuneBo().addFortuneRecord(fortune("ADD", 30));
		facade.getFortuneBo().addFortuneRecord(fortune("ADD", 12));
		facade.getFortuneBo().addFortuneRecord(fortune("SUB", 2));

		FortuneInfo info = facade.getBaseSo().findById(FortuneInfo.class, USER);
		assertEquals(40L, info.getFortunePoint().longValue());
		assertEquals(42L, info.getFortunePointSum().longValue());
		FortuneRecord query = new FortuneRecord();
		query.setUserId(USER);
		assertEquals(3, facade.getBaseSo().countObject(query));
	}

	/**
	 * Three bonus charge rows are set up. ID is valid, with time limit and box, order 2, 4 left
	 * and 500 points. ID+1 is valid with neither flag, order 1. A second ID+1 row is invalid. The
	 * all-false list returns two of them with ID+1 first. The all-true list's first row is the
	 * watch, with 4 left and 500 points.
	 */
	@Test
	public void chargeProductListsFollowTheirFlagsAndTheTwoDayWindow() {
		addGift(ID, "product", "watch");
		addGift(ID + 1, "bonus", "points");
		// Slash format, because the box rows store their start and end times in that form.
		String now = today("yyyy/MM/dd");
		db.update("insert into bonusproductcharge (productId, isValid, isTimeLimit, isBox, orderNum, totalCount, leftCount, bonus) values (?, 1, 1, 1, 2, 10, 4, 500)", String.valueOf(ID));
		db.update("insert into bonusproductcharge (productId, isValid, isTimeLimit, isBox, orderNum) values (?, 1, 0, 0, 1)", String.valueOf(ID + 1));
		db.update("insert into bonusproductcharge (productId, isValid, isTimeLimit, isBox, orderNum) values (?, 0, 1, 1, 0)", String.valueOf(ID + 1));

		List<ProductDTO> all = mine(facade.getGiftRecordBo().getBonusProductChargeList(0, false, false, false));
		assertEquals(2, all.size());
		assertEquals(String.valueOf(ID + 1), all.get(0).getGiftid());
		ProductDTO box = mine(facade.getGiftRecordBo().getBonusProductChargeList(0, true, true, true)).get(0);
		assertEquals("watch", box.getGiftName());
		assertEquals(4, box.getRemainNum().intValue());
		assertEquals(500, box.getGiftBonusNum().intValue());

		db.update("insert into boxbonusproductcharge (productId, isValid, isTimeLimit, startTime, valdateTime) values (?, 1, 1, ?, ?)",
				String.valueOf(ID), now + " 10:00:00", now + " 11:00:00");
		db.update("insert into boxbonusproductcharge (productId, isValid, isTimeLimit, startTime) values (?, 1, 1, ?)",
				String.valueOf(ID + 1), "2000/01/01 10:00:00");
		// Box rows are ID (today 10:00 to 11:00) and ID+1 (started in 2000). The box list returns
		// both, while the day lists return only the one for ID, with today's end time.
		assertEquals(2, mine(facade.getGiftRecordBo().getBoxBonusProductChargeList(0, true, false)).size());
		assertEquals(1, mine(facade.getGiftRecordBo().getDayBoxProduct(true, false, 0, 0)).size());
		// The cast is lossless, since ID stays below 900,000,000, well under Integer.MAX_VALUE
		// (2,147,483,647).
		List<ProductDTO> one = facade.getGiftRecordBo().getDayBoxProduct(false, false, 0, (int) ID);
		assertEquals(1, one.size());
		assertEquals(now + " 11:00:00", one.get(0).getValdateTime());
		assertTrue(facade.getGiftRecordBo().getDayBoxProduct(false, false, 0, (int) ID + 1).isEmpty());
	}

	/**
	 * Three messages t0 to t2 share content ACT. The caller's SQL, ordered by title and limited to
	 * two, returns t0 and t1. The count SQL, given its parameters as an array, returns 3.
	 */
	@Test
	public void triggerMessagesAreQueriedAndCountedWithTheCallersSql() {
		for (int i = 0; i < 3; i++) {
			TriggerMessage message = new TriggerMessage();
			message.setTitle("t" + i);
			message.setContent(ACT);
			facade.getTriggerMessageBo().insert(message);
		}
		List<Object> params = new ArrayList<Object>();
		params.add(ACT);
		List<TriggerMessage> rows = facade.getTriggerMessageBo().executeQuery(TriggerMessage.class,
				"select * from triggermessage where content=? order by title limit 0,2", params);
		assertEquals(2, rows.size());
		assertEquals("t0", rows.get(0).getTitle());
		assertEquals(3, facade.getTriggerMessageBo().getMessageCount("select count(*) from triggermessage where content=?", new Object[] { ACT }));
	}

	/**
	 * Keeps only DTOs whose gift id string equals ID or ID+1, so rows in the shared charge tables
	 * from elsewhere are ignored.
	 */
	private static List<ProductDTO> mine(List<ProductDTO> list) {
		List<ProductDTO> result = new ArrayList<ProductDTO>();
		for (ProductDTO dto : list) {
			if (dto.getGiftid().equals(String.valueOf(ID)) || dto.getGiftid().equals(String.valueOf(ID + 1))) {
				result.add(dto);
			}
		}
		return result;
	}

	/**
	 * Status 1 is the in-stock state the give-out test counts. Give-out turns it to 2.
	 */
	private static void addCoupon(String no, int value) {
		Coupon coupon = new Coupon();
		coupon.setCouponNo(ACT + no);
		coupon.setCouponStatus(1);
		coupon.setCouponType(ACT);
		coupon.setCouponValue(value);
		facade.getBaseSo().addObject(coupon);
	}

	private static void addGift(long giftId, String type, String name) {
		db.update("insert into gift (giftId, giftType, giftName, isValid, productUnitPrice) values (?, ?, ?, 1, 9.5)", giftId, type, name);
	}

	/**
	 * One unit, shown. Callers set the record time or hide the record where a test needs it.
	 */
	private static GiftRecord record(long giftId, String actNo) {
		GiftRecord record = new GiftRecord();
		record.setUserId(USER);
		record.setGiftId(giftId);
		record.setActNo(actNo);
		record.setGiftNum(1d);
		record.setIsShow(true);
		return record;
	}

	private static FortuneRecord fortune(String type, long point) {
		FortuneRecord record = new FortuneRecord();
		record.setUserId(USER);
		record.setRecordType(type);
		record.setFortunePoint(point);
		record.setActNo(ACT);
		return record;
	}

	/**
	 * Formats the current time with the given pattern. The tests use both the dash and the slash
	 * date forms.
	 */
	private static String today(String pattern) {
		return new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
	}
}
