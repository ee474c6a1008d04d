/*
 * Drives the bonus centre's transaction endpoints over HTTP and checks each effect straight in the
 * database: the balance through bonusNum, the consumed sum and level in userbonus, and the stored
 * row in bonustrans. setUp runs cleanUp first so that rows left by an earlier run cannot collide
 * with its inserts, then registers one business and two accounts. Signed calls go through trans
 * with BIZ_PWD. The wrong-key test signs with another key, and the unknown-business and balance
 * checks go through data. Several tests share USER's balance, so those that cannot know its value
 * read it first and compare against that.
 */
package com.cyvolio.niux.bonuscenter;

import static com.cyvolio.niux.bonuscenter.BonusCenterServer.*;
import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /consume.do, /recharge.do, /returnconsume.do and /checkenoughconsume.do over HTTP against the running bonus
 * centre and MariaDB.
 */
public class BonusTransTest {
	/**
	 * Three account ids. USER starts with 100 points, FROZEN is refused as frozen, and NEW_USER
	 * has no account until the recharge test opens one; cleanUp deletes all three.
	 */
	private static final String USER = "920000001", FROZEN = "920000002", NEW_USER = "920000003";

	@BeforeClass
	public static void setUp() throws Exception {
		port();
		cleanUp();
		sql("insert into bizinfo(bizNo,bizPwd) values(?,?)", BIZ_NO, BIZ_PWD);
		addUser(USER, 100, 0, 100, 0);
		// FROZEN is added like USER except for its id and the last argument, and the tests expect
		// the centre to answer 1022 (frozen) for it.
		addUser(FROZEN, 100, 0, 100, 1);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteUsers(USER, FROZEN, NEW_USER);
		sql("delete from bizinfo where bizNo=?", BIZ_NO);
	}

	/**
	 * Reads the centre's result code; getString throws if the reply carries no code.
	 */
	private static String code(JSONObject data) throws Exception {
		return data.getString("code");
	}

	/**
	 * Balance 100 minus 30 gives 70, and consumeSum records the 30; returning 10 later brings the
	 * balance to 80 and consumeSum down to 20.
	 */
	@Test
	public void consumeLowersPointsOnceAndQueryShowsIt() throws Exception {
		JSONObject r = trans("/consume.do", BIZ_PWD, "userId", USER, "userName", "u", "transNum", "30", "transNo", "c1",
				"balanceDate", "2024-03-01", "actNo", "act1", "gameId", "");
		assertEquals("00", code(r));
		assertEquals(70, bonusNum(USER));
		assertEquals(30L, ((Number) query("select consumeSum from userbonus where userId=?", USER)).longValue());
		// A consume is stored with transDirect "1".
		assertEquals("1", query("select transDirect from bonustrans where userId=? and transNo='c1'", USER));
		// The query endpoint must report the same 70 that the table holds.
		assertEquals(70, data("/querybonus.do?userId=" + USER).getJSONObject("userBonus").getInt("bonusNum"));

		// the same transaction again is answered "already done" (the client takes it as success); no second charge
		assertEquals("1001", code(trans("/consume.do", BIZ_PWD, "userId", USER, "userName", "u", "transNum", "30",
				"transNo", "c1", "balanceDate", "2024-03-01", "actNo", "act1", "gameId", "")));
		// Still 70 and not 40: the repeated transNo c1 was not charged a second time.
		assertEquals(70, bonusNum(USER));

		// returning part of it puts the points back and lowers the consumed sum
		assertEquals("00", code(trans("/returnconsume.do", BIZ_PWD, "userId", USER, "transNum", "10", "transNo", "c1",
				"balanceDate", "2024-03-01", "actNo", "act1", "gameId", "")));
		// 70 + 10 = 80; the return names the same transNo c1 as the consume it undoes.
		assertEquals(80, bonusNum(USER));
		assertEquals(20L, ((Number) query("select consumeSum from userbonus where userId=?", USER)).longValue());
	}

	/**
	 * Each refusal must leave the balance where it was; a zero amount gets 1009, the same code the
	 * wrong-key test expects.
	 */
	@Test
	public void consumeRefused() throws Exception {
		// past the balance, frozen account, no account: refused with the client's codes, balance unchanged
		int before = bonusNum(USER);
		// 100000 is far above anything USER holds here, so this call reaches the balance check.
		assertEquals("1021", code(trans("/consume.do", BIZ_PWD, "userId", USER, "userName", "u", "transNum", "100000",
				"transNo", "c2", "balanceDate", "2024-03-01")));
		assertEquals(before, bonusNum(USER));
		assertEquals("1022", code(trans("/consume.do", BIZ_PWD, "userId", FROZEN, "userName", "u", "transNum", "1",
				"transNo", "c3", "balanceDate", "2024-03-01")));
		assertEquals(100, bonusNum(FROZEN));
		// 920000999 never gets an account in these tests, so the centre answers 1020.
		assertEquals("1020", code(trans("/consume.do", BIZ_PWD, "userId", "920000999", "userName", "u", "transNum", "1",
				"transNo", "c4", "balanceDate", "2024-03-01")));
		assertEquals("1009", code(trans("/consume.do", BIZ_PWD, "userId", USER, "userName", "u", "transNum", "0",
				"transNo", "c5", "balanceDate", "2024-03-01")));
	}

	/**
	 * A wrong key fails the signature with 1009, an unknown bizNo is refused with 1040, and
	 * neither call moves the balance.
	 */
	@Test
	public void unsignedOrUnknownBusinessRefused() throws Exception {
		int before = bonusNum(USER);
		assertEquals("1009", code(trans("/recharge.do", "wrong-key", "userId", USER, "userName", "u", "transNum", "5",
				"transNo", "r9", "balanceDate", "2024-03-01")));
		// Sent through data with a made-up sign, since no key exists for a business that is not
		// registered.
		assertEquals("1040", code(data("/recharge.do?userId=" + USER + "&transNum=5&transNo=r9&bizNo=nosuchbiz&sign=x")));
		assertEquals(before, bonusNum(USER));
	}

	@Test
	public void aConsumeSentToAnotherDirectionIsRefused() throws Exception {
		// signed as the center's client signs a consume (userName and gameId included), sent to recharge and return
		int before = bonusNum(USER);
		// The signature covers the consume's field set but the call goes to recharge; the test
		// expects 1009 instead of a rise in points.
		assertEquals("1009", code(trans("/recharge.do", BIZ_PWD, "userId", USER, "userName", "u", "transNum", "5",
				"transNo", "c6", "balanceDate", "2024-03-01", "actNo", "", "gameId", "")));
		assertEquals("1009", code(trans("/returnconsume.do", BIZ_PWD, "userId", USER, "userName", "u", "transNum", "5",
				"transNo", "c6", "balanceDate", "2024-03-01", "actNo", "", "gameId", "")));
		assertEquals(before, bonusNum(USER));
	}

	/**
	 * NEW_USER has no account before this call; a recharge of 12 opens one with 12 points and
	 * level 2, and the remark is stored exactly as sent.
	 */
	@Test
	public void rechargeOpensAccountAndRaisesLevel() throws Exception {
		// the unsigned remark is kept with the transaction
		assertEquals("00", code(trans("/recharge.do", BIZ_PWD, "userId", NEW_USER, "userName", "n", "transNum", "12",
				"transNo", "r1", "balanceDate", "2024-03-01", "remark", "收藏网页")));
		assertEquals(12, bonusNum(NEW_USER));
		assertEquals(2, ((Number) query("select bonusLevel from userbonus where userId=?", NEW_USER)).intValue());
		assertEquals("收藏网页", query("select remark from bonustrans where userId=? and transNo='r1'", NEW_USER));
	}

	/**
	 * Checks a balance without changing it and uses consume's codes: 00 for enough, 1021 for too
	 * few, 1022 for frozen, 1020 for no account.
	 */
	@Test
	public void checkEnoughConsume() throws Exception {
		assertEquals("00", code(data("/checkenoughconsume.do?userId=" + USER + "&bonusNum=1")));
		assertEquals("1021", code(data("/checkenoughconsume.do?userId=" + USER + "&bonusNum=100000")));
		assertEquals("1022", code(data("/checkenoughconsume.do?userId=" + FROZEN + "&bonusNum=1")));
		assertEquals("1020", code(data("/checkenoughconsume.do?userId=920000999&bonusNum=1")));
	}
}
