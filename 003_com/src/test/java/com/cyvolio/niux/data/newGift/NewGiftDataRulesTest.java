/*
 * Tests the new-gift data layer through the facade: conditions attached to and detached from a
 * gift, stock taken from gifts and gift resources until it runs out, the newest gift's extra info,
 * bonus totals (including concurrent first writes), and counts of exchange records. Rows are
 * seeded with a JdbcTemplate on the bound pool and tagged with the per-run ACT or UID. The @After
 * method deletes link rows through their gifts before it deletes the gifts, and only then clears
 * the other tagged tables.
 */
package com.cyvolio.niux.data.newGift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.data.newGift.dto.GiftConditionDTO;
import com.cyvolio.niux.data.newGift.dto.GiftResourcesDTO;
import com.cyvolio.niux.data.newGift.facade.FacadeFactory;
import com.cyvolio.niux.data.newGift.facade.IFacade;
import com.cyvolio.niux.data.newGift.vo.Conditions;
import com.cyvolio.niux.data.newGift.vo.GiftBonus;
import com.cyvolio.testsupport.TestPools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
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
 * 新礼包数据层：礼包的指标（起止值取默认值，已分配与未分配）、礼包与资源的库存扣减、消费返点总计、领取记录统计。
 * 先把连接池绑定到 java:comp/env/jdbc/newGift，再经 FacadeFactory.INSTANCE 调用。
 */
public class NewGiftDataRulesTest {

	/**
	 * Per-run activity number. It also serves as the gift name, the condition remark and the
	 * resource batch.
	 */
	private static final String ACT = "T032" + System.currentTimeMillis() % 100000;
	/**
	 * Per-run user id: a fixed base plus the last five digits of the clock.
	 */
	private static final long UID = 3200000000L + System.currentTimeMillis() % 100000;
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("newGift"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		db.update("delete from giftcondition where giftId in (select seqId from gift where actNo=?)", ACT);
		db.update("delete from giftresource where giftId in (select seqId from gift where actNo=?)", ACT);
		db.update("delete from giftextinfo where giftId in (select seqId from gift where actNo=?)", ACT);
		db.update("delete from gift where actNo=?", ACT);
		db.update("delete from conditions where remark=?", ACT);
		db.update("delete from resources where batchId=?", ACT);
		for (String table : new String[] { "giftbonus", "giftbonustotal", "giftexchargerecord" }) {
			db.update("delete from " + table + " where actNo=?", ACT);
		}
	}

	@Test
	public void giftConditionsTakeDefaultsAndLeaveTheOthersUnassigned() {
		long gift = gift(5);
		long level = condition("level", "10", "99", 1);
		long pay = condition("pay", "100", null, 1);
		// "level" and "pay" are enabled, while "off" has status 0.
		long off = condition("off", "1", "2", 0);

		facade.getGiftConditionBo().addGiftConditions(gift, new Long[] { level });
		List<GiftConditionDTO> attached = facade.getConditionsBo().getConditionsByGift(String.valueOf(gift), null);
		assertEquals(1, attached.size());
		assertEquals(level, attached.get(0).getSeqId().longValue());
		assertEquals("10", attached.get(0).getStartValue());
		assertEquals("99", attached.get(0).getEndValue());
		assertEquals(gift, attached.get(0).getGiftId().longValue());
		// The attached DTO carries the condition's defaults as its start and end values, the gift
		// id, and gcId, which is the seqId of the link row.
		assertEquals(Long.valueOf(db.queryForLong("select seqId from giftcondition where giftId=?", gift)), attached.get(0).getGcId());
		// Only "pay" is unattached: "level" is attached and "off" is disabled.
		assertEquals(Arrays.asList("pay"), ours(facade.getConditionsBo().getConditionsNotByGift(String.valueOf(gift), null)));

		facade.getGiftConditionBo().removeGiftConditions(gift, new Long[] { level });
		assertTrue(facade.getConditionsBo().getConditionsByGift(String.valueOf(gift), null).isEmpty());
		// After removal, "level" counts as unattached again.
		assertEquals(Arrays.asList("level", "pay"), ours(facade.getConditionsBo().getConditionsNotByGift(String.valueOf(gift), null)));
	}

	@Test
	public void takingFromGiftOrResourceStopsAtZero() {
		long gift = gift(2);
		assertEquals(1, facade.getGiftBo().takeOffGiftNm(gift).get("leftNm"));
		assertEquals(0, facade.getGiftBo().takeOffGiftNm(gift).get("leftNm"));
		// A gift with 2 left returns the new leftNm on each take, first 1 and then 0. A third take
		// returns an empty map, and the stored value stays at 0 instead of going negative.
		assertTrue(facade.getGiftBo().takeOffGiftNm(gift).isEmpty());
		assertEquals(0, db.queryForInt("select leftNm from gift where seqId=?", gift));

		db.update("insert into resources(resourceName,resourceType,status,batchId) values(?,?,1,?)", "coin", "C", ACT);
		long resource = db.queryForLong("select seqId from resources where batchId=?", ACT);
		facade.getGiftResourcesBo().addGiftResources(gift, new Long[] { resource });
		List<GiftResourcesDTO> resources = facade.getResourcesBo().getResourcesByGift(String.valueOf(gift), null);
		assertEquals(1, resources.size());
		long grId = resources.get(0).getGrId();
		// Sets the link row's stock directly to total 3 and leftNm 1.
		db.update("update giftresource set total=3, leftNm=1 where seqId=?", grId);
		Map<String, Object> taken = facade.getGiftResourcesBo().takeOffGiftResourceNm(grId);
		assertEquals(ACT, taken.get("giftName"));
		assertEquals(0, taken.get("leftNm"));
		assertEquals(3, taken.get("total"));
		// One take leaves 0 of the total 3 and reports the gift's name. The next take returns an
		// empty map.
		assertTrue(facade.getGiftResourcesBo().takeOffGiftResourceNm(grId).isEmpty());

		// removeGiftResources is given the link row id grId, not the resource id.
		facade.getGiftResourcesBo().removeGiftResources(gift, new Long[] { grId });
		assertTrue(facade.getResourcesBo().getResourcesByGift(String.valueOf(gift), null).isEmpty());
	}

	@Test
	public void giftMapHoldsOnlyTheNewestGiftsExtRows() {
		long older = gift(1);
		long newer = gift(1);
		// Both gifts get modelNo 7, and the later insert has the higher seqId.
		db.update("update gift set modelNo=7 where actNo=?", ACT);
		db.update("insert into giftextinfo(giftId,type,keyCode,keyValue) values(?,'t','old','o'),(?,'t','new','n')", older, newer);
		Map<String, Object> map = facade.getGiftBo().getGiftMap(ACT, 7);
		assertEquals(String.valueOf(newer), map.get("giftId"));
		List<?> ext = (List<?>) map.get("extInfo");
		assertEquals(1, ext.size());
		// getGiftMap picks the newer gift and returns only that gift's extra-info rows.
		assertEquals("new", ((Map<?, ?>) ext.get(0)).get("keyCode"));
	}

	@Test
	public void bonusRecordsAddUpPerUserActivityAndType() {
		bonus("consume", 50);
		bonus("consume", 20);
		bonus("rebate", 5);
		assertEquals(70, db.queryForInt("select bonusTotal from giftbonustotal where userId=? and actNo=? and bonusType='consume'", UID, ACT));
		assertEquals(5, db.queryForInt("select bonusTotal from giftbonustotal where userId=? and actNo=? and bonusType='rebate'", UID, ACT));
		// Totals are kept per user, activity and type: 50+20=70 for consume and 5 for rebate. The
		// detail table keeps all three rows.
		assertEquals(3, db.queryForInt("select count(*) from giftbonus where userId=? and actNo=?", UID, ACT));
	}

	@Test
	public void concurrentFirstBonusesAddUpInOneTotal() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		for (int round = 0; round < 3; round++) {
			final String type = "race" + round;
			// Each round uses a new type, so all 8 threads race to write the first total row once
			// the latch opens.
			final CountDownLatch start = new CountDownLatch(1);
			List<Future<?>> results = new ArrayList<Future<?>>();
			for (int i = 0; i < 8; i++) {
				results.add(pool.submit(new Callable<Void>() {
					public Void call() throws Exception {
						start.await();
						bonus(type, 10);
						return null;
					}
				}));
			}
			start.countDown();
			for (Future<?> f : results) {
				// get rethrows any task failure, so a failed add fails the test.
				f.get();
			}
			assertEquals(80, db.queryForInt("select sum(bonusTotal) from giftbonustotal where userId=? and actNo=? and bonusType=?", UID, ACT, type));
			// Each round must end with one total row of 8×10=80, with no duplicate row and no lost
			// add.
			assertEquals(1, db.queryForInt("select count(*) from giftbonustotal where userId=? and actNo=? and bonusType=?", UID, ACT, type));
		}
		pool.shutdown();
	}

	@Test
	public void exchangeRecordsCountByIpAndUserWithinTheDay() {
		record(7L, "1.1.1.1", "2030-01-02 00:00:00");
		record(7L, "1.1.1.1", "2030-01-02 23:59:59");
		record(8L, "1.1.1.1", "2030-01-03 00:00:00");
		assertEquals(2, facade.getGiftExchargeRecordBo().getCountByIP("1.1.1.1", 7L));
		assertEquals(3, facade.getGiftExchargeRecordBo().getCountByUserId(ACT, UID));
		// Two gift-7 records on Jan 2 and one gift-8 record on Jan 3 share one IP. Querying by IP
		// with 7 gives 2, and querying by user gives 3. The Jan 2 window must include both
		// 00:00:00 and 23:59:59, so both ends count.
		assertEquals(2, facade.getGiftExchargeRecordBo().getActRecords(ACT, "2030-01-02 00:00:00", "2030-01-02 23:59:59", "1.1.1.1").size());
	}

	private long gift(int left) {
		db.update("insert into gift(giftName,actNo,total,leftNm,status) values(?,?,?,?,1)", ACT, ACT, left, left);
		// max(seqId) for the run's tag is taken to be the row just inserted.
		return db.queryForLong("select max(seqId) from gift where actNo=?", ACT);
	}

	private long condition(String name, String start, String end, int status) {
		db.update("insert into conditions(conditionName,defaultStartValue,defaultEndValue,status,remark) values(?,?,?,?,?)", name, start, end, status, ACT);
		return db.queryForLong("select max(seqId) from conditions where remark=?", ACT);
	}

	/** 本测试的指标名，按名字排序 */
	private static List<String> ours(List<Conditions> list) {
		List<String> names = new ArrayList<String>();
		for (Conditions c : list) {
			if (ACT.equals(c.getRemark())) {
				names.add(c.getConditionName());
			}
		}
		Collections.sort(names);
		return names;
	}

	private void bonus(String type, int value) {
		GiftBonus bonus = new GiftBonus();
		bonus.setUserId(UID);
		bonus.setActNo(ACT);
		bonus.setBonusType(type);
		bonus.setBonus(value);
		// Each call goes through addBonus, which is expected to write a detail row and keep the
		// running total.
		facade.getGiftBonusBo().addBonus(bonus);
	}

	private void record(long giftId, String ip, String time) {
		// Exchange records are inserted directly with an explicit time, so the day boundaries can
		// be tested.
		db.update("insert into giftexchargerecord(userId,giftId,ip,recordTime,actNo) values(?,?,?,?,?)", UID, giftId, ip, time, ACT);
	}
}
