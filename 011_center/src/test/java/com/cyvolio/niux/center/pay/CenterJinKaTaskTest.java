/*
 * Creates a game and a RECHARGE task dated today, reads today's task through todayTask(), tries
 * the gift, then adds a recharge of 60 through the service on port 18090 and reads the task again.
 * Both rows are deleted in finally by their ids.
 */
package com.cyvolio.niux.center.pay;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.center.CenterServer;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Gold-card (jinka) recharge task: today's task shows unfinished and its gift is refused until the user's
 * recharges in the task's game that day (recharge records stand-in) reach the task's minimum.
 */
public class CenterJinKaTaskTest {

	@BeforeClass
	public static void standIns() throws Exception {
		PayStandIn.start();
	}

	@Test
	public void rechargeTaskFinishesWithEnoughRecharge() throws Exception {
		CenterServer.Session s = CenterServer.login();
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The nanoTime remainders keep the ids unique per run yet short; the game id is at most
		// nine characters.
		String gameId = "J" + System.nanoTime() % 100000000L;
		long taskId = System.nanoTime() % 1000000000L;
		CenterServer.sql("vipgame", "insert into games(gameId,gameName) values(?,'jinka game')", gameId);
		CenterServer.sql("vipgame", "insert into jinkatask(taskId,taskType,taskDate,gameId,minRechargeMoney,giftId)"
				+ " values(?,'RECHARGE',?,?,50,0)", taskId, today, gameId);
		try {
			JSONObject task = todayTask(s);
			assertEquals(task.toString(), "0", task.getString("status"));
			assertEquals(0, task.getInt("curRechargeMoney"));
			// rtn 99 for the gift while the task is unfinished.
			assertEquals(99, CenterServer.get("/jinka/gettaskgift.do?taskId=" + taskId, s).getInt("rtn"));

			// A recharge of 60 for this user, game and day passes the minimum of 50, so the next
			// read shows status 1.
			new URL("http://127.0.0.1:18090/recharge/add.do?userId=" + s.userId + "&gameId=" + gameId + "&date=" + today
					+ "&money=60").openStream().close();
			assertEquals("1", todayTask(s).getString("status"));
		} finally {
			CenterServer.sql("vipgame", "delete from games where gameId=?", gameId);
			CenterServer.sql("vipgame", "delete from jinkatask where taskId=?", taskId);
		}
	}

	/**
	 * The session makes the reply's data.todayRechargeTask this user's own.
	 */
	private static JSONObject todayTask(CenterServer.Session s) throws Exception {
		JSONObject reply = CenterServer.get("/jinka/gettasks.do?isLogined=true", s);
		return reply.getJSONObject("data").getJSONObject("todayRechargeTask");
	}
}
