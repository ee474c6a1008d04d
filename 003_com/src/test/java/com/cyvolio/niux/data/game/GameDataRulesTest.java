/*
 * Tests the game-opening data layer against a live database: games and their newest open zones,
 * paged activities with their draw lists and winner names, and spread links that are added, found,
 * updated and deleted. A JdbcTemplate on the bound pool seeds rows directly. Every assertion reads
 * back through the facade singleton, so the seeded rows and the facade reads share one database.
 * Each seeded row carries the per-run MARK or GAME tag, and the @After method deletes by those
 * tags after every test.
 */
package com.cyvolio.niux.data.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.game.facade.FacadeFactory;
import com.cyvolio.niux.data.game.facade.IFacade;
import com.cyvolio.niux.data.game.vo.Kaiqu_act;
import com.cyvolio.niux.data.game.vo.Kaiqu_act_qmcj;
import com.cyvolio.niux.data.game.vo.Kaiqu_fenqu;
import com.cyvolio.niux.data.game.vo.Kaiqu_game;
import com.cyvolio.niux.data.game.vo.PrizeUser;
import com.cyvolio.niux.data.game.vo.Spreadinfo;
import com.cyvolio.testsupport.TestPools;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 开区活动数据层（Hibernate）：游戏与最新分区、活动分页与全民抽奖中奖名单、推广链接的增改删查。
 * 先把连接池绑定到 java:comp/env/jdbc/game，再经 FacadeFactory.INSTANCE 调用。
 */
public class GameDataRulesTest {

	/**
	 * Per-run tag in the range 230000 to 239999, built from the last four digits of the clock. It
	 * serves as send_actno, as the lid of the de-duplication list and as a test user id.
	 */
	private static final int MARK = 230000 + (int) (System.currentTimeMillis() % 10000);
	/**
	 * String form of the tag, used as the game code, as the gift-send game and as the spread-link
	 * flatno.
	 */
	private static final String GAME = "T" + MARK;
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		// The pool is bound before the facade is fetched, in the order the class comment requires.
		db = new JdbcTemplate(TestPools.bind("game"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		db.update("delete from kaiqu_game where game=?", GAME);
		db.update("delete from kaiqu_fenqu where game=?", GAME);
		// Child rows go first, because they are found through their parents: draws through their
		// activities and sent users through their send records.
		db.update("delete from kaiqu_act_qmcj where actid in (select actid from kaiqu_act where send_actno=?)", MARK);
		db.update("delete from kaiqu_act where send_actno=?", MARK);
		db.update("delete from gift_send_user where sid in (select sid from gift_send_rec where game=?)", GAME);
		db.update("delete from gift_send_rec where game=?", GAME);
		db.update("delete from gift_quchong_user where lid=?", MARK);
		db.update("delete from spreadinfo where flatno=?", GAME);
	}

	@Test
	public void gamesByCodeAndNewestOpenFenqu() {
		// Two games share one code: A1 has 3 zones and A2 has 0.
		db.update("insert into kaiqu_game(game,gameid,gamename,fenqu_num) values(?,?,?,3),(?,?,?,0)", GAME, "A1", "one", GAME, "A2", "two");
		int gid = db.queryForInt("select gid from kaiqu_game where game=? and gameid='A2'", GAME);
		assertEquals("two", facade.getKaiquGameBo().findById(gid).getGamename());

		Kaiqu_game query = new Kaiqu_game();
		query.setGame(GAME);
		// With only the game code set, both games match. Passing 1 instead of 0 is expected to cut
		// the result to a single row.
		assertEquals(2, facade.getKaiquGameBo().findGames(query, 0).size());
		assertEquals(1, facade.getKaiquGameBo().findGames(query, 1).size());
		// Narrowing by gameid leaves only A1, whose fenqu_num of 3 comes back.
		query.setGameid("A1");
		assertEquals(3, facade.getKaiquGameBo().findGames(query, 0).get(0).getFenqu_num().intValue());

		// By open time the order is s2 (Jan 3), then s3 (Jan 2), then s1 (Jan 1). s4 is newest but
		// has status 0, so the status filter must drop it.
		db.update("insert into kaiqu_fenqu(game,fenqu,fname,real_opentime,status) values(?,1,'s1','2030-01-01 10:00:00',1),"
				+ "(?,2,'s2','2030-01-03 10:00:00',1),(?,3,'s3','2030-01-02 10:00:00',1),(?,4,'s4','2030-01-09 10:00:00',0)", GAME, GAME, GAME, GAME);
		Kaiqu_fenqu fenqu = new Kaiqu_fenqu();
		fenqu.setGame(GAME);
		fenqu.setStatus(1);
		// Asks for 2 open zones, newest first, and expects s2 then s3.
		List<Kaiqu_fenqu> newest = facade.getKaiquFenquBo().findGameNewFenQu(fenqu, 2);
		assertEquals(2, newest.size());
		assertEquals("s2", newest.get(0).getFname());
		assertEquals("s3", newest.get(1).getFname());
	}

	@Test
	public void actsPageBySheetAndWinnersAreDistinctSentUsers() {
		for (int i = 1; i <= 3; i++) {
			db.update("insert into kaiqu_act(act,act_name,send_actno,status) values(?,?,?,1)", GAME, "act" + i, MARK);
		}
		Kaiqu_act act = new Kaiqu_act();
		act.setSend_actno(MARK);
		PagedFliper fliper = new PagedFliper();
		fliper.setPageSize(2);
		// Three rows at 2 per page make 2 pages. Page 5 lies past the end, yet the test expects
		// the sheet to hold the last page's single row, act3.
		fliper.setPageNo(5);
		fliper.setSortColumn("actid");
		Sheet<Kaiqu_act> page = facade.getKaiquActBo().queryActs(act, fliper);
		assertEquals(3, page.getRowcount());
		assertEquals(1, page.getDatas().size());
		Kaiqu_act last = page.getDatas().iterator().next();
		assertEquals("act3", last.getAct_name());
		assertEquals("act3", facade.getKaiquActBo().queryActByid(last.getActid()).getAct_name());

		// Two draws are open and one has status 0. The status filter keeps two, and the later open
		// time, 2030-01-05, must come first.
		db.update("insert into kaiqu_act_qmcj(actid,opentime,status) values(?,'2030-01-01',1),(?,'2030-01-05',1),(?,'2030-01-09',0)",
				last.getActid(), last.getActid(), last.getActid());
		Kaiqu_act_qmcj qmcj = new Kaiqu_act_qmcj();
		qmcj.setActid(last.getActid());
		qmcj.setStatus(1);
		List<Kaiqu_act_qmcj> draws = facade.getKaiquActQmcjBo().getActQmcjList(qmcj, 5);
		assertEquals(2, draws.size());
		assertEquals("2030-01-05", draws.get(0).getOpentime());

		db.update("insert into gift_send_rec(title,status,game,fenqu) values('sent',3,?,1),('pending',1,?,1)", GAME, GAME);
		int sent = db.queryForInt("select sid from gift_send_rec where game=? and status=3", GAME);
		int pending = db.queryForInt("select sid from gift_send_rec where game=? and status=1", GAME);
		// User MARK appears twice under the sent record (status 3), and MARK+1 appears only under
		// the pending one. The winner list must fold the duplicate and skip the pending record,
		// which leaves exactly one winner.
		db.update("insert into gift_send_user(sid,uid) values(?,?),(?,?),(?,?)", sent, MARK, sent, MARK, pending, MARK + 1);
		// Nicknames come from the de-duplication list keyed by lid MARK.
		db.update("insert into gift_quchong_user(lid,uid,nick) values(?,?,'winner'),(?,?,'waiting')", MARK, MARK, MARK, MARK + 1);
		List<PrizeUser> winners = facade.getKaiquActQmcjBo().getPrizeName(GAME, 1, 10);
		assertEquals(1, winners.size());
		assertEquals(MARK, winners.get(0).getUid());
		assertEquals("winner", winners.get(0).getNickname());
		// Zone 2 has no send records, so it has no winners.
		assertEquals(0, facade.getKaiquActQmcjBo().getPrizeName(GAME, 2, 10).size());
	}

	@Test
	public void spreadInfoIsAddedFoundUpdatedAndDeleted() {
		Spreadinfo info = new Spreadinfo();
		info.setFlatno(GAME);
		info.setAdvNo("adv1");
		info.setJumpurl("http://localhost/a");
		facade.getSpreadInfoBo().addSpreadInfo(info);
		// The test expects addSpreadInfo to write the generated key back into info; later lookups
		// and the delete depend on it.
		long seqId = info.getSeqId();
		assertEquals("adv1", facade.getSpreadInfoBo().querySpreadInfo(seqId).getAdvNo());

		info.setShorturl("http://localhost/s");
		facade.getSpreadInfoBo().updateSpreadinfo(info);
		Spreadinfo query = new Spreadinfo();
		query.setFlatno(GAME);
		query.setShorturl("http://localhost/s");
		// A lookup by flatno and shorturl finds the same row, which shows the update was saved.
		assertEquals(Long.valueOf(seqId), facade.getSpreadInfoBo().querySpreadInfo(query).getSeqId());
		assertEquals(1, facade.getSpreadInfoBo().querySpreadInfoInlist(query, new PagedFliper()).getRowcount());

		facade.getSpreadInfoBo().deleteSpreadInfo(info);
		// After the delete, the lookup by id returns null instead of throwing.
		assertNull(facade.getSpreadInfoBo().querySpreadInfo(seqId));
	}
}
