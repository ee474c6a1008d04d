/*
 * HTTP tests of the privilege and growth endpoints against the running server, sharing
 * JinzuanServer's helpers with the member tests. setUp clears leftovers and inserts privilege 901
 * worth 5 and bonus privilege 2 worth 7 for level-1 monthly members. It then reloads the privilege
 * cache and adds MEMBER at level 1 with growth 0. available reads MEMBER's current-month balance
 * of 901, and several tests compare it before and after a call. Each signed call is first sent
 * with a bad sign and must be rejected, then with an md5 over its values, a timestamp in seconds
 * and a key.
 */
package com.cyvolio.niux.jinzuan;

import static com.cyvolio.niux.jinzuan.JinzuanServer.*;
import static org.junit.Assert.*;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.jinzuan.proxy.PrivilegeProxy;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /privilege/* and /grow/* over HTTP against the running server and MariaDB.
 */
public class JinzuanPrivilegeGrowTest {
	private static final long MEMBER = 910000011L, NON_MEMBER = 910000012L;
	/**
	 * An SQL expression for the current month in yyyy-mm form, concatenated into queries rather
	 * than bound as a parameter.
	 */
	private static final String THIS_MONTH = "date_format(curdate(),'%Y-%m')";

	@BeforeClass
	public static void setUp() throws Exception {
		port();
		cleanUp();
		// privilege 901 (5 a month) and the bonus privilege 2 (value 7) for level 1 monthly members
		sql("insert into jinzuan_privilege(privilegeType,levelNum,isAnnual,value,simpleName,isvalid,privilegeDesc,inputBy)"
				+ " values(901,1,0,5,'jztest',1,'jztest','jztest'),(2,1,0,7,'jztest',1,'jztest','jztest')");
		// Type 0 asks the server to reload its privilege cache so it picks up the inserted rows.
		assertTrue(getText("/cache/update.do?type=0").contains("\"rtn\":0"));
		addMember(MEMBER, 1, 0);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteUsers(MEMBER, NON_MEMBER);
		sql("delete from jinzuan_privilege where inputBy='jztest'");
	}

	private static Object available(long uid) throws Exception {
		// Callers cast the result to Number, since the integer type the driver returns is not
		// fixed here.
		return query("select availableValue from jinzuan_privilegereceiveinfo where userId=? and privilegeType=901"
				+ " and yearMonth=" + THIS_MONTH, uid);
	}

	@Test
	public void privilegeLists() throws Exception {
		JSONArray info = get("/privilege/privilegeinfo.do").getJSONArray("data");
		boolean found = false;
		for (int i = 0; i < info.length(); i++) {
			// Only checks that 901 appears somewhere, so other privileges in the table don't
			// affect the result.
			found |= info.getJSONObject(i).getInt("privilegeType") == 901;
		}
		assertTrue(found);
		JSONArray list = get("/privilege/getPrivilege.do?ptype=901").getJSONArray("data");
		assertEquals(1, list.length());
		assertEquals(5, list.getJSONObject(0).getLong("value"));
		// Without ptype the call is rejected with rtn 1.
		assertEquals(1, get("/privilege/getPrivilege.do").getInt("rtn"));
	}

	@Test
	public void initReceiveAndUsePrivilege() throws Exception {
		// Initialising grants the full 5 of 901 for this month. A non-member gets rtn 3, and
		// receiving the unconfigured type 902 gets rtn 4.
		assertEquals(0, get("/privilege/initPrivilege.do?uid=" + MEMBER).getInt("rtn"));
		assertEquals(5L, ((Number) available(MEMBER)).longValue());
		assertEquals(3, get("/privilege/initPrivilege.do?uid=" + NON_MEMBER).getInt("rtn"));
		assertEquals(0, get("/privilege/receive.do?ptype=901&uid=" + MEMBER).getInt("rtn"));
		assertEquals(4, get("/privilege/receive.do?ptype=902&uid=" + MEMBER).getInt("rtn"));

		long ts = System.currentTimeMillis() / 1000;
		// The sign covers uid, ptype, usedValue and timestamp concatenated in that order, followed
		// by the key. Using 2 of the 5 leaves 3.
		String sign = Md5Encrypt.md5(MEMBER + "901" + "2" + ts + "PRIVILEGE_SIGN_KEY");
		String q = "/privilege/use.do?uid=" + MEMBER + "&ptype=901&usedValue=2&timestamp=" + ts;
		assertEquals(3, get(q + "&sign=bad").getInt("rtn"));
		assertEquals(0, get(q + "&sign=" + sign).getInt("rtn"));
		assertEquals(3L, ((Number) available(MEMBER)).longValue());
	}

	@Test
	public void updatePrivilege() throws Exception {
		// The row is removed first, so updatePrivilege with type 0 must recreate the balance of 5;
		// type 5 gets rtn 1.
		sql("delete from jinzuan_privilegereceiveinfo where userId=?", MEMBER);
		assertEquals(0, get("/privilege/updatePrivilege.do?type=0&uid=" + MEMBER).getInt("rtn"));
		assertEquals(5L, ((Number) available(MEMBER)).longValue());
		assertEquals(1, get("/privilege/updatePrivilege.do?type=5&uid=" + MEMBER).getInt("rtn"));
	}

	/** A privilege update whose reply cannot be read is kept as a failure for a later pass. */
	@Test
	public void privilegeProxyKeepsUnreadableReply() throws Exception {
		// Points the daily-privilege URL at the server's /monitor.do, whose reply the proxy cannot
		// read. The property is cleared in finally so later calls use the configured URL again.
		System.setProperty("conn.dayPrivilegeUrl", "http://127.0.0.1:" + port() + "/monitor.do?");
		try {
			PrivilegeProxy.getInstance().addPrivilege(1, String.valueOf(MEMBER));
		} finally {
			System.clearProperty("conn.dayPrivilegeUrl");
		}
		// The failure is stored with privilegeType 6 and errorRtn -1.
		assertEquals(-1, ((Number) query("select errorRtn from jinzuan_privilegefailureuser where userId=?"
				+ " and privilegeType=6", MEMBER)).intValue());
	}

	@Test
	public void getBonus() throws Exception {
		JSONObject data = get("/privilege/getBonus.do?uid=" + MEMBER).getJSONObject("data");
		// MEMBER at level 1 gets the bonus privilege 2 inserted with value 7.
		assertEquals(1, data.getInt("levelNum"));
		assertEquals(7, data.getLong("value"));
		assertEquals(3, get("/privilege/getBonus.do?uid=" + NON_MEMBER).getInt("rtn"));
	}

	@Test
	public void growUse() throws Exception {
		long ts = System.currentTimeMillis() / 1000;
		String q = "/grow/use.do?uid=" + MEMBER + "&ptype=6&growValue=30&sourceId=jztest&timestamp=" + ts;
		assertEquals(3, get(q + "&sign=bad").getInt("rtn"));
		Object before = query("select growthValue from jinzuan_membership where userId=?", MEMBER);
		// The growth sign covers uid, ptype and timestamp plus the key, not growValue or sourceId.
		// Measuring a difference makes the check independent of any earlier growth.
		assertEquals(0, get(q + "&sign=" + Md5Encrypt.md5(MEMBER + "6" + ts + "GROW_SIGN_KEY_PLACEHOLDER")).getInt("rtn"));
		Object after = query("select growthValue from jinzuan_membership where userId=?", MEMBER);
		assertEquals(30, ((Number) after).longValue() - ((Number) before).longValue());
	}

	@Test
	public void growDuty() throws Exception {
		JSONArray levels = get("/grow/querygrowdutyreceiveinfo.do?uid=" + MEMBER).getJSONArray("data");
		// Seven duty levels are listed, and the first has status 0 until its bonus is received.
		assertEquals(7, levels.length());
		assertEquals(0, levels.getJSONObject(0).getInt("status"));

		long ts = System.currentTimeMillis() / 1000;
		// This sign orders uid, timestamp and then the level, unlike the other signed calls.
		String q = "/grow/receivegrowdutybonus.do?uid=" + MEMBER + "&jinzuanLevel=1&timestamp=" + ts + "&sign="
				+ Md5Encrypt.md5(MEMBER + "" + ts + "1" + "BONUS_KEY_PLACEHOLDER");
		assertEquals(0, get(q).getInt("rtn"));
		// The second identical request is refused with rtn 10, so each level's bonus is received
		// only once.
		assertEquals(10, get(q).getInt("rtn"));
		levels = get("/grow/querygrowdutyreceiveinfo.do?uid=" + MEMBER).getJSONArray("data");
		assertEquals(1, levels.getJSONObject(0).getInt("status"));
		// A non-member gets rtn 7.
		assertEquals(7, get("/grow/querygrowdutyreceiveinfo.do?uid=" + NON_MEMBER).getInt("rtn"));
	}
}
