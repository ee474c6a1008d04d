/*
 * Drives the vote campaigns end to end. activity() rewrites the campaign's row in the vipgame
 * activity table to move its time window relative to now. The tests log in a user, seed the active
 * schema, call the vote, prize and info endpoints, and read the database back to confirm counts.
 * Both tests reuse the fixed actnos bigact and platformgame, so each run replaces the row before
 * use and deletes it afterwards. The finally blocks also remove every row keyed by the user's id.
 */
package com.cyvolio.niux.center.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.center.CenterServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Votes of the big-act and platform-game campaigns: a vote is counted inside the activity's time window only,
 * with the per-day and per-game limits the commands set.
 */
public class CenterActivityVoteTest {
	/**
	 * Timestamp layout written into the starttime and endtime columns.
	 */
	private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Deletes any earlier row for actNo first, so each call leaves exactly one window. Offsets are
	 * whole days from now: (1, 2) lies wholly in the future, (-2, -1) wholly in the past, and (-1,
	 * 1) spans now.
	 */
	private static void activity(String actNo, long startOffsetDays, long endOffsetDays) throws Exception {
		// 24 * 3600 * 1000 = 86400000 ms per day, computed as long so the products with the day
		// offsets stay in long arithmetic.
		long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
		CenterServer.sql("vipgame", "delete from activity where actno=?", actNo);
		CenterServer.sql("vipgame", "insert into activity(actno,title,starttime,endtime,actstatus) values(?,?,?,?,'1')",
				actNo, actNo, TIME.format(new Date(now + startOffsetDays * day)),
				TIME.format(new Date(now + endOffsetDays * day)));
	}

	@Test
	public void bigActVoteCountsInsideWindowWithIntervalRule() throws Exception {
		CenterServer.Session user = CenterServer.login();
		String gameId = "g" + System.nanoTime() % 1000000;
		// Seeds player 24 with zero votes; after one accepted vote the votenum check below expects
		// 1.
		CenterServer.sql("active", "insert into t_bigact_info(gameid,playerno,votenum) values(?,'24',0)", gameId);
		try {
			// The windows go future, then past, then current, and each gives a different refusal
			// before the accepted vote.
			activity("bigact", 1, 2);
			assertEquals("活动还没开始，敬请关注。", vote(user, "24"));
			activity("bigact", -2, -1);
			assertEquals("抱歉，本次活动已经结束，请参加我们的其它活动！", vote(user, "24"));
			activity("bigact", -1, 1);
			// Player 25 has no row seeded here, so the vote is refused even inside the window.
			assertEquals("参数无效", vote(user, "25"));

			JSONObject ok = CenterServer.get("/bigact/vote.do?playerno=24", user);
			assertEquals(ok.toString(), 0, ok.getInt("rtn"));
			// After this first accepted vote the reply reports 2 votes left.
			assertEquals(2, ok.getJSONObject("data").getInt("leftvotenum"));
			assertEquals(1, ((Number) CenterServer.query("active", "select votenum from t_bigact_info where gameid=?",
					gameId)).intValue());
			// the next vote of the same user waits 10 minutes
			assertEquals("非常抱歉，距离您上次投票不足10分钟，请稍后再为喜欢的美女投票。", vote(user, "24"));

			// the winners' list shows the latest first prizes
			CenterServer.sql("active", "insert into t_bigactprize_info(userid,nickname,prizetime,prizetype) "
					+ "values(?,?,now(),'ONE')", String.valueOf(user.userId), gameId);
			String winners = CenterServer.get("/bigact/getPrizeList.do").getJSONObject("data").getJSONArray("prizeList")
					.toString();
			assertTrue(winners, winners.contains(gameId));

			JSONObject info = CenterServer.get("/bigact/getVoteInfo.do");
			assertEquals(0, info.getInt("rtn"));
			assertEquals(gameId, info.getJSONObject("data").getJSONObject("info").getJSONObject("24").getString("gameid"));
		} finally {
			CenterServer.sql("vipgame", "delete from activity where actno='bigact'");
			CenterServer.sql("active", "delete from t_bigact_info where gameid=?", gameId);
			CenterServer.sql("active", "delete from t_bigactvote_info where userid=?", String.valueOf(user.userId));
			CenterServer.sql("active", "delete from t_bigactprize_info where userid=?", String.valueOf(user.userId));
		}
	}

	/**
	 * Asserts that the reply is a refusal (rtn 1) and returns data.msg, so callers can compare the
	 * exact text.
	 */
	private static String vote(CenterServer.Session user, String playerNo) throws Exception {
		JSONObject reply = CenterServer.get("/bigact/vote.do?playerno=" + playerNo, user);
		assertEquals(reply.toString(), 1, reply.getInt("rtn"));
		return reply.getJSONObject("data").getString("msg");
	}

	@Test
	public void platformGameVoteOncePerGameADay() throws Exception {
		// Registers the code under lot 81 through CenterGiftCodeTest.standIn. Game 000081's first
		// vote must hand back exactly this code.
		CenterGiftCodeTest.outsideServices();
		CenterServer.Session user = CenterServer.login();
		String code = "pg" + System.nanoTime();
		CenterGiftCodeTest.standIn("/card/addcodes.do?lot=81&codes=" + code);
		// Game 000081 is seeded as displayed (display 1) with no votes.
		CenterServer.sql("active", "insert into t_platformgame_info(gameid,votenum,display) values('000081',0,1)");
		try {
			activity("platformgame", -1, 1);
			// Before any vote the user has no draw chance, and the reply carries a top-level msg.
			assertEquals("您还未获得抽奖机会，请参与投票再来哟！", prize(user).getString("msg"));
			JSONObject first = CenterServer.get("/platformgame/vote.do?gameId=000081", user);
			assertEquals(1, ((Number) CenterServer.query("active", "select count(*) from t_platformgamevote_info "
					+ "where userid=? and gameid='000081'", user.userId)).intValue());
			// the first vote for a game hands out its gift code
			assertEquals(first.toString(), code, first.getJSONObject("data").getString("code"));
			assertEquals(Boolean.TRUE, CenterServer.query("active", "select status from t_platformgamegift_info "
					+ "where userid=?", user.userId));
			JSONObject again = CenterServer.get("/platformgame/vote.do?gameId=000081", user);
			assertEquals("非常抱歉，每款游戏每天只能投一次票，建议您明日再为它投票哦。",
					again.getJSONObject("data").getString("msg"));
			// Game 000001 has no row here, so the vote is refused as invalid.
			assertEquals("参数无效", CenterServer.get("/platformgame/vote.do?gameId=000001", user)
					.getJSONObject("data").getString("msg"));

			// one vote, one draw: the first draw wins the first prize, a 1 yuan voucher of the cash service
			JSONObject won = prize(user);
			assertEquals(won.toString(), "ONE", won.getJSONObject("data").getString("prizeType"));
			// The cash service reports, as the string "1", one voucher given to this user.
			assertEquals("1", CenterGiftCodeTest.standIn("/cash/given.do?userId=" + user.userId));
			assertEquals("非常抱歉，您的抽奖机会已用完，参与投票，即可获得抽奖机会：）",
					prize(user).getString("msg"));
			// The stored winner name is searched in quotes, so it must match a whole JSON string
			// and not just part of a longer name.
			String winner = (String) CenterServer.query("active", "select username from t_platformgameprize_info "
					+ "where userid=?", user.userId);
			String winners = CenterServer.get("/platformgame/getPrizeList.do").getJSONObject("data")
					.getJSONArray("prizeList").toString();
			assertTrue(winners, winners.contains("\"" + winner + "\""));

			JSONObject info = CenterServer.get("/platformgame/getVoteInfo.do");
			assertEquals(info.toString(), 0, info.getInt("rtn"));
		} finally {
			CenterServer.sql("vipgame", "delete from activity where actno='platformgame'");
			CenterServer.sql("active", "delete from t_platformgame_info where gameid='000081'");
			CenterServer.sql("active", "delete from t_platformgamevote_info where userid=?", user.userId);
			CenterServer.sql("active", "delete from t_platformgamegift_info where userid=?", user.userId);
			CenterServer.sql("active", "delete from t_platformgameprize_info where userid=?", user.userId);
		}
	}

	/**
	 * Draw request for the logged-in user. Callers read either the top-level msg or
	 * data.prizeType.
	 */
	private static JSONObject prize(CenterServer.Session user) throws Exception {
		return CenterServer.get("/platformgame/getPrize.do", user);
	}
}
