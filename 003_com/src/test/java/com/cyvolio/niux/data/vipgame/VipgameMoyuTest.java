/*
 * Exercises the Moyu activity, points, server and exchange objects through FacadeFactory.INSTANCE
 * against the vipgame pool. Activities, servers and exchanges are seeded with raw SQL, while
 * points go through addJiFen. addJiFen keeps one record per activity, server and user and adds to
 * it on later calls. Keys start with ACT so clean() can delete this run's rows after each test.
 */
package com.cyvolio.niux.data.vipgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.cyvolio.niux.data.vipgame.bo.moyu.MoyuJiFenBo;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuExchange;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFen;
import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFenHistory;
import com.cyvolio.testsupport.TestPools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 魔域活动（/moyu/*.do）经 FacadeFactory.INSTANCE：当前活动按时间窗口取、积分按活动+区服+用户累加、服务器按 serverid 查、
 * 兑换列表只列本期已兑换的并且新的在前
 */
public class VipgameMoyuTest {

	/**
	 * The like-deletes in clean() catch the "next" and "old" activities and the s1 and s2 servers
	 * built from this prefix.
	 */
	private static final String ACT = "vg4act" + System.currentTimeMillis() % 1000000;
	/**
	 * Milliseconds in a day, held as a long so products like 4000 * DAY (about 3.5e11) don't
	 * overflow int.
	 */
	private static final long DAY = 24L * 3600 * 1000;
	private static JdbcTemplate db;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("vipgame"));
	}

	@After
	public void clean() {
		db.update("delete from myact where actno like ?", ACT + "%");
		db.update("delete from myjifenhistory where jifenid like ?", ACT + "%");
		db.update("delete from myjifen where actno = ?", ACT);
		db.update("delete from myserver where serverid like ?", ACT + "%");
		db.update("delete from myexchange where actno like ?", ACT + "%");
	}

	@Test
	public void currentActivityIsTheOneWhoseWindowHoldsTheTime() {
		long now = System.currentTimeMillis();
		// The current activity spans one day either side of now, and the next one runs from day 10
		// to day 20.
		act(ACT, now - DAY, now + DAY);
		act(ACT + "next", now + 10 * DAY, now + 20 * DAY);

		// With no argument, findInvalid returns the activity whose window holds now. Fifteen days
		// ahead finds the next one, and roughly eleven years back falls in no window, so null
		// comes back.
		assertEquals(ACT, FacadeFactory.INSTANCE.getMoyuActBo().findInvalid().getActno());
		assertEquals(ACT + "next", FacadeFactory.INSTANCE.getMoyuActBo().findInvalid(new Date(now + 15 * DAY)).getActno());
		assertNull(FacadeFactory.INSTANCE.getMoyuActBo().findInvalid(new Date(now - 4000 * DAY)));
	}

	@Test
	public void pointsAddUpPerActivityServerAndUser() {
		MoyuJiFenBo bo = FacadeFactory.INSTANCE.getMoyuJiFenBo();
		// login：加 0 分只建立记录
		MoyuJiFen first = bo.addJiFen(ACT, "1001", ACT + "s1", 0, "player1");
		assertEquals(0, first.getJifennum().intValue());

		// Same activity, user and server, so points add to the first record: 0 + 30 + 12 = 42.
		// rechargeMoney follows the same sum, and the record ends with username player1.
		bo.addJiFen(ACT, "1001", ACT + "s1", 30, "xxxxxx");
		MoyuJiFen jiFen = bo.addJiFen(ACT, "1001", ACT + "s1", 12, "player1");
		assertEquals(first.getJifenid(), jiFen.getJifenid());
		assertEquals(42, jiFen.getJifennum().intValue());
		assertEquals(42, jiFen.getRechargeMoney().intValue());
		assertEquals("player1", jiFen.getUsername());
		assertEquals(ACT + "s1", jiFen.getServerid());
		assertEquals("1001", jiFen.getUserid());

		// A different server gives a separate record starting at its own 5.
		MoyuJiFen otherServer = bo.addJiFen(ACT, "1001", ACT + "s2", 5, "player1");
		assertFalse(otherServer.getJifenid().equals(jiFen.getJifenid()));
		assertEquals(5, otherServer.getJifennum().intValue());

		MoyuJiFenHistory history = new MoyuJiFenHistory();
		history.setJifenid(jiFen.getJifenid());
		history.setThisjifennum(12);
		history.setRecordtime("2024-01-01 10:00:00");
		history.setRemark("recharge");
		FacadeFactory.INSTANCE.getMoyuJiFenHistoryBo().insert(history);
		// History rows are plain inserts tied to the point record by jifenid, so summing them
		// gives the single 12.
		assertEquals(12, db.queryForInt("select sum(thisjifennum) from myjifenhistory where jifenid = ?", jiFen.getJifenid()));
	}

	@Test
	public void serverIsFoundByServerIdAndExchangesListNewestOfTheActivity() {
		db.update("insert into myserver (serverid, servername, areaname, opentime) values (?, 'S1', 'Area1', '2020-01-01 00:00:00')", ACT + "s1");
		assertEquals("S1", FacadeFactory.INSTANCE.getMoyoServerBo().findByServerId(ACT + "s1").getServername());
		// An unknown serverid gives null, not an exception.
		assertNull(FacadeFactory.INSTANCE.getMoyoServerBo().findByServerId(ACT + "none"));

		// Four exchanges of ACT, one of them with status 0, plus a newer one under another
		// activity.
		exchange(ACT, "userAAAA", 1, "2024-01-01 10:00:00");
		exchange(ACT, "userBBBB", 1, "2024-01-03 10:00:00");
		exchange(ACT, "userCCCC", 1, "2024-01-02 10:00:00");
		exchange(ACT, "userDDDD", 0, "2024-01-04 10:00:00");
		exchange(ACT + "old", "userEEEE", 1, "2024-01-05 10:00:00");
		MoyuExchange query = new MoyuExchange();
		query.setStatus(true);
		query.setActno(ACT);
		// Status true and actno ACT leave three exchanges. Page 1 of size 2, newest first, gives B
		// then C, so A falls outside the page.
		List<MoyuExchange> list = FacadeFactory.INSTANCE.getMoyuExchangeBo().find(query, 1, 2);
		assertEquals(2, list.size());
		assertEquals("userBBBB", list.get(0).getUsername());
		assertEquals("userCCCC", list.get(1).getUsername());
	}

	/**
	 * Start and end are written as yyyy-MM-dd HH:mm:ss text in the JVM's default time zone.
	 */
	private static void act(String actno, long start, long end) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		db.update("insert into myact (actno, starttime, endtime) values (?, ?, ?)", actno, format.format(new Date(start)),
				format.format(new Date(end)));
	}

	private static void exchange(String actno, String username, int status, String time) {
		db.update("insert into myexchange (actno, username, giftno, status, exchangetime) values (?, ?, '1501411', ?, ?)", actno,
				username, status, time);
	}
}
