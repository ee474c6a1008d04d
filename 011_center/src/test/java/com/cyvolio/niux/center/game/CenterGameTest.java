/*
 * Exercises the center's game endpoints against the vipgame, manager, jinzuan and jinzuanbiz
 * schemas. It covers game info and lookups, login-day streaks, user grading, moyu act rules and
 * points, first-pay gifts, points rewards, page ads, appointed users and the servers file. JUnit
 * builds a new instance per test, so every test gets a fresh gameId, and the @After method deletes
 * the rows filed under it from six tables and the game's servers file. The class starts
 * GameUserInfoServer once, and GameInfoServer unless its port is already bound. The tests set role
 * levels, online times and played games on the first, and charges and levels on the second (port
 * 18110). get reads center responses with an optional cookie, and payServices reads totals from
 * port 18090. Tests that seed other tables clean them in their own finally blocks.
 */
package com.cyvolio.niux.center.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.lottery.CenterSignInTest;
import com.cyvolio.niux.center.pay.PayStandIn;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.stub.game.GameInfoServer;
import com.cyvolio.stub.game.GameUserInfoServer;

import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.io.File;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.nio.file.Files;
import java.util.Date;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Game commands against MariaDB: game info (the SDK's /game/getonlygameinfo.do too), login-day streaks and the
 * one-grade-per-user game points, the moyu act (servers, login rules, signed points), partner online times, the
 * first-pay gift (a game coin on a server without a charge, once by the member's jinzuan privilege) and the
 * unreceived points rewards from the games' played/paid data.
 */
public class CenterGameTest {
	/**
	 * "c6" plus at most eight digits of the clock, recomputed for every test instance.
	 */
	private final String gameId = "c6" + (System.nanoTime() % 100000000L);

	@After
	public void clean() throws Exception {
		// Every table is keyed by gameId except linkinfo, which is matched on gameidbytuijian;
		// hence the column choice inside the loop.
		for (String table : new String[] { "games", "gameservers", "linkinfo", "gameloginrecord",
				"gamepointinitiation", "usergradepoint" }) {
			CenterServer.sql("vipgame", "delete from " + table + " where "
					+ ("linkinfo".equals(table) ? "gameidbytuijian" : "gameId") + "=?", gameId);
		}
		// Removes the servers file that the cacheupdate step writes under gamedatafilepath.
		new File(EnvPropertyUtil.loadProperty("niux", "gamedatafilepath") + "fenqu/" + gameId + ".json").delete();
	}

	@Test
	public void gameInfoFromTheGameServersAndLinks() throws Exception {
		CenterServer.sql("vipgame", "insert into games(gameId,gameNo,gameName,officialWebSite,gameType,gameDesc,status,clientType)"
				+ " values(?,?,?,'http://game.test/','2','desc','1',0)", gameId, "no" + gameId, "Name" + gameId);
		// Three servers, two of them with openStatus "1": serverCount 2 counts only the open ones.
		// linkinfo's ext1 "123" under location 664 comes back as onlineCount.
		for (String open : new String[] { "1", "1", "0" }) {
			CenterServer.sql("vipgame", "insert into gameservers(gameId,openStatus) values(?,?)", gameId, open);
		}
		CenterServer.sql("vipgame", "insert into linkinfo(linklocid,gameidbytuijian,ext1) values('664',?,'123')",
				gameId);

		JSONObject info = CenterServer.get("/game/getgameinfo.do?gameid=" + gameId).getJSONObject("data");
		assertEquals(2, info.getInt("serverCount"));
		assertEquals(123, info.getInt("onlineCount"));
		assertEquals("写实", info.getString("gameType"));

		// the SDK's lookup, by id or by number
		JSONObject only = CenterServer.get("/game/getonlygameinfo.do?gameId=" + gameId);
		// The whole response is passed as the failure message, to show what came back when the
		// name does not match.
		assertEquals(only.toString(), "Name" + gameId, only.getJSONObject("data").getString("gameName"));
		only = CenterServer.get("/game/getonlygameinfo.do?gameNo=no" + gameId);
		assertEquals(gameId, only.getJSONObject("data").getString("gameId"));
		// Neither gameId nor gameNo given: rtn 13. An unknown gameid on getgameinfo gives 2.
		assertEquals(13, CenterServer.get("/game/getonlygameinfo.do").getInt("rtn"));

		assertEquals(gameId, CenterServer.get("/game/queryGamesByKeyWords.do?keyword=Name" + gameId)
				.getJSONArray("data").getJSONObject(0).getString("gameId"));
		assertEquals(2, CenterServer.get("/game/getgameinfo.do?gameid=none" + gameId).getInt("rtn"));
	}

	@Test
	public void loginDaysCountOnlyFollowingDays() throws Exception {
		String q = "?gameId=" + gameId + "&userId=42";
		// isLogined is false before any record. Two adds on the same day count as one day.
		assertEquals(false, CenterServer.get("/game/queryLoginDays.do" + q).getBoolean("isLogined"));
		CenterServer.get("/game/addLoginDays.do" + q);
		CenterServer.get("/game/addLoginDays.do" + q);
		assertEquals(1, CenterServer.get("/game/queryLoginDays.do" + q).getInt("loginDays"));

		// Moving lastDate to yesterday makes the next add a following day, so the streak becomes
		// 2.
		setLastDate(1);
		CenterServer.get("/game/addLoginDays.do" + q);
		assertEquals(2, CenterServer.get("/game/queryLoginDays.do" + q).getInt("loginDays"));

		// a gap: the streak is gone in the query; the next login starts it again at 1
		setLastDate(3);
		JSONObject gap = CenterServer.get("/game/queryLoginDays.do" + q);
		assertEquals(true, gap.getBoolean("isLogined"));
		assertEquals(0, gap.getInt("loginDays"));
		CenterServer.get("/game/addLoginDays.do" + q);
		assertEquals(1, CenterServer.get("/game/queryLoginDays.do" + q).getInt("loginDays"));
	}

	/**
	 * Formats the local date daysAgo days before now as yyyy-MM-dd and writes it as this game's
	 * lastDate. The 24L keeps the millisecond product in long arithmetic.
	 */
	private void setLastDate(int daysAgo) throws Exception {
		String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo
				* 24L * 3600 * 1000));
		CenterServer.sql("vipgame", "update gameloginrecord set lastDate=? where gameId=?", day, gameId);
	}

	@Test
	public void aUserGradesAGameOnce() throws Exception {
		// Every initial point is 8, so the game's averages start from 8.
		CenterServer.sql("vipgame", "insert into gamepointinitiation(gameId,initTotalPoint,initPicPoint,initSoundPoint,"
				+ "initDutyPoint,initOperatePoint,initFeaturePoint) values(?,8,8,8,8,8,8)", gameId);
		CenterServer.Session session = CenterServer.login();
		String grade = "/point/submitUserPoint.do?gameId=" + gameId
				+ "&picPoint=10&soundPoint=10&dutyPoint=10&operatePoint=10&featurePoint=10";
		// A picPoint of 11 is refused with 1. The valid grade is accepted with 0, and the same
		// user's second grade is refused with 2, leaving a single row.
		assertEquals(1, CenterServer.get(grade.replace("picPoint=10", "picPoint=11"), session).getInt("rtn"));
		assertEquals(0, CenterServer.get(grade, session).getInt("rtn"));
		assertEquals(2, CenterServer.get(grade, session).getInt("rtn"));
		assertEquals(1L, ((Number) CenterServer.query("vipgame",
				"select count(*) from usergradepoint where gameId=?", gameId)).longValue());

		JSONObject point = CenterServer.get("/point/getPointInfo.do?gameId=" + gameId).getJSONObject("data");
		// (8*10000 + 50) / (10000 + 5), rounded to two places
		assertEquals(8.0, point.getDouble("totalPoint"), 0.001);
		assertEquals(8, point.getInt("picPoint"));
		// An unknown gameId is answered with rtn 2.
		assertTrue(CenterServer.get("/point/getPointInfo.do?gameId=none" + gameId).getInt("rtn") == 2);
	}

	/** The user-info service of the game operators (moyu role levels) and the partner's online times. */
	private static GameUserInfoServer gameUsers;

	/** The games' data service (played, paid, charges), unless one already runs. */
	private static GameInfoServer gameInfo;

	/**
	 * GameUserInfoServer must start. GameInfoServer gets its key from the niuxclient
	 * UserGameInfo_priKey property. When its port is bound it is left null, so the AfterClass
	 * method stops only what this class started.
	 */
	@BeforeClass
	public static void gameUserService() throws Exception {
		gameUsers = new GameUserInfoServer();
		gameUsers.start();
		try {
			gameInfo = new GameInfoServer(EnvPropertyUtil.loadProperty("niuxclient", "UserGameInfo_priKey"));
			gameInfo.start();
		} catch (BindException e) {
			gameInfo = null;
		}
	}

	@AfterClass
	public static void stopGameUserService() {
		gameUsers.stop();
		if (gameInfo != null) {
			gameInfo.stop();
		}
	}

	/**
	 * Opening the stream is what sends the GET; the body is discarded.
	 */
	private static void gameInfo(String pathAndQuery) throws Exception {
		new URL("http://127.0.0.1:18110" + pathAndQuery).openStream().close();
	}

	@Test
	public void firstPayGiftOnlyWithoutAChargeOnTheServer() throws Exception {
		// Starts the jinzuan and pay services the first-pay gift depends on. Only jinzuan is
		// stopped again in the finally block.
		CenterSignInTest.startJinzuan();
		PayStandIn.start();
		CenterServer.Session user = CenterServer.login();
		long uid = user.userId;
		// a jinzuan member with this month's free first pay (privilege 1), once
		CenterServer.sql("jinzuan", "insert into jinzuan_membership(userId,growthValue,levelNum,registerTime,"
				+ "memberExpireDate) values(?,0,1,now(),date_add(curdate(),interval 30 day))", uid);
		CenterServer.sql("jinzuan", "insert into jinzuan_privilege(privilegeType,levelNum,isAnnual,value,isvalid,inputBy)"
				+ " values(1,1,0,1,1,'c6test')");
		// yearMonth is the current month in MySQL's '%Y-%m' form, so the privilege is found for
		// this month only.
		CenterServer.sql("jinzuan", "insert into jinzuan_privilegereceiveinfo(userId,privilegeType,totalValue,"
				+ "availableValue,yearMonth,recordTime,isvalid) values(?,1,1,1,date_format(now(),'%Y-%m'),now(),1)", uid);
		String total = "/yuanbao/total.do?userName=" + UserUtility.getUserNameByUserId(String.valueOf(uid))
				+ "&gameId=" + gameId;
		try {
			// A charge recorded on s1 makes the gift on s1 refused with 103. On s2 there is no
			// charge, so it is granted.
			gameInfo("/game/addcharge.do?userId=" + uid + "&gameId=" + gameId + "&serverId=s1");
			String pay = "/gamefirstpay/dogamefirstpay.do?gameid=" + gameId + "&roleid=r&serverid=";
			assertEquals(103, CenterServer.get(pay + "s1", user).getInt("rtn"));
			// no charge on s2: one game coin, recorded, the privilege used
			JSONObject given = CenterServer.get(pay + "s2", user);
			assertEquals(given.toString(), 0, given.getInt("rtn"));
			assertEquals("1", payServices(total));
			assertEquals(1L, ((Number) CenterServer.query("jinzuanbiz", "select count(*) from jinzuan_gamefirstpay"
					+ " where userId=? and gameId=? and serverId='s2' and money=1", uid, gameId)).longValue());
			// the month's privilege is used up: refused, nothing more given
			assertEquals(5, CenterServer.get(pay + "s2", user).getInt("rtn"));
			// With the single available use spent, the repeat on s2 is refused with 5 and the coin
			// total stays "1".
			assertEquals("1", payServices(total));
		} finally {
			for (String table : new String[] { "jinzuan_membership", "jinzuan_privilegereceiveinfo",
					"jinzuan_privilegereceivehistory" }) {
				CenterServer.sql("jinzuan", "delete from " + table + " where userId=?", uid);
			}
			// The privilege row is found by its inputBy marker, since it carries no userId.
			CenterServer.sql("jinzuan", "delete from jinzuan_privilege where inputBy='c6test'");
			CenterServer.sql("jinzuanbiz", "delete from jinzuan_gamefirstpay where userId=?", uid);
			CenterSignInTest.stopJinzuan();
		}
	}

	private static String payServices(String pathAndQuery) throws Exception {
		// The "\\A" delimiter makes next() return the whole body in one token.
		return new Scanner(new URL("http://127.0.0.1:18090" + pathAndQuery).openStream(), "UTF-8").useDelimiter("\\A")
				.next();
	}

	@Test
	public void unreceivedJiFenRewardFromPlayedAndPaidGames() throws Exception {
		CenterServer.Session user = CenterServer.login();
		String name = UserUtility.getUserNameByUserId(String.valueOf(user.userId));
		// Inserts a released reward of 10 for the user, with the reward type given per call.
		String reward = "insert into jifenrewardrecord(userId,bonusNum,rewardType,releaseStatus,recordTime) values(?,10,?,1,"
				+ "now())", unreceived = "/jifenreward/getUnReceivedJiFenReward.do";
		CenterServer.sql("vipgame", reward, user.userId, 1);
		try {
			// The keys of data are reward types. With a type 1 record and a level-3 role, type 5
			// is reported as true. After a type 5 record and a charge, type 3 is.
			gameInfo("/game/setlevel.do?userName=" + name + "&gameId=" + gameId + "&serverId=s1&level=3");
			assertEquals(true, CenterServer.get(unreceived, user).getJSONObject("data").getBoolean("5"));
			CenterServer.sql("vipgame", reward, user.userId, 5);
			gameInfo("/game/addcharge.do?userId=" + user.userId + "&gameId=" + gameId + "&serverId=s1");
			assertEquals(true, CenterServer.get(unreceived, user).getJSONObject("data").getBoolean("3"));
		} finally {
			CenterServer.sql("vipgame", "delete from jifenrewardrecord where userId=?", user.userId);
		}
	}

	@Test
	public void moyuServersLoginAndPoints() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
		// Two servers in the area named gameId: "n" opened 2 days ago and "o" 30 days ago. Area
		// and server ids both come from gameId, so they do not collide.
		CenterServer.sql("vipgame", "insert into myserver(opentime,areaname,serverid,servername) values(?,?,?,'new'),"
				+ "(?,?,?,'old')", f.format(new Date(now - 2 * day)), gameId, gameId + "n",
				f.format(new Date(now - 30 * day)), gameId, gameId + "o");
		CenterServer.Session session = CenterServer.login();
		// The usrname cookie holds the role name used for the level lookups on the game user
		// service.
		String cookie = session.cookie() + "; usrname=player" + gameId;
		try {
			// Scans all areas for the one named gameId and keeps its server count.
			JSONArray areas = CenterServer.get("/moyu/getServersJs.do").getJSONArray("data");
			int found = 0;
			for (int i = 0; i < areas.length(); i++) {
				if (gameId.equals(areas.getJSONObject(i).getString("areaname"))) {
					found = areas.getJSONObject(i).getJSONArray("servers").length();
				}
			}
			assertEquals(2, found);

			String login = "/moyu/login.do?serverid=";
			// Before any myact row exists, login answers with the act-closed text. The act
			// inserted next runs from one day ago to one day ahead.
			assertTrue(get(login + gameId + "o", cookie).contains("活动已经结束或尚未开启"));
			CenterServer.sql("vipgame", "insert into myact(actno,starttime,endtime) values(?,?,?)", gameId,
					f.format(new Date(now - day)), f.format(new Date(now + day)));
			// a server opened less than 15 days ago, one not in the act, a role under level 70: no part
			assertTrue(get(login + gameId + "n", cookie).contains("开服时间不足15天"));
			assertTrue(get(login + "none" + gameId, cookie).contains("暂时无法参与"));
			// Role level 69 is refused with the level text. At 80, login returns JSON with
			// exchangenum 0.
			gameUsers.setRoleLevel("moyu", gameId + "o", "player" + gameId, 69);
			assertTrue(get(login + gameId + "o", cookie).contains("等级不足70级"));
			gameUsers.setRoleLevel("moyu", gameId + "o", "player" + gameId, 80);
			assertEquals(0, new JSONObject(get(login + gameId + "o", cookie)).getJSONObject("data")
					.getInt("exchangenum"));

			// the game's signed points call adds to the user's row; a wrong signature adds nothing
			String uid = String.valueOf(session.userId), server = gameId + "o";
			// The signature covers uid, server and the points "30" concatenated in that order.
			// Prefixing "x" spoils it: the call answers "1" and adds nothing, and the correct one
			// answers "0".
			String sign = SignUtil.sign(uid + server + "30", "YOUR_SIGN_KEY");
			String points = "/moyu/updateJiFeng.do?userid=" + uid + "&serverid=" + server + "&jifennum=30&account=p";
			assertEquals("1", get(points + "&sign=x" + sign, null));
			assertEquals("0", get(points + "&sign=" + sign, null));
			// The signed 30 points show as exchangenum, and the role's level 80 is recorded as
			// levelnum.
			assertEquals(30, new JSONObject(get(login + server, cookie)).getJSONObject("data").getInt("exchangenum"));
			assertEquals(80, ((Number) CenterServer.query("vipgame", "select levelnum from myjifen where userid=? and "
					+ "actno=?", uid, gameId)).intValue());

			// the act's exchanges, names masked
			CenterServer.sql("vipgame", "insert into myexchange(status,username,giftno,actno) values(1,'player01',"
					+ "'1',?),(0,'hidden01','1',?)", gameId, gameId);
			// Only the status-1 exchange is listed. The masking keeps two characters at each end:
			// "player01" has 8, so it becomes "pl" + four asterisks + "01".
			JSONArray exchanges = CenterServer.get("/moyu/getExchangeList.do").getJSONObject("data").getJSONArray("list");
			assertEquals(1, exchanges.length());
			assertEquals("pl****01", exchanges.getJSONObject(0).getString("username"));
		} finally {
			CenterServer.sql("vipgame", "delete from myexchange where actno=?", gameId);
			// History rows are deleted before myjifen because their subquery selects from myjifen.
			CenterServer.sql("vipgame", "delete from myjifenhistory where jifenid in (select jifenid from myjifen where"
					+ " actno=?)", gameId);
			CenterServer.sql("vipgame", "delete from myjifen where actno=?", gameId);
			CenterServer.sql("vipgame", "delete from myserver where areaname=?", gameId);
			CenterServer.sql("vipgame", "delete from myact where actno=?", gameId);
		}
	}

	@Test
	public void onlineTimeFromThePartner() throws Exception {
		// The partner service reports 3600 seconds for this user id, and the center returns it
		// unchanged as data.online.
		gameUsers.setOnlineSeconds("77" + gameId, 3600);
		assertEquals(3600, CenterServer.get("/game/getTtaxyGameTime.do?userId=77" + gameId).getJSONObject("data")
				.getInt("online"));
	}

	@Test
	public void guessedGamesShareAFeatureWithTheGamesTheUserPlays() throws Exception {
		String other = gameId + "b";
		int feature = (int) (System.nanoTime() % 100000000L);
		// The two games get different features: the played one has feature and the other has
		// feature + 1. Both have an open server.
		CenterServer.sql("vipgame", "insert into games(gameId,gameName,gameType,gameFeature,status,clientType) values"
				+ "(?,'played','2',?,'1',0),(?,'other','2',?,'1',0)", gameId, feature, other, feature + 1);
		CenterServer.sql("vipgame", "insert into gameservers(gameId,openStatus,openTime) values(?,'1','2024-01-01'),"
				+ "(?,'1','2024-01-01')", gameId, other);
		try {
			gameUsers.addUserGame("player" + gameId, gameId);
			// getText returns the body, and the check requires the played game's quoted id and no
			// trace of the other game.
			String games = CenterServer.getText("/guess/getgames.do?username=player" + gameId + "&sessionid=s", null);
			assertTrue(games, games.contains("\"" + gameId + "\"") && !games.contains(other));
		} finally {
			CenterServer.sql("vipgame", "delete from games where gameId=?", other);
			CenterServer.sql("vipgame", "delete from gameservers where gameId=?", other);
		}
	}

	@Test
	public void pageAdsContentsAppointedUsersAndServerFile() throws Exception {
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 60000));
		// Both link rows became valid a minute ago. The 309 row supplies the ad title, and the 212
		// row's ext3 "true" sets isShowMenu.
		CenterServer.sql("vipgame", "insert into linkinfo(linklocid,gameid,gameidbytuijian,linktitle,isvalid,istest,"
				+ "validdatetime,ext3) values('309',?,?,'adv',1,0,?,null),('212',?,?,'menu',1,0,?,'true')", gameId,
				gameId, now, gameId, gameId, now);
		JSONObject adv = CenterServer.get("/game/getgameplaypageappointadv.do?gameId=" + gameId).getJSONObject("data");
		assertEquals("adv", adv.getJSONObject("adv").getString("title"));
		assertEquals(true, adv.getBoolean("isShowMenu"));

		long fk = System.nanoTime() % 1000000000L;
		// Three news rows, one marked deleted. With pageSize 1 the two live ones give totalpage 2
		// and one entry on the page.
		CenterServer.sql("vipgame", "insert into GameContent(contentType,alreadyDelete,bold,red,title,gameFK,"
				+ "publishDate) values('news',0,1,0,'n1',?,?),('news',0,0,0,'n2',?,?),('news',1,0,0,'gone',?,?)", fk,
				now, fk, now, fk, now);
		try {
			JSONObject contents = CenterServer.get("/getGameContent.do?seqId=" + fk
					+ "&contentType=news&pageNo=1&pageSize=1").getJSONObject("data");
			assertEquals(2, contents.getInt("totalpage"));
			assertEquals(1, contents.getJSONArray("data").length());
		} finally {
			CenterServer.sql("vipgame", "delete from GameContent where gameFK=?", fk);
		}

		CenterServer.Session user = CenterServer.login();
		File dir = new File(EnvPropertyUtil.loadProperty("niux", "gameappointuser"));
		dir.mkdirs();
		File list = new File(dir, gameId + ".txt");
		// The appointed-user file for this game lists the user's id. updateGameAppointUser reloads
		// it before the check by user name.
		Files.write(list.toPath(), (user.userId + "\n").getBytes("UTF-8"));
		try {
			CenterServer.get("/updateGameAppointUser.do");
			String q = "/isGameAppointUser.do?userName="
					+ UserUtility.getUserNameByUserId(String.valueOf(user.userId)) + "&gameId=";
			assertEquals(true, CenterServer.get(q + gameId).getJSONObject("data").getBoolean("isExisted"));
			assertEquals(false, CenterServer.get(q + "x" + gameId).getJSONObject("data").getBoolean("isExisted"));
		} finally {
			list.delete();
		}

		// the game's servers file: open servers only
		CenterServer.sql("vipgame", "insert into gameservers(gameId,openStatus,serverName) values(?,'1','s-open'),"
				+ "(?,'0','s-closed')", gameId, gameId);
		// notifyothers=0 runs the cache update on this server only. The servers file it writes
		// starts with "gamefenqus=" and holds only open servers; the @After method deletes it.
		assertEquals(0, CenterServer.get("/cacheupdate.do?type=2&notifyothers=0&gameId=" + gameId).getInt("rtn"));
		String file = new String(Files.readAllBytes(new File(EnvPropertyUtil.loadProperty("niux", "gamedatafilepath")
				+ "fenqu/" + gameId + ".json").toPath()), "UTF-8");
		assertTrue(file, file.startsWith("gamefenqus=") && file.contains("s-open") && !file.contains("s-closed"));
	}

	private static String get(String path, String cookie) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + CenterServer.port() + path)
				.openConnection();
		// A null cookie sends the request without one.
		if (cookie != null) {
			c.setRequestProperty("Cookie", cookie);
		}
		Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
		// An empty body yields "".
		String text = in.hasNext() ? in.next() : "";
		in.close();
		// A JSONP body "callback(...)" is stripped to its inner text so callers can parse the
		// JSON. Any other body is returned as is.
		return text.startsWith("callback(") ? text.substring("callback(".length(), text.length() - 1) : text;
	}
}
