/*
 * Checks lookups on games, game servers and game content through the facade's business objects.
 * Rows are seeded directly with JdbcTemplate and deleted after each test. Game, server and link
 * rows share the TAG prefix in their game id, while content rows share FK in gameFK, and clean()
 * deletes by those keys. Times are built by time(days) as an offset from now, so "already open",
 * "future" and "published" are judged relative to the moment of the run.
 */
package com.cyvolio.niux.data.vipgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.data.vipgame.bo.GameContentBo;
import com.cyvolio.niux.data.vipgame.bo.GameServersBo;
import com.cyvolio.niux.data.vipgame.bo.GamesBo;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.GameContent;
import com.cyvolio.niux.data.vipgame.vo.GameServers;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.testsupport.TestPools;
import com.syriza.common.dao.vo.Page;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 游戏与区服、游戏内容经 FacadeFactory.INSTANCE：按 gameId 取游戏、关键字搜索（网页/手游）、
 * 领任务前的区服开放判断、游戏内容按发布时间与删除标记过滤并分页排序
 */
public class VipgameGamesTest {

	/**
	 * Serves both as the gameId prefix and as the search keyword, so keyword search in the first
	 * test matches only this run's games.
	 */
	private static final String TAG = "vg1" + (System.currentTimeMillis() % 1000000);
	/**
	 * A gameFK in 910000000..910999999 shared by every content row of one run.
	 */
	private static final long FK = 910000000L + System.currentTimeMillis() % 1000000;
	private static JdbcTemplate db;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("vipgame"));
	}

	@After
	public void clean() {
		db.update("delete from games where gameId like ?", TAG + "%");
		db.update("delete from gameservers where gameId like ?", TAG + "%");
		db.update("delete from linkinfo where gameidbytuijian like ?", TAG + "%");
		db.update("delete from GameContent where gameFK = ?", FK);
	}

	@Test
	public void gamesAreFoundByGameIdAndKeywordSearchSplitsWebFromMobileGames() {
		// Game w is a web game (clientType 1, status 1), m a mobile one (clientType 3), and x a
		// web game with status 0. Keyword search must return w for type 0 and m for type 1,
		// leaving x out.
		game(TAG + "w", "web" + TAG, "1", 1);
		game(TAG + "m", "app" + TAG, "1", 3);
		game(TAG + "x", "old" + TAG, "0", 1);
		// A link row for the mobile game keyed by gameidbytuijian. clean() removes it by the same
		// prefix.
		db.update("insert into linkinfo(linklocid, gameidbytuijian, linkurl) values('1601', ?, 'http://dl.example/app')", TAG + "m");
		GamesBo gamesBo = FacadeFactory.INSTANCE.getGamesBo();

		assertEquals("web" + TAG, gamesBo.getGameByGameId(TAG + "w").getGameName());
		// An unknown gameId yields null, not an exception.
		assertNull(gamesBo.getGameByGameId(TAG + "none"));
		Games query = new Games();
		query.setGameId(TAG + "m");
		assertEquals("app" + TAG, gamesBo.findGames(query, new Page()).get(0).getGameName());

		// The second argument picks web (0) or mobile (1). With three tagged games, exactly one
		// comes back for each.
		List<GameDTO> web = gamesBo.queryGamesByKeyWord(TAG, 0);
		assertEquals(1, web.size());
		assertEquals(TAG + "w", web.get(0).getGameId());
		// officialWebSite reaches the DTO exactly as the game() helper built it from the gameId.
		assertEquals("http://" + TAG + "w.example", web.get(0).getOfficialWebSite());
		List<GameDTO> mobile = gamesBo.queryGamesByKeyWord(TAG, 1);
		assertEquals(1, mobile.size());
		assertEquals("app" + TAG, mobile.get(0).getGameName());
	}

	@Test
	public void onlyAnOpenServerWhoseOpenTimeHasComeTakesTasks() throws Exception {
		// s1 is open (status 1) since yesterday, s2 has status 3, and s3 opens tomorrow. So only
		// s1 may take tasks, and s9 does not exist at all.
		server("s1", "1", -1);
		server("s2", "3", -1);
		server("s3", "1", 1);
		GameServersBo serversBo = FacadeFactory.INSTANCE.getGameServersBo();

		assertTrue(serversBo.isValidOpenedGameServerAndCanUserReceiveTask(TAG, "s1"));
		assertFalse(serversBo.isValidOpenedGameServerAndCanUserReceiveTask(TAG, "s2"));
		assertFalse(serversBo.isValidOpenedGameServerAndCanUserReceiveTask(TAG, "s3"));
		assertFalse(serversBo.isValidOpenedGameServerAndCanUserReceiveTask(TAG, "s9"));

		GameServers query = new GameServers();
		query.setGameId(TAG);
		// With both paging arguments at 0, findGameServers returns all three servers. Filtering
		// find by openStatus 1 gives s1 and s3, because no open-time check applies there.
		assertEquals(3, serversBo.findGameServers(query, 0, 0).size());
		query.setOpenStatus("1");
		assertEquals(2, serversBo.find(query, new Page()).size());
	}

	@Test
	public void gameContentListsPublishedUndeletedItemsByOrderThenNewestFirst() {
		// Of six rows, only b, a and c are published, undeleted NEWS. "future" is dated tomorrow,
		// "deleted" is flagged, and "notice" has another type.
		content("b", "NEWS", 5, -2, false);
		content("a", "NEWS", 1, -1, false);
		content("c", "NEWS", 1, -3, false);
		content("future", "NEWS", 9, 2, false);
		content("deleted", "NEWS", 9, -1, true);
		content("notice", "NOTIC", 9, -1, false);
		GameContentBo contentBo = FacadeFactory.INSTANCE.getGameContentBo();

		GameContent query = new GameContent();
		query.setAlreadyDelete(false);
		query.setContentType("NEWS");
		// Caps publishDate at now, which drops the row dated tomorrow.
		query.setToPublishDate(time(0));
		query.setGameFK(FK);
		assertEquals(3, contentBo.count(query));
		// Pages are 1-based with size 2, ordered by displayOrder descending and then newest first.
		// That gives b (order 5), then a (order 1, yesterday), then c (order 1, three days ago).
		// Page 1 holds b and a, and page 2 holds c.
		List<GameContent> first = contentBo.findGameContent(query, 1, 2);
		assertEquals(2, first.size());
		assertEquals("b", first.get(0).getTitle());
		assertEquals("a", first.get(1).getTitle());
		List<GameContent> second = contentBo.findGameContent(query, 2, 2);
		assertEquals(1, second.size());
		assertEquals("c", second.get(0).getTitle());
	}

	private static void game(String gameId, String name, String status, int clientType) {
		// gameNo reuses the gameId, and displayOrder, isHot and isNew are fixed at 0.
		db.update("insert into games(gameId, gameNo, gameName, officialWebSite, status, clientType, displayOrder, isHot, isNew)"
				+ " values(?, ?, ?, ?, ?, ?, 0, 0, 0)", gameId, gameId, name, "http://" + gameId + ".example", status, clientType);
	}

	private static void server(String serverId, String openStatus, int days) {
		db.update("insert into gameservers(gameId, serverId, openStatus, fenQuNum, openTime) values(?, ?, ?, 1, ?)",
				TAG, serverId, openStatus, time(days));
	}

	private static void content(String title, String type, int order, int days, boolean deleted) {
		db.update("insert into GameContent(title, contentType, displayOrder, publishDate, alreadyDelete, gameFK, bold, red)"
				+ " values(?, ?, ?, ?, ?, ?, 0, 0)", title, type, order, time(days), deleted, FK);
	}

	private static String time(int days) {
		// The multiplier is a long, so days * 86400000L cannot overflow int. The result is
		// formatted in the JVM's default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
	}
}
