/*
 * Checks the jinzuanbiz data rules by writing rows through the FacadeFactory.INSTANCE facade and
 * reading them back through its business objects. A JdbcTemplate on the same bound pool is used to
 * seed rows, read them back and clean up. Every row is tagged with a clock-derived user id or
 * reward id, so one run's rows stay apart from other data. @After deletes them by that tag. Daily
 * totals are compared against values read at the start of the test, because other rows may already
 * exist for today.
 */
package com.cyvolio.niux.data.jinzuanbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.jinzuanbiz.enums.BonusExStatusEnum;
import com.cyvolio.niux.data.jinzuanbiz.enums.TimePeriodEnum;
import com.cyvolio.niux.data.jinzuanbiz.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuanbiz.facade.IFacade;
import com.cyvolio.niux.data.jinzuanbiz.vo.BonusExchangeCoin;
import com.cyvolio.niux.data.jinzuanbiz.vo.FreeGive;
import com.cyvolio.niux.data.jinzuanbiz.vo.GameFirstPay;
import com.cyvolio.niux.data.jinzuanbiz.vo.GameJiaChengRecord;
import com.cyvolio.testsupport.TestPools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 金钻业务数据层：积分兑换、游戏首充、加成记录按中心服务的写法经 FacadeFactory.INSTANCE 记录，
 * 每日限额按当天（服务器时钟）的记录条数统计。连接池先绑定到 java:comp/env/jdbc/jinzuanbiz。
 */
public class JinzuanbizDataRulesTest {

	/**
	 * The id lies between 7800000000 and 7800099999: if the clock's millis end in 12345, UID is
	 * 7800012345.
	 */
	private static final long UID = 7800000000L + System.currentTimeMillis() % 100000;
	/**
	 * This takes the low six digits of UID plus 900000000, so UID 7800012345 gives 900012345;
	 * REWARD + 1 is the second reward id the tests use.
	 */
	private static final int REWARD = (int) (UID % 1000000) + 900000000;
	private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("jinzuanbiz"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		// Each table's rows are found by userId; jiacheng records are removed by the two reward
		// ids the tests write.
		for (String table : new String[] { "jinzuan_bonusexchangecoin", "jinzuan_gamefirstpay", "jinzuan_freegive" }) {
			db.update("delete from " + table + " where userId=?", UID);
		}
		db.update("delete from jinzuan_gamejiachengrecord where rewardId in (?,?)", REWARD, REWARD + 1);
	}

	/**
	 * This formats today's date minus whole days and appends the given clock time. The long
	 * literal keeps days * 86400000 from overflowing int; daysAgo(1, "23:59:59") gives yesterday's
	 * date followed by 23:59:59.
	 */
	private static String daysAgo(int days, String time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 86400000L)) + " " + time;
	}

	@Test
	public void dailyTotalsCountOnlyTodaysRecords() {
		// The baselines are read first because today's totals may already include rows that do not
		// belong to this test.
		int exchangeBefore = facade.getBonusExchangeCoinBo().getTotalExchangeMoney(TimePeriodEnum.Day);
		int firstPayBefore = facade.getGameFirstPayBo().getTotalFirstPayMoney(TimePeriodEnum.Day);

		// Each exchange adds 5. Two rows fall today (00:00:01 and now), and their statuses differ.
		// The third falls on yesterday's last second and must stay out of the day's total.
		exchange(daysAgo(0, "00:00:01"), BonusExStatusEnum.PayCompleted);
		exchange(TIME.format(new Date()), BonusExStatusEnum.ConsumedBonusNotPay);
		exchange(daysAgo(1, "23:59:59"), BonusExStatusEnum.PayCompleted);
		firstPay(TIME.format(new Date()));
		firstPay(daysAgo(1, "23:59:59"));

		// Only the two rows dated today are added: 5 + 5 = 10. Both statuses count, while
		// yesterday's 23:59:59 row does not.
		assertEquals(exchangeBefore + 10, facade.getBonusExchangeCoinBo().getTotalExchangeMoney(TimePeriodEnum.Day));
		// Each first pay is 1 and only today's row counts, so the total grows by 1.
		assertEquals(firstPayBefore + 1, facade.getGameFirstPayBo().getTotalFirstPayMoney(TimePeriodEnum.Day));

		// 用户的兑换记录按时间倒序；未完成的记录供回滚查询
		BonusExchangeCoin query = new BonusExchangeCoin();
		query.setUserId(UID);
		Page page = new Page();
		page.addOrder("recordTime", OrderType.DESC);
		// The query object filters only on userId, so all three exchanges come back. With
		// recordTime descending, the row stamped "now" comes first, and that is the
		// ConsumedBonusNotPay one.
		List<BonusExchangeCoin> list = facade.getBaseSo().findObjects(query, page);
		assertEquals(3, list.size());
		assertEquals(BonusExStatusEnum.ConsumedBonusNotPay.getValue(), list.get(0).getStatus().intValue());
		assertEquals(100, list.get(0).getConsumeBonusPoint().intValue());
		int unfinished = 0;
		// The unsuccessful list can hold other users' rows, so only UID's are counted; of the
		// three exchanges, only one is not completed.
		for (BonusExchangeCoin coin : facade.getBonusExchangeCoinBo().getUnSuccessExchangeRecord()) {
			unfinished += coin.getUserId() == UID ? 1 : 0;
		}
		assertEquals(1, unfinished);
	}

	private void exchange(String recordTime, BonusExStatusEnum status) {
		BonusExchangeCoin coin = new BonusExchangeCoin();
		coin.setUserId(UID);
		coin.setConsumeBonusPoint(100);
		coin.setGameId("T" + UID);
		coin.setServerId("s1");
		coin.setRoleId("r1");
		coin.setExchangeMoney(5);
		coin.setStatus(status.getValue());
		coin.setRecordTime(recordTime);
		facade.getBaseSo().addObject(coin);
	}

	private void firstPay(String recordTime) {
		GameFirstPay pay = new GameFirstPay();
		pay.setUserId(UID);
		pay.setGameId("T" + UID);
		pay.setMoney(1);
		// The recordTime is part of the order id, so the two first-pay rows get different order
		// ids.
		pay.setOrderId("FP" + UID + recordTime);
		pay.setRecordTime(recordTime);
		facade.getBaseSo().addObject(pay);
	}

	@Test
	public void jiaChengCountsRecordsPerReward() {
		// REWARD is written twice and REWARD + 1 once, giving per-reward counts of 2 and 1.
		for (int reward : new int[] { REWARD, REWARD, REWARD + 1 }) {
			GameJiaChengRecord record = new GameJiaChengRecord();
			record.setRewardId(reward);
			record.setUserId(UID);
			record.setRecordTime(TIME.format(new Date()));
			facade.getBaseSo().addObject(record);
		}
		assertEquals(2, facade.getGameJiaChengBo().getUserCountByRewardId(REWARD));
		assertEquals(1, facade.getGameJiaChengBo().getUserCountByRewardId(REWARD + 1));
		// A reward id with no rows counts as 0.
		assertEquals(0, facade.getGameJiaChengBo().getUserCountByRewardId(-1));
	}

	@Test
	public void freeGiveIsFoundByUserAndMarkedGiven() {
		// The row is seeded with plain SQL and giveStatus 0, so the facade's read is checked
		// against a row it did not write.
		db.update("insert into jinzuan_freegive(userId,giveStatus) values(?,0)", UID);
		FreeGive query = new FreeGive();
		query.setUserId(UID);
		FreeGive freeGive = facade.getBaseSo().findObject(query);
		assertNotNull(freeGive);
		assertFalse(freeGive.isGiveStatus());

		freeGive.setGiveStatus(true);
		// The direct query afterwards confirms that updateObjectById stored the flag as 1.
		facade.getBaseSo().updateObjectById(freeGive);
		assertEquals(1, db.queryForInt("select giveStatus from jinzuan_freegive where userId=?", UID));
	}
}
