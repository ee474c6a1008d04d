/*
 * Checks daily sign-in end to end. A bad signature is refused. A member's first sign-in creates
 * the sign-in row, one history row and 5 grow value. Signing again the same day, or signing as a
 * non-member, is refused with rtn 2. @After clears both ids from the jinzuan tables and from the
 * two sign-in tables, which deleteUsers does not cover.
 */
package com.cyvolio.niux.jinzuan;

import static com.cyvolio.niux.jinzuan.JinzuanServer.*;
import static org.junit.Assert.*;

import com.cyvolio.channel.util.Md5Encrypt;

import org.junit.After;
import org.junit.Test;

/**
 * /sign/dosign.do (the center's SignInClient): a member signs in once a day (sign-in rows and grow value), the
 * signature is checked, a non-member is refused.
 */
public class JinzuanSignTest {
	private static final long MEMBER = 910000031L, NON_MEMBER = 910000032L;

	@After
	public void cleanUp() throws Exception {
		deleteUsers(MEMBER, NON_MEMBER);
		for (long uid : new long[] { MEMBER, NON_MEMBER }) {
			sql("delete from jinzuan_signin where userId=?", uid);
			sql("delete from jinzuan_signinhistory where userId=?", uid);
		}
	}

	private static String sign(long uid, String ip) throws Exception {
		// This timestamp is in milliseconds, unlike the second-based ones of the privilege and
		// grow calls. Since ts is already a String, uid, ts, ip and the key are joined as text.
		String ts = String.valueOf(System.currentTimeMillis());
		return "/sign/dosign.do?uid=" + uid + "&timestamp=" + ts + "&day=&ip=" + ip + "&sign="
				+ Md5Encrypt.md5(uid + ts + ip + "SIGNIN_KEY");
	}

	@Test
	public void memberSignsOnceADay() throws Exception {
		port();
		addMember(MEMBER, 1, 0);
		// Inserting "0" right after "&sign=" prefixes the digest, so it no longer matches and rtn
		// 3 comes back.
		assertEquals(3, get(sign(MEMBER, "10.0.0.1").replace("&sign=", "&sign=0")).getInt("rtn"));
		assertEquals(0, get(sign(MEMBER, "10.0.0.1")).getInt("rtn"));
		assertEquals(1L, ((Number) query("select totalSignInCount from jinzuan_signin where userId=?", MEMBER)).longValue());
		assertEquals(1L, ((Number) query("select count(*) from jinzuan_signinhistory where userId=?", MEMBER)).longValue());
		assertEquals(5L, ((Number) query("select growthValue from jinzuan_membership where userId=?", MEMBER)).longValue());
		assertEquals(2, get(sign(MEMBER, "10.0.0.1")).getInt("rtn"));
		assertEquals(2, get(sign(NON_MEMBER, "10.0.0.1")).getInt("rtn"));
	}
}
