/*
 * Checks that each developer platform VO maps onto its table. Each VO is inserted through a plain
 * BaseDaoImpl over the bound pool and read back with findByObject. The inserted object itself
 * serves as the filter, except for the game, which is found by a name pattern.
 */
package com.cyvolio.niux.data.developerplatform;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.data.developerplatform.vo.DeveloperGames;
import com.cyvolio.niux.data.developerplatform.vo.DeveloperGamesIncome;
import com.cyvolio.niux.data.developerplatform.vo.DeveloperInterfaces;
import com.cyvolio.niux.data.developerplatform.vo.DeveloperSyncLog;
import com.cyvolio.testsupport.TestPools;
import com.syriza.common.dao.BaseDaoImpl;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 开发者平台没有门面，只有表的 VO：经 com.syriza 的 BaseDaoImpl 写入、读回四张表（列与字段一一对应），
 * 游戏名按 gameNameLike 模糊查询。连接池绑定在 java:comp/env/jdbc/developerplatform。
 */
public class DeveloperplatformDataRulesTest {

	/**
	 * The run tag is written into the gameId or faceKey of every row, so clean() deletes exactly
	 * this run's rows.
	 */
	private static final String GAME = "T22" + System.currentTimeMillis() % 100000;
	private static BaseDaoImpl dao;

	@BeforeClass
	public static void bindPool() throws Exception {
		dao = new BaseDaoImpl();
		dao.setDataSource(TestPools.bind("developerplatform"));
	}

	@After
	public void clean() {
		// Three tables are keyed by gameId in this test, while developer_interfaces rows are keyed
		// by faceKey, so that table is cleaned separately.
		for (String table : new String[] { "developer_games", "developer_games_income", "developer_sync_log" }) {
			dao.getJdbcTemplate().update("delete from " + table + " where gameId=?", GAME);
		}
		dao.getJdbcTemplate().update("delete from developer_interfaces where faceKey=?", GAME);
	}

	@Test
	public void eachTableTakesAndGivesBackItsVo() {
		DeveloperGames game = new DeveloperGames();
		game.setGameId(GAME);
		game.setGameName("dragon " + GAME);
		game.setMoneyRate(10);
		dao.insert(game);
		DeveloperGames like = new DeveloperGames();
		// The pattern ends with the tag, so it matches the name "dragon " + GAME and nothing left
		// by other runs; exactly one row is expected.
		like.setGameNameLike("%" + GAME);
		List<DeveloperGames> found = dao.findByObject(DeveloperGames.class, like, null);
		assertEquals(1, found.size());
		assertEquals(Integer.valueOf(10), found.get(0).getMoneyRate());

		DeveloperGamesIncome income = new DeveloperGamesIncome();
		income.setGameId(GAME);
		income.setIncomeTotal(new BigDecimal("12.50"));
		dao.insert(income);
		// Stored as 12.50 and compared with compareTo, so scale differences in the value read back
		// do not matter.
		assertEquals(0, new BigDecimal("12.5").compareTo(dao.findByObject(DeveloperGamesIncome.class, income, null).get(0).getIncomeTotal()));

		DeveloperInterfaces face = new DeveloperInterfaces();
		face.setFaceKey(GAME);
		face.setStatus(1);
		dao.insert(face);
		assertEquals(Integer.valueOf(1), dao.findByObject(DeveloperInterfaces.class, face, null).get(0).getStatus());

		DeveloperSyncLog log = new DeveloperSyncLog();
		log.setGameId(GAME);
		log.setMsg("ok");
		dao.insert(log);
		assertEquals("ok", dao.findByObject(DeveloperSyncLog.class, log, null).get(0).getMsg());
	}
}
