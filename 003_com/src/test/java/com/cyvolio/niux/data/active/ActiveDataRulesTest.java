/*
 * Binds the active pool, then uses the facades from FacadeFactory.INSTANCE to check activity gift
 * configuration, participation limits, gift records and game votes, mostly against rows seeded
 * with plain SQL. The activity number and user id differ on each run, so cleanup removes only this
 * run's rows. Every test writes under these keys and clean() deletes them after each one.
 */
package com.cyvolio.niux.data.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvolio.niux.data.active.dto.commonactivity.ActivityExtendInfoDTO;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftRecordDTO;
import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.facade.IFacade;
import com.cyvolio.niux.data.active.vo.PlatformGameAct;
import com.cyvolio.niux.data.active.vo.PlatformGameVote;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;
import com.cyvolio.testsupport.TestPools;
import com.syriza.common.dao.vo.Page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 活动数据层：通用活动的奖品配置、参与条件与领取记录，以及中心的投票活动。
 * 按服务启动的方式先把连接池绑定到 java:comp/env/jdbc/active，再经 FacadeFactory.INSTANCE 调用；
 * 活动号、游戏号和用户号每次运行不同，避免和库里其他数据相混。
 */
public class ActiveDataRulesTest {

	/**
	 * Takes the current milliseconds modulo one million. For example, a value ending in 123456
	 * gives "T015123456". It is used as actNo, as gameid and as the prefix of record ids.
	 */
	private static final String ACT = "T015" + System.currentTimeMillis() % 1000000;
	/**
	 * Adds between 0 and 99999 to 7715000000 so each run gets its own user id.
	 */
	private static final long UID = 7715000000L + System.currentTimeMillis() % 100000;
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		// The pool is bound before the facade is first used.
		db = new JdbcTemplate(TestPools.bind("active"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		// The table names come from this fixed list. The game row is deleted by ACT and the votes
		// by UID.
		for (String table : new String[] { "activityGiftInfo", "activityExtendInfo", "activityGiftRecord" }) {
			db.update("delete from " + table + " where actNo=?", ACT);
		}
		db.update("delete from t_platformgame_info where gameid=?", ACT);
		db.update("delete from t_platformgamevote_info where userid=?", UID);
	}

	@Test
	public void validGiftsComeByDisplayOrderAndStockIsWrittenBack() {
		// Gift 3 is invalid. Valid gifts 1 and 2 have displayOrder 1 and 9, and the list comes
		// back as [2, 1], higher displayOrder first.
		db.update("insert into activityGiftInfo(actNo,moduleId,giftId,leftCount,photo,isValid,displayOrder) values"
				+ "(?,'m1',1,5,'p1.png',1,1),(?,'m1',2,5,'p2.png',1,9),(?,'m1',3,5,'p3.png',0,5)", ACT, ACT, ACT);
		// ipNumLimitPerDay is not inserted. It is read back below as 0.
		db.update("insert into activityExtendInfo(actNo,moduleId,consumeBonus,userPartakeTimePerDayLimit,startTime)"
				+ " values(?,'m1',20,3,'2020-01-02 03:04:05')", ACT);

		ActivityGiftInfo query = new ActivityGiftInfo();
		query.setActNo(ACT);
		query.setIsValid(true);
		List<ActivityGiftInfoDTO> gifts = facade.getActivityGiftBo().getActivityGiftList(query);
		assertEquals(Arrays.asList(2, 1), giftIds(gifts));
		// With module m1 and 2 as the third argument, the result holds only gift 2.
		assertEquals(Arrays.asList(2), giftIds(facade.getActivityGiftBo().getActivityGiftList(ACT, "m1", 2)));

		ActivityGiftInfoDTO gift = gifts.get(0);
		// Takes one from stock. The update writes 4, and the photo stays p2.png, so the other
		// columns are kept.
		gift.setLeftCount(gift.getLeftCount() - 1);
		facade.getActivityGiftBo().updateActivityGift(gift);
		assertEquals(4, db.queryForInt("select leftCount from activityGiftInfo where actNo=? and giftId=2", ACT));
		assertEquals("p2.png", db.queryForObject("select photo from activityGiftInfo where actNo=? and giftId=2", String.class, ACT));

		ActivityExtendInfoDTO ext = facade.getActivityExtendBo().getActivityInfo(ACT, "m1");
		assertEquals(20, ext.getConsumeBonus().intValue());
		assertEquals(3, ext.getUserPartakeTimePerDayLimit().intValue());
		assertEquals(0, ext.getIpNumLimitPerDay().intValue());
		assertTrue(ext.getStartTime().startsWith("2020-01-02 03:04:05"));
		// A module with no row returns null.
		assertEquals(null, facade.getActivityExtendBo().getActivityInfo(ACT, "none"));
	}

	@Test
	public void giftRecordsAreCountedPerTimeWindowAndOrderIdsAreUnique() {
		// A valid gift 2 row, so the record queries below can find its photo.
		db.update("insert into activityGiftInfo(actNo,moduleId,giftId,photo,isValid) values(?,'m1',2,'p2.png',1)", ACT);
		facade.getBaseSo().addObject(record(ACT + "a", "2020-01-01 10:00:00"));
		ActivityGiftRecord today = record(ACT + "b", "2020-01-02 10:00:00");
		facade.getBaseSo().addObject(today);
		try {
			// A repeated record id must throw. The first row stays.
			facade.getBaseSo().addObject(record(ACT + "b", "2020-01-02 11:00:00"));
			fail("a repeated order id was stored twice");
		} catch (RuntimeException expected) {
		}

		ActivityGiftRecord query = new ActivityGiftRecord();
		query.setActNo(ACT);
		query.setUserId(UID);
		// Without a window both records count. With the window set to the second record's day,
		// only record "b" counts.
		assertEquals(2, facade.getBaseSo().countObject(query));
		query.setFromTime("2020-01-02 00:00:00");
		query.setToTime("2020-01-02 23:59:59");
		assertEquals(1, facade.getBaseSo().countObject(query));

		today.setIsSuccess(true);
		// Writes the changed isSuccess back by recordId, where it is stored as 1.
		facade.getBaseSo().updateObjectById(today);
		assertEquals(1, db.queryForInt("select isSuccess from activityGiftRecord where recordId=?", ACT + "b"));

		// With this user and 1 as the last argument, the result is one record, the later of the
		// two.
		List<ActivityGiftRecordDTO> records = facade.getActivityGiftRecordBo().getGiftRecords(ACT, "m1", String.valueOf(UID), 1);
		assertEquals(1, records.size());
		assertTrue(records.get(0).getRecordTime().startsWith("2020-01-02 10:00:00"));
		assertEquals(UID, records.get(0).getUserId().longValue());
		// a second gift in the module neither repeats the records nor lends them its photo
		db.update("insert into activityGiftInfo(actNo,moduleId,giftId,photo,isValid) values(?,'m1',1,'p1.png',1)", ACT);
		// A null user with 0 returns both records, even though gift 1 is now in the module. The
		// first record still carries gift 2's photo.
		records = facade.getActivityGiftRecordBo().getGiftRecordsWithGiftPhoto(ACT, "m1", null, 0);
		assertEquals(2, records.size());
		assertEquals("p2.png", records.get(0).getPhoto());
	}

	@Test
	public void votesAreCountedPerUserAndAddedToTheGame() {
		// Starts at votenum 7, so the raw update below should leave 8.
		db.update("insert into t_platformgame_info(gameid,votenum,display) values(?,7,1)", ACT);
		PlatformGameVote vote = new PlatformGameVote();
		vote.setUserid(UID);
		vote.setGameid(ACT);
		vote.setVotetime(new Date());
		facade.getPlatformGameVoteBo().insert(vote);
		List<Object> params = new ArrayList<Object>();
		params.add(ACT);
		// A raw SQL update with positional parameters taken from the list.
		facade.getPlatformGameActBo().execute("update t_platformgame_info set votenum = votenum + 1 where gameid = ?", params);

		PlatformGameVote query = new PlatformGameVote();
		query.setUserid(UID);
		// A start time one minute in the past counts the vote just stored. One minute in the
		// future counts none.
		query.setFromVotetime(new Date(System.currentTimeMillis() - 60000));
		assertEquals(1, facade.getPlatformGameVoteBo().count(query));
		query.setFromVotetime(new Date(System.currentTimeMillis() + 60000));
		assertEquals(0, facade.getPlatformGameVoteBo().count(query));

		PlatformGameAct act = new PlatformGameAct();
		act.setGameid(ACT);
		assertEquals(8, facade.getPlatformGameActBo().find(act, new Page()).get(0).getVotenum().intValue());
	}

	/**
	 * Every record uses gift 2 in module m1 for UID, so only the id and the time differ.
	 */
	private ActivityGiftRecord record(String orderId, String time) {
		ActivityGiftRecord record = new ActivityGiftRecord();
		record.setRecordId(orderId);
		record.setActNo(ACT);
		record.setModuleId("m1");
		record.setGiftId(2);
		record.setGiftName("g2");
		record.setUserId(UID);
		record.setConsumeBonus(0);
		record.setIp("");
		record.setIsSuccess(false);
		record.setIsNeedReissue(false);
		record.setRecordTime(time);
		return record;
	}

	/**
	 * Keeps the list order, so the assertions also check the sort order.
	 */
	private static List<Integer> giftIds(List<ActivityGiftInfoDTO> gifts) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ActivityGiftInfoDTO gift : gifts) {
			ids.add(gift.getGiftId());
		}
		return ids;
	}
}
