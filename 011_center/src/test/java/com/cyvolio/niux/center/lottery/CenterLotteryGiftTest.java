/*
 * Drives the running center over HTTP and checks its replies against rows in the vipgame database.
 * Each test seeds gifts, activities and records straight into the tables, most of them marked with
 * the per-instance tag. It then calls a .do endpoint through CenterServer.get, with or without a
 * logged-in session, and reads the tables back to see what the call wrote. Rows keyed by something
 * other than the tag are removed in the test's own finally block or at its end; the rest go in
 * cleanUp after each test.
 */
package com.cyvolio.niux.center.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.pay.PayStandIn;
import com.cyvolio.niux.center.so.gift.GiftFlowSo;
import com.cyvolio.niux.center.util.SignUtil;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftFlow;
import com.cyvolio.stub.customer.CustomerServicesServer;

import java.net.BindException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

/**
 * Lottery, sign-in and gifts through the started center: a draw and its daily limit, using a gift package (its
 * items given out as child records, once, by its owner only) and the user's gift list and report records, the
 * sign-lottery gift records, the signed gift give-out, the points-shop lottery's winners with their IP's province.
 */
public class CenterLotteryGiftTest {
	/**
	 * Unique per test, since JUnit builds a new instance for each test method; it is written into
	 * actNo, packageId, giftId or simpleDesc so cleanUp can find and delete just this test's rows.
	 */
	private final String tag = "c3t" + System.nanoTime();

	@After
	public void cleanUp() throws Exception {
		// giftId is matched too because winnersShowTheirIpsProvince files its records under actNo
		// jifenshoplottery and puts the tag in giftId instead.
		CenterServer.sql("vipgame", "delete from lotteryrecord where actNo=? or giftId=?", tag, tag);
		CenterServer.sql("vipgame", "delete from lotterygift where actNo=?", tag);
		CenterServer.sql("vipgame", "delete from lotteryactivity where actNo=?", tag);
		CenterServer.sql("vipgame", "delete from giftflow where actNo=?", tag);
		CenterServer.sql("vipgame", "delete from giftrecord where actNo=?", tag);
		CenterServer.sql("vipgame", "delete from freelotterychance where actNo=?", tag);
		CenterServer.sql("vipgame", "delete from giftpackagedetail where packageId=?", tag);
		CenterServer.sql("vipgame", "delete from giftpackage where packageId=?", tag);
		// Gifts are found by simpleDesc, the one gift column addGift fills with the tag.
		CenterServer.sql("vipgame", "delete from gift where simpleDesc=?", tag);
	}

	/**
	 * Inserts a valid gift of the given type with unit price 1, then reads its giftId back by tag
	 * and name, so a name must not be reused within one test or the lookup cannot single out the
	 * row.
	 */
	private long addGift(String type, String name, String lot) throws Exception {
		CenterServer.sql("vipgame", "insert into gift(giftType,isValid,productUnitPrice,giftLot,isGameGift,gameId,"
				+ "giftName,simpleDesc) values(?,1,1,?,0,'',?,?)", type, lot, name, tag);
		return ((Number) CenterServer.query("vipgame", "select giftId from gift where simpleDesc=? and giftName=?",
				tag, name)).longValue();
	}

	/**
	 * Reads the first value of a query as a long; used both for counts and for single ids such as
	 * recordId or giftId.
	 */
	private static long count(String sql, Object... params) throws Exception {
		return ((Number) CenterServer.query("vipgame", sql, params)).longValue();
	}

	@Test
	public void drawOncePerDay() throws Exception {
		CenterServer.Session user = CenterServer.login();
		long prize = addGift("product", "prize", "");
		// One draw a day per user (maxDrawNumEveryday 1) and one prize with five left and winRate
		// 1, so the logged-in draw is expected to win it.
		CenterServer.sql("vipgame", "insert into lotteryactivity(maxDrawNumEveryday,moduleId,hasFreeChance,bonusNum,"
				+ "actNo,startTime,endTime,isValid,jinKaVipNum,maxIpDrawNumEveryDay) values(1,'',0,0,?,'','',1,0,0)", tag);
		CenterServer.sql("vipgame", "insert into lotterygift(displayOrder,giftId,leftCount,maxNumPerMonth,maxNumPerWeek,"
				+ "maxNumPerDay,actNo,moduleId,winRate,giftName,giftType,isValid) values(1,?,5,0,0,0,?,'',1,'prize',"
				+ "'product',1)", String.valueOf(prize), tag);

		// A draw with no session gets rtn 71.
		assertEquals(71, CenterServer.get("/lottery/doLottery.do?actno=" + tag).getInt("rtn"));
		JSONObject won = CenterServer.get("/lottery/doLottery.do?actno=" + tag, user);
		assertEquals(won.toString(), 0, won.getInt("rtn"));
		assertEquals(String.valueOf(prize), won.getJSONObject("data").getString("giftId"));
		// Polls up to 50 times at 100 ms for the draw's record, since it may appear only after the
		// reply.
		for (int i = 0; i < 50 && count("select count(*) from lotteryrecord where actNo=?", tag) == 0; i++) {
			Thread.sleep(100);
		}
		assertEquals(1, count("select count(*) from lotteryrecord where actNo=? and userId=?", tag,
				String.valueOf(user.userId)));
		// the day's one draw is spent
		JSONObject again = CenterServer.get("/lottery/doLottery.do?actno=" + tag, user);
		assertTrue(again.toString(), again.getInt("rtn") != 0);
		// Still one record in all: neither the sessionless draw nor the refused one wrote any.
		assertEquals(1, count("select count(*) from lotteryrecord where actNo=?", tag));
	}

	@Test
	public void useGiftPackageGivesItsItemsOnce() throws Exception {
		CenterServer.Session owner = CenterServer.login();
		String uid = String.valueOf(owner.userId);
		long item = addGift("lotterychance", "chance", "");
		// The package gift carries the tag as its lot, the same value used as packageId below, and
		// its one detail row points at the lotterychance item.
		long pkg = addGift("niuxgift", "package", tag);
		CenterServer.sql("vipgame", "insert into giftpackage(packageId,expireDays,minJinKaLevelNum,isGamePackage)"
				+ " values(?,7,0,0)", tag);
		CenterServer.sql("vipgame", "insert into giftpackagedetail(packageId,productId) values(?,?)", tag,
				String.valueOf(item));
		// The package sits in the owner's list as WAIT with parentRecordId 0, a top-level record
		// not yet used.
		CenterServer.sql("vipgame", "insert into giftrecord(giftStatus,isShow,parentRecordId,giftNum,actNo,gameId,"
				+ "giftId,roleId,serverId,userId,recordTime,showLocNo) values('WAIT',1,0,1,?,'',?,'','',?,now(),"
				+ "'myproduct')", tag, pkg, uid);
		long recordId = count("select recordId from giftrecord where actNo=? and giftId=?", tag, pkg);
		// Empty gameId, serverId and roleId; serverName s1 is what the report records show later.
		String use = "/gift/useGift.do?recordId=" + recordId + "&gameId=&serverId=&roleId=&serverName=s1";

		// not the owner: refused, nothing given
		assertEquals(1, CenterServer.get(use, CenterServer.login()).getInt("rtn"));
		JSONObject reply = CenterServer.get(use, owner);
		assertEquals(reply.toString(), 0, reply.getInt("rtn"));
		JSONArray items = reply.getJSONArray("data");
		assertEquals(1, items.length());
		assertEquals("chance", items.getJSONObject(0).getString("giftName"));
		// Using it marks the package USED and adds a child record, whose parentRecordId is the
		// package's recordId, in SUCCESS for the item.
		assertEquals("USED", CenterServer.query("vipgame", "select giftStatus from giftrecord where recordId=?", recordId));
		assertEquals("SUCCESS", CenterServer.query("vipgame", "select giftStatus from giftrecord where parentRecordId=?",
				recordId));
		// The lotterychance item turns into one free-chance row under the package record's actNo.
		assertEquals(1, count("select count(*) from freelotterychance where actNo=? and userId=?", tag, uid));
		// used once only
		assertEquals(2, CenterServer.get(use, owner).getInt("rtn"));
		assertEquals(1, CenterServer.get("/gift/queryGiftResult.do?recordId=" + recordId, owner)
				.getJSONArray("data").length());
		assertEquals(1, count("select count(*) from freelotterychance where actNo=? and userId=?", tag, uid));
		// the user's gift list: the package and its item
		assertEquals(2, CenterServer.get("/gift/userGiftRecord.do?gifttype=all", owner).getJSONObject("data")
				.getInt("count"));
		// Filtering by lotterychance leaves only the child record.
		assertEquals(1, CenterServer.get("/gift/userGiftRecord.do?gifttype=lotterychance", owner)
				.getJSONObject("data").getInt("count"));
		// the report records: the package and its item, with the server chosen when it was used
		JSONObject report = CenterServer.get("/product/getReportRecords.do", owner);
		assertEquals(report.toString(), 2, report.getJSONObject("data").getInt("count"));
		JSONArray records = report.getJSONObject("data").getJSONArray("pageDatas");
		// Both rows report USED, though the child record is stored as SUCCESS.
		for (int i = 0; i < records.length(); i++) {
			assertEquals("USED", records.getJSONObject(i).getString("status"));
			assertEquals("s1", records.getJSONObject(i).getString("serverName"));
		}
		// Keyed by user rather than tag, so cleanUp would not reach it.
		CenterServer.sql("vipgame", "delete from giftrecordquerytime where userId=?", uid);
	}

	@Test
	public void signGiftRecordsListTheSignLotteryOnly() throws Exception {
		CenterServer.Session user = CenterServer.login();
		String uid = String.valueOf(user.userId);
		long gift = addGift("product", "signprize", "");
		String insert = "insert into giftrecord(giftStatus,isShow,giftNum,actNo,giftId,userId,serverName,expireDate,"
				+ "recordTime) values('WAIT',1,1,?,?,?,'s2','2999-01-01',now())";
		// Same gift and user twice, once under the signLottery act and once under the tag, so the
		// reply's single entry shows the filter by act.
		CenterServer.sql("vipgame", insert, "signLottery", gift, uid);
		CenterServer.sql("vipgame", insert, tag, gift, uid);
		try {
			JSONObject reply = CenterServer.get("/lottery/getSignGiftRecord.do", user);
			assertEquals(reply.toString(), 0, reply.getInt("rtn"));
			JSONArray records = reply.getJSONArray("data");
			assertEquals(1, records.length());
			assertEquals("signprize", records.getJSONObject(0).getString("productName"));
			assertEquals("s2", records.getJSONObject(0).getString("serverName"));
			// The stored WAIT status, with an expireDate far ahead, is reported as CANUSE.
			assertEquals("CANUSE", records.getJSONObject(0).getString("status"));
		} finally {
			// The signLottery row carries no tag, so it is removed here rather than in cleanUp.
			CenterServer.sql("vipgame", "delete from giftrecord where actNo='signLottery' and userId=?", uid);
		}
	}

	@Test
	public void giveOutGiftChecksSignAndGift() throws Exception {
		long gift = addGift("product", "given", "");
		// Holds the same parameters the URL sends, without sign, since the signature is computed
		// over this map.
		Map<String, String> p = new HashMap<String, String>();
		p.put("userId", "1");
		p.put("giftId", "0");
		p.put("serverId", "");
		p.put("roleId", "");
		p.put("actNo", tag);
		p.put("thirdOrderNo", tag);
		p.put("bizNo", "task");
		p.put("gameId", "");
		p.put("giftNum", "1");
		// The URL stops at giftNum= so each call appends its own count and giftId.
		String query = "/gift/giveoutgift.do?userId=1&serverId=&roleId=&actNo=" + tag + "&thirdOrderNo=" + tag
				+ "&bizNo=task&gameId=&giftNum=";
		// An invalid sign gets rtn 11; a correct sign over giftId 0 gets past that check but ends
		// in rtn 2000.
		assertEquals(11, CenterServer.get(query + "1&giftId=0&sign=bad").getInt("rtn"));
		assertEquals(2000, CenterServer.get(query + "1&giftId=0&sign=" + SignUtil.sign(p, "YOUR_BIZ_KEY")).getInt("rtn"));
		p.put("giftId", String.valueOf(gift));
		p.put("giftNum", "2");
		// A real gift with giftNum 2 gets rtn 13.
		assertEquals(13, CenterServer.get(query + "2&giftId=" + gift + "&sign=" + SignUtil.sign(p, "YOUR_BIZ_KEY"))
				.getInt("rtn"));
		// None of the three calls leaves a gift flow.
		assertEquals(0, count("select count(*) from giftflow where actNo=?", tag));
	}

	@Test
	public void giveOutAnyGameCashGiftAsksOnlyWhatTheGameNeeds() throws Exception {
		PayStandIn.start();
		// A cash game gift worth 0.29 with an empty gameId.
		CenterServer.sql("vipgame", "insert into gift(giftType,isValid,productUnitPrice,giftLot,isGameGift,gameId,"
				+ "giftName,simpleDesc) values('cash',1,0.29,'',1,'','anygame',?)", tag);
		// another game asks for server and role; this one for neither
		CenterServer.sql("vipgame", "insert into gamepayinfo(gameid,formType) values(?,'sr'),(?,'')", tag + "sr", tag);
		// A fresh user id per run, so given.do on port 18090 reports only this call's payout.
		String user = String.valueOf(System.nanoTime());
		Map<String, String> p = new HashMap<String, String>();
		p.put("userId", user);
		p.put("giftId", String.valueOf(count("select giftId from gift where simpleDesc=?", tag)));
		p.put("serverId", "");
		p.put("roleId", "");
		p.put("actNo", tag);
		p.put("thirdOrderNo", tag);
		p.put("bizNo", "task");
		p.put("gameId", tag);
		p.put("giftNum", "1");
		try {
			// getSignatureContent builds the query string from the same map the signature covers,
			// so parameters and sign agree; empty serverId and roleId pass because this game's
			// formType is empty.
			assertEquals(0, CenterServer.get("/gift/giveoutgift.do?" + SignUtil.getSignatureContent(p) + "&sign="
					+ SignUtil.sign(p, "YOUR_BIZ_KEY")).getInt("rtn"));
			// 0.29 yuan goes out as 29 cents
			assertEquals("29", new Scanner(new URL("http://127.0.0.1:18090/cash/given.do?userId=" + user).openStream(),
					"UTF-8").useDelimiter("\\A").next().trim());
		} finally {
			// These rows use tag-derived game ids, not actNo, so cleanUp would miss them.
			CenterServer.sql("vipgame", "delete from gamepayinfo where gameid in (?,?)", tag, tag + "sr");
		}
	}

	@Test
	public void aFlowHandedOutAlreadyAddsNoSecondRecord() throws Exception {
		CenterServer.port();
		// The flow is built here and handed to GiftFlowSo in this JVM rather than over HTTP.
		GiftFlow flow = new GiftFlow();
		flow.setActNo(tag);
		flow.setThirdOrderNo(tag);
		flow.setGiftId(addGift("product", "prize", ""));
		flow.setUserId("930000301");
		flow.setGiftNum(1);
		assertEquals("S", GiftFlowSo.addFlow(flow, true).getFlowStatus());
		// Same actNo and thirdOrderNo again: still status S, yet the count below shows only one
		// gift record was added.
		assertEquals("S", GiftFlowSo.addFlow(flow, true).getFlowStatus());
		assertEquals(1, count("select count(*) from giftrecord where actNo=?", tag));
	}

	@Test
	public void winnersShowTheirIpsProvince() throws Exception {
		try {
			new CustomerServicesServer().start();
		} catch (BindException e) {
			// a stand-in already serves the IP location
		}
		// Varies the third octet by the clock so runs register different IPs.
		String ip = "10.9." + System.nanoTime() % 200 + ".7";
		new URL("http://127.0.0.1:18210/set/ipinfo.do?ip=" + ip + "&province=%E5%B9%BF%E4%B8%9C").openStream().close();
		// The tag serves as giftId here and in the records below, tying them to this GotGift row.
		CenterServer.sql("vipgame", "insert into lotterygift(actNo,giftId,giftType,isValid,displayOrder) values(?,?,"
				+ "'GotGift',1,1)", tag, tag);
		// the points shop's draws (act jifenshoplottery): one from the known IP, one from an unknown
		for (String from : new String[] { ip, "10.8.0.1" }) {
			CenterServer.sql("vipgame", "insert into lotteryrecord(actNo,giftId,giftType,userId,ip,recordTime) values("
					+ "'jifenshoplottery',?,'product',?,?,now())", tag, String.valueOf(CenterServer.login().userId), from);
		}
		// producttype=1 and actno=tag select these two records; each comes back with its IP and a
		// province.
		JSONArray winners = CenterServer.get("/lottery/getLotteryRecordWithUserInfo.do?producttype=1&actno=" + tag)
				.getJSONArray("data");
		Map<String, String> provinces = new HashMap<String, String>();
		for (int i = 0; i < winners.length(); i++) {
			provinces.put(winners.getJSONObject(i).getString("ip"), winners.getJSONObject(i).getString("province"));
		}
		assertEquals("广东", provinces.get(ip));
		// The IP with no registered province gets the fallback value.
		assertEquals("中国", provinces.get("10.8.0.1"));
	}
}
