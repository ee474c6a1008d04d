/*
 * Checks lottery queries through the facade: a user's valid free chances, an activity's valid
 * prizes, recent winning records by gift type, and valid second-kill configs. Rows are written
 * with getBaseSo().addObject, except second-kill configs, which go in by raw SQL. Everything
 * carries USER or ACT and is removed after each test. Validity is judged against the real current
 * date, so fixed far-past and far-future dates on the rows decide what has expired.
 */
package com.cyvolio.niux.data.vipgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.data.vipgame.bo.lottery.dto.LotteryRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.activity.SecondKillConfigDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.facade.IFacade;
import com.cyvolio.niux.data.vipgame.vo.lottery.FreeLotteryChance;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryGift;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryRecord;
import com.cyvolio.testsupport.TestPools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 抽奖一块经 FacadeFactory.INSTANCE 对 MariaDB 的规则：可用的免费抽奖机会、活动的有效奖品、最近中奖记录、有效的秒杀配置。
 */
public class VipgameLotteryTest {

	/**
	 * Numeric for chance rows and converted to a string for lottery records. ACT embeds it, so
	 * tests and cleanup share one key.
	 */
	private static final long USER = 700000000L + System.currentTimeMillis() % 100000000L;
	private static final String ACT = "lot" + USER;
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("vipgame"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		db.update("delete from freelotterychance where userId=?", USER);
		db.update("delete from lotterygift where actNo=?", ACT);
		db.update("delete from lotteryrecord where actNo=?", ACT);
		db.update("delete from secondkillconfig where actNo=?", ACT);
	}

	@Test
	public void onlyUnusedUnexpiredFreeChancesCountSoonestExpiringFirst() {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// Four chances: far-future unused, today unused, far-future used, and past unused. Only
		// the two unused, unexpired ones count, and a chance expiring today still counts.
		addChance("2999-01-01", false);
		addChance(today, false);
		addChance("2999-01-01", true);
		addChance("2000-01-01", false);

		// With 0 as the second argument, all valid chances come back, soonest expiry first, so
		// today's comes before the far-future one. With 1, the list is capped at one.
		List<FreeLotteryChance> all = facade.getFreeLotteryChanceBo().getValidFreeLotteryChanceList(USER, 0);
		assertEquals(2, all.size());
		assertEquals(today, all.get(0).getExpiredDate());
		assertEquals(1, facade.getFreeLotteryChanceBo().getValidFreeLotteryChanceList(USER, 1).size());
	}

	@Test
	public void validLotteryGiftsComeHighestDisplayOrderFirst() {
		// Display orders 3 and 7 are valid and 9 is not. A limit of 1 yields 7, the highest valid
		// one, and a limit of 5 yields both valid gifts.
		addGift(3, true);
		addGift(9, false);
		addGift(7, true);

		List<LotteryGift> top = facade.getLotteryGiftBo().getValidLotteryGiftListByDisplayOrderDescLimit(ACT, 1);
		assertEquals(1, top.size());
		assertEquals(7, top.get(0).getDisplayOrder().intValue());
		assertEquals(2, facade.getLotteryGiftBo().getValidLotteryGiftListByDisplayOrderDescLimit(ACT, 5).size());
	}

	@Test
	public void latestWinningRecordsOfOneGiftTypeComeNewestFirst() {
		// Two GotGift records a day apart plus one Thanks record. Querying by type returns only
		// the GotGift ones, newest (g2) first, capped by the last argument.
		addRecord("GotGift", "g1", "2020-01-01 10:00:00");
		addRecord("GotGift", "g2", "2020-01-02 10:00:00");
		addRecord("Thanks", "g3", "2020-01-03 10:00:00");

		List<LotteryRecordDTO> records = facade.getLotteryRecordBo().getLotteryRecordByActNoAndGiftType(ACT, "GotGift", 30);
		assertEquals(2, records.size());
		assertEquals("g2", records.get(0).getGiftId());
		assertEquals(String.valueOf(USER), records.get(0).getUserId());
		assertEquals(1, facade.getLotteryRecordBo().getLotteryRecordByActNoAndGiftType(ACT, "GotGift", 1).size());
	}

	@Test
	public void onlyValidSecondKillConfigsThatHaveNotEndedAreLoaded() {
		// Two valid configs with far-future end dates, one invalid, and one valid that has already
		// ended. Only the first two load, 12:00 before 20:00.
		addSecondKill("20:00:00", "2999-12-31", 1);
		addSecondKill("12:00:00", "2999-12-31", 1);
		addSecondKill("08:00:00", "2999-12-31", 0);
		addSecondKill("09:00:00", "2000-01-01", 1);

		List<SecondKillConfigDTO> mine = new ArrayList<SecondKillConfigDTO>();
		// The method returns configs of every activity, so only this run's ACT rows are kept.
		for (SecondKillConfigDTO dto : facade.getSecondKillConfigBo().getAllValidSecondKillConfigs()) {
			if (ACT.equals(dto.getActNo())) {
				mine.add(dto);
			}
		}
		assertEquals(2, mine.size());
		assertEquals("12:00:00", mine.get(0).getReleaseTime());
		assertEquals(30, mine.get(0).getSecondKillMinutes().intValue());
		assertEquals(11, mine.get(0).getReleaseCount().intValue());
		assertEquals(55L, mine.get(0).getGiftId().longValue());
		assertTrue(mine.get(1).getStartDate().startsWith("2000"));
	}

	private static void addChance(String expiredDate, boolean used) {
		FreeLotteryChance chance = new FreeLotteryChance();
		chance.setActNo(ACT);
		chance.setUserId(USER);
		chance.setUsedFlag(used);
		chance.setExpiredDate(expiredDate);
		facade.getBaseSo().addObject(chance);
	}

	private static void addGift(int displayOrder, boolean valid) {
		LotteryGift gift = new LotteryGift();
		gift.setActNo(ACT);
		gift.setDisplayOrder(displayOrder);
		gift.setIsValid(valid);
		// Each prize has one left, so stock does not exclude any of them.
		gift.setLeftCount(1);
		facade.getBaseSo().addObject(gift);
	}

	private static void addRecord(String giftType, String giftId, String time) {
		LotteryRecord record = new LotteryRecord();
		record.setActNo(ACT);
		record.setGiftType(giftType);
		record.setGiftId(giftId);
		record.setUserId(String.valueOf(USER));
		record.setRecordTime(time);
		facade.getBaseSo().addObject(record);
	}

	private static void addSecondKill(String releaseTime, String endDate, int valid) {
		// giftId, minutes, release count and start date are fixed for every row, which is what the
		// assertions compare against.
		db.update("insert into secondkillconfig (actNo, giftId, releaseTime, secondKillMinutes, releaseCount, startDate, endDate, isValid)"
				+ " values (?, 55, ?, 30, 11, '2000-01-01', ?, ?)", ACT, releaseTime, endDate, valid);
	}
}
