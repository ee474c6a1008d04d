/*
 * Integration tests against the running pay server. They use two fresh accounts, one for getUser
 * and one for the activation code, and a code row that setUp inserts and cleanUp removes.
 */
package com.cyvolio.niux.pay;

import static com.cyvolio.niux.pay.JinzuanPayServer.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The commands that take the user from the account session: /jinzuan/getUser.do and the activation code
 * /jinzuan/usecode.do (with the verify-code check); /monitor.do.
 */
public class PayAccountTest {
	private static String[] user, coder;
	/**
	 * Adding 100000000 keeps the suffix positive even when nanoTime is negative.
	 */
	private static final String ACODE = "TESTCODE" + (System.nanoTime() % 100000000L + 100000000L);

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		user = session();
		coder = session();
		// Inserted with flag 1; after one successful use the test expects flag 2.
		sql("insert into jinzuan_code_code(batId,acode,expireDay,amount,timeType,createTime,flag,isPay)"
				+ " values(0,?,'2099-12-31',1,0,now(),1,0)", ACODE);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		sql("delete from jinzuan_code_code where acode=?", ACODE);
		deleteUsers(user[1], coder[1]);
	}

	@Test
	public void getUserAnswersForTheSessionsUser() throws Exception {
		assertEquals(1, get("/jinzuan/getUser.do", user[0]).getInt("rtn"));
		sql("insert into jinzuan_user(userId) values(?)", user[1]);
		assertEquals(0, get("/jinzuan/getUser.do", user[0]).getInt("rtn"));
		assertEquals(2, get("/jinzuan/getUser.do", "sessionid=" + sign("no such session") + "; userid=" + user[1]).getInt("rtn"));
	}

	private static String useCode(String acode, boolean rightVerifyCode) throws Exception {
		String key = "vk" + System.nanoTime();
		String code = standIn("/verify/new.do?key=" + key);
		return "/jinzuan/usecode.do?acode=" + acode + "&verifykey=" + key + "&verifycode=" + (rightVerifyCode ? code : "0000");
	}

	@Test
	public void anActivationCodeOpensTheMembershipOnce() throws Exception {
		// Order matters: the wrong verify code (22) and the malformed code (504) come before the
		// one use that succeeds, and a second use then answers 23.
		assertEquals(22, get(useCode(ACODE, false), coder[0]).getInt("rtn"));
		assertEquals(504, get(useCode("SHORT", true), coder[0]).getInt("rtn"));
		assertEquals(0, get(useCode(ACODE, true), coder[0]).getInt("rtn"));
		assertEquals(1, number("select count(*) from jinzuan_membership where userId=?"
				+ " and date(memberExpireDate)=date_add(curdate(),interval 1 month)", coder[1]));
		assertEquals(2, number("select flag from jinzuan_code_code where acode=?", ACODE));
		assertEquals(23, get(useCode(ACODE, true), coder[0]).getInt("rtn"));
	}

	@Test
	public void monitor() throws Exception {
		assertEquals("000", getText("/monitor.do", null));
	}
}
