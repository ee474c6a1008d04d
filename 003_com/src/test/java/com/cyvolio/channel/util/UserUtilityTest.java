/*
 * Exercises UserUtility and GameUserUtility through the real proxies from ProxyFactory, against a
 * local account server that is started once for the class and stopped after it. seed builds two
 * users with the clients' own calls: one with VIP data, a secure mail and a bound mobile, and one
 * plain user with none of these. The tests compare the two users with each other and with the id
 * "1", which they treat as unknown. Because seed runs once, the tests share these users and must
 * not change them.
 */
package com.cyvolio.channel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.channel.vo.BindMobile;
import com.cyvolio.channel.vo.SecureMail;
import com.cyvolio.channel.vo.UserEntitry;
import com.cyvolio.channel.vo.VIPInfo;
import com.cyvolio.channel.vo.WebAuthResult;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.proxy.socket.UserInfoProxy;
import com.cyvolio.server.usercentre.vo.GameUserInfo;
import com.cyvolio.stub.account.AccountServer;
import com.cyvolio.testsupport.AccountStandIn;
import com.cyvolio.util.codec.DigestUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * UserUtility's lookups and GameUserUtility through the real clients against the stand-in account server. The
 * users are made with the clients' own registration, set and bind calls.
 */
public class UserUtilityTest {
	private static AccountServer standIn;
	/**
	 * Account name handed out by getone, used as the first user's name at registration.
	 */
	private static String number;
	/**
	 * User number that registeruser returned, kept as a string because the lookups take strings.
	 */
	private static String userid;
	/**
	 * Second user, without VIP data, mail or mobile, used for the negative cases.
	 */
	private static String plainUserid;

	@BeforeClass
	public static void seed() throws Exception {
		standIn = AccountStandIn.start();
		ProxyFactory proxies = ProxyFactory.getInstance();
		UserInfoProxy userInfo = proxies.getUserInfoProxy();
		// The stored password is the MD5 hex of the MD5 hex of the plain text. The checks below
		// pass the plain text, so they only match if UserUtility produces this same form.
		String md5psw = DigestUtils.md5Hex(DigestUtils.md5Hex("secret"));
		number = String.valueOf(proxies.getHaoProxy().getone());
		userid = String.valueOf(userInfo.registeruser(number, (byte) 1, md5psw, "nickname", "tester").getUserno());
		// Sets fields as key and value pairs; vipInfo and secureMailAndMobileBinding read these
		// back.
		assertTrue(userInfo.setuserinfo(userid, (byte) 2, "mail", "sec@example.test", "mail_status", "1",
				"isuservip", "1", "uservip", "5").isOk());
		assertTrue(userInfo.bind(userid, (byte) 2, "13800138000", (byte) 5).isOk());
		String number2 = String.valueOf(proxies.getHaoProxy().getone());
		// Registered with the same password but given nothing else, so every extra field stays at
		// its default.
		plainUserid = String.valueOf(userInfo.registeruser(number2, (byte) 1, md5psw, "nickname", "plain").getUserno());
	}

	@AfterClass
	public static void stop() {
		AccountStandIn.stop(standIn);
	}

	@Test
	public void userByIdAndByName() {
		assertEquals(userid, UserUtility.getUserIdByUserName(number));
		assertEquals(number, UserUtility.getUserNameByUserId(userid));
		UserEntitry entitry = UserUtility.getUserEntitryByUserName(number);
		assertEquals(userid, entitry.getUserid());
		assertEquals("tester", entitry.getNickname());
		assertEquals(1, entitry.getAccounttype());
		// An unknown name gives null from the id lookup and false from isUserExists, not an
		// exception.
		assertNull(UserUtility.getUserIdByUserName("nobody-here"));
		assertFalse(UserUtility.isUserExists("nobody-here"));
	}

	@Test
	public void chineseNameAndNicknameKeepTheirText() {
		// Registered with account type 0 and a single hash; only the name and nickname text are
		// checked.
		String id = String.valueOf(ProxyFactory.getInstance().getUserInfoProxy().registeruser("测试号", (byte) 0,
				DigestUtils.md5Hex("x"), "nickname", "测试员").getUserno());
		assertEquals("测试号", UserUtility.getUserNameByUserId(id));
		assertEquals("测试员", UserUtility.getUserEntitryByUserName("测试号").getNickname());
	}

	@Test
	public void passwordCheck() {
		assertTrue(UserUtility.authUsingPassByUserid(userid, "secret"));
		assertTrue(UserUtility.authUsingPassByUsername(number, "secret"));
		// The check is case-sensitive: a capital S fails.
		assertFalse(UserUtility.authUsingPassByUserid(userid, "Secret"));
		assertFalse(UserUtility.authUsingPassByUsername("nobody-here", "secret"));

		// On success, the state code of the web sign-in carries the session id that is checked
		// against the login server below.
		WebAuthResult web = UserUtility.authUsingPassword(number, "secret", "", "");
		assertTrue(web.isSuccess());
		assertEquals(userid, web.getUserId());
		// the session the web sign-in issued is one the login server accepts
		assertTrue(ProxyFactory.getInstance().getLoginProxy().validateSessionId(web.getStateCode()).isOk());
		assertFalse(UserUtility.authUsingPassword(number, "wrong", "", "").isSuccess());
	}

	@Test
	public void vipInfo() {
		VIPInfo vip = UserUtility.getVIPInfoByUserId(userid);
		// retString is "0" for a found user and "1" for id "1"; level 5 comes from the uservip
		// value set in seed.
		assertEquals("0", vip.getRetString());
		assertEquals("1", vip.getIsVIP());
		assertEquals(5, vip.getLevel());
		assertEquals("0", UserUtility.getVIPInfoByUserId(plainUserid).getIsVIP());
		assertEquals("1", UserUtility.getVIPInfoByUserId("1").getRetString());
	}

	@Test
	public void secureMailAndMobileBinding() {
		SecureMail mail = UserUtility.getSecMailByUserid(userid);
		assertEquals("sec@example.test", mail.getMail());
		assertEquals("1", mail.getMail_status());
		// For id "1" a SecureMail object still comes back with a null mail, whereas
		// getBindMobileByUserid returns null outright.
		assertNull(UserUtility.getSecMailByUserid("1").getMail());

		BindMobile mobile = UserUtility.getBindMobileByUserid(userid);
		assertTrue(mobile.isBand());
		assertEquals("13800138000", mobile.getMobile());
		assertFalse(UserUtility.getBindMobileByUserid(plainUserid).isBand());
		assertNull(UserUtility.getBindMobileByUserid("1"));
	}

	@Test
	public void gameInnerIdFromTheUserCentre() throws Exception {
		// The expected inner id is the user number plus 100000000000000; for example, user 7 gives
		// 100000000000007.
		assertEquals(String.valueOf(100000000000000L + Long.parseLong(userid)),
				GameUserUtility.getGameInnerIdByXunleiId(userid));
		assertNull(GameUserUtility.getGameInnerIdByXunleiId("1"));
	}

	@Test
	public void gameUserInfoPrintsNoPassword() {
		GameUserInfo info = new GameUserInfo();
		info.setGameinternalno("100");
		info.setPassword("pw-secret");
		// toString writes name:value followed by a tab and must leave out the password value.
		assertTrue(info.toString(), info.toString().contains("gameinternalno:100\t"));
		assertFalse(info.toString(), info.toString().contains("pw-secret"));
	}
}
