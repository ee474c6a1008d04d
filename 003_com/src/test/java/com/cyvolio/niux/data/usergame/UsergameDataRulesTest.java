/*
 * Exercises the user game history business object on rows inserted with plain SQL for a per-run
 * UID. Plain queries return a user's plays newest first, optionally filtered by game name and
 * capped by a limit. The distinct variant keeps only the latest play of each game, and
 * queryLatestUser returns the most recent rows across all users. A second test checks that the
 * user total comes from the newest user_total row. clean() removes this UID's history and the 2099
 * total rows after each test.
 */
package com.cyvolio.niux.data.usergame;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.data.usergame.facade.FacadeFactory;
import com.cyvolio.niux.data.usergame.facade.IFacade;
import com.cyvolio.niux.data.usergame.vo.User_game_history;
import com.cyvolio.testsupport.TestPools;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 用户游戏记录数据层（Hibernate）：某用户玩过的游戏（新的在前、按游戏去重、条数上限）、最近的记录、最新的用户总数。
 * 先把连接池绑定到 java:comp/env/jdbc/usergame，再经 FacadeFactory.INSTANCE 调用。
 */
public class UsergameDataRulesTest {

	/**
	 * The base lies above the int range (2147483647), so uid must stay a long end to end. The
	 * millisecond offset keeps runs apart.
	 */
	private static final long UID = 3500000000L + System.currentTimeMillis() % 100000;
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("usergame"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		db.update("delete from user_game_history where uid=?", UID);
		// Only the test writes this 2099 timestamp, so existing totals are left alone.
		db.update("delete from user_total where updatetime='2099-12-31 00:00:00'");
	}

	/**
	 * Reduces each row to name@date, using the first ten characters of playtime, so that a whole
	 * result compares as one string. Every playtime returned must be at least ten characters long.
	 */
	private static List<String> played(List<User_game_history> rows) {
		List<String> names = new ArrayList<String>();
		for (User_game_history row : rows) {
			names.add(row.getGamename() + "@" + row.getPlaytime().substring(0, 10));
		}
		return names;
	}

	@Test
	public void playedGamesComeNewestFirstAndDistinctKeepsTheLatestOfEachGame() {
		// Playtimes in 2099 put these rows ahead of existing data, which the queryLatestUser check
		// below relies on.
		db.update("insert into user_game_history(uid,gamename,playtime) values(?,'g1','2099-01-01 10:00:00'),"
				+ "(?,'g2','2099-01-02 10:00:00'),(?,'g1','2099-01-03 10:00:00')", UID, UID, UID);
		// A null name and a limit of 0 return every play, newest first.
		assertEquals("[g1@2099-01-03, g2@2099-01-02, g1@2099-01-01]", played(facade.getUserGameHistoryBo().queryUserPlayGame(UID, null, 0)).toString());
		assertEquals("[g1@2099-01-03, g1@2099-01-01]", played(facade.getUserGameHistoryBo().queryUserPlayGame(UID, "g1", 0)).toString());
		// An empty name filters nothing, just like null, and a limit of 1 keeps only the newest
		// row.
		assertEquals("[g1@2099-01-03]", played(facade.getUserGameHistoryBo().queryUserPlayGame(UID, "", 1)).toString());
		// Of the two g1 plays only the later one (01-03) survives, and the newest-first order
		// still holds.
		assertEquals("[g1@2099-01-03, g2@2099-01-02]", played(facade.getUserGameHistoryBo().queryUserPlayGameDisticnt(UID, null, 0)).toString());
		assertEquals("[g2@2099-01-02]", played(facade.getUserGameHistoryBo().queryUserPlayGameDisticnt(UID, "g2", 5)).toString());

		List<User_game_history> latest = facade.getUserGameHistoryBo().queryLatestUser(2);
		assertEquals("[g1@2099-01-03, g2@2099-01-02]", played(latest).toString());
		// The first latest row must belong to this test's UID, since its 2099-01-03 play is the
		// newest in the table.
		assertEquals(Long.valueOf(UID), latest.get(0).getUid());
	}

	@Test
	public void userTotalIsTheLatestRecord() {
		db.update("insert into user_total(total,updatetime) values(10,'2099-12-31 00:00:00')");
		db.update("insert into user_total(total,updatetime) values(12,'2099-12-31 00:00:00')");
		// Both rows share one updatetime, so the expected 12 means a tie is settled in favour of
		// the row inserted last.
		assertEquals(Long.valueOf(12), facade.getUserTotalBo().getUserTotalList().getTotal());
	}
}
