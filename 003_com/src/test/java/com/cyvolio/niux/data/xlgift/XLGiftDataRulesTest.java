/*
 * Adds a game through XLGiftBo, creates a package for it with BaseSo, imports keys, and checks
 * both the package total and the key query on that game's key table. The game name is time-based
 * so cleanup can find the row by name. The game id is read back with SQL because addGame is not
 * shown returning it.
 */
package com.cyvolio.niux.data.xlgift;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.data.xlgift.bo.BaseSo;
import com.cyvolio.niux.data.xlgift.bo.XLGiftBo;
import com.cyvolio.niux.data.xlgift.facade.FacadeFactory;
import com.cyvolio.niux.data.xlgift.vo.XLGiftGame;
import com.cyvolio.niux.data.xlgift.vo.XLGiftKey;
import com.cyvolio.niux.data.xlgift.vo.XLGiftPackageWebgame;
import com.cyvolio.testsupport.TestPools;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 礼包激活码：添加游戏即建该游戏的激活码表 package_key_&lt;游戏id&gt;，导入激活码存入该表并累加礼包总数。
 * 先把连接池绑定到 java:comp/env/jdbc/xlgift，再经 FacadeFactory.INSTANCE 调用。
 */
public class XLGiftDataRulesTest {

	private static final String NAME = "T038" + System.currentTimeMillis() % 1000000;
	private static JdbcTemplate db;
	/**
	 * Null until addGame succeeds, so cleanup drops the key table and package rows only when a
	 * game was actually created.
	 */
	private Long gameId;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("xlgift"));
	}

	@After
	public void clean() {
		if (gameId != null) {
			// The key table is named after the game id, so it has to be dropped by building that
			// name. Deleting rows would leave the table behind.
			db.execute("drop table if exists package_key_" + gameId);
			db.update("delete from package_webgame_gift where gameId=?", gameId);
		}
		// Runs even when gameId is null, which covers a game row that was inserted before the id
		// lookup failed.
		db.update("delete from package_games where gameName=?", NAME);
	}

	@Test
	public void addedGameGetsAKeyTableAndImportedKeysCountInThePackage() {
		XLGiftBo bo = FacadeFactory.INSTANCE.getXlGiftBo();
		BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
		XLGiftGame game = new XLGiftGame();
		game.setGameName(NAME);
		bo.addGame(game);
		gameId = db.queryForLong("select seqid from package_games where gameName=?", NAME);

		XLGiftPackageWebgame pkg = new XLGiftPackageWebgame();
		pkg.setGameId(gameId);
		pkg.setPlatformId(7L);
		// The total starts at 0, so after the first import it should equal the number of imported
		// keys.
		pkg.setPackageTotal(0);
		long packageId = baseSo.insertReturnId(pkg);
		bo.importWebGiftKey(Arrays.asList("K1", "K2", "K3"), packageId);
		// This import targets a package id that does not exist. The total checked next must still
		// be 3, so keys sent to another package id must not count here.
		bo.importWebGiftKey(Arrays.asList("K4"), packageId + 1000000);
		assertEquals(3, baseSo.findById(XLGiftPackageWebgame.class, packageId).getPackageTotal().intValue());

		XLGiftKey query = new XLGiftKey();
		query.setPlatformId(7L);
		query.setPackageId(packageId);
		assertEquals(3, bo.countQueryGiftKey(query, gameId));
		List<XLGiftKey> keys = bo.queryGiftKey(query, gameId);
		assertEquals("K1", keys.get(0).getGiftKey());
		// A freshly imported key is expected to have status 0, and query order is expected to
		// follow import order.
		assertEquals(0, keys.get(0).getKeyStatus().intValue());
	}
}
